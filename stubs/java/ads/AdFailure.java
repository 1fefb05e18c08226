// Stand-in for the ads SDK's AdError: why an ad could not be shown.
package ads;

public class AdFailure {
}
