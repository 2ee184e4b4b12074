package components;

/**
 * One dependency of a component: the class it needs, whether it is required (1) or optional (0),
 * and how it is injected (0 directly).
 */
public final class DependencySpec {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    /**
     * Nothing is checked: all three values are stored exactly as given.
     */
    public DependencySpec(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
