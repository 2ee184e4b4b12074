// Stand-in for the Facebook SDK's crash shield (not served) under the name the code gives it (q5): code
// that a guarded object ran and that threw marks the object, and the guards skip a marked object's code.
package q5;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    public static final CrashShield INSTANCE = new CrashShield();

    /** Set when the crash shield feature is on; before that a throwable marks nothing. */
    public static volatile boolean enabled;

    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    /** Whether code of this object (or class) threw while the shield was on. */
    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    /** Swallows a throwable of guarded code and, when the shield is on, marks its object. */
    public static void handleThrowable(Throwable th, Object o) {
        // The SDK's handler also saves the throwable as an instrumentation report when automatic
        // event logging is on; this stub only marks the object and reports nothing.
        if (enabled && o != null) {
            crashingObjects.add(o);
        }
    }
}
