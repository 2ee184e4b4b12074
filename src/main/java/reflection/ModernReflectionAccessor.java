package reflection;

import java.lang.reflect.AccessibleObject;

/**
 * From Java 9 on; a module that refuses to open a member throws from setAccessible.
 */
final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
