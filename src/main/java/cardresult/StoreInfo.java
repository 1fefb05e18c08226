/*
 * Holds the shop where a slip was played as four immutable text fields; StoreInfoBuilder collects
 * them one setter at a time and build() passes them to the constructor.
 */
package cardresult;

/**
 * The shop where a bet slip was played.
 */
public class StoreInfo {
    public final String address;
    public final String city;
    /**
     * The value the builder's name(...) sets (the shop's denominazione).
     */
    public final String name;
    public final String province;

    public StoreInfo(String address, String city, String name, String province) {
        this.address = address;
        this.city = city;
        this.name = name;
        this.province = province;
    }

    /**
     * Each setter returns the builder itself so calls can be chained; a field never set stays null
     * in the built StoreInfo, and build() reads the current values on each call, so one builder
     * can produce several instances.
     */
    public static class StoreInfoBuilder {
        private String address;
        private String city;
        private String name;
        private String province;

        public StoreInfoBuilder address(String address) {
            this.address = address;
            return this;
        }

        public StoreInfoBuilder city(String city) {
            this.city = city;
            return this;
        }

        public StoreInfoBuilder name(String name) {
            this.name = name;
            return this;
        }

        public StoreInfoBuilder province(String province) {
            this.province = province;
            return this;
        }

        public StoreInfo build() {
            return new StoreInfo(address, city, name, province);
        }
    }
}
