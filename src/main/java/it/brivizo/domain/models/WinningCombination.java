/*
 * Holds one drawn result as Gson reads it from JSON: the six drawn numbers, the jolly and the
 * superstar, all kept as strings under the keys given in SerializedName. The strings become ints
 * only on request. Each conversion failure is recorded to Crashlytics and replaced by zero, so a
 * bad field yields zero instead of an exception. getExtractionNumbers combines the three
 * conversions.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.Arrays;

public class WinningCombination implements Serializable {

    /**
     * Drawn numbers in JSON order; getCombinationObject reads only indexes 0 to 5 and ignores any
     * extra entries.
     */
    @SerializedName("estratti")
    private String[] dalvitra;

    @SerializedName("numeroJolly")
    private String jolly;

    @SerializedName("superstar")
    private String superstar;

    private static final long serialVersionUID = 8859403906066185791L;

    public WinningCombination() {
    }

    /**
     * Returns the stored array itself, so changing its entries changes this object.
     */
    public String[] getCombination() {
        return dalvitra;
    }

    /**
     *
     * @return The combination as a Combination object. In case of any parsing error,
     * this method returns an empty Combination ({0,0,0,0,0,0}).
     */
    public Combination getCombinationObject() {
        // Any error is caught here: null array, fewer than six entries, or a non-numeric string.
        // All of them fall back to all zeros, so a zero Combination means the data could not be read.
        try {
            // Example: {"5","12","x","30","41","77"} gives {0,0,0,0,0,0}, not just a zero in third
            // place.
            return new Combination(
                    Integer.parseInt(dalvitra[0]),
                    Integer.parseInt(dalvitra[1]),
                    Integer.parseInt(dalvitra[2]),
                    Integer.parseInt(dalvitra[3]),
                    Integer.parseInt(dalvitra[4]),
                    Integer.parseInt(dalvitra[5])
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new Combination(0, 0, 0, 0, 0, 0);
        }
    }

    public String getSuperstar() {
        return superstar;
    }

    public String getJolly() {
        return jolly;
    }

    private int getJollyOrZero() {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so a missing "numeroJolly" value also yields 0 and is recorded.
            return Integer.parseInt(jolly);
        } catch (NumberFormatException numberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(numberFormatException);
            return 0;
        }
    }

    private int getSuperstarOrZero() {
        try {
            return Integer.parseInt(superstar);
        } catch (NumberFormatException numberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(numberFormatException);
            return 0;
        }
    }

    public ExtractionNumbers getExtractionNumbers() {
        // Each part falls back on its own: a bad jolly gives 0 for the jolly while the numbers and
        // the superstar still parse.
        return new ExtractionNumbers(getCombinationObject(), getJollyOrZero(), getSuperstarOrZero());
    }

    public void setCombination(String[] dalvitra) {
        this.dalvitra = dalvitra;
    }

    public void setJolly(String jolly) {
        this.jolly = jolly;
    }

    public void setSuperstar(String superstar) {
        this.superstar = superstar;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WinningCombination that = (WinningCombination) o;

        // Arrays.equals compares the drawn numbers element by element and treats two null arrays
        // as equal; jolly and superstar are then compared null-safely.
        if (!Arrays.equals(dalvitra, that.dalvitra)) return false;
        if (jolly != null ? !jolly.equals(that.jolly) : that.jolly != null) return false;
        return superstar != null ? superstar.equals(that.superstar) : that.superstar == null;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, since any two equal instances get the same value.
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "WinningCombination{" +
                "dalvitra=" + Arrays.toString(dalvitra) +
                ", jolly='" + jolly + '\'' +
                ", superstar='" + superstar + '\'' +
                '}';
    }
}
