/*
 * Abstract type with no members, meant only to be extended.
 */
package app.scanner;

public abstract class ScannerListener {}
