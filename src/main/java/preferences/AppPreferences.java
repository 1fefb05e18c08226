/*
 * Stores values as strings in one private SharedPreferences file: put writes a value's serialized
 * bytes as Base64 text, and get decodes and deserializes that text back, so each read returns a
 * new object built from the stored bytes.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable values under string keys in the app's preferences file, each value as its
 * Java serialization in Base64.
 */
public class AppPreferences {

    public enum StorageMode {
        Persistent
    }

    private static final String TAG = "AppPreferences";
    /**
     * Name of the preferences file; values written under another name stay in that other file and
     * are not read here.
     */
    private static final String FILE = "it.brivizo.preferences";

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when nothing (readable) is stored under the key. */
    public Object get(String key, StorageMode mode) {
        // Without a stored string there is nothing to decode, so an absent key reads as null
        // before any stream is opened.
        String encoded = preferences.getString(key, null);
        if (encoded == null) {
            return null;
        }
        // IllegalArgumentException is caught because Base64.decode throws it on malformed text; a
        // corrupt stream or a class that no longer matches surfaces as IOException or
        // ClassNotFoundException, so every unreadable value is logged and reads as null.
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.w(TAG, "unreadable value under " + key, e);
            return null;
        }
    }

    /** A null value removes the key. */
    public void put(String key, Object value, StorageMode mode) {
        if (value == null) {
            preferences.edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A value that is not Serializable fails at this cast with ClassCastException; a
            // Serializable value holding a non-serializable field throws NotSerializableException,
            // an IOException, which is rethrown below as IllegalArgumentException.
            out.writeObject((Serializable) value);
        } catch (IOException e) {
            throw new IllegalArgumentException("value under " + key + " is not serializable", e);
        }
        // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
        // at once, so a get right after sees the new value.
        preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
