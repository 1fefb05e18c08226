package app.provider;

import app.client.FetchResult;

/**
 * Supplies a FetchResult on each call to get.
 */
public interface ClientProvider {
    FetchResult get();
}
