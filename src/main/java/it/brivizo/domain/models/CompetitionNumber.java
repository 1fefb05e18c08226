/*
 * Holds an integer pair of competition number and year, read from the JSON keys "numero" and
 * "anno", with no setters. Equality and hashing use both values.
 */
package it.brivizo.domain.models;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompetitionNumber  implements Serializable {

	private static final long serialVersionUID = -5652499970861265370L;
	@SerializedName("numero")
	private int number;

	@SerializedName("anno")
	private int year;


	public CompetitionNumber(int number, int year) {
		this.number = number;
		this.year = year;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null) {
			return false;
		}

		if (getClass() != o.getClass()) {
			return false;
		}

		CompetitionNumber that = (CompetitionNumber) o;

		if (number != that.number) {
			return false;
		}

		return (year == that.year);

	}

	public int getNumberInt() {
		return number;
	}

	public int getYearInt() {
		return year;
	}

	@Override
	public int hashCode() {
		// Equal pairs always hash alike. For example, number 5 and year 2020 give 31 * 5 + 2020 =
		// 2175.
		int result = number;
		result = 31 * result + year;
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		return "CompetitionNumber [number=" + number + ", year=" + year + "]";
	}
}
