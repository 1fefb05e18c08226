/*
 * Declares a Retrofit endpoint that fetches one month of the draw archive. The year and month fill
 * the path segments, and the response is read into ExtractionForArchiveContainer.
 */
package it.brivizo.features.extraction_archive.data.repository.network;

import it.brivizo.domain.models.ExtractionForArchiveContainer;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RetrofitExtractionSummariesService {

    @GET("gntn-info-web/rest/gioco/superenalotto/estrazioni/archivioconcorso/{year}/{month}")
    Call<ExtractionForArchiveContainer> getExtractionForArchive(@Path("year") String year, @Path("month") String month);
}
