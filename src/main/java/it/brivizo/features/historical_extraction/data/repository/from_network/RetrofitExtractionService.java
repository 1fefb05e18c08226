/*
 * Declares the Retrofit endpoint for one extraction's detail, putting the year and competition
 * number into the URL path and returning a Call that has not yet run.
 */
package it.brivizo.features.historical_extraction.data.repository.from_network;

import it.brivizo.domain.models.ExtractionDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RetrofitExtractionService
{
    @GET("gntn-info-web/rest/gioco/superenalotto/estrazioni/dettaglioconcorso/{year}/{competitionNumber}")
    Call<ExtractionDetail> getExtraction(@Path("year") String year, @Path("competitionNumber") String competitionNumber);
}
