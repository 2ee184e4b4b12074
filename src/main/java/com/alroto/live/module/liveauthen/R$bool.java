/*
 * Holds IDs of boolean resources under type 0x04, so code reads configuration flags through
 * Android's boolean lookup. The resolved value can then differ by resource configuration while the
 * ID stays fixed.
 */
package com.alroto.live.module.liveauthen;

public final class R$bool {
  /**
   * A constant here is only the ID. The true or false value lives in the resources and must be
   * read through a lookup, because the integer itself says nothing about the flag.
   */
  public static final int abc_action_bar_embed_tabs=0x7f040000;
  public static final int abc_config_actionMenuItemAllCaps=0x7f040001;
  public static final int enable_system_alarm_service_default=0x7f040002;
  public static final int enable_system_foreground_service_default=0x7f040003;
  public static final int enable_system_job_service_default=0x7f040004;
  public static final int mtrl_btn_textappearance_all_caps=0x7f040005;
  public static final int rc_enable_automatic_download_voice_msg=0x7f040006;
  public static final int rc_enable_mentioned_message=0x7f040007;
  public static final int rc_enable_message_recall=0x7f040008;
  public static final int rc_enable_send_combine_message=0x7f040009;
  public static final int rc_enable_sync_read_status=0x7f04000a;
  public static final int rc_enable_unread_mention=0x7f04000b;
  public static final int rc_extension_history=0x7f04000c;
  public static final int rc_is_show_warning_notification=0x7f04000d;
  public static final int rc_location_2D=0x7f04000e;
  public static final int rc_media_selector_contain_video=0x7f04000f;
  public static final int rc_open_destruct_plugin=0x7f040010;
  public static final int rc_play_audio_continuous=0x7f040011;
  public static final int rc_q_storage_mode_enable=0x7f040012;
  public static final int rc_read_receipt=0x7f040013;
  public static final int rc_secure_shared_preferences=0x7f040014;
  public static final int rc_set_java_script_enabled=0x7f040015;
  public static final int rc_sound_in_foreground=0x7f040016;
  public static final int rc_typing_status=0x7f040017;
  public static final int rc_wipe_out_notification_message=0x7f040018;
  public static final int workmanager_test_configuration=0x7f040019;

  /**
   * The private constructor stops instantiation, since every field is static.
   */
  private R$bool() {}
}
