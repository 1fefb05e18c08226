/*
 * Screen that loads one interstitial ad when it is created, shows it as soon as it loads, and
 * closes itself once the ad is dismissed, fails to show or fails to load. The loaded ad is kept in
 * a field while it is in use and is cleared on each of those outcomes before the activity
 * finishes.
 */
package it.ixmenex.libraries.android.ads.interstitial.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import interstitialad.InterstitialLoader;
import interstitialad.InterstitialCallback;

import ads.AdLoadFailure;
import ads.AdFailure;
import ads.AdRequestConfig;
import ads.InterstitialListener;

import resources.LayoutIds;
import resources.StringIds;

public class InterstitialActivity extends AppCompatActivity {

    private InterstitialLoader interstitialAd;

    private String adUnitId() {
        return getString(StringIds.interstitial_ad_unit_id);
    }

    private void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_interstitial);

        AdRequestConfig adRequest = new AdRequestConfig.AdRequestConfigBuilder().build();
        // Loading is asynchronous, so the ad is shown from the callback rather than right after
        // this call.
        InterstitialLoader.load(this, this.adUnitId(), adRequest, new InterstitialCallback() {
            @Override
            public void onLoaded(InterstitialLoader interstitialAd) {
                InterstitialActivity.this.interstitialAd = interstitialAd;
                // The listener is set before show is called, so its callbacks are in place when
                // the ad appears.
                interstitialAd.setListener(new InterstitialListener() {
                    @Override
                    public void onDismissed() {
                        InterstitialActivity.this.interstitialAd = null;
                        InterstitialActivity.this.close();
                    }

                    @Override
                    public void onShowFailed(AdFailure error) {
                        InterstitialActivity.this.interstitialAd = null;
                        InterstitialActivity.this.close();
                    }

                    @Override
                    public void onShown() {
                    }
                });
                interstitialAd.show(InterstitialActivity.this);
            }

            @Override
            public void onFailed(AdLoadFailure adError) {
                InterstitialActivity.this.interstitialAd = null;
                InterstitialActivity.this.close();
            }
        });
    }
}
