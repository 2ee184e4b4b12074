/*
 * Gives int ids to four raw resources, numbered 0x7f120001 to 0x7f120004 in the alphabetical order
 * of their names.
 */
package com.jalrivio.module.greet;

public final class R$raw {
  public static final int audio_video_com = 0x7f120001;
  public static final int awsconfiguration = 0x7f120002;
  public static final int keep = 0x7f120003;
  public static final int picture_music = 0x7f120004;

  private R$raw() {}
}
