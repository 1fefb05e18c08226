/*
 * Thin wrapper over a MeasurementClient. Every instance method forwards its arguments to the
 * wrapped client and hands back whatever the client returns, so handling of null or invalid input
 * is left to the client. The static create method does not use the constructor. It fetches a
 * client through getInstance and returns the logger that this client provides. Listeners must
 * implement EventListener, which only narrows the measurement event listener type.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.measurement.internal.MeasurementEventListener;

import java.util.List;
import java.util.Map;

/**
 * Analytics logger for this app.
 */
public class AnalyticsLogger {
    /** Implement this to create an event listener to register with this logger. */
    public interface EventListener extends MeasurementEventListener {}

    /**
     * Target of every forwarded call, fixed at construction.
     */
    private final MeasurementClient delegate;

    public AnalyticsLogger(MeasurementClient delegate) { this.delegate = delegate; }

    /**
     * Each argument goes unchanged to getInstance; that method alone decides whether repeated
     * calls share a client.
     */
    public static AnalyticsLogger create(Context context, String appId, String origin, String originatingScreenClass, Bundle bundle) {
        return MeasurementClient.getInstance(context, appId, origin, originatingScreenClass, bundle).getAnalyticsLogger();
    }

    public void setUserId(String id) { delegate.setUserId(id); }

    public void setSessionTimeout(String time) { delegate.setSessionTimeout(time); }

    public void logEvent(String origin, String event, Bundle bundle) { delegate.logEvent(origin, event, bundle); }

    public long getTimestamp() { return delegate.getTimestamp(); }

    /**
     * Calls handleEventParameters with true and returns its result. setDefaultEventParameters
     * below calls the same method with false and discards the result.
     */
    public Bundle getEventParameters(Bundle bundle) { return delegate.handleEventParameters(bundle, true); }

    public void setDefaultEventParameters(Bundle bundle) { delegate.handleEventParameters(bundle, false); }

    public List getConditionalUserProperties(String origin, String prefix) { return delegate.getConditionalUserProperties(origin, prefix); }

    public String getAppInstanceId() { return delegate.getAppInstanceId(); }

    public String getCurrentScreenName() { return delegate.getCurrentScreenName(); }

    public String getCurrentScreenClass() { return delegate.getCurrentScreenClass(); }

    public String getGmpAppId() { return delegate.getGmpAppId(); }

    public String getAppId() { return delegate.getAppId(); }

    public int getMaxUserProperties(String origin) { return delegate.getMaxUserProperties(origin); }

    public Map getUserProperties(String origin, String property, boolean include) { return delegate.getUserProperties(origin, property, include); }

    /**
     * The client's fourth argument is always true here, so callers cannot choose it.
     */
    public void setUserProperty(String origin, String property, Object value) { delegate.setUserProperty(origin, property, value, true); }

    public void addConditionalUserProperty(String origin, String property, Bundle bundle) { delegate.addConditionalUserProperty(origin, property, bundle); }

    public void removeConditionalUserProperty(Bundle bundle) { delegate.removeConditionalUserProperty(bundle); }

    public void clearConditionalProperty(Bundle bundle) { delegate.clearConditionalProperty(bundle); }

    public void registerListener(EventListener listener) { delegate.registerListener(listener); }

    public final void setDataCollectionEnabled(boolean enabled) { delegate.setDataCollectionEnabled(enabled); }

    public void setCurrentScreen(Activity activity, String origin, String screenName) { delegate.setCurrentScreen(activity, origin, screenName); }
}
