/*
 * API options value identified only by accountName: equality and hashing both use that one field,
 * and DEFAULT is a shared instance built with a null name.
 */
package gms.connection;

import java.util.Arrays;

public class ApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final ApiOptions DEFAULT = new ApiOptions(null);
    public final String accountName;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ApiOptions)) {
            result = false;
        } else {
            ApiOptions apiOptions = (ApiOptions)object;
            // Objects2.equal treats two null names as equal, so two instances with no account
            // compare equal.
            result = Objects2.equal(this.accountName, apiOptions.accountName);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.accountName};
        return Arrays.hashCode(values);
    }

    public ApiOptions(String name) {
        this.accountName = null;
    }
}
