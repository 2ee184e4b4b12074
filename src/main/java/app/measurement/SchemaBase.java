package app.measurement;

/**
 * What every message schema is; {@link SchemaHolder} extends it and adds nothing.
 */
public interface SchemaBase {
}
