package app.measurement;

/* Interface that extends SchemaBase */
public interface SchemaHolder extends SchemaBase {
}
