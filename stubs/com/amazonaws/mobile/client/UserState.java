// Stand-in for the AWS Android SDK' mobile client's UserState (not served).
package com.amazonaws.mobile.client;

public enum UserState {
    SIGNED_IN, GUEST, SIGNED_OUT, SIGNED_OUT_FEDERATED_TOKENS_INVALID, SIGNED_OUT_USER_POOLS_TOKENS_INVALID, UNKNOWN
}
