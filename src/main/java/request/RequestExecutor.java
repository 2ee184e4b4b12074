package request;

import com.alroto.ozo.libozocommon.net.RequestFail;
import com.alroto.ozo.libozocommon.net.ResponseObserver;

import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a request outside a view model: the data goes to success, a failure is reported like every
 * other request and then handed to failed.
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static <T> void execute(Observable<T> source, Function1<? super T, Unit> success,
            Function1<? super RequestFail, Unit> failed) {
        source.subscribe(new ResponseObserver<T>("") {
            @Override
            public void onData(T data) {
                success.invoke(data);
            }

            @Override
            public void reportError(int code, String msg) {
                super.reportError(code, msg);
                failed.invoke(new RequestFail(code, msg));
            }
        });
    }
}
