// Stand-in for the ads SDK's LoadAdError: why an ad could not be loaded.
package ads;

public class AdLoadFailure extends AdFailure {
}
