/*
 * Maps each mipmap image name in this module to a fixed int ID, held as public static final fields
 * of a final class that cannot be instantiated. Code elsewhere names an image by a field such as
 * R$mipmap.icon_close_com instead of by a literal number; the class keeps no state and runs no
 * logic. The values rise in the same order as the field names sort, from 2131689472 up to
 * 2131690448, and all of them lie below R$navigation's 2131755011, so none collides with an ID in
 * the other resource classes shown. Each field is a constant variable, so Java copies its value
 * into every class that reads it at build time; a changed number reaches only callers rebuilt
 * against it.
 */
package com.alroto.ozo.module.main;

/**
 * Because every field is a constant expression and no two values are equal, any of them can serve
 * as a case label in the same switch without a duplicate-label error.
 */
public final class R$mipmap {
  /**
   * The three anchor_state_ images take consecutive IDs 2131689472 to 2131689474, the lowest
   * values in the class; nothing here ties a state to its image, so a caller must name the field
   * it wants.
   */
  public static final int anchor_state_danger = 2131689472;

  public static final int anchor_state_lose = 2131689473;

  public static final int anchor_state_normal = 2131689474;

  public static final int bg_detail_img_boy_com = 2131689475;

  public static final int bg_detail_img_gril_com = 2131689476;

  public static final int bg_dialog_recomm = 2131689477;

  /**
   * Neighbouring names need not have neighbouring values: bg_dialog_recomm is 2131689477 but
   * bg_greet_voice is 2131689479, so an ID can never be worked out by adding one to the field
   * before it.
   */
  public static final int bg_greet_voice = 2131689479;

  public static final int bg_greet_voice_recording = 2131689480;

  public static final int bg_grid_loading_com = 2131689481;

  public static final int bg_guide_tip_main = 2131689482;

  public static final int bg_home_banner_mask_main = 2131689483;

  public static final int bg_login_com = 2131689486;

  public static final int bg_matching_dialog_com = 2131689487;

  public static final int bg_matching_dialog_video_com = 2131689488;

  public static final int bg_me_charge_main = 2131689489;

  public static final int bg_mine_task_main = 2131689490;

  public static final int bg_pic_line_black_com = 2131689491;

  public static final int bg_pic_line_com = 2131689492;

  public static final int btn_add_close_com = 2131689500;

  public static final int btn_add_open_com = 2131689501;

  public static final int btn_gift_com = 2131689503;

  public static final int btn_gift_gray_main = 2131689504;

  public static final int btn_matching_start_main = 2131689505;

  public static final int btn_pic_com = 2131689506;

  public static final int btn_smile_com = 2131689507;

  public static final int btn_video_com = 2131689508;

  /**
   * The call_tip_ trio of bottom-left, bottom-right and top images holds the consecutive IDs
   * 2131689509, 2131689510 and 2131689511.
   */
  public static final int call_tip_bom_left_com = 2131689509;

  public static final int call_tip_bom_right_com = 2131689510;

  public static final int call_tip_top_com = 2131689511;

  public static final int charge_damond_com = 2131689512;

  public static final int chat_top_more_main = 2131689513;

  public static final int com_picture_placeholder = 2131689516;

  public static final int comment_girl = 2131689517;

  public static final int comment_star = 2131689518;

  public static final int comment_star_fill = 2131689519;

  public static final int country_suo_com = 2131689520;

  public static final int create_group = 2131689521;

  public static final int detail_free_com = 2131689522;

  public static final int dialog_free_card_close_main = 2131689523;

  public static final int dialog_free_card_content_main = 2131689524;

  public static final int dialog_level_top_com = 2131689525;

  public static final int dialog_limit_account_main = 2131689526;

  public static final int dialog_limit_text_com = 2131689527;

  public static final int dialog_limit_text_main = 2131689528;

  public static final int diamond_big_com = 2131689529;

  public static final int diamond_small_com = 2131689530;

  public static final int down_arrow = 2131689531;

  public static final int earning_icon_nodetail = 2131689549;

  public static final int edit_study = 2131689552;

  public static final int greet_bg_voice_record = 2131689555;

  public static final int greet_btn_voice = 2131689556;

  public static final int greet_btn_voice_record = 2131689557;

  public static final int greet_ic_voice = 2131689558;

  public static final int greet_ic_voice_normal = 2131689559;

  public static final int greet_ic_voice_record = 2131689560;

  /**
   * The numbered greet_voice_add_play frames run in step with their suffix, play1 at 2131689561
   * through play3 at 2131689563, so listing the fields in suffix order also lists them in ID
   * order.
   */
  public static final int greet_voice_add_play1 = 2131689561;

  public static final int greet_voice_add_play2 = 2131689562;

  public static final int greet_voice_add_play3 = 2131689563;

  public static final int ic_anchor_diamond_main = 2131689564;

  public static final int ic_arrow_right_red_com = 2131689565;

  public static final int ic_black_select = 2131689566;

  public static final int ic_black_unselect = 2131689567;

  public static final int ic_detail_chat_main = 2131689568;

  public static final int ic_detail_follow_main = 2131689569;

  public static final int ic_detail_followed_main = 2131689570;

  public static final int ic_detail_video_main = 2131689571;

  public static final int ic_dialog_level_main = 2131689572;

  public static final int ic_friend_level_com = 2131689573;

  public static final int ic_greet_list_empty = 2131689574;

  public static final int ic_greet_status_default = 2131689575;

  public static final int ic_greet_status_under_review = 2131689576;

  public static final int ic_home_item_certification_main = 2131689577;

  public static final int ic_home_item_chat_main = 2131689578;

  public static final int ic_home_item_hi_main = 2131689579;

  public static final int ic_home_voice_play_main = 2131689580;

  /**
   * The launcher pair is not contiguous: ic_launcher is 2131689581 while ic_launcher_round is
   * 2131689584, three higher.
   */
  public static final int ic_launcher = 2131689581;

  public static final int ic_launcher_round = 2131689584;

  public static final int ic_matching_dialog_err_com = 2131689585;

  public static final int ic_mine_wallet_main = 2131689586;

  public static final int ic_ozo_open_nofity = 2131689587;

  public static final int ic_progress_bar_white_main = 2131689588;

  public static final int ic_task_diamond_main = 2131689589;

  public static final int ic_task_empty_main = 2131689590;

  public static final int ic_task_slid_bar_main = 2131689591;

  public static final int ic_task_tip_main = 2131689592;

  public static final int ic_update_top_com = 2131689593;

  public static final int icon_ablum_add = 2131689594;

  public static final int icon_add_sak_com = 2131689596;

  public static final int icon_add_sak_ozo = 2131689597;

  public static final int icon_anchor_guide_play_main = 2131689598;

  public static final int icon_arrow_left_black_com = 2131689624;

  public static final int icon_arrow_right_main = 2131689626;

  public static final int icon_back_recharge_method_com = 2131689631;

  public static final int icon_big_online_video = 2131689862;

  public static final int icon_boy_com = 2131689891;

  public static final int icon_boy_main = 2131689892;

  public static final int icon_cake = 2131689895;

  public static final int icon_chat_btn_com = 2131689904;

  public static final int icon_chat_coin_main = 2131689905;

  public static final int icon_chat_diamond_main = 2131689906;

  public static final int icon_chat_hi_main = 2131689907;

  public static final int icon_chat_love_main = 2131689908;

  public static final int icon_chat_next_main = 2131689909;

  public static final int icon_chat_top_close_main = 2131689910;

  public static final int icon_chat_top_open_main = 2131689911;

  public static final int icon_check_main = 2131689912;

  public static final int icon_circle_close = 2131689913;

  public static final int icon_close_com = 2131689914;

  public static final int icon_close_gary_com = 2131689915;

  public static final int icon_close_main = 2131689916;

  public static final int icon_close_recharge_method_com = 2131689917;

  public static final int icon_comment_delect = 2131689919;

  public static final int icon_comment_female = 2131689920;

  public static final int icon_comment_male = 2131689921;

  public static final int icon_copy_main = 2131689933;

  public static final int icon_default_avatar_com = 2131689935;

  public static final int icon_default_avatar_main = 2131689936;

  /**
   * The nine big default images hold contiguous IDs, 2131689937 for random1 through 2131689945 for
   * random9, so randomN equals 2131689936 + N here; for example 2131689937 + 4 = 2131689941, which
   * is icon_default_img_big_random5. Code that computes an ID this way depends on these exact
   * numbers.
   */
  public static final int icon_default_img_big_random1 = 2131689937;

  public static final int icon_default_img_big_random2 = 2131689938;

  public static final int icon_default_img_big_random3 = 2131689939;

  public static final int icon_default_img_big_random4 = 2131689940;

  public static final int icon_default_img_big_random5 = 2131689941;

  public static final int icon_default_img_big_random6 = 2131689942;

  public static final int icon_default_img_big_random7 = 2131689943;

  public static final int icon_default_img_big_random8 = 2131689944;

  public static final int icon_default_img_big_random9 = 2131689945;

  /**
   * The small default images continue straight on from big_random9: random1 is 2131689946 and
   * random9 is 2131689954, so all eighteen default images form one unbroken run from 2131689937 to
   * 2131689954, for instance random1 + 3 = 2131689949 = icon_default_img_random4.
   */
  public static final int icon_default_img_random1 = 2131689946;

  public static final int icon_default_img_random2 = 2131689947;

  public static final int icon_default_img_random3 = 2131689948;

  public static final int icon_default_img_random4 = 2131689949;

  public static final int icon_default_img_random5 = 2131689950;

  public static final int icon_default_img_random6 = 2131689951;

  public static final int icon_default_img_random7 = 2131689952;

  public static final int icon_default_img_random8 = 2131689953;

  public static final int icon_default_img_random9 = 2131689954;

  public static final int icon_define_sel_com = 2131689955;

  public static final int icon_edit_small_com = 2131689956;

  public static final int icon_face_beauty_main = 2131689967;

  public static final int icon_famale_com = 2131689973;

  public static final int icon_faq_main = 2131689974;

  /**
   * The favorite icons sit in order default, nor, sel at 2131689975, 2131689976 and 2131689977.
   */
  public static final int icon_favorite_default_main = 2131689975;

  public static final int icon_favorite_nor_main = 2131689976;

  public static final int icon_favorite_sel_main = 2131689977;

  public static final int icon_gift_small_com = 2131689984;

  public static final int icon_girl_com = 2131689985;

  public static final int icon_girl_main = 2131689986;

  public static final int icon_gold_small_com = 2131689987;

  /**
   * The greet-list playback frames take 2131690015, 2131690016 and 2131690017 in suffix order.
   */
  public static final int icon_greet_list_voice_play1 = 2131690015;

  public static final int icon_greet_list_voice_play2 = 2131690016;

  public static final int icon_greet_list_voice_play3 = 2131690017;

  public static final int icon_greet_voice_normal = 2131690018;

  public static final int icon_group_add = 2131690019;

  public static final int icon_group_main = 2131690020;

  public static final int icon_group_remove = 2131690021;

  public static final int icon_guide_tip_money_main = 2131690022;

  public static final int icon_home_hi = 2131690038;

  public static final int icon_im_free_main = 2131690040;

  public static final int icon_interests_main = 2131690041;

  public static final int icon_label_main = 2131690043;

  public static final int icon_lable_main = 2131690044;

  public static final int icon_left_arrow = 2131690045;

  public static final int icon_lib_update_app_update_com = 2131690046;

  public static final int icon_list_closed_main = 2131690156;

  public static final int icon_list_opened_main = 2131690157;

  public static final int icon_list_safe_main = 2131690158;

  public static final int icon_live_aucthon_main = 2131690159;

  public static final int icon_loading_main = 2131690169;

  public static final int icon_local_main = 2131690170;

  public static final int icon_love_main = 2131690171;

  public static final int icon_main_add_com = 2131690172;

  public static final int icon_main_hi = 2131690173;

  public static final int icon_main_video = 2131690174;

  public static final int icon_male_com = 2131690239;

  public static final int icon_me_jewel = 2131690240;

  /**
   * The me icon pair is adjacent, nor at 2131690241 and sel at 2131690242, but the message pair
   * further down is not: icon_message_nor is 2131690251 and icon_message_sel is 2131690256.
   */
  public static final int icon_me_nor = 2131690241;

  public static final int icon_me_sel = 2131690242;

  public static final int icon_message = 2131690243;

  public static final int icon_message_award_bg = 2131690244;

  public static final int icon_message_award_coin = 2131690245;

  public static final int icon_message_award_coin_small = 2131690246;

  public static final int icon_message_award_diamond = 2131690247;

  public static final int icon_message_award_diamond_small = 2131690248;

  public static final int icon_message_block = 2131690249;

  public static final int icon_message_more_main = 2131690250;

  public static final int icon_message_nor = 2131690251;

  public static final int icon_message_nor_main = 2131690252;

  public static final int icon_message_qbt = 2131690253;

  public static final int icon_message_red_bag = 2131690254;

  public static final int icon_message_red_bag_alph = 2131690255;

  public static final int icon_message_sel = 2131690256;

  public static final int icon_mine_anchor_guide_main = 2131690257;

  public static final int icon_mine_income_main = 2131690258;

  public static final int icon_mine_phrase_main = 2131690259;

  public static final int icon_mine_question_main = 2131690260;

  public static final int icon_mine_share_circle = 2131690261;

  public static final int icon_mine_share_friends = 2131690262;

  public static final int icon_mine_social_main = 2131690263;

  public static final int icon_more_main = 2131690264;

  /**
   * The four mute images are separate IDs, 2131690266 to 2131690269; the _btn and _main variants
   * of a state are distinct images, not one ID reused.
   */
  public static final int icon_mute_btn = 2131690266;

  public static final int icon_mute_main = 2131690267;

  public static final int icon_no_mute_btn = 2131690268;

  public static final int icon_no_mute_main = 2131690269;

  public static final int icon_not_data = 2131690270;

  public static final int icon_official_id_com = 2131690271;

  public static final int icon_online = 2131690272;

  public static final int icon_online_video = 2131690273;

  public static final int icon_pencil_main = 2131690274;

  public static final int icon_personal_main = 2131690275;

  public static final int icon_pic_hi_grid = 2131690277;

  /**
   * The profile voice frames start with the unsuffixed name: icon_profile_voice_play is
   * 2131690285, then play1 is 2131690286 and play2 is 2131690287, so the series has three images,
   * not two.
   */
  public static final int icon_profile_voice_play = 2131690285;

  public static final int icon_profile_voice_play1 = 2131690286;

  public static final int icon_profile_voice_play2 = 2131690287;

  public static final int icon_recharge_method_diamond_com = 2131690288;

  public static final int icon_recomm_love = 2131690289;

  public static final int icon_record_repeal_main = 2131690290;

  public static final int icon_record_update_main = 2131690291;

  public static final int icon_sel_main = 2131690303;

  public static final int icon_select = 2131690304;

  /**
   * The recharge-method select images form an adjacent pair, normal at 2131690305 and selected at
   * 2131690306.
   */
  public static final int icon_select_recharge_method_normal_com = 2131690305;

  public static final int icon_select_recharge_method_selected_com = 2131690306;

  public static final int icon_set_boom_main = 2131690310;

  public static final int icon_set_main = 2131690311;

  public static final int icon_set_search_main = 2131690312;

  public static final int icon_share_main = 2131690314;

  public static final int icon_sign_female = 2131690318;

  public static final int icon_sign_male = 2131690319;

  public static final int icon_sketch_com = 2131690320;

  public static final int icon_small_diamond_main = 2131690321;

  public static final int icon_social_down = 2131690323;

  /**
   * Star icons pair up as noselect 2131690326 and select 2131690327, and the record start and stop
   * icons that follow are not adjacent (2131690328 and 2131690337).
   */
  public static final int icon_star_noselect_com = 2131690326;

  public static final int icon_star_select_com = 2131690327;

  public static final int icon_start_record_main = 2131690328;

  public static final int icon_stop_record_main = 2131690337;

  public static final int icon_table_main = 2131690356;

  public static final int icon_task_explain = 2131690357;

  public static final int icon_toase_top_main = 2131690358;

  public static final int icon_top_invite_text_main = 2131690359;

  public static final int icon_unselect = 2131690360;

  public static final int icon_video_main = 2131690370;

  public static final int icon_voice_main = 2131690373;

  public static final int icon_voice_play_main = 2131690374;

  public static final int icon_voice_receive_ozo = 2131690375;

  /**
   * Received-voice frames use 2131690376 to 2131690378 and the matching send frames use 2131690381
   * to 2131690383, so the two series never share an ID.
   */
  public static final int icon_voice_received_play1 = 2131690376;

  public static final int icon_voice_received_play2 = 2131690377;

  public static final int icon_voice_received_play3 = 2131690378;

  public static final int icon_voice_refuse_main = 2131690379;

  public static final int icon_voice_send_ozo = 2131690380;

  public static final int icon_voice_send_play1 = 2131690381;

  public static final int icon_voice_send_play2 = 2131690382;

  public static final int icon_voice_send_play3 = 2131690383;

  public static final int icon_while_back_cir_main = 2131690384;

  public static final int icon_white_back_arrow_com = 2131690385;

  public static final int icon_withe_arrows_back_com = 2131690386;

  public static final int icon_write_main = 2131690389;

  public static final int icon_yellow_dot = 2131690390;

  public static final int item_delete_com = 2131690397;

  public static final int item_move_com = 2131690398;

  public static final int item_video_com = 2131690399;

  public static final int main_click_com = 2131690401;

  public static final int main_follow_com = 2131690402;

  public static final int main_local_com = 2131690406;

  public static final int main_unclick_com = 2131690411;

  public static final int main_unfollow_com = 2131690412;

  public static final int message_antifraudalert = 2131690413;

  public static final int message_audio_left = 2131690414;

  public static final int message_audio_right = 2131690415;

  public static final int message_comment_add = 2131690416;

  public static final int message_quote_bottom = 2131690417;

  public static final int message_quote_top = 2131690418;

  public static final int mine_famale_com = 2131690421;

  public static final int mine_male_com = 2131690422;

  public static final int select_gender_com = 2131690427;

  public static final int set_common_add_com = 2131690429;

  public static final int set_plugin_com = 2131690430;

  public static final int site_note_bg = 2131690432;

  public static final int sort_down = 2131690433;

  public static final int sort_up = 2131690434;

  /**
   * Each bottom tab has a plain and a selected image with the selected one exactly one higher:
   * conversation 2131690435 and 2131690436, friends 2131690437 and 2131690438, me 2131690439 and
   * 2131690440.
   */
  public static final int tab_conversation_main = 2131690435;

  public static final int tab_conversation_selected_main = 2131690436;

  public static final int tab_friends_main = 2131690437;

  public static final int tab_friends_selected_main = 2131690438;

  public static final int tab_me_main = 2131690439;

  public static final int tab_me_selected_main = 2131690440;

  public static final int time_tilter = 2131690441;

  public static final int user_comment_bottom = 2131690442;

  public static final int user_comment_pause = 2131690443;

  public static final int user_comment_play = 2131690444;

  public static final int user_comment_top = 2131690445;

  public static final int user_icon_agent = 2131690446;

  public static final int user_icon_comment = 2131690447;

  /**
   * Highest ID in this class, 2131690448, still well under R$navigation's first value of
   * 2131755011.
   */
  public static final int user_remove_anchor = 2131690448;

  /**
   * Empty and private, so no instance can be created and the static fields are the only way to
   * reach the IDs.
   */
  private R$mipmap() {
  }
}
