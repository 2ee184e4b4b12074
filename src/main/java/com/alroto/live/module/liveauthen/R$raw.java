/*
 * Integer IDs, prefixed 0x7f12, for raw resources, which Android reads as unprocessed streams
 * through Resources.openRawResource.
 */
package com.alroto.live.module.liveauthen;

public final class R$raw {
  public static final int audio_video_com = 0x7f120001;

  public static final int awsconfiguration = 0x7f120002;

  public static final int keep = 0x7f120003;

  public static final int picture_music = 0x7f120004;

  private R$raw() {
  }
}
