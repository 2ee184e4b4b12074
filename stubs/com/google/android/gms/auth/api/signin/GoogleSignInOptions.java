// Stand-in for Google Play services' Google sign-in's GoogleSignInOptions (not served): what the app asks of the account.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(true, false, null);

    private final boolean requestId;
    private final boolean requestEmail;
    private final String serverClientId;

    private GoogleSignInOptions(boolean requestId, boolean requestEmail, String serverClientId) {
        this.requestId = requestId;
        this.requestEmail = requestEmail;
        this.serverClientId = serverClientId;
    }

    public boolean isIdRequested() {
        return requestId;
    }

    public boolean isEmailRequested() {
        return requestEmail;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private boolean requestId;
        private boolean requestEmail;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.requestId = options.requestId;
            this.requestEmail = options.requestEmail;
            this.serverClientId = options.serverClientId;
        }

        public Builder requestId() {
            requestId = true;
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        /**
         * Only stores the client id, while in Play services this also marks an ID token as
         * requested.
         */
        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestId, requestEmail, serverClientId);
        }
    }
}
