/*
 * Closes the rating screen with RESULT_OK as soon as the rating is reported done.
 */
package it.brivizo.features.rate_the_app;

import app.ratetheapp.RateTheAppActivity;

public class BrivizoRateTheAppActivity extends RateTheAppActivity {
    @Override
    public void onRatingDone() {
        this.setResult(RESULT_OK);
        finish();
    }
}
