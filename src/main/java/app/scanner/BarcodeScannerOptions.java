/*
 * Holds scanner settings: a bitmask of formats, an executor and a manual-input flag. Instances are
 * built through the nested Builder. equals and hashCode compare format, flag and executor, so two
 * options with the same values count as equal.
 */
package app.scanner;

import java.util.concurrent.Executor;

import app.common.ObjectUtils;

public class BarcodeScannerOptions {

    private final int format;

    private final Executor executor;

    private final boolean allowManualInput;

    /**
     * Package-private, so code outside app.scanner creates options through Builder.build.
     */
    BarcodeScannerOptions(final int formatInput, final boolean allowManualInput,
                          Executor executor, final ScannerCallback callback,
                          final ScannerListener listener) {
        format = formatInput;
        this.allowManualInput = allowManualInput;

        this.executor = executor;
    }

    public final int getFormat() {
        return this.format;
    }

    public final ScannerCallback getCallback() {
        return null;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final boolean isAllowManualInput() {
        return this.allowManualInput;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. null or any other type is unequal, because
        // instanceof is false for both.
        if (o == this) {
            return true;
        } else if (!(o instanceof BarcodeScannerOptions)) {
            return false;
        } else {
            BarcodeScannerOptions other = (BarcodeScannerOptions)o;
            return this.format == other.format && this.allowManualInput == other.allowManualInput && ObjectUtils.equal(this.executor, other.executor) && ObjectUtils.equal(null, null);
        }
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCode(this.format, this.allowManualInput, this.executor, null);
    }

    public static class Builder {
        /**
         * Stays 0 until setFormats is called, so build without it gives format 0.
         */
        private int format = 0;
        private Executor executor;
        private boolean allowManualInput;

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(format, allowManualInput, executor, null, null);
        }

        /**
         * Combines all formats with bitwise OR, so setFormats(1, 2, 4) yields 1 | 2 | 4 = 7. A
         * null varargs array leaves just the first format.
         */
        public Builder setFormats(final int format, final int... otherFormats) {

            // Assigns rather than ORs, so a second setFormats call replaces the formats of an
            // earlier one.
            this.format = format;

            if (otherFormats != null) {
                for (int i = 0; i < otherFormats.length; i++) {
                    this.format = otherFormats[i] | this.format;
                }
            }

            return this;
        }
    }
}
