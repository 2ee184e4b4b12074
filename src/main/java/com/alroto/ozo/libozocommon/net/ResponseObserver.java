/*
 * Base RxJava observer for network calls: subclasses get successful items through onData, and the
 * class turns errors into error reports. onError reports an OzoBaseException with its own code and
 * the message of its cause. Any other throwable is reported with code 111 and a localized text
 * chosen by its exception type. getErrorMessage reads the string resources through the shared
 * DeviceInfo2.appContext, so that context must be set before any such error arrives. Every report
 * goes to OzoRequestErrorCodeManager together with apiPath.
 */
package com.alroto.ozo.libozocommon.net;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager;
import com.alroto.ozo.libozocommon.net.exception.OzoBaseException;

import app.util.DeviceInfo2;

import kotlin.jvm.internal.Intrinsics;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Objects;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public abstract class ResponseObserver<T> implements Observer<T> {
    /**
     * Sent with every report so errors can be traced to an endpoint; it is never null, but it is
     * empty when the defaults constructor is used.
     */
    public final String apiPath;

    public ResponseObserver(String apiPath) {
        Intrinsics.checkNotNullParameter(apiPath, "apiPath");
        this.apiPath = apiPath;
    }

    /**
     * Each reason maps to one string resource in getErrorMessage.
     */
    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR
    }

    /**
     * Receives each item that onNext delivers.
     */
    public abstract void onData(T t);

    /**
     * Looks up the localized text for a reason. A null reason and UNKNOWN_ERROR both give
     * unknown_error. Each branch throws a NullPointerException if DeviceInfo2.appContext is not
     * set.
     */
    public final String getErrorMessage(ExceptionReason exceptionReason) {
        if (exceptionReason == null) {
            int unknownError = R.string.unknown_error;
            Objects.requireNonNull(DeviceInfo2.appContext);
            Context context = DeviceInfo2.appContext;
            Intrinsics.checkNotNull(context);
            String string = context.getResources().getString(unknownError);
            return string;
        }
        String message = null;
        switch (exceptionReason) {
            case CONNECT_ERROR:
                int connectError = R.string.connect_error;
                Objects.requireNonNull(DeviceInfo2.appContext);
                Context connectErrorContext = DeviceInfo2.appContext;
                Intrinsics.checkNotNull(connectErrorContext);
                message = connectErrorContext.getResources().getString(connectError);
                break;
            case CONNECT_TIMEOUT:
                int connectTimeout = R.string.connect_timeout;
                Objects.requireNonNull(DeviceInfo2.appContext);
                Context connectTimeoutContext = DeviceInfo2.appContext;
                Intrinsics.checkNotNull(connectTimeoutContext);
                message = connectTimeoutContext.getResources().getString(connectTimeout);
                break;
            case BAD_NETWORK:
                int badNetwork = R.string.bad_network;
                Objects.requireNonNull(DeviceInfo2.appContext);
                Context badNetworkContext = DeviceInfo2.appContext;
                Intrinsics.checkNotNull(badNetworkContext);
                message = badNetworkContext.getResources().getString(badNetwork);
                break;
            case PARSE_ERROR:
                int parseError = R.string.parse_error;
                Objects.requireNonNull(DeviceInfo2.appContext);
                Context parseErrorContext = DeviceInfo2.appContext;
                Intrinsics.checkNotNull(parseErrorContext);
                message = parseErrorContext.getResources().getString(parseError);
                break;
            case UNKNOWN_ERROR:
            default:
                int unknownError = R.string.unknown_error;
                Objects.requireNonNull(DeviceInfo2.appContext);
                Context unknownErrorContext = DeviceInfo2.appContext;
                Intrinsics.checkNotNull(unknownErrorContext);
                message = unknownErrorContext.getResources().getString(unknownError);
                break;
        }
        return message;
    }

    public void reportError(int errorCode, String message) {
        Intrinsics.checkNotNullParameter("NET", "tag");
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // manager.
        OzoRequestErrorCodeManager.getInstance().reportError(errorCode, String.valueOf(message), this.apiPath);
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
    }

    /**
     * Order of the checks decides the text. HttpException gives BAD_NETWORK, and ConnectException
     * or UnknownHostException gives CONNECT_ERROR. InterruptedIOException, which includes
     * SocketTimeoutException, gives CONNECT_TIMEOUT. Gson, org.json and java.text parse errors
     * give PARSE_ERROR, and anything else gives UNKNOWN_ERROR. For example, a
     * SocketTimeoutException is reported as reportError(111, connect_timeout text).
     */
    @Override // io.reactivex.Observer
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.getMessage();
        Intrinsics.checkNotNullParameter("NET", "tag");
        if (e instanceof OzoBaseException) {
            ((OzoBaseException) e).getErrorCode();
            // OzoBaseException wraps the caller's message in a new Throwable, so the cause's
            // message is the original server or caller message.
            Throwable cause = e.getCause();
            if (cause != null) {
                cause.getMessage();
            }
            Intrinsics.checkNotNullParameter("NET", "tag");
            int errorCode = ((OzoBaseException) e).getErrorCode();
            Throwable errorCause = e.getCause();
            // The return stops this exception from also falling through to the generic code-111
            // report below.
            reportError(errorCode, errorCause != null ? errorCause.getMessage() : null);
            return;
        }
        reportError(111, !(e instanceof HttpException) ? ((e instanceof ConnectException) || (e instanceof UnknownHostException)) ? getErrorMessage(ExceptionReason.CONNECT_ERROR) : e instanceof InterruptedIOException ? getErrorMessage(ExceptionReason.CONNECT_TIMEOUT) : ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof ParseException)) ? getErrorMessage(ExceptionReason.PARSE_ERROR) : getErrorMessage(ExceptionReason.UNKNOWN_ERROR) : getErrorMessage(ExceptionReason.BAD_NETWORK));
    }

    @Override // io.reactivex.Observer
    public void onNext(T t) {
        // Forwards every item unchanged to the subclass.
        onData(t);
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        // The Disposable is not stored, so this observer cannot cancel the subscription itself.
        Intrinsics.checkNotNullParameter(disposable, "d");
    }

    // Reports failures against the default empty api path
    public ResponseObserver() {
        // Passing mask 1 makes the delegate ignore the null path and use "".
        this(null, 1);
    }

    // Bit 0 of defaultsMask selects the default empty api path
    public ResponseObserver(String apiPath, int defaultsMask) {
        // Example: a mask of 1 or 3 selects "", and a mask of 0 keeps apiPath. A null apiPath with
        // bit 0 clear fails the non-null check in the main constructor.
        this((defaultsMask & 1) != 0 ? "" : apiPath);
    }
}
