/*
 * Wraps the list held under its serialized key and hands out only the summaries whose detail is
 * available.
 */
package it.brivizo.domain.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtractionForArchiveContainer implements Serializable
{
	private static final long serialVersionUID = -7609703136384877043L;

	@SerializedName("concorsi") private List<ExtractionSummary> mExtractionSummaryList;

	/***
	 * Seleziona le estrazioni con dettaglio disponibile e crea la lista solo con quelle
	 */
	public List<ExtractionSummary> getExtractionForArchiveList()
	{
		List<ExtractionSummary> extractionList = new ArrayList<>();

		// Builds a new list on each call, keeps the original order, and throws
		// NullPointerException if the list was never filled.
		for(ExtractionSummary extractionSummary : mExtractionSummaryList)
		{
			if(extractionSummary.isDetailAvailable())
			{
				extractionList.add(extractionSummary);
			}
		}

		return extractionList;
	}
}
