/*
 * Null-aware equality, plus a small builder that formats an object's simple class name followed by
 * its name=value parts.
 */
package gms.connection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Objects2 {
    public static boolean equal(Object first, Object second) {
        boolean result = false;
        // The same reference, including both null, is equal; a null first with a non-null second
        // is unequal; otherwise first.equals(second) decides.
        if (first != second) {
            if (first == null) {
                return result;
            }
            if (!first.equals(second)) {
                return result;
            }
        }
        result = true;
        return result;
    }

    public static final class ToStringHelper {
        public final List parts;
        public final Object reference;

        public ToStringHelper(Object object) {
            // A null object fails here with NullPointerException, since toString later needs its
            // class.
            Objects.requireNonNull(object, "null reference");
            this.reference = object;
            this.parts = new ArrayList<>();
        }

        public ToStringHelper add(String name, Object value) {
            // Values go through string concatenation, so a null value shows as null.
            this.parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // Example: on a Foo, add("a", 1).add("b", null) yields Foo{a=1, b=null}, and with no
            // parts the result is Foo{}.
            StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.reference.getClass().getSimpleName());
            stringBuilder.append('{');
            int size = this.parts.size();
            int index = 0;
            while (index < size) {
                stringBuilder.append((String)this.parts.get(index));
                if (index < size - 1) {
                    stringBuilder.append(", ");
                }
                ++index;
            }
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }
}
