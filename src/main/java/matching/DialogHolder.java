/*
 * Counts down in one-second steps and, on finishing, sends the timeout request with both handlers
 * bound to the same dialog.
 */
package matching;

import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialog;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogTimeoutRequest1;
import com.alroto.ozo.libozocommon.dialog.OzoMatchingDialogTimeoutRequest2;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import io.rong.common.CountDownTimer;
import request.RequestExecutor;
import retrofit2.Retrofit;
import app.event.SharedLoadTransformer;

/**
 * The matching dialog's countdown: when it runs out unanswered, the server is told of the
 * timeout and the dialog shows its timeout notice.
 */
public final class DialogHolder extends CountDownTimer {
    public final OzoMatchingDialog dialog;

    public DialogHolder(OzoMatchingDialog dialog, long millisInFuture) {
        // onTick does nothing, so the 1000 ms interval only sets how often onTick is called; all
        // the work happens in onFinish.
        super(millisInFuture, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Retrofit retrofit = RetrofitHolder.retrofit;
        // Without a built Retrofit instance the finish throws instead of sending, so the holder
        // must be set before the countdown ends.
        if (retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        RequestExecutor.execute(retrofit.create(OzoApi.class).getMatchingTimeout("timeout").compose(new SharedLoadTransformer<>()),
                new OzoMatchingDialogTimeoutRequest1(dialog), new OzoMatchingDialogTimeoutRequest2(dialog));
    }
}
