/*
 * Abstract class without members, usable only as a base type for subclasses.
 */
package app.data;

public abstract class ContentMarker {}
