package app.data;

/**
 * Empty abstract type for the owner of a result.
 */
public abstract class ResultOwner {}
