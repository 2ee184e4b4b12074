package app.measurement;

/**
 * What every message builder is; {@link AbstractMessageBuilder} implements it.
 */
public interface BuilderBase {
}
