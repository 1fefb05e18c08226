package it.brivizo.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Mapped from the JSON response; either draw can be missing and left null.
 */
public class LastExtractionResponse {

    @SerializedName("ultimaEstrazione")
    private ExtractionDetail fenraRex;

    @SerializedName("prossimaEstrazione")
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
