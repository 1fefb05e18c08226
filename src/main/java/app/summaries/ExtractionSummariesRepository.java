package app.summaries;

import it.ixmenex.libraries.android.network.NetworkUtils;

import it.brivizo.domain.models.ExtractionForArchiveContainer;
import it.brivizo.domain.models.MonthAndYear;
import it.brivizo.features.extraction_archive.data.repository.network.RetrofitExtractionSummariesService;
import it.brivizo.support.NetworkCallInterruptedException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fetches one month of extraction summaries with a blocking Retrofit call. The call is kept in
 * pendingCall so that cancel, from another thread, can abort the request in flight. Cancellation
 * surfaces as NetworkCallInterruptedException; any other failure gives an empty list.
 */
public class ExtractionSummariesRepository implements ExtractionSummaries {

    private final RetrofitExtractionSummariesService service;

    private Call pendingCall;

    public ExtractionSummariesRepository(RetrofitExtractionSummariesService service) {
        this.service = service;
    }

    private String formatNumber(int value) {
        // No zero padding: month 3 is sent as "3", not "03".
        return String.valueOf(value);
    }

    @Override
    public void cancel() {
        // Read into a local so the null check and cancel act on the same call even if pendingCall
        // is replaced meanwhile.
        Call call = pendingCall;
        if (call != null) call.cancel();
    }

    @Override
    public List getExtractionsForMonth(MonthAndYear monthAndYear) {
        // Each request replaces pendingCall, so cancel only reaches the latest call.
        Call call = pendingCall = service.getExtractionForArchive(
                formatNumber(monthAndYear.getYear()),
                formatNumber(monthAndYear.getMonth())
        );

        List summaries;

        try {
            // A response with no body gives null here, and the method call then throws
            // NullPointerException, which the catch below turns into an empty list.
            summaries = ((ExtractionForArchiveContainer) call.execute().body())
                    .getExtractionForArchiveList();
        } catch (Exception e) {
            // Only cancellation is rethrown, so callers can tell an abort from an empty month.
            if (NetworkUtils.isCanceled(e)) throw new NetworkCallInterruptedException();
            summaries = new ArrayList<>();
        }

        return summaries;
    }
}
