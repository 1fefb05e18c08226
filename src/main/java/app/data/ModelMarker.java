/*
 * Memberless abstract class; code can only extend it, not create it directly.
 */
package app.data;

public abstract class ModelMarker {}
