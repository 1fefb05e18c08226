/*
 * Gathers user consent and then starts the mobile ads SDK at most once per process. initializeAds
 * builds a consent request, stores the consent info and asks for an update; a successful update
 * shows the consent form if required, and the form's result starts the SDK when ads may be
 * requested. It also checks canRequestAds right after the update request, so the SDK can start
 * without waiting for the callbacks. The shared consentInformation field and the atomic flag tie
 * these paths together.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import app.consent.ConsentError;
import app.consent.ConsentInfo;
import app.consent.ConsentPlatform;
import app.consent.ConsentRequest;

public abstract class AdsInitializer {
  private static final String TAG = "f";

  /**
   * Shared by both start paths, so whichever reaches initializeMobileAds first starts the SDK.
   */
  private static final AtomicBoolean mobileAdsStarted = new AtomicBoolean(false);

  private static ConsentInfo consentInformation;

  private static boolean hasFormError(ConsentError consentError) {
    return consentError != null;
  }

  public static void initializeAds(final Activity activity) {
    ConsentRequest.Builder builder = new ConsentRequest.Builder();
    builder.setUnderAge(false);
    ConsentRequest consentRequestParameters = builder.build();
    consentInformation =
        ConsentPlatform.getConsentInfo(activity);

    consentInformation.requestConsentUpdate(
        activity,
        consentRequestParameters,
        () -> loadConsentForm(activity),
        AdsInitializer::onConsentFormError);
    if (consentInformation.canRequestAds()) {
      initializeMobileAds(activity);
    }
  }

  private static void logConsentError(ConsentError consentError) {
    Log.w(TAG, String.format("%s: %s", consentError.getErrorCode(),
        consentError.getMessage()));
  }

  // Starts the Mobile Ads SDK at most once.
  private static void initializeMobileAds(Context context) {
    // getAndSet returns the old value, so only the first caller sees false and goes on.
    if (mobileAdsStarted.getAndSet(true)) {
      return;
    }

    MobileAds.a(context);
  }

  /**
   * A non-null error is only logged and leaves the SDK unstarted; otherwise the stored consent
   * info decides.
   */
  private static void onConsentResult(Activity activity, ConsentError response) {
    if (hasFormError(response)) {
      logConsentError(response);
    } else if (consentInformation.canRequestAds()) {
      initializeMobileAds(activity);
    }
  }

  private static void loadConsentForm(Activity activity) {
    ConsentPlatform.showFormIfRequired(
        activity,
        error -> onConsentResult(activity, error));
  }

  private static void onConsentFormError(ConsentError formError) {
    logConsentError(formError);
  }
}
