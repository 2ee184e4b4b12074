/*
 * Gives each mipmap image resource of this module a fixed int id, so other code can name an image
 * by a constant rather than by a string. Every value shares the prefix 0x7f0f and follows
 * Android's resource id layout of a package byte, a type byte and a 16-bit entry: 0x7f0f0003
 * splits into package 0x7f, type 0x0f and entry 0x0003. Down the file the values rise with the
 * alphabetical order of the field names, from 0x7f0f0003 to 0x7f0f03cf. The class holds constants
 * only, with no state and no calls.
 */
package com.jalrivio.module.greet;

/**
 * Because the class is final and has a private constructor, it can be neither subclassed nor
 * instantiated, so its fields are reached only as static constants.
 */
public final class R$mipmap {
  /**
   * Each field is a static final int set from a literal, which Java treats as a compile-time
   * constant and copies into every class that reads it, so a changed value reaches those classes
   * only after they are recompiled. The top byte 0x7f keeps the sign bit clear, so every value is
   * positive: 0x7f0f0003 is 127 x 16777216 + 15 x 65536 + 3 = 2131689475.
   */
  public static final int bg_detail_img_boy_com = 0x7f0f0003;
  public static final int bg_detail_img_gril_com = 0x7f0f0004;
  public static final int bg_dialog_recomm = 0x7f0f0005;
  public static final int bg_greet_voice = 0x7f0f0007;
  public static final int bg_greet_voice_recording = 0x7f0f0008;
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
  public static final int greet_bg_voice_record = 0x7f0f0053;
  public static final int greet_btn_voice = 0x7f0f0054;
  public static final int greet_btn_voice_record = 0x7f0f0055;
  public static final int greet_ic_voice = 0x7f0f0056;
  public static final int greet_ic_voice_normal = 0x7f0f0057;
  public static final int greet_ic_voice_record = 0x7f0f0058;
  /**
   * The three play frames take the consecutive entries 0x0059, 0x005a and 0x005b, so frame n here
   * equals greet_voice_add_play1 plus n minus 1 for as long as these values stay as they are.
   */
  public static final int greet_voice_add_play1 = 0x7f0f0059;
  public static final int greet_voice_add_play2 = 0x7f0f005a;
  public static final int greet_voice_add_play3 = 0x7f0f005b;
  public static final int ic_arrow_right_red_com = 0x7f0f005d;
  public static final int ic_black_select = 0x7f0f005e;
  public static final int ic_black_unselect = 0x7f0f005f;
  public static final int ic_friend_level_com = 0x7f0f0065;
  public static final int ic_greet_list_empty = 0x7f0f0066;
  public static final int ic_greet_status_default = 0x7f0f0067;
  public static final int ic_greet_status_under_review = 0x7f0f0068;
  public static final int ic_launcher = 0x7f0f006d;
  public static final int ic_matching_dialog_err_com = 0x7f0f0071;
  public static final int ic_update_top_com = 0x7f0f0079;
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
   * The nine big_random ids run consecutively from 0x7f0f01d1 to 0x7f0f01d9, and the plain random
   * series after them continues at 0x7f0f01da, so the eighteen values form one unbroken run with
   * no other field between them.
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
   * For this series, randomN equals icon_default_img_random1 plus N minus 1; for N = 9 that gives
   * 0x7f0f01da + 8 = 0x7f0f01e2, which matches the random9 field below.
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
  public static final int icon_famale_com = 0x7f0f01f5;
  public static final int icon_gift_small_com = 0x7f0f0200;
  public static final int icon_girl_com = 0x7f0f0201;
  public static final int icon_gold_small_com = 0x7f0f0203;
  /**
   * As in the other play-frame series, play1 to play3 here take consecutive ids, 0x7f0f021f to
   * 0x7f0f0221.
   */
  public static final int icon_greet_list_voice_play1 = 0x7f0f021f;
  public static final int icon_greet_list_voice_play2 = 0x7f0f0220;
  public static final int icon_greet_list_voice_play3 = 0x7f0f0221;
  public static final int icon_greet_voice_normal = 0x7f0f0222;
  public static final int icon_home_hi = 0x7f0f0236;
  public static final int icon_lib_update_app_update_com = 0x7f0f023e;
  public static final int icon_love_main = 0x7f0f02bb;
  public static final int icon_main_add_com = 0x7f0f02bc;
  public static final int icon_male_com = 0x7f0f02ff;
  /**
   * The five icon_message_award fields hold the consecutive entries 0x0304 through 0x0308, in the
   * alphabetical order of their suffixes bg, coin, coin_small, diamond and diamond_small.
   */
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
  public static final int icon_sign_female = 0x7f0f034e;
  public static final int icon_sign_male = 0x7f0f034f;
  public static final int icon_sketch_com = 0x7f0f0350;
  public static final int icon_star_noselect_com = 0x7f0f0356;
  public static final int icon_star_select_com = 0x7f0f0357;
  /**
   * icon_voice_receive_ozo sorts before icon_voice_received_play1 because the underscore character
   * has a lower code than d, which is why its id 0x7f0f0387 is the smaller of the two.
   */
  public static final int icon_voice_receive_ozo = 0x7f0f0387;
  public static final int icon_voice_received_play1 = 0x7f0f0388;
  public static final int icon_voice_received_play2 = 0x7f0f0389;
  public static final int icon_voice_received_play3 = 0x7f0f038a;
  /**
   * The send series repeats the receive layout: the ozo entry at 0x7f0f038c is followed directly
   * by play1 to play3 at 0x7f0f038d to 0x7f0f038f.
   */
  public static final int icon_voice_send_ozo = 0x7f0f038c;
  public static final int icon_voice_send_play1 = 0x7f0f038d;
  public static final int icon_voice_send_play2 = 0x7f0f038e;
  public static final int icon_voice_send_play3 = 0x7f0f038f;
  public static final int icon_white_back_arrow_com = 0x7f0f0391;
  public static final int icon_withe_arrows_back_com = 0x7f0f0392;
  public static final int item_delete_com = 0x7f0f039d;
  public static final int item_move_com = 0x7f0f039e;
  public static final int item_video_com = 0x7f0f039f;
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
  public static final int select_gender_com = 0x7f0f03bb;
  public static final int set_common_add_com = 0x7f0f03bd;
  public static final int set_plugin_com = 0x7f0f03be;
  public static final int site_note_bg = 0x7f0f03c0;
  public static final int time_tilter = 0x7f0f03c9;
  /**
   * This last field carries the highest value in the class, 0x7f0f03cf, which matches its place at
   * the end of the alphabetical order.
   */
  public static final int user_icon_comment = 0x7f0f03cf;

  /**
   * The empty private constructor stops other classes from creating instances, and because it is
   * the only constructor Java adds no default public one.
   */
  private R$mipmap() {}
}
