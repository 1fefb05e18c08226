/*
 * Gson target for a response that holds the last and next draw details under Italian JSON keys. It
 * has plain accessors with no checks, so either field stays null when its key is missing from the
 * JSON.
 */
package it.brivizo.domain.models;

import com.google.gson.annotations.SerializedName;

public class LastExtractionResponse {

    @SerializedName("ultimaEstrazione")
    private ExtractionDetail lastExtraction;

    @SerializedName("prossimaEstrazione")
    private ExtractionDetail nextExtraction;

    public ExtractionDetail getLastExtraction() {
        return this.lastExtraction;
    }

    public ExtractionDetail getNextExtraction() {
        return this.nextExtraction;
    }

    public void setLastExtraction(ExtractionDetail lastExtraction) {
        this.lastExtraction = lastExtraction;
    }

    public void setNextExtraction(ExtractionDetail nextExtraction) {
        this.nextExtraction = nextExtraction;
    }

}
