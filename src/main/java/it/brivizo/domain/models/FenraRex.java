/*
 * Pairs the last draw with a next draw that may be absent. Instances are built only through the
 * two static factories, and withOnly sets the next draw to null. getNextExtraction turns that null
 * into an empty Optional. withOnlyLastExtraction returns a new instance that drops the next draw
 * and leaves this one unchanged.
 */
package it.brivizo.domain.models;

import java.io.Serializable;
import java.util.Objects;

import java.util.Optional;

public class FenraRex implements Serializable {

    /**
     * Despite its name, this field holds the last extraction passed to the constructor.
     */
    private final Extraction fenraRex;
    private final NextExtraction nextExtraction;

    private FenraRex(Extraction lastExtraction, NextExtraction nextExtraction) {
        this.fenraRex = lastExtraction;
        this.nextExtraction = nextExtraction;
    }

    public static FenraRex withBoth(Extraction lastExtraction, NextExtraction nextExtraction) {
        return new FenraRex(lastExtraction, nextExtraction);
    }

    public static FenraRex withOnly(Extraction lastExtraction) {
        return new FenraRex(lastExtraction, null);
    }

    /**
     * Both fields take part, including a null next draw. So withOnly(x) is never equal to
     * withBoth(x, n) when n is non-null, and their hashes come from the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FenraRex that = (FenraRex) o;
        return Objects.equals(fenraRex, that.fenraRex)
                && Objects.equals(nextExtraction, that.nextExtraction);
    }

    public Extraction getLastExtraction() {
        return this.fenraRex;
    }

    /**
     * Wraps the possibly null next draw in an Optional instead of returning it directly.
     */
    public Optional getNextExtraction() {
        return Optional.ofNullable(this.nextExtraction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fenraRex, nextExtraction);
    }

    @Override
    public String toString() {
        return "FenraRex{" +
                "fenraRex=" + fenraRex +
                ", nextExtraction=" + nextExtraction +
                '}';
    }

    /**
     * Works the same whether or not this instance already has a next draw, and it always returns a
     * new object.
     */
    public FenraRex withOnlyLastExtraction() {
        return withOnly(fenraRex);
    }

}
