/*
 * Property read with no input, through get and the ZeroArg contract.
 */
package app.reflect.model;

import app.lambda.ZeroArg;

public interface Property0 extends PropertyMember, ZeroArg {
    Object get();
}
