/*
 * Provides the script-callable "log" function, which evaluates its arguments in the given context
 * and sends a priority, a text and a list of extra strings to the logger's sink, always returning
 * Value.UNDEFINED. With one argument, that argument is the text, logged at priority 3. With more,
 * the first argument picks the priority and the second is the text. Both constructor flags pass
 * through unchanged on every call.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import logging.LogSink;
import script.EvaluationContext;

/**
 * A callable function implementing "log".
 */
public final class LogFunction extends NativeFunction {
    public final boolean dispatchAsync;
    public final Logger2 logger;
    public final boolean sendImmediately;

    public LogFunction(Logger2 logger2, boolean sendImmediately2, boolean dispatchAsync2) {
        super("log");
        this.logger = logger2;
        this.sendImmediately = sendImmediately2;
        this.dispatchAsync = dispatchAsync2;
    }

    @Override
    public final Value call(EvaluationContext context, List args) {
        ArgumentValidator.checkArgumentCount("log", 1, args);
        if (args.size() == 1) {
            ((LogSink) this.logger.sink).log(3, context.evaluate((Value) args.get(0)).toStringValue(),
                    Collections.emptyList(), sendImmediately, dispatchAsync);
            return Value.UNDEFINED;
        }
        int priority = 3;
        // The first argument is remapped: 2 becomes 4, 3 becomes 1, 5 stays 5, 6 becomes 2, and
        // any other value, such as 1 or 4, keeps 3.
        switch (ArgumentValidator.toInt(context.evaluate((Value) args.get(0)).toNumber())) {
            case 2:
                priority = 4;
                break;
            case 3:
                priority = 1;
                break;
            case 5:
                priority = 5;
                break;
            case 6:
                priority = 2;
                break;
        }
        String namespace = context.evaluate((Value) args.get(1)).toStringValue();
        if (args.size() == 2) {
            ((LogSink) this.logger.sink).log(priority, namespace, Collections.emptyList(), sendImmediately, dispatchAsync);
            return Value.UNDEFINED;
        }
        ArrayList<String> splitString = new ArrayList<>();
        // Only indices 2 to 4 are read: with seven arguments, the arguments at indices 5 and 6 are
        // never evaluated.
        int limit = Math.min(args.size(), 5);
        for (int i = 2; i < limit; i++) {
            splitString.add(context.evaluate((Value) args.get(i)).toStringValue());
        }
        ((LogSink) this.logger.sink).log(priority, namespace, splitString, sendImmediately, dispatchAsync);
        return Value.UNDEFINED;
    }
}
