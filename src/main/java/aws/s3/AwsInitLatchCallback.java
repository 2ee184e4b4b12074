/*
 * Releases a one-shot CountDownLatch when AWSMobileClient initialization ends, on success or on
 * error, so a thread waiting on the latch is never left blocked by a failure. Both outcomes are
 * logged under the "S3" tag at error level.
 */
package aws.s3;

import android.util.Log;

import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;

import java.util.concurrent.CountDownLatch;

public final class AwsInitLatchCallback implements Callback<UserStateDetails> {
    public final CountDownLatch latch;

    public AwsInitLatchCallback(CountDownLatch countDownLatch) {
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
        // The latch is released before the state is logged; a null result is logged as "null".
        this.latch.countDown();
        StringBuilder message = new StringBuilder().append("AWSMobileClient initialized. User State is ");
        message.append(userStateDetails != null ? userStateDetails.getUserState() : null);
        Log.e("S3", message.toString());
    }
}
