// Stand-in for an obfuscated library internal (User Messaging Platform): the SDK's error with its code.
package com.google.android.gms.internal.consent_sdk;

public final class zzg extends Exception {
    private final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }
}
