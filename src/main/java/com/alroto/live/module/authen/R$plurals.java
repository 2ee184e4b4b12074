/*
 * Holds one constant integer ID for a plurals resource, read statically.
 */
package com.alroto.live.module.authen;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131820544;

    private R$plurals() {
    }
}
