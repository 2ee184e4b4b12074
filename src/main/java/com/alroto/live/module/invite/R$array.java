/*
 * Lists integer IDs of array resources under type byte 0x03, so a value such as 0x7f03000a decodes
 * to package 0x7f, type 0x03, entry 10; the sixteen constants run consecutively from entry 0 to 15
 * and the class cannot be instantiated.
 */
package com.alroto.live.module.invite;

public final class R$array {
  public static final int rc_apk_file_suffix = 0x7f030000;

  public static final int rc_audio_file_suffix = 0x7f030001;

  public static final int rc_emoji_code = 0x7f030002;

  public static final int rc_emoji_description = 0x7f030003;

  public static final int rc_emoji_res = 0x7f030004;

  public static final int rc_excel_file_suffix = 0x7f030005;

  public static final int rc_file_file_suffix = 0x7f030006;

  public static final int rc_image_file_suffix = 0x7f030007;

  public static final int rc_key_file_suffix = 0x7f030008;

  public static final int rc_numbers_file_suffix = 0x7f030009;

  public static final int rc_other_file_suffix = 0x7f03000a;

  public static final int rc_pages_file_suffix = 0x7f03000b;

  public static final int rc_pdf_file_suffix = 0x7f03000c;

  public static final int rc_ppt_file_suffix = 0x7f03000d;

  public static final int rc_video_file_suffix = 0x7f03000e;

  public static final int rc_word_file_suffix = 0x7f03000f;

  private R$array() {}
}
