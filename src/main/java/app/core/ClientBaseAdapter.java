package app.core;

import app.ads.InterstitialLoader;

/**
 * Adds nothing to InterstitialLoader.
 */
public abstract class ClientBaseAdapter extends InterstitialLoader {
}
