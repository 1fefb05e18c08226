package app.data;

/**
 * Empty abstract type for the configuration a result was made with.
 */
public abstract class ResultConfig {}
