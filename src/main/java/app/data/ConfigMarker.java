/*
 * Empty abstract class with no members; it can only be subclassed, never instantiated.
 */
package app.data;

public abstract class ConfigMarker {}
