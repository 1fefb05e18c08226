package money.format;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.function.Supplier;

public class CurrencyFormatter {

    private final Supplier localeProvider;

    public CurrencyFormatter(Supplier localeProvider) {
        this.localeProvider = localeProvider;
    }

    /**
     * Commas become dots before parsing, so "12,5" formats as 12.5; a value like "1.234,5" then
     * holds two dots and Double.parseDouble throws NumberFormatException.
     */
    public String formatCurrency(String amount) {

        String value = amount.replace(",", ".");

        // Formattatore di valuta in base alla locale dell'utente
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance((Locale) localeProvider.get());

        // Formattare il valore in base alla valuta della regione
        return currencyFormat.format(Double.parseDouble(value));
    }

}
