/*
 * Represents the script's undefined value: it converts to NaN as a number, false as a boolean and
 * the text "undefined" as a string. Any function call on it throws an IllegalStateException that
 * names the function.
 */
package app.measurement;

import java.util.Iterator;
import java.util.List;
import script.EvaluationContext;

/**
 * An implementation of {@link Value} that represents an undefined value.
 */
public final class UndefinedValue implements Value {
    @Override
    public final boolean equals(Object o) {
        // Equality is by type, so any two UndefinedValue instances are equal, not only the same
        // object.
        return o == this || (o instanceof UndefinedValue);
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final String toStringValue() {
        return "undefined";
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final Value callFunction(String functionName, EvaluationContext evaluationContext,
                              List arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s",
                new Object[]{functionName}));
    }

    @Override
    public final Value toPrimitive() {
        // Returns the shared Value.UNDEFINED constant rather than this instance.
        return Value.UNDEFINED;
    }
}
