/*
 * Connection states, each with a numeric code and a description. Codes do not follow declaration
 * order (CONNECTED, declared last, is 0), so match on getCode, not ordinal.
 */
package com.zallevio.lib.im.iface;

public enum ConnectStatus {
    KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
    CONN_USER_BLOCKED(6, "User blocked by admin"),
    SIGN_OUT(12, "user sign out"),
    TIME_OUT(13, "连接超时"),
    TOKEN_INCORRECT(14, "Token 不正确"),
    CONNECTED(0, "已链接"),
    ;

    ConnectStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private final int code;

    private final String desc;

    public final int getCode() {
        return code;
    }

    public final String getDesc() {
        return desc;
    }
}
