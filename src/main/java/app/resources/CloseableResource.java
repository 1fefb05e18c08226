/*
 * A package-private abstract Closeable that declares no members, so close is left to subclasses.
 */
package app.resources;

import java.io.Closeable;

abstract class CloseableResource implements Closeable {
}
