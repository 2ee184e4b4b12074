// Stand-in for the IM SDK's NativeClient (not served): the process-wide message interceptor and
// the folder where received media files are kept.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

import java.io.File;

public class NativeClient {
    public interface IPCMessageInterceptor {
        Message onReceiveMessageBeforeDB(Message message);

        Message onSendMessageAfterDB(Message message);

        Message onUploadMediaMessage(Message message);
    }

    private static final NativeClient instance = new NativeClient();
    private IPCMessageInterceptor interceptor;

    public static NativeClient getInstance() {
        return instance;
    }

    public void setMessageInterceptor(IPCMessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public IPCMessageInterceptor getMessageInterceptor() {
        return interceptor;
    }

    /** The app's files folder for received media. */
    public Uri obtainMediaFileSavedUri() {
        android.content.Context context = io.rong.imkit.IMCenter.getInstance().getContext();
        File dir = context == null ? new File(System.getProperty("java.io.tmpdir"), "files") : context.getFilesDir();
        return Uri.fromFile(dir);
    }
}
