package app.measurement;

/* Interface for boolean feature flags */
public interface BooleanFlag {
    /**
     * The interface only declares these queries. Each implementation defines what they mean.
     */
    boolean isEnabled();
    boolean getValue();
    boolean isDefined();
    boolean isPersisted();
}
