/*
 * Formats an upcoming extraction for display. Its date becomes an Italian dd-MM-yyyy string in the
 * CET zone. Its jackpot, held in cents, is turned into euros and then passed to a
 * CurrencyFormatter bound to the Italian locale.
 */
package app.fenrarex.mapper;

import it.brivizo.domain.models.ExtractionDetail;
import it.brivizo.domain.models.NextExtraction;
import money.format.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class NextExtractionMapper {

    private final SimpleDateFormat dateFormat;
    private final CurrencyFormatter amountFormatter = new CurrencyFormatter(() -> Locale.ITALY);

    public NextExtractionMapper() {
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ITALY);

        // Without this zone the date would follow the device default zone and could land on a
        // different calendar day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("CET"));
    }

    public NextExtraction map(ExtractionDetail nextExtraction) {
        return new NextExtraction(dateFormat.format(nextExtraction.getExtractionDate()),
            amountFormatter.formatCurrency(formatAmount(centsToEuros(nextExtraction.getApproximateJackpot()))));
    }

    /**
     * Divides by a double so cents are kept, e.g. 150050 becomes 1500.5.
     */
    private double centsToEuros(long cents) {
        return cents / 100d;
    }

    /**
     * %s prints the double as Double.toString does, so 1500.5 gives "1500.5"; the locale does not
     * change %s output.
     */
    private String formatAmount(double euros) {
        return String.format(Locale.ITALIAN, "%s", euros);
    }
}
