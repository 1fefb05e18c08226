package parsers;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import it.brivizo.domain.models.ExtractionSummary;

/**
 * Turns a list of extraction summaries into the stored archive's form: a map by competition.
 */
public class ArchiveParser {
    public SortedMap parse(List summaries) {
        // Sorted by the competitions' natural order, so competitions must be mutually comparable
        // and not null. A repeated competition keeps the last summary, and an empty list gives an
        // empty map.
        SortedMap archive = new TreeMap();
        for (Object summary : summaries) {
            archive.put(((ExtractionSummary) summary).getCompetition(), summary);
        }
        return archive;
    }
}
