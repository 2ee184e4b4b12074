/*
 * Declares a holder class of int constants for boolean resource names, valued 0x7f050000 through
 * 0x7f050019 in listed order with no gaps.
 */
package com.alroto.live.module.authen;

public final class R$bool {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private R$bool() {
    }

    /**
     * These ints are IDs, not the boolean settings themselves: each field only identifies where a
     * true or false value is kept. Testing the int directly, as in rc_read_receipt != 0, is always
     * true, because every value here is nonzero.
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
    /**
     * The mixed-case name rc_location_2D is kept as written; Java names are case-sensitive, so it
     * must be referenced with the capital D.
     */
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
    public static final int workmanager_test_configuration = 0x7f050019;
}
