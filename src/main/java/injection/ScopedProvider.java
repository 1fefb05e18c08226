/*
 * Marker interface: a Provider subtype that adds no methods.
 */
package injection;

import provider.Provider;

public interface ScopedProvider
        extends Provider {

}
