/*
 * Holds one extraction's record as Gson reads it from the JSON keys in the @SerializedName tags,
 * keeping the drawn numbers, winner counts, prize amounts and jackpot figures as the raw strings
 * received. Typed views are built on demand. getDate parses and caches the date string, and
 * getLocalDate builds on it. getExtractionNumbers combines getCombinationOrEmpty, getJollyOrZero
 * and getSuperstarOrZero, each of which turns bad input into zeros and records the exception with
 * Crashlytics instead of throwing. Identity for equals and hashCode rests only on number and year,
 * which getCompetition and hasCompetition also use to link an extraction to a Competition.
 */
package it.brivizo.domain.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.LocalDate;

/**
 * Serializable so whole instances can go through Java serialization; every non-static field takes
 * part, including the cached date and createdLocally.
 */
public class Extraction implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1152744508610793755L;

	/**
	 * Together with year this is the whole identity used by equals, hashCode and hasCompetition.
	 */
	@SerializedName("concorso") private int number;
	/**
	 * Raw date text in yyyy-MM-dd form; getDate parses it only when date is still null.
	 */
	@SerializedName("data") private String mDate;
	/**
	 * Cache for the parsed mDate, filled by the first successful getDate or by setDate;
	 * setDateString never clears it.
	 */
	private Date date;
	@SerializedName("anno") private int year;
	/**
	 * The six main numbers stay strings: hasExtractedNumbers only checks that they are non-empty,
	 * while getCombinationOrEmpty needs all six to parse as integers.
	 */
	@SerializedName("num_1") private String number_1;
	@SerializedName("num_2") private String number_2;
	@SerializedName("num_3") private String number_3;
	@SerializedName("num_4") private String number_4;
	@SerializedName("num_5") private String number_5;
	@SerializedName("num_6") private String number_6;
	@SerializedName("num_j") private String number_Jolly;
	@SerializedName("num_ss") private String number_Superstar;
	/**
	 * Winner counts and prize amounts per category are kept unparsed; nothing in this class
	 * converts them, and getWonJackpot only picks the amount string for a category.
	 */
	@SerializedName("vincitori_2") private String numberOfWinnerWith_2;
	@SerializedName("quota_2") private String amount_2;
	@SerializedName("vincitori_3") private String numberOfWinnerWith_3;
	@SerializedName("quota_3") private String amount_3;
	@SerializedName("vincitori_4") private String numberOfWinnerWith_4;
	@SerializedName("quota_4") private String amount_4;
	@SerializedName("vincitori_5") private String numberOfWinnerWith_5;
	@SerializedName("quota_5") private String amount_5;
	@SerializedName("vincitori_5p") private String numberOfWinnerWith_5plus1;
	@SerializedName("quota_5p") private String amount_5p;
	@SerializedName("vincitori_6") private String numberOfWinnerWith_6;
	@SerializedName("quota_6") private String amount_6;
	@SerializedName("vincitori_0ss") private String numberOfWinnerWith_0_AtSuperstar;
	@SerializedName("quota_0ss") private String amount_0_atSuperstar;
	@SerializedName("vincitori_1ss") private String numberOfWinnerWith_1_AtSuperstar;
	@SerializedName("quota_1ss") private String amount_1_atSuperstar;
	@SerializedName("vincitori_2ss") private String numberOfWinnerWith_2_AtSuperstar;
	@SerializedName("quota_2ss") private String amount_2_atSuperstar;
	@SerializedName("vincitori_3ss") private String numberOfWinnerWith_3_AtSuperstar;
	@SerializedName("quota_3ss") private String amount_3_atSuperstar;
	@SerializedName("vincitori_4ss") private String numberOfWinnerWith_4_AtSuperstar;
	@SerializedName("quota_4ss") private String amount_4_atSuperstar;
	@SerializedName("vincitori_5ss") private String numberOfWinnerWith_5_AtSuperstar;
	@SerializedName("quota_5ss") private String amount_5_atSuperstar;
	@SerializedName("vincitori_5pss") private String numberOfWinnerWith_5Plus1_AtSuperstar;
	@SerializedName("quota_5pss") private String amount_5plus1_atSuperstar;
	@SerializedName("vincitori_6ss") private String numberOfWinnerWith_6_AtSuperstar;
	@SerializedName("quota_6ss") private String amount_6_atSuperstar;
	@SerializedName("riportomontepremiprecedente") private String jackpotOfPreviousExtraction;
	@SerializedName("riportomontepremidecreto") private String jackpotOfOrdinance;
	@SerializedName("montepremiconcorso") private String jackpotOfCurrentCompetition;
	@SerializedName("montepremitotale") private String totalJackpot;
	/**
	 * Read as a flag: only the value 1 makes isDetailAvailable true, and a key absent from the
	 * JSON leaves the int default of 0.
	 */
	@SerializedName("dettaglioDisponibile") private int detailAvailable;
	private boolean createdLocally = false;

	public String getAmount_0_atSuperstar()
	{
		return amount_0_atSuperstar;
	}

	public String getAmount_1_atSuperstar()
	{
		return amount_1_atSuperstar;
	}

	public String getAmount_2()
	{
		return amount_2;
	}

	public String getAmount_2_atSuperstar()
	{
		return amount_2_atSuperstar;
	}

	public String getAmount_3()
	{
		return amount_3;
	}

	public String getAmount_3_atSuperstar()
	{
		return amount_3_atSuperstar;
	}

	public String getAmount_4()
	{
		return amount_4;
	}

	public String getAmount_4_atSuperstar()
	{
		return amount_4_atSuperstar;
	}

	public String getAmount_5()
	{
		return amount_5;
	}

	public String getAmount_5_atSuperstar()
	{
		return amount_5_atSuperstar;
	}

	public String getAmount_5plus1()
	{
		return amount_5p;
	}

	public String getAmount_5plus1_atSuperstar()
	{
		return amount_5plus1_atSuperstar;
	}

	public String getAmount_6()
	{
		return amount_6;
	}

	public String getAmount_6_atSuperstar()
	{
		return amount_6_atSuperstar;
	}

	/**
	 * Builds a fresh Competition on every call from number and year turned into decimal strings,
	 * e.g. number 42 becomes "42"; changes to the returned object never reach this extraction.
	 */
	public Competition getCompetition()
	{
		Competition competition = new Competition();
		competition.setNumber(Integer.toString(number));
		competition.setYear(Integer.toString(year));

		return competition;
	}

	/**
	 * Parses mDate only while nothing is cached, so after one success the string is not read
	 * again. A null mDate returns null. A ParseException is recorded, printed and leaves date
	 * null, so this call returns null and the next call tries the parse again.
	 */
	public Date getDate()
	{
		if(date == null && mDate != null)
		{
			try
			{
				// A new formatter for each parse, using the default locale and time zone, so the
				// result is local midnight of that day; parse reads from the start of the string
				// and ignores any text after a matching yyyy-MM-dd prefix.
				date = new SimpleDateFormat("yyyy-MM-dd").parse(mDate);
			}
			catch(ParseException e)
			{
				FirebaseCrashlytics.getInstance().recordException(e);
				e.printStackTrace();
			}
		}

		return date;
	}

	public String getDateString()
	{
		return mDate;
	}

	public ExtractionNumbers getExtractionNumbers()
	{
		// Never throws. Numbers that cannot be parsed become a Combination of zeros, and a bad Jolly
		// or Superstar becomes 0.
		return new ExtractionNumbers(getCombinationOrEmpty(), getJollyOrZero(), getSuperstarOrZero());
	}

	public String getJackpotOfCurrentCompetition()
	{
		return jackpotOfCurrentCompetition;
	}

	public String getJackpotOfOrdinance()
	{
		return jackpotOfOrdinance;
	}

	public String getJackpotOfPreviousExtraction()
	{
		return jackpotOfPreviousExtraction;
	}

	/**
	 * Throws NumberFormatException if any of the six strings is null, empty or not an integer. The
	 * only caller, getCombinationOrEmpty, catches it.
	 */
	private Combination parseCombinationNumbers()
	{
		int num1 = Integer.parseInt(number_1);
		int num2 = Integer.parseInt(number_2);
		int num3 = Integer.parseInt(number_3);
		int num4 = Integer.parseInt(number_4);
		int num5 = Integer.parseInt(number_5);
		int num6 = Integer.parseInt(number_6);
		// Values go to Combination in field order num_1 to num_6; this method does no range or
		// order check of its own.
		return new Combination(num1, num2, num3, num4, num5, num6);
	}

	/**
	 * Parses the Jolly string, e.g. "07" gives 7. Null, empty or non-numeric text gives 0 and
	 * records the NumberFormatException, so a parsed zero and a failure look the same to the
	 * caller.
	 */
	public int getJollyOrZero()
	{
		try
		{
			return Integer.parseInt(number_Jolly);
		}
		catch(NumberFormatException e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return 0;
	}

	/**
	 * Returns null whenever getDate does, and so also fills or reuses the date cache. Otherwise
	 * Joda-Time's LocalDate.fromDateFields takes year, month and day as the Date reports them in
	 * the default time zone.
	 */
	public LocalDate getLocalDate()
	{
		Date date = getDate();

		if(date == null)
		{
			return null;
		}

		return LocalDate.fromDateFields(date);
	}

	public int getNumber()
	{
		return number;
	}

	public String getNumberOfWinnerWith_0_atSuperstar()
	{
		return numberOfWinnerWith_0_AtSuperstar;
	}

	public String getNumberOfWinnerWith_1_atSuperstar()
	{
		return numberOfWinnerWith_1_AtSuperstar;
	}

	public String getNumberOfWinnerWith_2()
	{
		return numberOfWinnerWith_2;
	}

	public String getNumberOfWinnerWith_2_atSuperstar()
	{
		return numberOfWinnerWith_2_AtSuperstar;
	}

	public String getNumberOfWinnerWith_3()
	{
		return numberOfWinnerWith_3;
	}

	public String getNumberOfWinnerWith_3_atSuperstar()
	{
		return numberOfWinnerWith_3_AtSuperstar;
	}

	public String getNumberOfWinnerWith_4()
	{
		return numberOfWinnerWith_4;
	}

	public String getNumberOfWinnerWith_4_atSuperstar()
	{
		return numberOfWinnerWith_4_AtSuperstar;
	}

	public String getNumberOfWinnerWith_5()
	{
		return numberOfWinnerWith_5;
	}

	public String getNumberOfWinnerWith_5_atSuperstar()
	{
		return numberOfWinnerWith_5_AtSuperstar;
	}

	public String getNumberOfWinnerWith_5plus1()
	{
		return numberOfWinnerWith_5plus1;
	}

	public String getNumberOfWinnerWith_5plus1_atSuperstar()
	{
		return numberOfWinnerWith_5Plus1_AtSuperstar;
	}

	public String getNumberOfWinnerWith_6()
	{
		return numberOfWinnerWith_6;
	}

	public String getNumberOfWinnerWith_6_atSuperstar()
	{
		return numberOfWinnerWith_6_AtSuperstar;
	}

	public String getNumber_1()
	{
		return number_1;
	}

	public String getNumber_2()
	{
		return number_2;
	}

	public String getNumber_3()
	{
		return number_3;
	}

	public String getNumber_4()
	{
		return number_4;
	}

	public String getNumber_5()
	{
		return number_5;
	}

	public String getNumber_6()
	{
		return number_6;
	}

	public String getNumber_Jolly()
	{
		return number_Jolly;
	}

	public String getNumber_Superstar()
	{
		return number_Superstar;
	}

	/**
	 * Catches every Exception, not only NumberFormatException, so any failure while building the
	 * Combination also falls back to all zeros.
	 */
	public Combination getCombinationOrEmpty()
	{
		try
		{
			return parseCombinationNumbers();
		}
		catch(Exception e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		// A new all-zero Combination on each failure, so callers always get a non-null value,
		// including when the numbers have not been set yet.
		return new Combination(0, 0, 0, 0, 0, 0);
	}

	/**
	 * Same rules as getJollyOrZero, applied to the Superstar string: any parse failure gives 0 and
	 * is recorded.
	 */
	public int getSuperstarOrZero()
	{
		try
		{
			return Integer.parseInt(number_Superstar);
		}
		catch(NumberFormatException e)
		{
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return 0;
	}

	public String getTotalJackpot()
	{
		return totalJackpot;
	}

	/**
	 * Returns the raw amount string for the category, or the empty string for any constant not
	 * listed in the switch. A null category makes the switch throw NullPointerException. A listed
	 * category can still return null when its field was never set.
	 */
	public String getWonJackpot(SuperenalottoResult winCategory)
	{
		switch(winCategory)
		{
			case TWO:
				return amount_2;
			case THREE:
				return amount_3;
			case FOUR:
				return amount_4;
			case FIVE:
				return amount_5;
			case FIVE_PLUS_ONE:
				return amount_5p;
			case SIX:
				return amount_6;
			case SUPERSTAR_ZERO:
				return amount_0_atSuperstar;
			case SUPERSTAR_ONE:
				return amount_1_atSuperstar;
			case SUPERSTAR_TWO:
				return amount_2_atSuperstar;
			case SUPERSTAR_THREE:
				return amount_3_atSuperstar;
			case SUPERSTAR_FOUR:
				return amount_4_atSuperstar;
			case SUPERSTAR_FIVE:
				return amount_5_atSuperstar;
			case SUPERSTAR_FIVE_PLUS_ONE:
				return amount_5plus1_atSuperstar;
			case SUPERSTAR_SIX:
				return amount_6_atSuperstar;
			default:
				return "";
		}
	}

	public int getYear()
	{
		return year;
	}

	/**
	 * True when both year and number equal the competition's integer values; a null competition
	 * throws NullPointerException.
	 */
	public boolean hasCompetition(Competition competition)
	{
		return getYear() == competition.getIntegerYear() && getNumber() == competition.getIntegerNumber();
	}

	/**
	 * True only when all six main numbers are non-null and non-empty. It does not check that they
	 * parse as integers, so getCombinationOrEmpty can still fall back to zeros.
	 */
	public boolean hasExtractedNumbers()
	{
		return !(TextUtils.isEmpty(number_1) || TextUtils.isEmpty(number_2) || TextUtils.isEmpty(number_3) || TextUtils.isEmpty(number_4) || TextUtils.isEmpty(number_5) || TextUtils.isEmpty(number_6));
	}

	public boolean isDetailAvailable()
	{
		return detailAvailable == 1;
	}

	/**
	 * Equal when number and year match, whatever the date, numbers or amounts hold, so sets and
	 * maps keep one entry per number and year pair. Changing either through the setters while the
	 * object sits in a hash collection changes its hash.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain Extraction.
		if(obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		Extraction extraction = (Extraction)obj;
		if(number != extraction.number)
		{
			return false;
		}
		return year == extraction.year;
	}

	/**
	 * Matches equals by using only number and year, e.g. number 3 and year 10 give 31 * 3 + 10 =
	 * 103.
	 */
	@Override
	public int hashCode()
	{
		int result = number;
		result = 31 * result + year;
		return result;
	}

	public void setAmount_0_atSuperstar(String amount_0_atSuperstar)
	{
		this.amount_0_atSuperstar = amount_0_atSuperstar;
	}

	public void setAmount_1_atSuperstar(String amount_1_atSuperstar)
	{
		this.amount_1_atSuperstar = amount_1_atSuperstar;
	}

	public void setAmount_2(String amount_2)
	{
		this.amount_2 = amount_2;
	}

	public void setAmount_2_atSuperstar(String amount_2_atSuperstar)
	{
		this.amount_2_atSuperstar = amount_2_atSuperstar;
	}

	public void setAmount_3(String amount_3)
	{
		this.amount_3 = amount_3;
	}

	public void setAmount_3_atSuperstar(String amount_3_atSuperstar)
	{
		this.amount_3_atSuperstar = amount_3_atSuperstar;
	}

	public void setAmount_4(String amount_4)
	{
		this.amount_4 = amount_4;
	}

	public void setAmount_4_atSuperstar(String amount_4_atSuperstar)
	{
		this.amount_4_atSuperstar = amount_4_atSuperstar;
	}

	public void setAmount_5(String amount_5)
	{
		this.amount_5 = amount_5;
	}

	public void setAmount_5_atSuperstar(String amount_5_atSuperstar)
	{
		this.amount_5_atSuperstar = amount_5_atSuperstar;
	}

	public void setAmount_5plus1(String amount_5plus1)
	{
		this.amount_5p = amount_5plus1;
	}

	public void setAmount_5plus1_atSuperstar(String amount_5plus1_atSuperstar)
	{
		this.amount_5plus1_atSuperstar = amount_5plus1_atSuperstar;
	}

	public void setAmount_6(String amount_6)
	{
		this.amount_6 = amount_6;
	}

	public void setAmount_6_atSuperstar(String amount_6_atSuperstar)
	{
		this.amount_6_atSuperstar = amount_6_atSuperstar;
	}

	public void setCreatedLocally(boolean createdLocally)
	{
		this.createdLocally = createdLocally;
	}

	/**
	 * Sets the cache directly; getDate then returns this value without reading mDate, so the two
	 * can differ.
	 */
	public void setDate(Date date)
	{
		this.date = date;
	}

	/**
	 * Leaves the cached date in place, so getDate keeps returning an earlier parsed or set value;
	 * the new string is only parsed once date is null.
	 */
	public void setDateString(String dateString)
	{
		this.mDate = dateString;
	}

	public void setDetailAvailable(int detailAvailable)
	{
		this.detailAvailable = detailAvailable;
	}

	public void setJackpotOfCurrentCompetition(String jackpotOfCurrentCompetition)
	{
		this.jackpotOfCurrentCompetition = jackpotOfCurrentCompetition;
	}

	public void setJackpotOfOrdinance(String jackpotOfOrdinance)
	{
		this.jackpotOfOrdinance = jackpotOfOrdinance;
	}

	public void setJackpotOfPreviousExtraction(String jackpotOfPreviousExtraction)
	{
		this.jackpotOfPreviousExtraction = jackpotOfPreviousExtraction;
	}

	public void setNumber(int number)
	{
		this.number = number;
	}

	public void setNumberOfWinnerWith_0_AtSuperstar(String numberOfWinnerWith_0_AtSuperstar)
	{
		this.numberOfWinnerWith_0_AtSuperstar = numberOfWinnerWith_0_AtSuperstar;
	}

	public void setNumberOfWinnerWith_1_AtSuperstar(String numberOfWinnerWith_1_AtSuperstar)
	{
		this.numberOfWinnerWith_1_AtSuperstar = numberOfWinnerWith_1_AtSuperstar;
	}

	public void setNumberOfWinnerWith_2(String numberOfWinnerWith_2)
	{
		this.numberOfWinnerWith_2 = numberOfWinnerWith_2;
	}

	public void setNumberOfWinnerWith_2_AtSuperstar(String numberOfWinnerWith_2_AtSuperstar)
	{
		this.numberOfWinnerWith_2_AtSuperstar = numberOfWinnerWith_2_AtSuperstar;
	}

	public void setNumberOfWinnerWith_3(String numberOfWinnerWith_3)
	{
		this.numberOfWinnerWith_3 = numberOfWinnerWith_3;
	}

	public void setNumberOfWinnerWith_3_AtSuperstar(String numberOfWinnerWith_3_AtSuperstar)
	{
		this.numberOfWinnerWith_3_AtSuperstar = numberOfWinnerWith_3_AtSuperstar;
	}

	public void setNumberOfWinnerWith_4(String numberOfWinnerWith_4)
	{
		this.numberOfWinnerWith_4 = numberOfWinnerWith_4;
	}

	public void setNumberOfWinnerWith_4_AtSuperstar(String numberOfWinnerWith_4_AtSuperstar)
	{
		this.numberOfWinnerWith_4_AtSuperstar = numberOfWinnerWith_4_AtSuperstar;
	}

	public void setNumberOfWinnerWith_5(String numberOfWinnerWith_5)
	{
		this.numberOfWinnerWith_5 = numberOfWinnerWith_5;
	}

	public void setNumberOfWinnerWith_5Plus1_AtSuperstar(String numberOfWinnerWith_5Plus1_AtSuperstar)
	{
		this.numberOfWinnerWith_5Plus1_AtSuperstar = numberOfWinnerWith_5Plus1_AtSuperstar;
	}

	public void setNumberOfWinnerWith_5_AtSuperstar(String numberOfWinnerWith_5_AtSuperstar)
	{
		this.numberOfWinnerWith_5_AtSuperstar = numberOfWinnerWith_5_AtSuperstar;
	}

	public void setNumberOfWinnerWith_5plus1(String numberOfWinnerWith_5plus1)
	{
		this.numberOfWinnerWith_5plus1 = numberOfWinnerWith_5plus1;
	}

	public void setNumberOfWinnerWith_6(String numberOfWinnerWith_6)
	{
		this.numberOfWinnerWith_6 = numberOfWinnerWith_6;
	}

	public void setNumberOfWinnerWith_6_AtSuperstar(String numberOfWinnerWith_6_AtSuperstar)
	{
		this.numberOfWinnerWith_6_AtSuperstar = numberOfWinnerWith_6_AtSuperstar;
	}

	public void setNumber_1(String number_1)
	{
		this.number_1 = number_1;
	}

	public void setNumber_2(String number_2)
	{
		this.number_2 = number_2;
	}

	public void setNumber_3(String number_3)
	{
		this.number_3 = number_3;
	}

	public void setNumber_4(String number_4)
	{
		this.number_4 = number_4;
	}

	public void setNumber_5(String number_5)
	{
		this.number_5 = number_5;
	}

	public void setNumber_6(String number_6)
	{
		this.number_6 = number_6;
	}

	public void setNumber_Jolly(String number_Jolly)
	{
		this.number_Jolly = number_Jolly;
	}

	public void setNumber_Superstar(String number_Superstar)
	{
		this.number_Superstar = number_Superstar;
	}

	public void setTotalJackpot(String totalJackpot)
	{
		this.totalJackpot = totalJackpot;
	}

	public void setYear(int year)
	{
		this.year = year;
	}

	/**
	 * Prints the raw strings, the cached date (via Date.toString, or "null") and createdLocally,
	 * but not detailAvailable.
	 */
	@NonNull
	@Override
	public String toString()
	{
		return "Extraction{" +
			"number=" + number +
			", mDate='" + mDate + '\'' +
			", date=" + date +
			", year=" + year +
			", number_1='" + number_1 + '\'' +
			", number_2='" + number_2 + '\'' +
			", number_3='" + number_3 + '\'' +
			", number_4='" + number_4 + '\'' +
			", number_5='" + number_5 + '\'' +
			", number_6='" + number_6 + '\'' +
			", number_Jolly='" + number_Jolly + '\'' +
			", number_Superstar='" + number_Superstar + '\'' +
			", numberOfWinnerWith_2='" + numberOfWinnerWith_2 + '\'' +
			", amount_2='" + amount_2 + '\'' +
			", numberOfWinnerWith_3='" + numberOfWinnerWith_3 + '\'' +
			", amount_3='" + amount_3 + '\'' +
			", numberOfWinnerWith_4='" + numberOfWinnerWith_4 + '\'' +
			", amount_4='" + amount_4 + '\'' +
			", numberOfWinnerWith_5='" + numberOfWinnerWith_5 + '\'' +
			", amount_5='" + amount_5 + '\'' +
			", numberOfWinnerWith_5plus1='" + numberOfWinnerWith_5plus1 + '\'' +
			", amount_5p='" + amount_5p + '\'' +
			", numberOfWinnerWith_6='" + numberOfWinnerWith_6 + '\'' +
			", amount_6='" + amount_6 + '\'' +
			", numberOfWinnerWith_0_AtSuperstar='" + numberOfWinnerWith_0_AtSuperstar + '\'' +
			", amount_0_atSuperstar='" + amount_0_atSuperstar + '\'' +
			", numberOfWinnerWith_1_AtSuperstar='" + numberOfWinnerWith_1_AtSuperstar + '\'' +
			", amount_1_atSuperstar='" + amount_1_atSuperstar + '\'' +
			", numberOfWinnerWith_2_AtSuperstar='" + numberOfWinnerWith_2_AtSuperstar + '\'' +
			", amount_2_atSuperstar='" + amount_2_atSuperstar + '\'' +
			", numberOfWinnerWith_3_AtSuperstar='" + numberOfWinnerWith_3_AtSuperstar + '\'' +
			", amount_3_atSuperstar='" + amount_3_atSuperstar + '\'' +
			", numberOfWinnerWith_4_AtSuperstar='" + numberOfWinnerWith_4_AtSuperstar + '\'' +
			", amount_4_atSuperstar='" + amount_4_atSuperstar + '\'' +
			", numberOfWinnerWith_5_AtSuperstar='" + numberOfWinnerWith_5_AtSuperstar + '\'' +
			", amount_5_atSuperstar='" + amount_5_atSuperstar + '\'' +
			", numberOfWinnerWith_5Plus1_AtSuperstar='" + numberOfWinnerWith_5Plus1_AtSuperstar + '\'' +
			", amount_5plus1_atSuperstar='" + amount_5plus1_atSuperstar + '\'' +
			", numberOfWinnerWith_6_AtSuperstar='" + numberOfWinnerWith_6_AtSuperstar + '\'' +
			", amount_6_atSuperstar='" + amount_6_atSuperstar + '\'' +
			", jackpotOfPreviousExtraction='" + jackpotOfPreviousExtraction + '\'' +
			", jackpotOfOrdinance='" + jackpotOfOrdinance + '\'' +
			", jackpotOfCurrentCompetition='" + jackpotOfCurrentCompetition + '\'' +
			", totalJackpot='" + totalJackpot + '\'' +
			", createdLocally=" + createdLocally +
			'}';
	}
}
