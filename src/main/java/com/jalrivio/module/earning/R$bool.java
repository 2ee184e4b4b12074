/*
 * Maps boolean resource names, covering action bar and button text defaults, system service
 * switches and many rc_ feature flags, to compile-time ids with type byte 0x05.
 */
package com.jalrivio.module.earning;

public final class R$bool {
  /**
   * Each int is the id of a boolean resource, not the flag's value; code reads the setting by
   * resolving the id through the platform resources, so the boolean can vary by configuration
   * while this constant stays the same.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f050000;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static final int enable_system_alarm_service_default = 0x7f050002;
  public static final int enable_system_foreground_service_default = 0x7f050003;
  public static final int enable_system_job_service_default = 0x7f050004;
  public static final int mtrl_btn_textappearance_all_caps = 0x7f050005;
  public static final int rc_enable_automatic_download_voice_msg = 0x7f050006;
  public static final int rc_enable_mentioned_message = 0x7f050007;
  public static final int rc_enable_message_recall = 0x7f050008;
  public static final int rc_enable_send_combine_message = 0x7f050009;
  public static final int rc_enable_sync_read_status = 0x7f05000a;
  public static final int rc_enable_unread_mention = 0x7f05000b;
  public static final int rc_extension_history = 0x7f05000c;
  public static final int rc_is_show_warning_notification = 0x7f05000d;
  public static final int rc_location_2D = 0x7f05000e;
  public static final int rc_media_selector_contain_video = 0x7f05000f;
  public static final int rc_open_destruct_plugin = 0x7f050010;
  public static final int rc_play_audio_continuous = 0x7f050011;
  public static final int rc_q_storage_mode_enable = 0x7f050012;
  public static final int rc_read_receipt = 0x7f050013;
  public static final int rc_secure_shared_preferences = 0x7f050014;
  public static final int rc_set_java_script_enabled = 0x7f050015;
  public static final int rc_sound_in_foreground = 0x7f050016;
  public static final int rc_typing_status = 0x7f050017;
  public static final int rc_wipe_out_notification_message = 0x7f050018;
  /**
   * As the last entry, 0x7f050019 is index 25, so the 26 fields here run from 0x7f050000 without
   * any gap.
   */
  public static final int workmanager_test_configuration = 0x7f050019;
  
  /**
   * Private so the class cannot be instantiated; it exists only to hold these ids.
   */
  private R$bool() {}
}
