package reflection;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * Provides operations for making reflection work.
 */
public abstract class ReflectionAccessor {

    /** A singleton instance, chosen by the running Java version. */
    public static final ReflectionAccessor instance = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    /**
     * Lets reflection reach the given member or constructor; the implementation depends on the
     * Java major version, with 9 as the split.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
