/*
 * Retrofit interface whose one GET call fetches the last extraction response, resolved against the
 * client's base URL.
 */
package it.brivizo.features.last_extraction.data.repository.network;

import it.brivizo.domain.models.LastExtractionResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface LastExtractionService {

    @GET("lastExtractionV2Eu")
    Call<LastExtractionResponse> get();

}
