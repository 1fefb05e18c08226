// Stand-in for a library internal of Google Analytics' measurement: keeps its state in memory, events go to the Android log.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.MeasurementEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.analytics2.AnalyticsLogger;

public class MeasurementClient {
    private static final Map<String, MeasurementClient> instances = new HashMap<>();
    private final String appId;
    /**
     * A fresh random id per client, so a new one each process here; Analytics keeps one app
     * instance id across launches.
     */
    private final String appInstanceId = UUID.randomUUID().toString();
    private final AnalyticsLogger logger = new AnalyticsLogger(this);
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private final List<MeasurementEventListener> listeners = new ArrayList<>();
    private Bundle defaultParameters = new Bundle();
    private String userId;
    private String sessionTimeout;
    private String screenName;
    private String screenClass;
    private boolean collectionEnabled = true;

    private MeasurementClient(String appId) {
        this.appId = appId;
    }

    /** One client per app id. */
    public static synchronized MeasurementClient getInstance(Context context, String appId, String origin, String originatingScreenClass, Bundle bundle) {
        // Only the app id is used here; the context, origin, screen class and bundle are ignored,
        // though the measurement SDK builds its client from the context.
        MeasurementClient client = instances.get(appId);
        if (client == null) {
            client = new MeasurementClient(appId);
            instances.put(appId, client);
        }
        return client;
    }

    public AnalyticsLogger getAnalyticsLogger() { return logger; }

    public synchronized void setUserId(String id) { userId = id; }

    public synchronized void setSessionTimeout(String time) { sessionTimeout = time; }

    public synchronized void logEvent(String origin, String event, Bundle bundle) {
        // Events are only logged here, and registered listeners are never called, unlike the
        // measurement SDK, whose event listeners hear each logged event.
        if (collectionEnabled) {
            Log.i("Measurement", origin + " " + event + " " + bundle);
        }
    }

    public long getTimestamp() { return System.currentTimeMillis(); }

    /** Stores the bundle as the default parameters unless read is true; returns the defaults with the bundle on top. */
    public synchronized Bundle handleEventParameters(Bundle bundle, boolean read) {
        if (!read) {
            defaultParameters = new Bundle(bundle);
        }
        Bundle parameters = new Bundle(defaultParameters);
        parameters.putAll(bundle);
        return parameters;
    }

    public synchronized List getConditionalUserProperties(String origin, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String name = property.getString("name", "");
            if (prefix == null || name.startsWith(prefix)) {
                found.add(property);
            }
        }
        return found;
    }

    public String getAppInstanceId() { return appInstanceId; }

    public synchronized String getCurrentScreenName() { return screenName; }

    public synchronized String getCurrentScreenClass() { return screenClass; }

    public String getGmpAppId() { return appId; }

    public String getAppId() { return appId; }

    public int getMaxUserProperties(String origin) { return 25; }

    public synchronized Map getUserProperties(String origin, String property, boolean include) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : userProperties.entrySet()) {
            if (include || property == null || entry.getKey().equals(property)) {
                found.put(entry.getKey(), entry.getValue());
            }
        }
        return found;
    }

    public synchronized void setUserProperty(String origin, String property, Object value, boolean overwrite) {
        if (overwrite || !userProperties.containsKey(property)) {
            userProperties.put(property, value);
        }
    }

    public synchronized void addConditionalUserProperty(String origin, String property, Bundle bundle) {
        Bundle stored = new Bundle(bundle);
        stored.putString("name", property);
        conditionalProperties.add(stored);
    }

    public synchronized void removeConditionalUserProperty(Bundle bundle) {
        clearConditionalProperty(bundle);
    }

    public synchronized void clearConditionalProperty(Bundle bundle) {
        String name = bundle.getString("name");
        for (int i = conditionalProperties.size() - 1; i >= 0; i--) {
            if (conditionalProperties.get(i).getString("name", "").equals(name)) {
                conditionalProperties.remove(i);
            }
        }
    }

    public synchronized void registerListener(MeasurementEventListener listener) { listeners.add(listener); }

    public synchronized void setDataCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public synchronized void setCurrentScreen(Activity activity, String origin, String screenName) {
        this.screenName = screenName;
        this.screenClass = activity.getClass().getSimpleName();
    }
}
