// Stand-in for a library internal of Google Analytics' measurement: an event listener, only as a type.
package com.google.android.gms.measurement.internal;

public interface MeasurementEventListener {
}
