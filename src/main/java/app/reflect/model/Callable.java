/*
 * Reflective view of a callable member. It exposes modifiers, visibility, return type, parameters
 * and type parameters, and can be invoked with positional arguments or with an argument map.
 */
package app.reflect.model;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated{

    boolean isAbstract();
    boolean isOpen();
    boolean isFinal();

    Visibility getVisibility();

    boolean isSuspend();

    TypeRef getReturnType();

    List getParameters();

    Object call(Object... args);
    Object callBy(Map args);

    List getTypeParameters();
}
