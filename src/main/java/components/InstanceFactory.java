package components;

/**
 * Creates a component's instance from its dependencies.
 */
public interface InstanceFactory {
    /**
     * Takes the container that dependencies are fetched from, and returns the new instance.
     */
    Object create(DependencyContainer container);
}
