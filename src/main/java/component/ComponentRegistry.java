/*
 * Builds, once at construction, a lookup from each component class to the provider that supplies
 * it, using a set of registrations that each pair a class with its provider. The raw set is cast
 * to Set<ComponentRegistration>, so an element of any other type throws ClassCastException during
 * the loop.
 */
package component;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Maps component classes to their providers. */
public class ComponentRegistry {
    private final Map providers;
    public ComponentRegistry(Set componentRegistrations) {
        providers = new HashMap();
        for (ComponentRegistration componentRegistration :
                (Set<ComponentRegistration>) componentRegistrations) {
            // When two registrations name the same class, the one reached later in the set's
            // iteration replaces the earlier provider.
            providers.put(
                    componentRegistration.getComponentClass(),
                    componentRegistration.getProvider());
        }
    }

    public static class ComponentRegistration {
        private final Provider provider;
        private final Class componentClass;
        public ComponentRegistration(Class componentClass, Provider componentProvider) {
            this.componentClass = componentClass;
            this.provider = componentProvider;
        }

        final Provider getProvider() {
            return this.provider;
        }

        final Class getComponentClass() {
            return this.componentClass;
        }
    }
}
