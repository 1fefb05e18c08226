// Stand-in for Google Sign-In's account (play-services-auth is not used): read from the stored JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInAccount fromJsonString(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json));
    }
}
