/*
 * Empty package-private abstract type, used as the parameter type of ModelConfigBuilder's
 * constructor.
 */
package detector;

abstract class ModelBase {
}
