/*
 * Joins a FetchResult supplier with a cancellable loader and adds no members.
 */
package app.provider;

import app.loader.CancellableLoader;

public interface CombinedClientProvider extends ClientProvider, CancellableLoader {
}
