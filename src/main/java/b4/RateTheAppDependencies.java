package b4;

import e4.RateTheAppStorage;

import tracking.TrackerProvider;

/**
 * What the rate widget takes from the application.
 */
public interface RateTheAppDependencies extends TrackerProvider {
    /**
     * A tracker also comes through TrackerProvider, which this extends.
     */
    RateTheAppStorage getRateTheAppStorage();
}
