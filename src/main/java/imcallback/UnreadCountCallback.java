package imcallback;

/** Receives the IM's count of unread messages. */
public interface UnreadCountCallback {
    void onResult(int count);
}
