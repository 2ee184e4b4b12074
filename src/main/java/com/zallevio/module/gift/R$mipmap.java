/*
 * Holds the integer ids of the module's mipmap images, one public static final int per image, so
 * code can pass an id such as R$mipmap.icon_close_com to resource-loading calls instead of a file
 * name. Each value follows the Android resource id layout: the top byte 0x7F marks the application
 * package, the next byte 0x0F is the mipmap type in this table, and the low 16 bits are the entry
 * index. The class holds only constants and cannot be instantiated, so it carries no state and
 * needs no call order.
 */
package com.zallevio.module.gift;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it; changing a value here without recompiling those classes leaves them holding the
 * old id.
 */
public final class R$mipmap {
  /**
   * Worked split: 0x7F0F0003 is package 0x7F, type 0x0F, entry 0x0003, and every field below
   * shares the 0x7F0F prefix.
   */
  public static final int bg_detail_img_boy_com = 0x7F0F0003;

  public static final int bg_detail_img_gril_com = 0x7F0F0004;

  public static final int bg_dialog_recomm = 0x7F0F0005;

  /**
   * Entry indexes skip numbers, here jumping from 0x0005 to 0x0009, so an id cannot be derived by
   * counting fields; reference the named constant instead of computing it.
   */
  public static final int bg_grid_loading_com = 0x7F0F0009;

  public static final int bg_login_com = 0x7F0F000E;

  public static final int bg_matching_dialog_com = 0x7F0F000F;

  public static final int bg_matching_dialog_video_com = 0x7F0F0010;

  public static final int bg_pic_line_black_com = 0x7F0F0013;

  public static final int bg_pic_line_com = 0x7F0F0014;

  public static final int btn_add_close_com = 0x7F0F001C;

  public static final int btn_add_open_com = 0x7F0F001D;

  public static final int btn_gift_com = 0x7F0F001F;

  public static final int btn_pic_com = 0x7F0F0022;

  public static final int btn_smile_com = 0x7F0F0023;

  public static final int btn_video_com = 0x7F0F0024;

  public static final int call_tip_bom_left_com = 0x7F0F0025;

  public static final int call_tip_bom_right_com = 0x7F0F0026;

  public static final int call_tip_top_com = 0x7F0F0027;

  public static final int charge_damond_com = 0x7F0F0028;

  public static final int com_picture_placeholder = 0x7F0F002C;

  public static final int comment_girl = 0x7F0F002D;

  public static final int comment_star = 0x7F0F002E;

  public static final int comment_star_fill = 0x7F0F002F;

  public static final int country_suo_com = 0x7F0F0030;

  public static final int detail_free_com = 0x7F0F0032;

  public static final int dialog_level_top_com = 0x7F0F0035;

  public static final int dialog_limit_text_com = 0x7F0F0037;

  public static final int diamond_big_com = 0x7F0F0039;

  public static final int diamond_small_com = 0x7F0F003A;

  public static final int earning_icon_nodetail = 0x7F0F004D;

  public static final int ic_arrow_right_red_com = 0x7F0F005D;

  /**
   * The selected and unselected variants sit on adjacent entries 0x005E and 0x005F.
   */
  public static final int ic_black_select = 0x7F0F005E;

  public static final int ic_black_unselect = 0x7F0F005F;

  public static final int ic_friend_level_com = 0x7F0F0065;

  public static final int ic_launcher = 0x7F0F006D;

  public static final int ic_matching_dialog_err_com = 0x7F0F0071;

  public static final int ic_update_top_com = 0x7F0F0079;

  public static final int icon_add_sak_com = 0x7F0F007C;

  public static final int icon_add_sak_ozo = 0x7F0F007D;

  public static final int icon_arrow_left_black_com = 0x7F0F0098;

  public static final int icon_back_recharge_method_com = 0x7F0F009F;

  public static final int icon_boy_com = 0x7F0F01A3;

  public static final int icon_cake = 0x7F0F01A7;

  public static final int icon_chat_btn_com = 0x7F0F01B0;

  public static final int icon_check_main = 0x7F0F01B8;

  public static final int icon_circle_close = 0x7F0F01B9;

  public static final int icon_close_com = 0x7F0F01BA;

  public static final int icon_close_gary_com = 0x7F0F01BB;

  public static final int icon_close_recharge_method_com = 0x7F0F01BD;

  public static final int icon_default_avatar_com = 0x7F0F01CF;

  /**
   * The nine big random placeholders take consecutive ids 0x7F0F01D1 through 0x7F0F01D9. Ids
   * generated at build time can shift when resources are added or removed, so choose one by name
   * rather than by adding an offset to the first.
   */
  public static final int icon_default_img_big_random1 = 0x7F0F01D1;

  public static final int icon_default_img_big_random2 = 0x7F0F01D2;

  public static final int icon_default_img_big_random3 = 0x7F0F01D3;

  public static final int icon_default_img_big_random4 = 0x7F0F01D4;

  public static final int icon_default_img_big_random5 = 0x7F0F01D5;

  public static final int icon_default_img_big_random6 = 0x7F0F01D6;

  public static final int icon_default_img_big_random7 = 0x7F0F01D7;

  public static final int icon_default_img_big_random8 = 0x7F0F01D8;

  public static final int icon_default_img_big_random9 = 0x7F0F01D9;

  /**
   * The small random set continues straight on from the big set, 0x7F0F01DA through 0x7F0F01E2,
   * again nine consecutive entries.
   */
  public static final int icon_default_img_random1 = 0x7F0F01DA;

  public static final int icon_default_img_random2 = 0x7F0F01DB;

  public static final int icon_default_img_random3 = 0x7F0F01DC;

  public static final int icon_default_img_random4 = 0x7F0F01DD;

  public static final int icon_default_img_random5 = 0x7F0F01DE;

  public static final int icon_default_img_random6 = 0x7F0F01DF;

  public static final int icon_default_img_random7 = 0x7F0F01E0;

  public static final int icon_default_img_random8 = 0x7F0F01E1;

  public static final int icon_default_img_random9 = 0x7F0F01E2;

  public static final int icon_define_sel_com = 0x7F0F01E3;

  public static final int icon_edit_small_com = 0x7F0F01E4;

  public static final int icon_famale_com = 0x7F0F01F5;

  public static final int icon_gift_small_com = 0x7F0F0200;

  public static final int icon_girl_com = 0x7F0F0201;

  public static final int icon_gold_small_com = 0x7F0F0203;

  /**
   * The three greeting voice frames have consecutive entries 0x021F, 0x0220 and 0x0221, followed
   * directly by the idle icon at 0x0222.
   */
  public static final int icon_greet_list_voice_play1 = 0x7F0F021F;

  public static final int icon_greet_list_voice_play2 = 0x7F0F0220;

  public static final int icon_greet_list_voice_play3 = 0x7F0F0221;

  public static final int icon_greet_voice_normal = 0x7F0F0222;

  public static final int icon_home_hi = 0x7F0F0236;

  public static final int icon_lib_update_app_update_com = 0x7F0F023E;

  public static final int icon_love_main = 0x7F0F02BB;

  public static final int icon_main_add_com = 0x7F0F02BC;

  public static final int icon_male_com = 0x7F0F02FF;

  public static final int icon_message_award_bg = 0x7F0F0304;

  public static final int icon_message_award_coin = 0x7F0F0305;

  public static final int icon_message_award_coin_small = 0x7F0F0306;

  public static final int icon_message_award_diamond = 0x7F0F0307;

  public static final int icon_message_award_diamond_small = 0x7F0F0308;

  public static final int icon_message_block = 0x7F0F0309;

  public static final int icon_message_qbt = 0x7F0F030D;

  public static final int icon_message_red_bag = 0x7F0F030E;

  public static final int icon_message_red_bag_alph = 0x7F0F030F;

  public static final int icon_not_data = 0x7F0F031E;

  public static final int icon_official_id_com = 0x7F0F031F;

  public static final int icon_recharge_method_diamond_com = 0x7F0F0330;

  /**
   * The normal and selected recharge-method icons are adjacent entries 0x0341 and 0x0342.
   */
  public static final int icon_select_recharge_method_normal_com = 0x7F0F0341;

  public static final int icon_select_recharge_method_selected_com = 0x7F0F0342;

  public static final int icon_sign_female = 0x7F0F034E;

  public static final int icon_sign_male = 0x7F0F034F;

  public static final int icon_sketch_com = 0x7F0F0350;

  public static final int icon_star_noselect_com = 0x7F0F0356;

  public static final int icon_star_select_com = 0x7F0F0357;

  /**
   * Received and sent voice frames are numbered 1 to 3 each: the received frames sit at 0x0388 to
   * 0x038A and the sent ones at 0x038D to 0x038F, with the plain receive and send icons at 0x0387
   * and 0x038C just before each run.
   */
  public static final int icon_voice_receive_ozo = 0x7F0F0387;

  public static final int icon_voice_received_play1 = 0x7F0F0388;

  public static final int icon_voice_received_play2 = 0x7F0F0389;

  public static final int icon_voice_received_play3 = 0x7F0F038A;

  public static final int icon_voice_send_ozo = 0x7F0F038C;

  public static final int icon_voice_send_play1 = 0x7F0F038D;

  public static final int icon_voice_send_play2 = 0x7F0F038E;

  public static final int icon_voice_send_play3 = 0x7F0F038F;

  public static final int icon_white_back_arrow_com = 0x7F0F0391;

  public static final int icon_withe_arrows_back_com = 0x7F0F0392;

  public static final int item_delete_com = 0x7F0F039D;

  public static final int item_move_com = 0x7F0F039E;

  public static final int item_video_com = 0x7F0F039F;

  public static final int main_click_com = 0x7F0F03A1;

  public static final int main_follow_com = 0x7F0F03A2;

  public static final int main_local_com = 0x7F0F03A6;

  public static final int main_unclick_com = 0x7F0F03AB;

  public static final int main_unfollow_com = 0x7F0F03AC;

  public static final int message_antifraudalert = 0x7F0F03AD;

  public static final int message_audio_left = 0x7F0F03AE;

  public static final int message_audio_right = 0x7F0F03AF;

  public static final int mine_famale_com = 0x7F0F03B5;

  public static final int mine_male_com = 0x7F0F03B6;

  public static final int select_gender_com = 0x7F0F03BB;

  public static final int set_common_add_com = 0x7F0F03BD;

  public static final int set_plugin_com = 0x7F0F03BE;

  public static final int site_note_bg = 0x7F0F03C0;

  public static final int time_tilter = 0x7F0F03C9;

  public static final int user_icon_comment = 0x7F0F03CF;

  /**
   * Private constructor blocks instantiation; the class serves only as a namespace for the
   * constants above.
   */
  private R$mipmap() {}
}
