package it.brivizo.features.last_extraction.data.repository.network;

import it.brivizo.domain.models.FenraRexResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit endpoint that returns the latest extraction as a FenraRexResponse.
 */
public interface FenraRexService {

    @GET("lastExtractionV2Eu")
    Call<FenraRexResponse> get();

}
