/*
 * Holds ids of four raw resource files, type byte 0x12, entries 0x0001 to 0x0004; raw resources
 * are read as uninterpreted byte streams.
 */
package com.zallevio.module.gift;

public final class R$raw {
  public static final int audio_video_com = 0x7F120001;

  public static final int awsconfiguration = 0x7F120002;

  public static final int keep = 0x7F120003;

  public static final int picture_music = 0x7F120004;

  private R$raw() {}
}
