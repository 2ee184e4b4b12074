/*
 * Holds constant integer IDs for four raw resources, read statically without any instance.
 */
package com.alroto.live.module.authen;

public final class R$raw {
    public static final int audio_video_com = 2131886081;
    public static final int awsconfiguration = 2131886082;
    public static final int keep = 2131886083;
    public static final int picture_music = 2131886084;

    private R$raw() {
    }
}
