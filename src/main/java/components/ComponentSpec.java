/*
 * Describes one component for the container: the type it provides, the dependencies it declares,
 * its kind and the factory that creates it. A Builder collects dependencies, rejecting a
 * dependency on the provided type itself, and build refuses to run without a factory. The built
 * spec exposes its dependency list read-only.
 */
package components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes a component: the type it provides, its dependencies, its kind (0 plain, 1 eager
 * value) and the factory that creates it.
 */
public final class ComponentSpec<T> {
    public final Class<T> providedInterface;
    public final List<DependencySpec> dependencies;
    public final int kind;
    public final InstanceFactory factory;

    /**
     * Package-private, so specs outside this package come only through builder().
     */
    ComponentSpec(Class<T> providedInterface, List<DependencySpec> dependencies, int kind, InstanceFactory factory) {
        this.providedInterface = providedInterface;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface);
    }

    public static final class Builder<T> {
        public final Class<T> providedInterface;
        public final List<DependencySpec> dependencies = new ArrayList<>();
        public int kind;
        public InstanceFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        /**
         * Class objects are compared by identity. builder(Foo.class).add(new
         * DependencySpec(Foo.class, 1, 0)) throws, while other classes are appended in order,
         * duplicates included.
         */
        public Builder<T> add(DependencySpec dependency) {
            if (dependency.anInterface == providedInterface) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            // kind may stay unset and then is 0; only the factory is required.
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec<>(providedInterface, dependencies, kind, factory);
        }
    }
}
