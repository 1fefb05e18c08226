/*
 * Returns the extractions of a given month and year as a raw List.
 */
package app.lottery.data;

import it.brivizo.domain.models.MonthAndYear;

import java.util.List;

public interface ExtractionsSource {
  List getExtractionsForMonth(MonthAndYear monthAndYear);
}
