/*
 * A public base type that exposes the package-private CloseableResource and adds no members.
 */
package app.resources;

public abstract class AbstractResource extends CloseableResource {
}
