/*
 * Null checks that throw at once: one raises IllegalStateException naming a class, two raise
 * NullPointerException and return their input unchanged, so a check can wrap an assignment.
 */
package injection;

/** Static convenience methods that help a method or constructor check its arguments. */
public abstract class Preconditions {

    public static void checkBuilderRequirement(Object builder, Class clz) {
        // The message is the class's canonical name followed by " must be set".
        if (builder == null) {
            throw new IllegalStateException(clz.getCanonicalName() + " must be set");
        }
    }

    public static Object requireNonNullValue(Object input) {
        if (input == null) {
            throw new NullPointerException();
        }
        return input;
    }

    public static Object checkNotNullWithMessage(Object object, String errorMessage) {
        if (object == null) {
            throw new NullPointerException(errorMessage);
        }
        return object;
    }
}
