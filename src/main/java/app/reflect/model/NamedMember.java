/*
 * Reflective Member that is also Annotated and exposes its name.
 */
package app.reflect.model;

public interface NamedMember extends Member, Annotated {

    String name();
}
