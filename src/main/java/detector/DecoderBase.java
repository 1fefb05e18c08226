/*
 * Empty package-private abstract type; DetectorOptionsBuilder's constructor declares a parameter
 * of it.
 */
package detector;

abstract class DecoderBase {
}
