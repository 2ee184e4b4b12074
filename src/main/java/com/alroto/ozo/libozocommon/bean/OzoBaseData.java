/*
 * Serializable base for response data, holding a result code, a message, the API path and the
 * needRefreshToken flag, each with a plain getter and setter; subclasses add the payload.
 */
package com.alroto.ozo.libozocommon.bean;

import java.io.Serializable;

public class OzoBaseData implements Serializable {
    private boolean needRefreshToken;
    private int code;
    private String msg;
    private String apiPath;
    public final String getApiPath() {
        return this.apiPath;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final boolean getNeedRefreshToken() {
        return this.needRefreshToken;
    }

    public final void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setNeedRefreshToken(boolean needRefreshToken) {
        this.needRefreshToken = needRefreshToken;
    }

    @Override
    public String toString() {

        // Prints the prefix "BaseData" for any subclass that does not override it and prints null
        // fields as "null", e.g. "BaseData(needRefreshToken=false, code=0, msg=null,
        // apiPath=null)" for a fresh object.
        StringBuilder builder = new StringBuilder("BaseData(needRefreshToken=");
        builder.append(this.needRefreshToken);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", msg=");
        builder.append(this.msg);
        builder.append(", apiPath=");
        builder.append(this.apiPath);
        builder.append(')');
        return builder.toString();
    }
}
