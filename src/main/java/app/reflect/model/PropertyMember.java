/*
 * Callable property with const and lateinit flags; its accessors are modeled as FunctionMembers.
 */
package app.reflect.model;

public interface PropertyMember extends Callable {

    boolean isConst();
    boolean isLateinit();

    interface FunctionAccessor extends FunctionMember {
    }
}
