// Stand-in for the ads SDK's AdRequest: a request with no targeting.
package ads;

public class AdRequestConfig {
    private AdRequestConfig() {
    }

    public static class AdRequestConfigBuilder {
        public AdRequestConfig build() {
            return new AdRequestConfig();
        }
    }
}
