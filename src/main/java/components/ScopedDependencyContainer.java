/*
 * Gives a factory only the classes its component declared. Any other request throws before the
 * delegate is asked.
 */
package components;

import java.util.Set;

/**
 * A container that gives a factory only the dependencies its component declared.
 */
public final class ScopedDependencyContainer implements DependencyContainer {
    public final Set<Class<?>> allowed;
    public final DependencyContainer delegate;

    public ScopedDependencyContainer(Set<Class<?>> allowed, DependencyContainer delegate) {
        this.allowed = allowed;
        this.delegate = delegate;
    }

    @Override
    public <T> T get(Class<T> anInterface) {
        // Membership uses Class equality, so subtypes and supertypes of a declared class are
        // refused. With {List.class} allowed, get(ArrayList.class) throws.
        if (!allowed.contains(anInterface)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + anInterface + ".");
        }
        return delegate.get(anInterface);
    }
}
