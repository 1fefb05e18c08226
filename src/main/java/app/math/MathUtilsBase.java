package app.math;

/**
 * Root of the class hierarchy holding the math functions.
 */
abstract class MathUtilsBase {}
