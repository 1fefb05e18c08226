/*
 * Process-wide reader of a cached sign-in account kept in a private SharedPreferences file.
 * getInstance lazily creates one instance under a static lock, so later calls ignore the context
 * they pass. getSignedInAccount first looks up the default account id, then reads the JSON stored
 * under the googleSignInAccount:<id> key and parses it. Each read goes through readString, which
 * holds a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import com.google.android.gms.common.internal.Preconditions;

public class SignInCache {
    private static SignInCache instance;
    private static final Lock instanceLock = new ReentrantLock();
    private final SharedPreferences prefs;
    private final Lock lock = new ReentrantLock();

    SignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    private static final String prefKey(String prefix, String id) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix).append(":").append(id);
        return sb.toString();
    }

    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // Keeping the application context avoids holding on to the shorter-lived context
                // the caller passed.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInAccount getSignedInAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        String accountId = readString("defaultGoogleSignInAccount");
        // A missing or empty id means there is no default account, so the method returns null.
        if (!TextUtils.isEmpty(accountId)) {
            String accountJson = readString(prefKey("googleSignInAccount", accountId));
            if (accountJson != null) {
                try {
                    // A JSONException is swallowed by the catch below, which leaves null, the same
                    // result as when nothing is stored.
                    googleSignInAccount = GoogleSignInAccount.fromJsonString(accountJson);
                } catch (JSONException unused) {
                }
            }
        }
        return googleSignInAccount;
    }

    protected final String readString(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
