/*
 * Holds int handles for the app's mipmap image resources, one public static final field per
 * resource, which code passes to Android resource APIs instead of file names. Every value shares
 * the 0x7f0f high half. Under the standard Android resource ID layout, 0x7f marks the app's own
 * package, 0x0f marks the resource type, and the low 16 bits index the entry. The fields carry no
 * state or behaviour and need no call order, so the class only gathers the constants under one
 * name.
 */
package com.alroto.live.module.liveauthen;

/**
 * Final, with only a private constructor, so the type works purely as a namespace: nothing can
 * subclass it, and outside code cannot create an instance.
 */
public final class R$mipmap {
  /**
   * Each field is a compile-time constant, so Java copies its number into every class compiled
   * against it. A caller keeps the old number until it is rebuilt, and the field can also serve as
   * a switch case label.
   */
  public static final int bg_detail_img_boy_com = 0x7f0f0003;

  /**
   * Throughout the class, IDs rise with the alphabetical order of the names. For example,
   * bg_detail_img_boy_com (0x0003) sorts before bg_detail_img_gril_com (0x0004), which sorts
   * before bg_dialog_recomm (0x0005).
   */
  public static final int bg_detail_img_gril_com = 0x7f0f0004;

  public static final int bg_dialog_recomm = 0x7f0f0005;

  public static final int bg_grid_loading_com = 0x7f0f0009;

  public static final int bg_login_com = 0x7f0f000e;

  public static final int bg_matching_dialog_com = 0x7f0f000f;

  public static final int bg_matching_dialog_video_com = 0x7f0f0010;

  public static final int bg_pic_line_black_com = 0x7f0f0013;

  public static final int bg_pic_line_com = 0x7f0f0014;

  public static final int btn_add_close_com = 0x7f0f001c;

  public static final int btn_add_open_com = 0x7f0f001d;

  public static final int btn_gift_com = 0x7f0f001f;

  public static final int btn_pic_com = 0x7f0f0022;

  public static final int btn_smile_com = 0x7f0f0023;

  public static final int btn_video_com = 0x7f0f0024;

  public static final int call_tip_bom_left_com = 0x7f0f0025;

  public static final int call_tip_bom_right_com = 0x7f0f0026;

  public static final int call_tip_top_com = 0x7f0f0027;

  public static final int charge_damond_com = 0x7f0f0028;

  public static final int check_review = 0x7f0f002a;

  public static final int check_tip_top = 0x7f0f002b;

  /**
   * The fields are plain ints with no type tag, so the compiler cannot stop one of these mipmap
   * IDs from being passed where a string or layout ID is expected.
   */
  public static final int com_picture_placeholder = 0x7f0f002c;

  public static final int comment_girl = 0x7f0f002d;

  public static final int comment_star = 0x7f0f002e;

  public static final int comment_star_fill = 0x7f0f002f;

  public static final int country_suo_com = 0x7f0f0030;

  public static final int detail_free_com = 0x7f0f0032;

  public static final int dialog_level_top_com = 0x7f0f0035;

  public static final int dialog_limit_text_com = 0x7f0f0037;

  public static final int diamond_big_com = 0x7f0f0039;

  public static final int diamond_small_com = 0x7f0f003a;

  public static final int earning_icon_nodetail = 0x7f0f004d;

  public static final int ic_arrow_right_red_com = 0x7f0f005d;

  public static final int ic_black_select = 0x7f0f005e;

  public static final int ic_black_unselect = 0x7f0f005f;

  public static final int ic_friend_level_com = 0x7f0f0065;

  /**
   * Only an int lives here; Resources resolves the image behind it at runtime, picking the density
   * variant for the current device.
   */
  public static final int ic_launcher = 0x7f0f006d;

  public static final int ic_matching_dialog_err_com = 0x7f0f0071;

  public static final int ic_update_top_com = 0x7f0f0079;

  public static final int icon_add = 0x7f0f007b;

  public static final int icon_add_sak_com = 0x7f0f007c;

  public static final int icon_add_sak_ozo = 0x7f0f007d;

  public static final int icon_arrow_left_black_com = 0x7f0f0098;

  public static final int icon_back_recharge_method_com = 0x7f0f009f;

  public static final int icon_boy_com = 0x7f0f01a3;

  public static final int icon_cake = 0x7f0f01a7;

  public static final int icon_chat_btn_com = 0x7f0f01b0;

  public static final int icon_check_main = 0x7f0f01b8;

  public static final int icon_circle_close = 0x7f0f01b9;

  public static final int icon_close_com = 0x7f0f01ba;

  public static final int icon_close_gary_com = 0x7f0f01bb;

  public static final int icon_close_recharge_method_com = 0x7f0f01bd;

  public static final int icon_default_avatar_com = 0x7f0f01cf;

  /**
   * The nine big_random IDs run consecutively from 0x01d1 to 0x01d9, so
   * icon_default_img_big_random1 + k gives variant k + 1 for k from 0 to 8. For example, random1 +
   * 4 = 0x7f0f01d5, which is icon_default_img_big_random5.
   */
  public static final int icon_default_img_big_random1 = 0x7f0f01d1;

  public static final int icon_default_img_big_random2 = 0x7f0f01d2;

  public static final int icon_default_img_big_random3 = 0x7f0f01d3;

  public static final int icon_default_img_big_random4 = 0x7f0f01d4;

  public static final int icon_default_img_big_random5 = 0x7f0f01d5;

  public static final int icon_default_img_big_random6 = 0x7f0f01d6;

  public static final int icon_default_img_big_random7 = 0x7f0f01d7;

  public static final int icon_default_img_big_random8 = 0x7f0f01d8;

  public static final int icon_default_img_big_random9 = 0x7f0f01d9;

  /**
   * This series runs from 0x01da to 0x01e2, straight after big_random9 at 0x01d9, so the two
   * series form one unbroken run of eighteen IDs. For example, icon_default_img_random1 + 8 =
   * 0x7f0f01e2, which is icon_default_img_random9.
   */
  public static final int icon_default_img_random1 = 0x7f0f01da;

  public static final int icon_default_img_random2 = 0x7f0f01db;

  public static final int icon_default_img_random3 = 0x7f0f01dc;

  public static final int icon_default_img_random4 = 0x7f0f01dd;

  public static final int icon_default_img_random5 = 0x7f0f01de;

  public static final int icon_default_img_random6 = 0x7f0f01df;

  public static final int icon_default_img_random7 = 0x7f0f01e0;

  public static final int icon_default_img_random8 = 0x7f0f01e1;

  public static final int icon_default_img_random9 = 0x7f0f01e2;

  public static final int icon_define_sel_com = 0x7f0f01e3;

  public static final int icon_edit_small_com = 0x7f0f01e4;

  public static final int icon_education_new = 0x7f0f01e5;

  public static final int icon_eduction = 0x7f0f01e6;

  public static final int icon_famale_com = 0x7f0f01f5;

  public static final int icon_gift_small_com = 0x7f0f0200;

  public static final int icon_girl_com = 0x7f0f0201;

  public static final int icon_gold_small_com = 0x7f0f0203;

  public static final int icon_gray_back = 0x7f0f0205;

  /**
   * play1 to play3 sit at consecutive IDs 0x021f to 0x0221, and icon_greet_voice_normal follows
   * directly at 0x0222.
   */
  public static final int icon_greet_list_voice_play1 = 0x7f0f021f;

  public static final int icon_greet_list_voice_play2 = 0x7f0f0220;

  public static final int icon_greet_list_voice_play3 = 0x7f0f0221;

  public static final int icon_greet_voice_normal = 0x7f0f0222;

  public static final int icon_height = 0x7f0f0234;

  public static final int icon_height_new = 0x7f0f0235;

  public static final int icon_home_hi = 0x7f0f0236;

  public static final int icon_lib_update_app_update_com = 0x7f0f023e;

  public static final int icon_love_main = 0x7f0f02bb;

  public static final int icon_main_add_com = 0x7f0f02bc;

  public static final int icon_male_com = 0x7f0f02ff;

  public static final int icon_message_award_bg = 0x7f0f0304;

  public static final int icon_message_award_coin = 0x7f0f0305;

  public static final int icon_message_award_coin_small = 0x7f0f0306;

  public static final int icon_message_award_diamond = 0x7f0f0307;

  public static final int icon_message_award_diamond_small = 0x7f0f0308;

  public static final int icon_message_block = 0x7f0f0309;

  public static final int icon_message_qbt = 0x7f0f030d;

  public static final int icon_message_red_bag = 0x7f0f030e;

  public static final int icon_message_red_bag_alph = 0x7f0f030f;

  public static final int icon_not_data = 0x7f0f031e;

  public static final int icon_official_id_com = 0x7f0f031f;

  public static final int icon_recharge_method_diamond_com = 0x7f0f0330;

  public static final int icon_select_recharge_method_normal_com = 0x7f0f0341;

  public static final int icon_select_recharge_method_selected_com = 0x7f0f0342;

  public static final int icon_select_video = 0x7f0f0343;

  public static final int icon_sg = 0x7f0f0349;

  public static final int icon_sign_female = 0x7f0f034e;

  public static final int icon_sign_male = 0x7f0f034f;

  public static final int icon_sketch_com = 0x7f0f0350;

  public static final int icon_star_noselect_com = 0x7f0f0356;

  public static final int icon_star_select_com = 0x7f0f0357;

  public static final int icon_verification_education = 0x7f0f0379;

  public static final int icon_verification_height = 0x7f0f037a;

  public static final int icon_verification_language = 0x7f0f037b;

  public static final int icon_verification_occupation = 0x7f0f037c;

  public static final int icon_verification_photo = 0x7f0f037d;

  public static final int icon_verification_video = 0x7f0f037e;

  public static final int icon_video_play = 0x7f0f0383;

  public static final int icon_voice_receive_ozo = 0x7f0f0387;

  /**
   * received_play1 to received_play3 are consecutive at 0x0388 to 0x038a, so play1 + 2 equals
   * play3.
   */
  public static final int icon_voice_received_play1 = 0x7f0f0388;

  public static final int icon_voice_received_play2 = 0x7f0f0389;

  public static final int icon_voice_received_play3 = 0x7f0f038a;

  public static final int icon_voice_send_ozo = 0x7f0f038c;

  /**
   * send_play1 to send_play3 are likewise consecutive at 0x038d to 0x038f, matching the spacing of
   * the received series.
   */
  public static final int icon_voice_send_play1 = 0x7f0f038d;

  public static final int icon_voice_send_play2 = 0x7f0f038e;

  public static final int icon_voice_send_play3 = 0x7f0f038f;

  public static final int icon_white_back_arrow_com = 0x7f0f0391;

  public static final int icon_withe_arrows_back_com = 0x7f0f0392;

  public static final int icon_work = 0x7f0f0393;

  public static final int icon_work_new = 0x7f0f0394;

  public static final int item_delete_com = 0x7f0f039d;

  public static final int item_move_com = 0x7f0f039e;

  public static final int item_video_com = 0x7f0f039f;

  public static final int live_auther_video_top = 0x7f0f03a0;

  public static final int main_click_com = 0x7f0f03a1;

  public static final int main_follow_com = 0x7f0f03a2;

  public static final int main_local_com = 0x7f0f03a6;

  public static final int main_unclick_com = 0x7f0f03ab;

  public static final int main_unfollow_com = 0x7f0f03ac;

  public static final int message_antifraudalert = 0x7f0f03ad;

  public static final int message_audio_left = 0x7f0f03ae;

  public static final int message_audio_right = 0x7f0f03af;

  public static final int mine_famale_com = 0x7f0f03b5;

  public static final int mine_male_com = 0x7f0f03b6;

  public static final int pic_failure = 0x7f0f03b7;

  public static final int select_gender_com = 0x7f0f03bb;

  public static final int select_height_thumb = 0x7f0f03bc;

  public static final int set_common_add_com = 0x7f0f03bd;

  public static final int set_plugin_com = 0x7f0f03be;

  public static final int site_note_bg = 0x7f0f03c0;

  public static final int time_tilter = 0x7f0f03c9;

  public static final int user_icon_comment = 0x7f0f03cf;

  public static final int verified_success_avatar = 0x7f0f03d1;

  /**
   * Private and empty, so no instance can be made from outside. Every member is static, so an
   * instance would hold nothing anyway.
   */
  private R$mipmap() {
  }
}
