/*
 * Abstract subtype of InterstitialLoader with no members of its own.
 */
package app.core;

import interstitialad.InterstitialLoader;

public abstract class ClientBaseAdapter extends InterstitialLoader {
}
