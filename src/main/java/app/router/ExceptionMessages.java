/*
 * Appends an exception's message to the given builder and returns the combined text.
 */
package app.router;

public final class ExceptionMessages {
    
    public static String appendMessage(Exception ignore, StringBuilder messageBuilder) {
        messageBuilder.append(ignore.getMessage());
        return messageBuilder.toString();
    }
}
