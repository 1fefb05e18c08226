/*
 * Empty package-private abstract type, used as the parameter type of RegionListBuilder's
 * constructor.
 */
package detector;

abstract class ParamsBase {
}
