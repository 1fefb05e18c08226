/*
 * One-input property that can also be set. Its getGetter returns a Setter1, which is a
 * two-argument function accessor.
 */
package app.reflect.model;

import app.lambda.TwoArg;

public interface MutableProperty1 extends PropertyMember, TwoArg {

    Object set(Object input, Object instance);
    Setter1 getGetter();

    interface Setter1 extends PropertyMember.FunctionAccessor, TwoArg {

    }
}
