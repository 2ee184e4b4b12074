/*
 * Holds constant int IDs for four raw resource files, numbered consecutively from 2131886081 to
 * 2131886084 in name order.
 */
package com.alroto.ozo.module.main;

public final class R$raw {
  public static final int audio_video_com = 2131886081;

  public static final int awsconfiguration = 2131886082;

  public static final int keep = 2131886083;

  public static final int picture_music = 2131886084;

  private R$raw() {
  }
}
