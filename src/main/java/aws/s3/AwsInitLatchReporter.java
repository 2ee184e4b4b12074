/*
 * Signals a CountDownLatch once AWSMobileClient initialization finishes, counting down in both the
 * error and the result callback so a waiter is freed either way. The error is logged with its
 * exception, and a success logs the reported user state, all at error level under "S3".
 */
package aws.s3;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;

import java.util.concurrent.CountDownLatch;

public final class AwsInitLatchReporter implements Callback<UserStateDetails> {
    public final CountDownLatch latch;

    public AwsInitLatchReporter(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public void onError(Exception exc) {
        Log.e("S3", "Initialization error.", exc);
        this.latch.countDown();
    }

    @Override
    public void onResult(UserStateDetails obj) {
        UserStateDetails userStateDetails = obj;
        // Counting down comes first, so the waiter resumes whether or not the log line is built; a
        // null result prints "null".
        this.latch.countDown();
        StringBuilder message = new StringBuilder().append("AWSMobileClient initialized. User State is ");
        message.append(userStateDetails != null ? userStateDetails.getUserState() : null);
        Log.e("S3", message.toString());
    }
}
