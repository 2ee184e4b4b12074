/*
 * Runs a form POST of the given parameters to the given URL through HttpUtil.doPostRequestByForm,
 * and relays its error code and message or its response body to the caller's callback.
 */
package app.network3;

import android.text.TextUtils;

import com.netease.nis.basesdk.HttpUtil;

import java.util.Map;

public class PostFormTask implements Runnable {
    public final String url;
    public final Map<String, String> params;
    public final HttpUtil.ResponseCallBack callback;

    public PostFormTask(Map<String, String> params, String url, HttpUtil.ResponseCallBack callback) {
        this.params = params;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A blank or null URL, null params or a null callback makes run return without sending
        // anything, and the callback is never called.
        if (!TextUtils.isEmpty(url) && params != null && callback != null) {
            // The third argument is passed as null.
            HttpUtil.doPostRequestByForm(url, params, null, new HttpUtil.ResponseCallBack() {
                @Override
                public void onError(int i, String str) {
                    callback.onError(i, str);
                }

                @Override
                public void onSuccess(String str) {
                    callback.onSuccess(str);
                }
            });
        }
    }
}
