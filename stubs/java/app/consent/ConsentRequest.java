// Stand-in for the consent SDK's request parameters (obfuscated here as app.consent).
package app.consent;

public class ConsentRequest {

    public static class Builder {

        public Builder setUnderAge(boolean underAge) {
            return this;
        }

        public ConsentRequest build() {
            return new ConsentRequest();
        }
    }
}
