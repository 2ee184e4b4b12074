/*
 * Holds four raw resource ids, 0x7f120001 through 0x7f120004, with no gaps; a private constructor
 * keeps the class from being instantiated.
 */
package com.alroto.live.module.invite;

public final class R$raw {
  public static final int audio_video_com = 0x7f120001;
  
  public static final int awsconfiguration = 0x7f120002;
  
  public static final int keep = 0x7f120003;
  
  public static final int picture_music = 0x7f120004;

  private R$raw() {}
}
