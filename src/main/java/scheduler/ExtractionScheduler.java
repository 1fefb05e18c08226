package scheduler;

import appinfo.AppInfo;
import appinfo.PrefsManager;

import app.fenrarex.LastExtractionRepositoryImpl;

/**
 * Keeps the stored last extraction in step with the app's version: after an update the stored
 * one, written by the older classes, is dropped and the next load fetches it again.
 */
public class ExtractionScheduler {
    private static final String KEY_VERSION = "LAST_EXTRACTION_APP_VERSION";

    private final PrefsManager prefs;
    private final AppInfo appInfo;
    private final LastExtractionRepositoryImpl lastExtraction;

    public ExtractionScheduler(PrefsManager prefs, AppInfo appInfo, LastExtractionRepositoryImpl lastExtraction) {
        this.prefs = prefs;
        this.appInfo = appInfo;
        this.lastExtraction = lastExtraction;
    }

    public void start() {
        int version = appInfo.getAppInfo().versionCode;
        // Defaulting to the current version means a first run finds no mismatch and clears
        // nothing.
        if (prefs.getInt(KEY_VERSION, version) != version) {
            // Adding null drops the stored extraction, so the next load fetches it again.
            lastExtraction.add(null);
        }
        // This is written on every start, so the check always compares with the version last run.
        prefs.putInt(KEY_VERSION, version);
    }
}
