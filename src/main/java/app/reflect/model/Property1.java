/*
 * Property read against one input. It also gives its delegate for an instance and a one-argument
 * getter accessor.
 */
package app.reflect.model;

import app.lambda.OneArg;

public interface Property1 extends PropertyMember, OneArg {
    Object get(Object input);
    Object getDelegate(Object instance);
    Getter1 getGetter();

    interface Getter1 extends PropertyMember.FunctionAccessor, OneArg {

    }
}
