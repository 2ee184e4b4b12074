/*
 * Receives the result of the read-status update made for incoming messages; the success value is
 * cast to Boolean, and neither outcome has any other effect.
 */
package chat;

import io.rong.imlib.RongIMClient;

public final class ReadStatusCallback extends RongIMClient.ResultCallback {
   public ReadStatusCallback() {
   }

    @Override
    public void onSuccess(Object readStatus) {
      Boolean received = (Boolean)readStatus;
   }

    @Override
    public void onError(RongIMClient.ErrorCode status) {
   }
}
