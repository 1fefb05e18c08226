/*
 * Per-application singleton that reads and writes the last extraction and a sorted archive map
 * through AppPreferences in persistent mode. getInstance returns the cached instance only while
 * the caller's application context is the same object. Otherwise it builds a new one with its own
 * AppPreferences. Getters return null or a fresh empty map when nothing is stored. Setters
 * overwrite the stored value.
 */
package app.store;

import android.content.Context;

import preferences.AppPreferences;

import it.brivizo.domain.models.FenraRex;

import java.util.SortedMap;
import java.util.TreeMap;

public class ExtractionStore {

    private static final String LAST_EXTRACTION = "LAST_EXTRACTION_V2";
    private static final String EXTRACTION_ARCHIVE_MAP = "EXTRACTION_FOR_ARCHIVE_MAP";

    private static ExtractionStore instance = null;
    private AppPreferences storage;
    private final Context application;

    private ExtractionStore(Context context) {
        this.application = context.getApplicationContext();
        this.storage = this.initStorage(context);
    }

    /**
     * The first caller's application builds the instance; another application (the host makes one per test) builds
     * its own.
     */
    public static ExtractionStore getInstance(Context context) {
        // Compared by reference: a different application context object replaces the cached
        // instance, and the earlier one is dropped.
        if(instance == null || instance.application != context.getApplicationContext())
            instance = new ExtractionStore(context);
        return instance;
    }

    private AppPreferences initStorage(Context context) {
        // In the constructor storage is still null at this point, so each new instance creates its
        // own AppPreferences.
        if(storage == null)
            storage = new AppPreferences(context);
        return storage;
    }

    public AppPreferences getStorage() {
        return storage;
    }

    public FenraRex getLastExtraction() {
        Object stored = storage.get(LAST_EXTRACTION, AppPreferences.StorageMode.Persistent);
        // A stored object of another type makes this cast throw ClassCastException.
        return stored == null ? null : (FenraRex) stored;
    }

    public SortedMap getExtractionMap() {
        Object stored = storage.get(EXTRACTION_ARCHIVE_MAP, AppPreferences.StorageMode.Persistent);
        // The empty default map is not saved, so changes to it are lost unless passed to
        // setExtractionMap.
        if(stored == null)
            stored = new TreeMap();
        return (SortedMap) stored;
    }

    public void setLastExtraction(FenraRex lastExtraction) {
        storage.put(LAST_EXTRACTION, lastExtraction, AppPreferences.StorageMode.Persistent);
    }

    public void setExtractionMap(SortedMap map) {
        storage.put(EXTRACTION_ARCHIVE_MAP, map, AppPreferences.StorageMode.Persistent);
    }

}
