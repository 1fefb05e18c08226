package it.brivizo.domain.models;

import c2.c;

/**
 * Mapped from the JSON response; either draw can be missing and left null.
 */
public class FenraRexResponse {

    @c("ultimaEstrazione")
    private ExtractionDetail fenraRex;

    @c("prossimaEstrazione")
    private ExtractionDetail nextExtraction;

    public ExtractionDetail getFenraRex() {
        return this.fenraRex;
    }

    public ExtractionDetail getNextExtraction() {
        return this.nextExtraction;
    }

    public void setFenraRex(ExtractionDetail fenraRex) {
        this.fenraRex = fenraRex;
    }

    public void setNextExtraction(ExtractionDetail nextExtraction) {
        this.nextExtraction = nextExtraction;
    }

}
