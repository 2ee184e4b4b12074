package im;

/**
 * Hears how a message that was handed to the IM layer for sending ended.
 */
public interface ChatEventListener {
    void onSendSuccess(String targetId, String messageId, String remark);

    /**
     * code and actionTimestamp are boxed, so they may be null.
     */
    void onSendError(String targetId, String messageId, Integer code, String message, String type, Long actionTimestamp);
}
