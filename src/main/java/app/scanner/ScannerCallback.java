/*
 * Empty abstract type; only subclasses can be instantiated.
 */
package app.scanner;

public abstract class ScannerCallback {}
