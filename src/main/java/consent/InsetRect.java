/*
 * Mutable holder of the four edge values of one screen inset.
 */
package consent;

final class InsetRect {
    int left;
    int right;
    int top;
    int bottom;
}
