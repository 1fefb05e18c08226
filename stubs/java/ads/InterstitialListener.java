// Stand-in for the ads SDK's FullScreenContentCallback: what happens to a full-screen ad on screen.
package ads;

public interface InterstitialListener {
    void onDismissed();

    void onShowFailed(AdFailure failure);

    void onShown();

    default void onImpression() {
    }
}
