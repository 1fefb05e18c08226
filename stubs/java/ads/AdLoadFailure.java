// Stand-in for the ads SDK's LoadAdError: why an ad could not be loaded.
package ads;

public class AdLoadFailure extends AdFailure {
    public AdLoadFailure(int code, String message) {
        super(code, message);
    }
}
