/*
 * Reads a value from an object for a given property member.
 */
package app.value;

import app.reflect.model.PropertyMember;

public interface ValueResolver {
    Object getValue(Object object, PropertyMember propertyMember);
}
