/*
 * Immutable pair of the next draw's date and jackpot, both kept as the strings given, with no
 * parsing. equals and hashCode go through Objects and cover both fields, so null values are
 * allowed and two nulls match.
 */
package it.brivizo.domain.models;

import java.io.Serializable;
import java.util.Objects;

public class NextExtraction implements Serializable {

    public final String date;
    public final String jackpot;

    public NextExtraction(String date, String jackpot) {
        this.date = date;
        this.jackpot = jackpot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NextExtraction that = (NextExtraction) o;
        return Objects.equals(date, that.date)
                && Objects.equals(jackpot, that.jackpot);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, jackpot);
    }

    @Override
    public String toString() {
        return "NextExtraction{" +
                "date='" + date + '\'' +
                ", jackpot='" + jackpot + '\'' +
                '}';
    }

}
