/*
 * Holds a scanned code of one of two kinds, Sn or PrSn. The constructor is private, and each
 * factory fills exactly one wrapper and leaves the other null. Callers find out which kind they
 * have by checking which Optional getter is non-empty. Values are stored as given, with no
 * validation.
 */
package it.brivizo.domain.models;

import java.util.Optional;

public class ScannedCode {

    private final Sn sn;
    private final PrSn prSn;

    private ScannedCode(Sn sn, PrSn prSn) {
        this.sn = sn;
        this.prSn = prSn;
    }

    public static ScannedCode withPrSn(String prSn) {
        return new ScannedCode(null, new PrSn(prSn));
    }

    public static ScannedCode withSn(String sn) {
        return new ScannedCode(new Sn(sn), null);
    }

    /**
     * Wrapped in an Optional because the field is null when the code was built with the other factory.
     */
    public Optional getPrSn() {
        return Optional.ofNullable(this.prSn);
    }

    /**
     * Empty when the code was built with withPrSn.
     */
    public Optional getSn() {
        return Optional.ofNullable(this.sn);
    }

    @Override
    public String toString() {
        return "ScannedCode{" +
                "sn=" + sn +
                ", prSn=" + prSn +
                '}';
    }

    /**
     * Sn and PrSn are separate wrapper types, so the two kinds cannot be swapped by type. Neither
     * they nor ScannedCode override equals, so comparison is by identity.
     */
    public static class Sn {
        public final String value;

        public Sn(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Sn{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }

    public static class PrSn {
        public final String value;

        public PrSn(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "PrSn{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }

}
