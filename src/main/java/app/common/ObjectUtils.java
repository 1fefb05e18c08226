/*
 * Helpers for equals, hashCode and toString; toStringHelper collects name=value entries and
 * renders them after the instance's simple class name.
 */
package app.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public abstract class ObjectUtils {

    public static final class ToStringHelper {
        private final Object instance;
        private final List fields;

        /**
         * The token is ignored; only the instance is checked for null.
         */
        ToStringHelper(Object obj, HelperToken token) {
            Preconditions.checkNotNull(obj);
            this.instance = obj;
            this.fields = new ArrayList();
        }

        public ToStringHelper addField(String fieldName, Object value) {
            Preconditions.checkNotNull(fieldName);
            // The value is turned into text now, so later changes to it do not alter the output,
            // and null shows as "null".
            this.fields.add(fieldName + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // Renders e.g. Point{x=1, y=2}, with entries in insertion order and no separator after
            // the last.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.fields.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }

    public static boolean equal(Object a, Object b) {
        // The same reference, including two nulls, is equal; otherwise a null first argument is
        // unequal and the rest is up to a.equals(b).
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    public static int hashCode(Object... objects) {
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj, null);
    }
}
