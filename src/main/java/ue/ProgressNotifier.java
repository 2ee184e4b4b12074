/*
 * Holds a request and a Progress as a Runnable; run reads the request's c field at run time, not
 * at construction, and when it is non-null passes the progress to its b.
 */
package ue;

import com.lzy.okgo.model.Progress;

public class ProgressNotifier implements Runnable {
    public final com.lzy.okgo.request.base.a_2 request;
    public final Progress progress;

    public ProgressNotifier(com.lzy.okgo.request.base.a_2 request, Progress progress) {
        this.request = request;
        this.progress = progress;
    }

    @Override
    public void run() {
        pe.a_2 callback = request.c;
        if (callback != null) callback.b(progress);
    }
}
