package injection2;

public abstract class Preconditions {

    /**
     * Throws IllegalStateException naming the given class when requirement is null; clazz itself must not be
     * null.
     */
    public static void requireSet(Object requirement, Class<?> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    // Throws a NullPointerException when component is null.
    public static Object requireNonNull(Object component) {
        component.getClass();
        return component;
    }

    /**
     * Returns the instance unchanged so the check can be used inline in an expression.
     */
    public static Object requireNonNull(Object instance, String errorMessage) {
        if (instance == null) {
            throw new NullPointerException(errorMessage);
        }
        return instance;
    }
}
