package app.ranges;

/**
 * Root of the class hierarchy holding the range functions.
 */
abstract class RangeBase {}
