// Stand-in for the Facebook SDK's login LoginClient (sign-in is not rebuilt): only its login request type (d_2, renamed) is named by the code.
package com.facebook.login;

import java.util.Set;

public class LoginClient {
    /** A login request: the permissions asked for. */
    public static final class d_2 {
        public final Set<String> permissions;

        public d_2(Set<String> permissions) {
            this.permissions = permissions;
        }
    }
}
