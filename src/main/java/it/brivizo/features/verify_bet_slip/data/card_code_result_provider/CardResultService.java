/*
 * Primary lookup: a GET to verifyBarcodeEu with the code as the barcode query value, which
 * Retrofit does not URL-encode because encoded is true.
 */
package it.brivizo.features.verify_bet_slip.data.card_code_result_provider;

import it.brivizo.domain.models.NetworkCardResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CardResultService {
    @GET("verifyBarcodeEu")
    Call<NetworkCardResult> getCardResult(@Query(value = "barcode", encoded = true) String barcode);
}
