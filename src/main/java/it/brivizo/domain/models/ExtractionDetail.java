package it.brivizo.domain.models;

import c2.c;

import java.util.List;

/**
 * Detail response for a single draw. Unlike Extraction, jackpot and prize amounts come as numbers
 * in nested objects. Every nested object may be null when its key is missing.
 */
public class ExtractionDetail extends ExtractionSummary
{
	/**
	 * A boxed Long, so a missing value stays null rather than becoming 0.
	 */
	@c("jackpot") private Long approximateJackpot;
	@c("montepremi") private Jackpot jackpot;
	@c("dettaglioVincite") private WinDetail wonDetail;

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
	 * The inner classes are non-static, so each instance is bound to an enclosing
	 * ExtractionDetail. Missing long fields here become 0.
	 */
	public class Jackpot
	{
		@c("montepremiConcorso") private long jackpotOfCurrentCompetition;
		@c("riportoMontepremiDecreto") private long jackpotOfOrdinance;
		@c("riportoMontepremiPrecedente") private long jackpotOfPreviousExtraction;
		@c("montepremiTotale") private long totalJackpot;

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
		@c("vincite") private List<Win> wins;

		public List<Win> getWins()
		{
			return wins;
		}
	}

	public class WinCategory
	{
		@c("descrizione") private String description;
		@c("tipo") private String type;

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
		@c("importo") private long amount;
		@c("categoriaVincita") private WinCategory winCategory;

		public long getAmount()
		{
			return amount;
		}

		public WinCategory getWinCategory()
		{
			return winCategory;
		}
	}


	/**
	 * number is kept as text, while total is a numeric long with no getter.
	 */
	public class Win
	{
		@c("numero") private String number;
		@c("totale") private long total;
		@c("quota") private Quote quote;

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
