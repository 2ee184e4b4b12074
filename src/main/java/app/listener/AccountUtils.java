/*
 * Null-safe comparison of a given string with the value that the account manager singleton's
 * getGender returns.
 */
package app.listener;

import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import java.util.Objects;

public final class AccountUtils {

    public static boolean isCurrentAccount(String accountId) {
        return Objects.equals(OzoAccountManager.getInstance().getGender(), accountId);
    }
}
