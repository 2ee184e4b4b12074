package reflection;

import java.lang.reflect.AccessibleObject;

import platform.RuntimeVersion;

/**
 * Provides operations for making reflection work.
 */
public abstract class ReflectionAccessor {

    /** A singleton instance, chosen by the running Java version. */
    public static final ReflectionAccessor instance = RuntimeVersion.majorVersion < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    /**
     * Lets reflection reach the given member or constructor; the implementation depends on the
     * Java major version, with 9 as the split.
     */
    public abstract void makeAccessible(AccessibleObject ao);
}
