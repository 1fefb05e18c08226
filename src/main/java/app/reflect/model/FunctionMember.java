/*
 * Adds function-only modifier flags to a Callable that is also a Declaration, and redeclares
 * isSuspend.
 */
package app.reflect.model;

import app.core.Declaration;

public interface FunctionMember extends Callable, Declaration {

    boolean isInfix();

    boolean isExternal();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
