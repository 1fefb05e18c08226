/*
 * Gson-mapped summary of one draw: game version, competition, draw date, a detail-available flag
 * and the winning combination. The month-and-year helpers derive a MonthAndYear from the draw date
 * through DateRanges and compare it with another one. This lets callers group summaries by month
 * or check whether a summary falls in the month before a given one. equals and hashCode both cover
 * all five fields.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import dates.DateRanges;

import java.io.Serializable;
import java.util.Date;

public class ExtractionSummary implements Serializable {

    private static final long serialVersionUID = 1876399115524573934L;

    @SerializedName("versioneGioco")
    private String gameVersion;

    @SerializedName("concorso")
    private Competition competition;

    @SerializedName("dataEstrazione")
    private Date extractionDate;

    @SerializedName("dettaglioDisponibile")
    private int detailAvailable;

    @SerializedName("combinazioneVincente")
    private WinningCombination winningCombination;

    /**
     * Rebuilt on every call from extractionDate, so it always follows the current date.
     * MonthAndYear wraps month 1 back to month 12, so the previous-month check works across a year
     * boundary only if DateRanges returns months in the range 1 to 12.
     */
    private MonthAndYear monthAndYear() {
        return new MonthAndYear(DateRanges.getMonth(this.extractionDate), DateRanges.getYear(this.extractionDate));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtractionSummary that = (ExtractionSummary) o;

        if (this.detailAvailable != that.detailAvailable) return false;
        // Each field check here is null-safe: two nulls count as equal, and a null against a
        // non-null value counts as different.
        if (this.competition != null ? !this.competition.equals(that.competition) : that.competition != null) return false;
        if (this.extractionDate != null ? !this.extractionDate.equals(that.extractionDate) : that.extractionDate != null) return false;
        if (this.winningCombination != null ? !this.winningCombination.equals(that.winningCombination) : that.winningCombination != null)
            return false;
        return this.gameVersion != null ? this.gameVersion.equals(that.gameVersion) : that.gameVersion == null;
    }

    public int getAvailableDetail() {
        return this.detailAvailable;
    }

    public Competition getCompetition() {
        return competition;
    }

    public Date getExtractionDate() {
        return this.extractionDate;
    }

    /**
     * Delegates to the winning combination and throws NullPointerException if none has been set.
     */
    public ExtractionNumbers getExtractionNumbers() {
        return this.winningCombination.getExtractionNumbers();
    }

    public WinningCombination getWinningCombination() {
        return this.winningCombination;
    }

    /**
     * Compares month and year only and ignores the day. For example, a summary whose date gives
     * (3, y) matches new MonthAndYear(3, y) for any day in that month.
     */
    public boolean hasSame(MonthAndYear monthAndYear) {
        return this.monthAndYear().equals(monthAndYear);
    }

    public boolean hasSameMonthAndYearOf(ExtractionSummary extractionSummary) {
        return monthAndYear().equals(extractionSummary.monthAndYear());
    }

    /**
     * Uses the usual multiply-by-31 fold over the same five fields that equals compares, so equal
     * summaries always get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = this.competition != null ? this.competition.hashCode() : 0;
        result = 31 * result + (this.extractionDate != null ? this.extractionDate.hashCode() : 0);
        result = 31 * result + (this.winningCombination != null ? this.winningCombination.hashCode() : 0);
        result = 31 * result + detailAvailable;
        result = 31 * result + (this.gameVersion != null ? this.gameVersion.hashCode() : 0);
        return result;
    }

    /**
     * Only the value 1 counts as available; 0, 2 or any other value gives false.
     */
    boolean isDetailAvailable() {
        return this.detailAvailable == 1;
    }

    /**
     * Relies on the wraparound in getPreviousMonth. For example, a summary that gives (12, y) is
     * in the month before (1, y+1), because the previous month of (1, y+1) is (12, y).
     */
    public boolean isInThePreviousMonthOf(MonthAndYear monthAndYear) {
        return this.monthAndYear().isThePreviousMonthOf(monthAndYear);
    }

    public void setCompetition(Competition competition) {
        this.competition = competition;
    }

    public void setDetailAvailable(int detailAvailable) {
        this.detailAvailable = detailAvailable;
    }

    public void setExtractionDate(Date extractionDate) {
        this.extractionDate = extractionDate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setWinningCombination(WinningCombination winningCombination) {
        this.winningCombination = winningCombination;
    }

    @Override
    @NonNull
    public String toString() {
        return "ExtractionSummary{" +
                "competition=" + competition +
                ", extractionDate=" + extractionDate +
                ", winningCombination=" + winningCombination +
                ", detailAvailable=" + detailAvailable +
                ", gameVersion='" + gameVersion + '\'' +
                '}';
    }

}
