/*
 * Identifies one draw by its CompetitionNumber and carries the draw date, with Gson mapping the
 * Italian JSON keys onto the two fields. Equality and hashing look only at the competition number,
 * so two infos with different dates but the same number are equal. The number and year setters
 * replace the CompetitionNumber with a new one that keeps the other part, instead of changing it
 * in place.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ExtractionInfo implements Serializable
{

    private static final long serialVersionUID = -3982717430586927304L;

    @SerializedName("concorso")
    private CompetitionNumber competitionNumber;

    @SerializedName("dataEstrazione")
    private Date extractionDate;

    public ExtractionInfo(CompetitionNumber competitionNumber, Date extractionDate)
    {
        super();

        this.competitionNumber = competitionNumber;
        this.extractionDate = extractionDate;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;

        if (obj == null) return false;

        if (getClass() != obj.getClass()) return false;

        ExtractionInfo other = (ExtractionInfo) obj;

        // A null competition number on either side makes the result false, so an info with no
        // number equals only itself, not even another info whose number is also null.
        if (competitionNumber == null || other.getCompetitionNumber() == null) return false;

        return competitionNumber.equals(other.getCompetitionNumber());
    }

    public CompetitionNumber getCompetitionNumber()
    {
        return competitionNumber;
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals because equal infos always share a non-null competition number, and
        // the same number gives the same hash.
        return competitionNumber == null ? 0 : competitionNumber.hashCode();
    }

    public Date getExtractionDate()
    {
        return extractionDate;
    }

    /**
     * getNumber, getYear, setNumber and setYear all dereference competitionNumber, so each throws
     * NullPointerException until a competition number has been set.
     */
    public int getNumber()
    {
        return competitionNumber.getNumberInt();
    }

    public int getYear()
    {
        return competitionNumber.getYearInt();
    }

    public void setCompetitionNumber(CompetitionNumber competitionNumber)
    {
        this.competitionNumber = competitionNumber;
    }

    /**
     * Keeps the current year and pairs it with the new number. setYear below does the reverse,
     * keeping the number and replacing the year.
     */
    public void setNumber(int number)
    {
        this.competitionNumber = new CompetitionNumber(number, competitionNumber.getYearInt());
    }

    public void setYear(int year)
    {
        this.competitionNumber = new CompetitionNumber(competitionNumber.getNumberInt(), year);
    }

    @Override
    @NonNull
    public String toString()
    {
        return "ExtractionInfo [competitionNumber=" + competitionNumber + ", extractionDate="
                + extractionDate + "]";
    }
}
