/*
 * Immutable wrapper around one TimeRange value, which the constructor accepts even when null.
 */
package app.config;

public final class ResultHolder {
    public static final int FLAG = 0;

    public final TimeRange value;

    public ResultHolder(TimeRange value) {
        this.value = value;
    }
}
