// Stand-in for the consent SDK's request parameters (obfuscated here as app.consent).
package app.consent;

public class ConsentRequest {
    private final boolean underAge;

    private ConsentRequest(boolean underAge) {
        this.underAge = underAge;
    }

    public boolean isUnderAge() {
        return underAge;
    }

    public static class Builder {
        private boolean underAge;

        public Builder setUnderAge(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public ConsentRequest build() {
            return new ConsentRequest(underAge);
        }
    }
}
