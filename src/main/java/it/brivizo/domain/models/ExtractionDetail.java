/*
 * Extends the summary type with the detail fields Gson reads: an approximate jackpot, the jackpot
 * breakdown, and the list of wins, each with a count string, a total and a quote that pairs an
 * amount with a category. Unlike Extraction, these amounts are long numbers, not strings.
 */
package it.brivizo.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtractionDetail extends ExtractionSummary
{
	/**
	 * Boxed Long so a missing value stays null, unlike the primitive long fields in Jackpot, which
	 * read as 0.
	 */
	@SerializedName("jackpot") private Long approximateJackpot;
	@SerializedName("montepremi") private Jackpot jackpot;
	@SerializedName("dettaglioVincite") private WinDetail wonDetail;

	public Long getApproximateJackpot()
	{
		return approximateJackpot;
	}

	public Jackpot getJackpot()
	{
		return jackpot;
	}

	public WinDetail getWonDetail()
	{
		return wonDetail;
	}

	public void setApproximateJackpot(Long approximateJackpot)
	{
		this.approximateJackpot = approximateJackpot;
	}

	/**
	 * The nested types are non-static inner classes, so each instance belongs to an enclosing
	 * ExtractionDetail; they expose only getters.
	 */
	public class Jackpot
	{
		@SerializedName("montepremiConcorso") private long jackpotOfCurrentCompetition;
		@SerializedName("riportoMontepremiDecreto") private long jackpotOfOrdinance;
		@SerializedName("riportoMontepremiPrecedente") private long jackpotOfPreviousExtraction;
		@SerializedName("montepremiTotale") private long totalJackpot;

		public long getJackpotOfCurrentCompetition()
		{
			return jackpotOfCurrentCompetition;
		}

		public long getJackpotOfOrdinance()
		{
			return jackpotOfOrdinance;
		}

		public long getJackpotOfPreviousExtraction()
		{
			return jackpotOfPreviousExtraction;
		}

		public long getTotalJackpot()
		{
			return totalJackpot;
		}
	}

	public class WinDetail
	{
		@SerializedName("vincite") private List<Win> wins;

		public List<Win> getWins()
		{
			return wins;
		}
	}

	public class WinCategory
	{
		@SerializedName("descrizione") private String description;
		@SerializedName("tipo") private String type;

		public String getDescription()
		{
			return description;
		}

		public String getType()
		{
			return type;
		}
	}

	public class Quote
	{
		@SerializedName("importo") private long amount;
		@SerializedName("categoriaVincita") private WinCategory winCategory;

		public long getAmount()
		{
			return amount;
		}

		public WinCategory getWinCategory()
		{
			return winCategory;
		}
	}


	public class Win
	{
		@SerializedName("numero") private String number;
		@SerializedName("totale") private long total;
		@SerializedName("quota") private Quote quote;

		public String getNumber()
		{
			return number;
		}

		public Quote getQuote()
		{
			return quote;
		}
	}
}
