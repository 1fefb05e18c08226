/*
 * Fetches the last extraction through a Retrofit call and maps the response body into a
 * FetchResult. The call in progress is kept in a volatile field so that cancel, called from
 * another thread, can abort it. A cancellation surfaces as NetworkCallInterruptedException, and
 * any other failure yields FetchResult.error().
 */
package fenrarex;

import it.brivizo.domain.models.LastExtractionResponse;
import it.brivizo.features.last_extraction.data.repository.network.LastExtractionService;
import it.brivizo.support.NetworkCallInterruptedException;

import app.fenrarex.mapper.LastExtractionMapper;

import app.provider.CombinedClientProvider;

import app.client.FetchResult;

import it.ixmenex.libraries.android.network.NetworkUtils;

import retrofit2.Call;

public class RemoteLastExtractionSource implements CombinedClientProvider {

  private final LastExtractionService service;
  private final LastExtractionMapper mapper;

  private volatile Call activeCall;

  public RemoteLastExtractionSource(LastExtractionService service, LastExtractionMapper mapper) {
    this.service = service;
    this.mapper = mapper;
  }

  @Override
  public void cancel() {
    if (activeCall != null) {
      activeCall.cancel();
    }
  }

  @Override
  public FetchResult get() {
    // Each get replaces activeCall, so cancel affects only the most recent request.
    activeCall = service.get();

    try {
      LastExtractionResponse response = (LastExtractionResponse) activeCall.execute().body();
      return mapper.map(response);
    } catch (Exception e) {
      if (NetworkUtils.isCanceled(e)) {
        throw new NetworkCallInterruptedException();
      }
    }

    return FetchResult.error();
  }
}
