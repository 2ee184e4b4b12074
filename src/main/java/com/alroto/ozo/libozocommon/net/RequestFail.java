/*
 * Carries a failed request's error code, message and optional purchase token as a checked
 * exception. The constructor gives the exception's own message the raw value, while errorMsg
 * always gets a non-null text. Each field can be overwritten later through its setter.
 */
package com.alroto.ozo.libozocommon.net;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFail extends Exception {
    private String purchaseToken;
    private String errorMsg;
    private int errCode;

    /**
     * 接口请求失败
     * @param errCode 错误码
     * @param message 错误描述
     */
    public RequestFail(int errCode, String message) {
        super(message);
        // A null message is replaced with a fixed fallback text for errorMsg only; getMessage()
        // still returns null in that case.
        if (message == null) message = "请求失败，请稍后再试";
        errorMsg = message;
        this.errCode = errCode;
    }

    public final int getErrCode() {
        return this.errCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    /**
     * Stays null unless setPurchaseToken is called, because no constructor sets it.
     */
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public final void setErrorMsg(String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "<set-?>");
        this.errorMsg = errorMsg;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
