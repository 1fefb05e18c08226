/*
 * Empty package-private abstract base class; it declares no members.
 */
package detector;

abstract class RegionBase {
}
