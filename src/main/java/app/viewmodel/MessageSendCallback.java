/*
 * Acts as a send-message callback for the IM client whose onAttached and onSuccess do nothing, so
 * a send's outcome changes no state in this class.
 */
package app.viewmodel;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.Objects;

/**
 * 监听发送消息
 */
public final class MessageSendCallback implements IRongCallback.ISendMessageCallback {
    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Objects.toString(message.getContent());
        errorCode.getValue();
        errorCode.getMessage();
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }
}
