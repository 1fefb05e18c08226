/*
 * Holds six draw numbers as an immutable, serializable value. Equality compares each number with
 * the one in the same position, so the same numbers in a different order make a different
 * Combination. The numbers can be read one by one, as an array or through a membership test, and
 * they can be copied into a UserCombination together with the extra fields that type needs.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.LocalDate;

public class Combination implements Serializable
{

    /**
     * LENGTH matches the count of number fields below, but nothing ties the two together, so
     * changing one does not change the other.
     */
    public static final int LENGTH = 6;

    private static final long serialVersionUID = 7869619690629803864L;

    private final int mNumber_1;
    private final int mNumber_2;
    private final int mNumber_3;
    private final int mNumber_4;
    private final int mNumber_5;
    private final int mNumber_6;

    public Combination(int number_1, int number_2, int number_3, int number_4, int number_5,
            int number_6)
    {
	this.mNumber_1 = number_1;
	this.mNumber_2 = number_2;
	this.mNumber_3 = number_3;
	this.mNumber_4 = number_4;
	this.mNumber_5 = number_5;
	this.mNumber_6 = number_6;
    }

    /**
     * Builds a new boxed array in field order on each call. For example, numbers (3, 14, 22, 41,
     * 57, 90) give [3, 14, 22, 41, 57, 90], and writing into that array leaves this object
     * unchanged.
     */
    public Integer[] asArray()
    {
        return new Integer[] { mNumber_1, mNumber_2, mNumber_3, mNumber_4, mNumber_5, mNumber_6 };
    }

    /**
     * Copies the six numbers and adds the given id, jolly, name and start and end dates. The two
     * Date arguments after the end date are both set to the current time when this runs.
     */
    public UserCombination asUserCombination(long id, int jolly, String name, LocalDate startDate, LocalDate endDate) {
        return new UserCombination(id, this.getNumber_1(), 
                this.getNumber_2(), 
                this.getNumber_3(), 
                this.getNumber_4(), 
                this.getNumber_5(), 
                this.getNumber_6(), 
                jolly,
                startDate, 
                endDate,
                new Date(),
                new Date(), 
                name);
    }
    
    /**
     * Checks all six fields with no early ordering, so the result is the same whatever order the
     * numbers are in, and a repeated number still counts once.
     */
    public boolean containsNumber(int number)
    {
        return
        (	this.mNumber_1 == number	||
            this.mNumber_2 == number	||
            this.mNumber_3 == number	||
            this.mNumber_4 == number	||
            this.mNumber_5 == number	||
            this.mNumber_6 == number
        );
    }

    @Override
    public boolean equals(Object obj)
    {
	if (this == obj)
	{ return true; }

	if (obj == null)
	{ return false; }

	if (getClass() != obj.getClass())
	{ return false; }

	// The check is positional: (1, 2, 3, 4, 5, 6) is not equal to (6, 5, 4, 3, 2, 1) even though
	// both hold the same numbers.
	Combination other = (Combination) obj;
	if (this.mNumber_1 != other.mNumber_1 ||
	    this.mNumber_2 != other.mNumber_2 ||
	    this.mNumber_3 != other.mNumber_3 ||
	    this.mNumber_4 != other.mNumber_4 ||
	    this.mNumber_5 != other.mNumber_5 ||
	    this.mNumber_6 != other.mNumber_6)
	{ return false; }

	return true;
    }

    public int getNumber_1()
    {
	return mNumber_1;
    }

    public int getNumber_2()
    {
	return mNumber_2;
    }

    public int getNumber_3()
    {
	return mNumber_3;
    }

    public int getNumber_4()
    {
	return mNumber_4;
    }

    public int getNumber_5()
    {
	return mNumber_5;
    }

    public int getNumber_6()
    {
	return mNumber_6;
    }

    @Override
    public int hashCode()
    {
	// A constant hash keeps equals and hashCode consistent, but every Combination falls into the same
	// bucket.
	return 0;
    }

    @NonNull
    @Override
    public String toString()
    {
	return "Combination [number_1=" + mNumber_1 + ", number_2=" + mNumber_2 + ", number_3=" +
	       mNumber_3 + ", number_4=" + mNumber_4 + ", number_5=" + mNumber_5 + ", number_6=" +
	       mNumber_6 + "]";
    }
}
