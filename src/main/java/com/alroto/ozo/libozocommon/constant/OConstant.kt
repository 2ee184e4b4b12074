package com.alroto.ozo.libozocommon.constant

/**
 * App-wide constants.
 */
object OConstant {
    /**
     * AES key (16 bytes) for the account and order ids that a purchase carries obfuscated; the
     * back end decrypts them with the same key.
     */
    const val PWD_AES_KEY = "ozoPurchaseKey16"
}
