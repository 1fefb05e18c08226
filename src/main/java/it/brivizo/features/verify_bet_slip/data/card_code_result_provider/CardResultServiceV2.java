/*
 * V2 lookup that places the prSn value into the URL path; with encoded true, Retrofit inserts it
 * without escaping reserved characters.
 */
package it.brivizo.features.verify_bet_slip.data.card_code_result_provider;

import it.brivizo.domain.models.NetworkCardResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardResultServiceV2 {
    @GET("gntn-info-verifica-schedina-nlp/rest/sn/superenalotto/{prSn}")
    Call<NetworkCardResult> getCardResult(@Path(value = "prSn", encoded = true) String prSn);
}
