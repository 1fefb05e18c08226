// Stand-in for Firebase Messaging's push message: the key/value pairs it came with.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
