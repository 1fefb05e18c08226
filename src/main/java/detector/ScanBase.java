/*
 * Empty package-private abstract type, used as the parameter type of ScanParamsBuilder's
 * constructor.
 */
package detector;

abstract class ScanBase {
}
