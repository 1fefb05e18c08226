/*
 * Binds the service named in the string resources as soon as the activity is created, shows it,
 * and finishes the activity once that flow ends. onCreate sets the layout, builds an ad request
 * with default settings and hands it to AppServiceBinding.bind with a callback. If binding fails,
 * the callback finishes the activity. If it succeeds, the callback stores the binding, attaches a
 * listener that finishes on dismissal or show failure, and then shows it. Each result is forwarded
 * to the subclass's ResultListener. The binding field is shared by these callbacks and is null
 * both before binding and after any ending path.
 */
package bound;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import servicebinding.AppServiceBinding;
import servicebinding.BindingCallback;
import servicebinding.ServiceResult;

import ads.AdFailure;
import ads.AdLoadFailure;
import ads.AdRequestConfig;
import ads.InterstitialListener;

import res.LayoutIds;
import res.StringIds;

/** Base activity that binds a service on creation, shows it, and finishes once it is dismissed or fails. */
public abstract class ServiceBoundActivity extends AppCompatActivity {

    /** Interface for reporting a result from the service bound activity. */
    public interface ResultListener {

        /**
         * resultCode and data are passed on exactly as the ServiceResult holds them.
         */
        void onResult(int resultCode, String data);
    }

    /**
     * Assigned only in onBindingReady and set back to null on every path that closes the activity:
     * bind failure, dismissal and show failure.
     */
    private AppServiceBinding binding;

    /** Retrieve the name of the service, defined in the string resources. */
    private String getServiceName() {
        return getString(StringIds.service_name);
    }

    /** Finishes the activity. */
    private void close() {
        finish();
    }

    /**
     * Returns the listener that receives the results reported while the binding is shown.
     */
    protected abstract ResultListener getResultListener();

    /**
     * Hook for subclasses; returns false by default.
     */
    protected boolean onMessageReceived(int resultCode, String data) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_service_bound);

        // No builder options are set, so the request carries only the builder's defaults.
        AdRequestConfig adRequest =
                new AdRequestConfig.AdRequestConfigBuilder()
                        .build();

        // All later work happens in the callback below, which gets the activity, the
        // resource-defined service name and the default ad request.
        AppServiceBinding.bind(
                this,
                getServiceName(),
                adRequest,
                new BindingCallback() {
                    // getResultListener is called again for each result instead of being cached,
                    // so each result goes to whatever listener the subclass returns at that
                    // moment.
                    private void reportResult(ServiceResult result) {
                        int resultCode = result.getResultCode();
                        String data = result.getData();
                        getResultListener().onResult(resultCode, data);
                    }

                    @Override
                    public void onBindFailed(AdLoadFailure loadFailure) {
                        binding = null;
                        close();
                    }

                    @Override
                    public void onBound(Object boundObject) {
                        // The cast requires the bound object to be an AppServiceBinding; any other
                        // type throws ClassCastException here.
                        onBindingReady((AppServiceBinding) boundObject);
                    }

                    public void onBindingReady(AppServiceBinding appServiceBinding) {
                        binding = appServiceBinding;
                        // The listener is attached before show is called, so its callbacks are
                        // already in place when showing starts.
                        binding.setInterstitialListener(
                                new InterstitialListener() {
                                    @Override
                                    public void onDismissed() {
                                        binding = null;
                                        close();
                                    }

                                    @Override
                                    public void onShowFailed(AdFailure adFailure) {
                                        binding = null;
                                        close();
                                    }

                                    @Override
                                    public void onImpression() {}

                                    @Override
                                    public void onShown() {}
                                });

                        // show gets this activity as its host and reportResult as the handler for
                        // each ServiceResult.
                        binding.show(ServiceBoundActivity.this, this::reportResult);
                    }
                });
    }
}
