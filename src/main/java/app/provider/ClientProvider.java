package app.provider;

import app.client.Client;

/**
 * Supplies a Client on each call to get.
 */
public interface ClientProvider {
    Client get();
}
