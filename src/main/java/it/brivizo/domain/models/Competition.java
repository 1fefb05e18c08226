/*
 * Holds a competition's number and year as strings read from the JSON keys "numero" and "anno".
 * Equality and hashing use both strings. The ordering parses both values as integers and sorts
 * later years first, then higher numbers first within a year.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;


public class Competition implements Serializable, Comparable {


	private static final long serialVersionUID = 8859403906066185791L;
	@SerializedName("numero")
	private String mNumber;
	@SerializedName("anno")
	private String mYear;

	public Competition() {
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		Competition that = (Competition) o;

		if (mNumber != null ? !mNumber.equals(that.mNumber) : that.mNumber != null)
			return false; 
		return mYear != null ? mYear.equals(that.mYear) : that.mYear == null;

	}

	/**
	 * Integer.parseInt throws NumberFormatException when the number is null or not a decimal
	 * integer, and compareTo relies on this call.
	 */
	public int getIntegerNumber() {
		return Integer.parseInt(mNumber);
	}

	public int getIntegerYear() {
		return Integer.parseInt(mYear);
	}

	public String getNumber() {
		return mNumber;
	}

	public String getYear() {
		return mYear;
	}

	@Override
	public int hashCode() {
		int result = mNumber != null ? mNumber.hashCode() : 0;
		result = 31 * result + (mYear != null ? mYear.hashCode() : 0);
		return result;
	}

	public void setNumber(String number) {
		this.mNumber = number;
	}

	public void setYear(String year) {
		this.mYear = year;
	}

	@NonNull
	@Override
	public String toString() {
		return "Competition [mNumber=" + mNumber + ", mYear=" + mYear + "]";
	}

	@Override
	public int compareTo(@NonNull Object o) {
		// Subtracts this year from the other's, so larger years come first. For example, this 2021
		// against 2020 gives 2020 - 2021 = -1, which places this ahead. Ties fall to the numbers,
		// compared the same descending way.
		int result=((Competition)o).getIntegerYear() - this.getIntegerYear();
		if(result == 0) {
			result= ((Competition)o).getIntegerNumber()-this.getIntegerNumber();
		}
		return result;
	}
	
}
