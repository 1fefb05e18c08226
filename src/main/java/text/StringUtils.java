/*
 * String helpers. nullToEmpty maps null to "" and returns other strings unchanged.
 */
package text;

/**
 * String helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
