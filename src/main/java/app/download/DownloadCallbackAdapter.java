/*
 * Adapts the library's download callback to DownloadCallback, forwarding start, progress, success
 * and error to the listener given at construction. A null listener turns every forward into a
 * no-op. The url and file name go to the base class.
 */
package app.download;

import callback.FileDownloadCallback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import kotlin.jvm.internal.Intrinsics;

import com.lzy.okgo.model.Response;

import java.io.File;

public final class DownloadCallbackAdapter extends FileDownloadCallback {

    public final DownloadCallback listener;

    public DownloadCallbackAdapter(String url, String fileName, DownloadCallback listener) {
        super(url, fileName);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<File> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The body must be non-null: a null file fails the check before the listener is called.
        DownloadCallback froward = listener;
        if (froward != null) {
            File file = response.body;
            Intrinsics.checkNotNullExpressionValue(file, "response.body()");
            froward.onSuccess(file);
        }
    }


    @Override
    public void onError(Response<File> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        Throwable throwable = response.exception;
        // The exception is only printed; the listener always gets the same fixed message, not the
        // cause.
        if (throwable != null) throwable.printStackTrace();
        DownloadCallback froward = listener;
        if (froward != null) {
            froward.onError("异常");
        }
    }

    //下载第一次执行该方法
    @Override
    public void onStart(Request<File, ? extends Request<?, ?>> request) {
        DownloadCallback froward = listener;
        if (froward != null) {
            froward.onStart();
        }
    }

    @Override
    public void onDownloadProgress(Progress progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        DownloadCallback froward = listener;
        if (froward != null) {
            // The library's fraction and total size are passed to the listener unchanged.
            float fraction = progress.fraction;
            long totalSize = progress.totalSize;
            froward.onProgress(fraction, totalSize);
        }
    }

}
