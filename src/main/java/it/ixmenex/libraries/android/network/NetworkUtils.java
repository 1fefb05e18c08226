/*
 * Returns true only for an IOException whose message is exactly "Canceled"; a null exception gives
 * false.
 */
package it.ixmenex.libraries.android.network;

import java.io.IOException;

public abstract class NetworkUtils {
    public static boolean isCanceled(final Exception e) {
        return e instanceof IOException && "Canceled".equals(e.getMessage());
    }
}
