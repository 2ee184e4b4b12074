/*
 * Holds a flat table of named int constants, one per drawable name, grouped only by the prefixes
 * of those names; the class has no logic of its own. Callers elsewhere read a field wherever an
 * int handle for that drawable is expected. The class is final and has only a private constructor,
 * so it is reached purely through static field access. Values rise with declaration order but are
 * not contiguous, so one handle must never be worked out from another by arithmetic.
 */
package com.alroto.ozo.module.main;

/**
 * Being final and having only a private constructor, the type can be neither subclassed nor
 * instantiated. The table has 997 fields spanning 2131230727 to 2131231954. That range holds 1228
 * values, so 231 values inside it have no field here, and a number that falls in the range is not
 * guaranteed to match any name below.
 */
public final class R$drawable {
  /**
   * Each field is static final with a literal initializer, which makes it a compile-time constant:
   * javac copies the number into every class that reads it. Changing a value here therefore has no
   * effect on classes compiled against the old value until they are rebuilt. Because the values
   * are all distinct, the fields can also serve together as switch case labels without a
   * duplicate-label compile error.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_material_anim = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  /**
   * The value jumps from 2131230789 on the field above to 2131230792 here, skipping two numbers.
   * Stepping from one constant to the next by adding 1 is therefore wrong even inside a group that
   * shares a prefix.
   */
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  /**
   * Another gap: abc_text_cursor_material is 2131230796 and this field is 2131230800, so three
   * values in between have no name in this table.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  public static final int abc_vector_test = 2131230805;
  
  /**
   * The two avd_ fields are adjacent (2131230806 and 2131230807), but the bg_ group that follows
   * starts at 2131230810, so 808 and 809 at the end of the range are unused here.
   */
  public static final int avd_hide_password = 2131230806;
  
  public static final int avd_show_password = 2131230807;
  
  /**
   * The bg_ group is the longest run of app-style names and is ordered by name as text, not by
   * meaning. Its values have many holes, which is why each drawable must be referenced by its own
   * field.
   */
  public static final int bg_ablum_stoke_main = 2131230810;
  
  public static final int bg_accept_view_main = 2131230811;
  
  public static final int bg_add_line_black = 2131230812;
  
  public static final int bg_add_line_concer_black = 2131230813;
  
  public static final int bg_add_line_concer_red = 2131230814;
  
  public static final int bg_add_line_main = 2131230815;
  
  public static final int bg_age_boy_main = 2131230816;
  
  public static final int bg_age_main = 2131230817;
  
  /**
   * 2131230818 is skipped between bg_age_main (2131230817) and this field (2131230819). Any lookup
   * that assumes bg_age_main + 1 lands here would get an unnamed value.
   */
  public static final int bg_app_comment = 2131230819;
  
  public static final int bg_apply_copy = 2131230820;
  
  /**
   * bg_apply_copy is 2131230820 and this is 2131230824, a gap of three unnamed values inside the
   * same prefix group.
   */
  public static final int bg_auto_sayhi_tip_main = 2131230824;
  
  public static final int bg_avatar_noselect_com = 2131230825;
  
  public static final int bg_avatar_select = 2131230826;
  
  public static final int bg_banner_loading_main = 2131230827;
  
  public static final int bg_black_12_com = 2131230828;
  
  public static final int bg_blance_charge_main = 2131230830;
  
  public static final int bg_blue_5_com = 2131230831;
  
  public static final int bg_btn_gift_com = 2131230833;
  
  public static final int bg_button_24_com = 2131230835;
  
  public static final int bg_button_black_8 = 2131230836;
  
  public static final int bg_button_com = 2131230837;
  
  public static final int bg_button_gray_a30_com = 2131230838;
  
  public static final int bg_button_gray_com = 2131230839;
  
  public static final int bg_button_msg_add_quick_reply_com = 2131230840;
  
  public static final int bg_button_red_grad_com = 2131230841;
  
  public static final int bg_cancel_main = 2131230843;
  
  public static final int bg_cancle_agree = 2131230844;
  
  public static final int bg_chat_gift_com = 2131230845;
  
  public static final int bg_chat_hi_main = 2131230846;
  
  public static final int bg_chat_level_main = 2131230847;
  
  public static final int bg_chat_main = 2131230848;
  
  public static final int bg_chat_top_apply_main = 2131230849;
  
  public static final int bg_chat_top_check_main = 2131230850;
  
  public static final int bg_chat_wallet_main = 2131230851;
  
  /**
   * bg_chat_wallet_main is 2131230851 and this is 2131230853, so 2131230852 has no name here.
   */
  public static final int bg_comment = 2131230853;
  
  public static final int bg_comment_bubble = 2131230854;
  
  public static final int bg_confirm_agree = 2131230855;
  
  /**
   * Four values (2131230856 to 2131230859) are skipped after bg_confirm_agree before this field.
   */
  public static final int bg_corner_black_main = 2131230860;
  
  public static final int bg_detail_bottom_main = 2131230861;
  
  public static final int bg_detail_chat_main = 2131230862;
  
  public static final int bg_detail_follow_main = 2131230863;
  
  public static final int bg_detail_hi_main = 2131230864;
  
  public static final int bg_detail_interest_main = 2131230865;
  
  public static final int bg_detail_left_voice_main = 2131230866;
  
  public static final int bg_detail_online_main = 2131230867;
  
  public static final int bg_detail_video_com = 2131230868;
  
  public static final int bg_detail_xz_main = 2131230869;
  
  public static final int bg_dialog_button_com = 2131230870;
  
  public static final int bg_dialog_white_com = 2131230871;
  
  public static final int bg_diamond_top_10_com = 2131230872;
  
  public static final int bg_double_interest_com = 2131230874;
  
  public static final int bg_drivider = 2131230875;
  
  public static final int bg_explan_anchor = 2131230876;
  
  public static final int bg_f4_12_main = 2131230877;
  
  public static final int bg_f4_8_main = 2131230878;
  
  public static final int bg_gary_dot_line_main = 2131230879;
  
  public static final int bg_greet_edit = 2131230881;
  
  public static final int bg_greet_voice = 2131230882;
  
  public static final int bg_greet_voice_recording = 2131230883;
  
  public static final int bg_group_user = 2131230884;
  
  public static final int bg_home_hi_chat = 2131230885;
  
  public static final int bg_home_interested_mask_main = 2131230886;
  
  public static final int bg_home_item_voice_main = 2131230887;
  
  public static final int bg_home_tab_main = 2131230888;
  
  public static final int bg_home_tab_selected_main = 2131230889;
  
  public static final int bg_home_unread_view_main = 2131230890;
  
  public static final int bg_id_official_com = 2131230891;
  
  public static final int bg_image_sel_main = 2131230892;
  
  public static final int bg_input_dialog_main = 2131230893;
  
  public static final int bg_item_noselect_main = 2131230895;
  
  public static final int bg_item_select_main = 2131230897;
  
  public static final int bg_line_oval = 2131230898;
  
  /**
   * bg_line_oval is 2131230898 and this is 2131230901, leaving two unnamed values between them.
   */
  public static final int bg_message_apply = 2131230901;
  
  public static final int bg_message_illegal = 2131230902;
  
  public static final int bg_message_receive = 2131230903;
  
  public static final int bg_message_tip = 2131230904;
  
  public static final int bg_mine_check_main = 2131230905;
  
  public static final int bg_no_blance_charge_com = 2131230907;
  
  public static final int bg_online_dont = 2131230908;
  
  public static final int bg_oval_float = 2131230910;
  
  public static final int bg_person_top_com = 2131230911;
  
  public static final int bg_play_complete = 2131230912;
  
  public static final int bg_pop_left_window = 2131230913;
  
  public static final int bg_pop_window = 2131230914;
  
  public static final int bg_previous_comment = 2131230916;
  
  public static final int bg_quick_edit_com = 2131230917;
  
  /**
   * This is the widest hole in the bg_ group. bg_quick_edit_com is 2131230917 and this field is
   * 2131230927, so nine values are absent.
   */
  public static final int bg_receive_video = 2131230927;
  
  public static final int bg_recom_round_main = 2131230928;
  
  public static final int bg_recom_sayhi_main = 2131230929;
  
  public static final int bg_recomm_hi = 2131230930;
  
  public static final int bg_recomm_online_com = 2131230931;
  
  public static final int bg_red_dont = 2131230932;
  
  public static final int bg_red_top_10_com = 2131230933;
  
  public static final int bg_round_f4_main_24 = 2131230934;
  
  public static final int bg_round_theme_main_24 = 2131230935;
  
  public static final int bg_round_voice_main_20 = 2131230936;
  
  public static final int bg_round_voice_toase_main_20 = 2131230937;
  
  /**
   * bg_round_voice_toase_main_20 ends at 2131230937 and this field starts at 2131230941, skipping
   * three values.
   */
  public static final int bg_send_video = 2131230941;
  
  public static final int bg_set_search_main = 2131230942;
  
  /**
   * bg_set_search_main is 2131230942 and this is 2131230948, five unnamed values apart.
   */
  public static final int bg_single_interest_com = 2131230948;
  
  public static final int bg_social_apply_main = 2131230949;
  
  public static final int bg_social_pop_main = 2131230950;
  
  public static final int bg_social_top = 2131230951;
  
  public static final int bg_social_top_main = 2131230952;
  
  public static final int bg_study_content = 2131230953;
  
  public static final int bg_system_message_white = 2131230956;
  
  public static final int bg_tags_main = 2131230957;
  
  public static final int bg_task_tab_main = 2131230958;
  
  public static final int bg_theme_circle_12 = 2131230959;
  
  public static final int bg_theme_circle_20 = 2131230960;
  
  public static final int bg_theme_circle_30 = 2131230961;
  
  public static final int bg_theme_circle_8 = 2131230962;
  
  public static final int bg_theme_solid_circle_26 = 2131230963;
  
  public static final int bg_toast_com = 2131230964;
  
  /**
   * Three values (2131230965 to 2131230967) are skipped after bg_toast_com.
   */
  public static final int bg_top_withe_main = 2131230968;
  
  public static final int bg_unread_count_main = 2131230969;
  
  public static final int bg_unread_counts_main = 2131230970;
  
  public static final int bg_unread_main = 2131230971;
  
  public static final int bg_video_bot_main = 2131230973;
  
  public static final int bg_video_bottom = 2131230974;
  
  public static final int bg_voice_received = 2131230976;
  
  public static final int bg_voice_send = 2131230977;
  
  public static final int bg_wallet_main = 2131230978;
  
  public static final int bg_white_12_com = 2131230979;
  
  public static final int bg_white_16_com = 2131230980;
  
  public static final int bg_white_24_com = 2131230981;
  
  public static final int bg_white_32_com = 2131230982;
  
  public static final int bg_white_corner_com = 2131230983;
  
  /**
   * bg_white_corner_com is 2131230983 and this is 2131230985, so 2131230984 is unnamed.
   */
  public static final int bg_white_top_10_com = 2131230985;
  
  public static final int bg_withe_10_com = 2131230986;
  
  public static final int bg_withe_20_com = 2131230987;
  
  /**
   * The name sorts after bg_withe_20_com because ordering compares characters one by one and '5'
   * is greater than '2'. Its value 2131230988 therefore follows 2131230987, even though 5 is
   * numerically smaller than 20.
   */
  public static final int bg_withe_5 = 2131230988;
  
  public static final int bg_withe_8_com = 2131230989;
  
  public static final int bg_withe_gradient_10 = 2131230990;
  
  public static final int bg_withe_top_20_com = 2131230991;
  
  public static final int bg_yellew_24_main = 2131230992;
  
  public static final int bg_yellow24_com = 2131230993;
  
  /**
   * The two brvah_ fields sit right after bg_yellow24_com (2131230993) at 2131230994 and
   * 2131230995. The group boundary does not, by itself, create a gap.
   */
  public static final int brvah_sample_footer_loading = 2131230994;
  
  public static final int brvah_sample_footer_loading_progress = 2131230995;
  
  /**
   * The btn_ group runs from 2131230998 to 2131231040 with several holes. Examples are 2131231004
   * to 2131231009, 2131231012 to 2131231016 and 2131231025 to 2131231032, so paired names such as
   * checked and unchecked are not guaranteed to differ by a fixed step.
   */
  public static final int btn_cancel_gray_com = 2131230998;
  
  public static final int btn_chat_gift_send_main = 2131230999;
  
  /**
   * The four btn_checkbox_ fields are adjacent, 2131231000 to 2131231003. Text order puts checked
   * before checked_to_unchecked, which comes before unchecked.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231000;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231001;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231002;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231003;
  
  public static final int btn_dialog_know_main = 2131231004;
  
  public static final int btn_gender_select_com = 2131231009;
  
  public static final int btn_logout_main = 2131231012;
  
  public static final int btn_noselect_com = 2131231016;
  
  /**
   * The btn_radio_ fields are likewise adjacent, 2131231020 to 2131231023, ordered off, off_to_on,
   * on, on_to_off as strings.
   */
  public static final int btn_radio_off_mtrl = 2131231020;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231021;
  
  public static final int btn_radio_on_mtrl = 2131231022;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231023;
  
  public static final int btn_recharge_method_ok_com = 2131231024;
  
  public static final int btn_select_com = 2131231025;
  
  public static final int btn_tag_select_com = 2131231032;
  
  public static final int btn_task_gray_main = 2131231033;
  
  public static final int btn_task_red_main = 2131231034;
  
  public static final int btn_task_stork_main = 2131231035;
  
  public static final int btn_theme_bg_com = 2131231036;
  
  public static final int btn_upgrade_colors_com = 2131231040;
  
  /**
   * The com_facebook_ names span 2131231046 to 2131231065 with holes. Examples are 2131231050 to
   * 2131231053 and 2131231056 to 2131231058, so the tooltip fields start at 2131231058 rather than
   * directly after the profile picture fields.
   */
  public static final int com_facebook_button_background = 2131231046;
  
  public static final int com_facebook_button_icon = 2131231047;
  
  public static final int com_facebook_button_like_background = 2131231048;
  
  public static final int com_facebook_button_like_icon_selected = 2131231049;
  
  public static final int com_facebook_button_send_background = 2131231050;
  
  public static final int com_facebook_close = 2131231053;
  
  public static final int com_facebook_profile_picture_blank_portrait = 2131231055;
  
  public static final int com_facebook_profile_picture_blank_square = 2131231056;
  
  public static final int com_facebook_tooltip_black_background = 2131231058;
  
  public static final int com_facebook_tooltip_black_bottomnub = 2131231059;
  
  public static final int com_facebook_tooltip_black_topnub = 2131231060;
  
  public static final int com_facebook_tooltip_black_xout = 2131231061;
  
  public static final int com_facebook_tooltip_blue_background = 2131231062;
  
  public static final int com_facebook_tooltip_blue_bottomnub = 2131231063;
  
  public static final int com_facebook_tooltip_blue_topnub = 2131231064;
  
  public static final int com_facebook_tooltip_blue_xout = 2131231065;
  
  /**
   * comment_bubble_right (2131231066) sorts between the com_facebook_ and common_ names because
   * "comm" orders after "com_" character by character.
   */
  public static final int comment_bubble_right = 2131231066;
  
  public static final int common_full_open_on_phone = 2131231067;
  
  /**
   * The common_google_signin_ run has 18 fields with consecutive values 2131231068 to 2131231085.
   * String order puts icon before text and dark before light. For example icon_dark is 2131231068
   * while text_dark is 2131231077, nine further on.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231068;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131231069;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131231070;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231071;
  
  public static final int common_google_signin_btn_icon_disabled = 2131231072;
  
  public static final int common_google_signin_btn_icon_light = 2131231073;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131231074;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131231075;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231076;
  
  public static final int common_google_signin_btn_text_dark = 2131231077;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131231078;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131231079;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231080;
  
  public static final int common_google_signin_btn_text_disabled = 2131231081;
  
  public static final int common_google_signin_btn_text_light = 2131231082;
  
  public static final int common_google_signin_btn_text_light_focused = 2131231083;
  
  public static final int common_google_signin_btn_text_light_normal = 2131231084;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131231085;
  
  public static final int common_image_placeholder = 2131231086;
  
  /**
   * design_ starts at 2131231089 after common_image_placeholder at 2131231086, so two values are
   * skipped between the groups.
   */
  public static final int design_fab_background = 2131231089;
  
  public static final int design_ic_visibility = 2131231090;
  
  public static final int design_ic_visibility_off = 2131231091;
  
  public static final int design_password_eye = 2131231092;
  
  public static final int design_snackbar_background = 2131231093;
  
  /**
   * The dkplayer_ run has 40 fields with consecutive values 2131231094 to 2131231133; it is one of
   * the few prefix groups with no internal holes.
   */
  public static final int dkplayer_battery_level = 2131231094;
  
  public static final int dkplayer_ic_action_arrow_back = 2131231095;
  
  public static final int dkplayer_ic_action_autorenew = 2131231096;
  
  public static final int dkplayer_ic_action_battery = 2131231097;
  
  /**
   * The battery_ suffixes step by 10, but the values step by 1, from battery_10 at 2131231098 to
   * battery_90 at 2131231106. For example battery_50 is 2131231102, which is battery_10 + 4. The
   * unsuffixed battery field sits just before, at 2131231097.
   */
  public static final int dkplayer_ic_action_battery_10 = 2131231098;
  
  public static final int dkplayer_ic_action_battery_20 = 2131231099;
  
  public static final int dkplayer_ic_action_battery_30 = 2131231100;
  
  public static final int dkplayer_ic_action_battery_40 = 2131231101;
  
  public static final int dkplayer_ic_action_battery_50 = 2131231102;
  
  public static final int dkplayer_ic_action_battery_60 = 2131231103;
  
  public static final int dkplayer_ic_action_battery_70 = 2131231104;
  
  public static final int dkplayer_ic_action_battery_80 = 2131231105;
  
  public static final int dkplayer_ic_action_battery_90 = 2131231106;
  
  public static final int dkplayer_ic_action_brightness = 2131231107;
  
  public static final int dkplayer_ic_action_close = 2131231108;
  
  public static final int dkplayer_ic_action_fast_forward = 2131231109;
  
  public static final int dkplayer_ic_action_fast_rewind = 2131231110;
  
  public static final int dkplayer_ic_action_fullscreen = 2131231111;
  
  public static final int dkplayer_ic_action_fullscreen_exit = 2131231112;
  
  public static final int dkplayer_ic_action_lock_close = 2131231113;
  
  public static final int dkplayer_ic_action_lock_open = 2131231114;
  
  public static final int dkplayer_ic_action_pause = 2131231115;
  
  public static final int dkplayer_ic_action_play_arrow = 2131231116;
  
  public static final int dkplayer_ic_action_replay = 2131231117;
  
  public static final int dkplayer_ic_action_volume_off = 2131231118;
  
  public static final int dkplayer_ic_action_volume_up = 2131231119;
  
  public static final int dkplayer_layer_progress_bar = 2131231120;
  
  public static final int dkplayer_progress_loading = 2131231121;
  
  public static final int dkplayer_progress_loading_com = 2131231122;
  
  public static final int dkplayer_seekbar_thumb = 2131231123;
  
  public static final int dkplayer_seekbar_thumb_normal = 2131231124;
  
  public static final int dkplayer_seekbar_thumb_pressed = 2131231125;
  
  public static final int dkplayer_selector_full_screen_button = 2131231126;
  
  public static final int dkplayer_selector_lock_button = 2131231127;
  
  public static final int dkplayer_selector_play_button = 2131231128;
  
  public static final int dkplayer_shape_back_bg = 2131231129;
  
  public static final int dkplayer_shape_play_bg = 2131231130;
  
  public static final int dkplayer_shape_standard_controller_top_bg = 2131231131;
  
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231132;
  
  public static final int dkplayer_shape_status_view_btn = 2131231133;
  
  /**
   * dotted_line_com is 2131231134 and the next field, female_bg_com, is 2131231145, so ten values
   * between them have no name here.
   */
  public static final int dotted_line_com = 2131231134;
  
  public static final int female_bg_com = 2131231145;
  
  public static final int fire = 2131231146;
  
  /**
   * The four flag_ fields are adjacent, 2131231147 to 2131231150, in text order br, in, ph, pt.
   */
  public static final int flag_br_com = 2131231147;
  
  public static final int flag_in_com = 2131231148;
  
  public static final int flag_ph_com = 2131231149;
  
  public static final int flag_pt_com = 2131231150;
  
  public static final int friend_bg_age = 2131231151;
  
  public static final int friend_bg_age_boy = 2131231152;
  
  public static final int friend_bg_level_com = 2131231153;
  
  public static final int googleg_disabled_color_18 = 2131231154;
  
  public static final int googleg_standard_color_18 = 2131231155;
  
  /**
   * The six greet_ fields are adjacent, 2131231156 to 2131231161.
   */
  public static final int greet_list_voice_play_com = 2131231156;
  
  public static final int greet_status_default = 2131231157;
  
  public static final int greet_status_reject = 2131231158;
  
  public static final int greet_status_review = 2131231159;
  
  public static final int greet_voice_add = 2131231160;
  
  public static final int greet_voice_list = 2131231161;
  
  public static final int home_item_cover_main = 2131231162;
  
  public static final int ic_clock_black_24dp = 2131231163;
  
  public static final int ic_illegal_content = 2131231164;
  
  public static final int ic_keyboard_black_24dp = 2131231165;
  
  public static final int ic_launcher_background = 2131231166;
  
  public static final int ic_launcher_foreground = 2131231167;
  
  /**
   * The ic_mtrl_ fields run 2131231168 to 2131231171. 2131231172 is skipped before
   * ic_online_status_com at 2131231173.
   */
  public static final int ic_mtrl_checked_circle = 2131231168;
  
  public static final int ic_mtrl_chip_checked_black = 2131231169;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231170;
  
  public static final int ic_mtrl_chip_close_circle = 2131231171;
  
  public static final int ic_online_status_com = 2131231173;
  
  /**
   * The largest gap in the table lies here. ic_online_status_com is 2131231173 and this field is
   * 2131231277, so 103 values in between have no field.
   */
  public static final int icon_friend_online_com = 2131231277;
  
  /**
   * icon_friend_online_com is 2131231277 and this is 2131231287, skipping nine more values.
   */
  public static final int icon_home_unread_main = 2131231287;
  
  public static final int icon_loading_com = 2131231289;
  
  public static final int icon_online_main = 2131231290;
  
  public static final int icon_page_normal_com = 2131231291;
  
  public static final int icon_page_select_com = 2131231292;
  
  public static final int icon_play_audio = 2131231293;
  
  public static final int input_bg_com = 2131231297;
  
  public static final int line_under = 2131231301;
  
  public static final int login_like_select = 2131231302;
  
  public static final int login_view_bottom_com = 2131231303;
  
  public static final int main_bg_blance_num_com = 2131231305;
  
  public static final int male_bg_com = 2131231306;
  
  /**
   * The material_ run is ten fields with consecutive values, 2131231307 to 2131231316.
   */
  public static final int material_cursor_drawable = 2131231307;
  
  public static final int material_ic_calendar_black_24dp = 2131231308;
  
  public static final int material_ic_clear_black_24dp = 2131231309;
  
  public static final int material_ic_edit_black_24dp = 2131231310;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231311;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231312;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231313;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231314;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231315;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231316;
  
  /**
   * The messenger_ run follows at once with nine consecutive values, 2131231317 to 2131231325, and
   * the mtrl_ run continues straight on from 2131231326.
   */
  public static final int messenger_bubble_large_blue = 2131231317;
  
  public static final int messenger_bubble_large_white = 2131231318;
  
  public static final int messenger_bubble_small_blue = 2131231319;
  
  public static final int messenger_bubble_small_white = 2131231320;
  
  public static final int messenger_button_blue_bg_round = 2131231321;
  
  public static final int messenger_button_blue_bg_selector = 2131231322;
  
  public static final int messenger_button_send_round_shadow = 2131231323;
  
  public static final int messenger_button_white_bg_round = 2131231324;
  
  public static final int messenger_button_white_bg_selector = 2131231325;
  
  public static final int mtrl_dialog_background = 2131231326;
  
  public static final int mtrl_dropdown_arrow = 2131231327;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231328;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231329;
  
  public static final int mtrl_ic_cancel = 2131231330;
  
  public static final int mtrl_ic_error = 2131231331;
  
  public static final int mtrl_navigation_bar_item_background = 2131231332;
  
  public static final int mtrl_popupmenu_background = 2131231333;
  
  public static final int mtrl_popupmenu_background_dark = 2131231334;
  
  public static final int mtrl_tabs_default_indicator = 2131231335;
  
  public static final int navigation_empty_icon = 2131231336;
  
  public static final int noselect_like_com = 2131231337;
  
  /**
   * The notification_ fields run 2131231338 to 2131231348, and notify_panel_notification_icon_bg
   * continues at 2131231349 with no gap.
   */
  public static final int notification_action_background = 2131231338;
  
  public static final int notification_bg = 2131231339;
  
  public static final int notification_bg_low = 2131231340;
  
  public static final int notification_bg_low_normal = 2131231341;
  
  public static final int notification_bg_low_pressed = 2131231342;
  
  public static final int notification_bg_normal = 2131231343;
  
  public static final int notification_bg_normal_pressed = 2131231344;
  
  public static final int notification_icon_background = 2131231345;
  
  public static final int notification_template_icon_bg = 2131231346;
  
  public static final int notification_template_icon_low_bg = 2131231347;
  
  public static final int notification_tile_bg = 2131231348;
  
  public static final int notify_panel_notification_icon_bg = 2131231349;
  
  public static final int online_dont_com = 2131231350;
  
  /**
   * The picture_ group has 80 fields across 2131231353 to 2131231433, a range of 81 values.
   * Exactly one value inside it has no name, at the checkbox fields below.
   */
  public static final int picture_album_bg = 2131231353;
  
  public static final int picture_anim_progress = 2131231354;
  
  public static final int picture_audio_placeholder = 2131231355;
  
  public static final int picture_btn_bottom_selector = 2131231356;
  
  public static final int picture_btn_left_bottom_selector = 2131231357;
  
  public static final int picture_btn_left_false = 2131231358;
  
  public static final int picture_btn_left_true = 2131231359;
  
  public static final int picture_btn_music_shape = 2131231360;
  
  public static final int picture_btn_right_bottom_selector = 2131231361;
  
  public static final int picture_btn_right_false = 2131231362;
  
  public static final int picture_btn_right_true = 2131231363;
  
  public static final int picture_check_green = 2131231364;
  
  public static final int picture_checkbox_num_selector = 2131231365;
  
  /**
   * The single hole in the picture_ group: picture_checkbox_num_selector is 2131231365 and this
   * field is 2131231367.
   */
  public static final int picture_checkbox_selector = 2131231367;
  
  public static final int picture_dialog_custom_bg = 2131231368;
  
  public static final int picture_dialog_shadow = 2131231369;
  
  public static final int picture_gif_tag = 2131231370;
  
  public static final int picture_ic_camera = 2131231371;
  
  public static final int picture_ic_flash_auto = 2131231372;
  
  public static final int picture_ic_flash_off = 2131231373;
  
  public static final int picture_ic_flash_on = 2131231374;
  
  public static final int picture_icon_arrow_down = 2131231375;
  
  public static final int picture_icon_arrow_up = 2131231376;
  
  public static final int picture_icon_audio = 2131231377;
  
  public static final int picture_icon_audio_bg = 2131231378;
  
  public static final int picture_icon_back = 2131231379;
  
  public static final int picture_icon_back_arrow = 2131231380;
  
  public static final int picture_icon_black_delete = 2131231381;
  
  public static final int picture_icon_blue_org_normal = 2131231382;
  
  public static final int picture_icon_camera = 2131231383;
  
  public static final int picture_icon_check = 2131231384;
  
  public static final int picture_icon_checked = 2131231385;
  
  public static final int picture_icon_close = 2131231386;
  
  public static final int picture_icon_data_error = 2131231387;
  
  public static final int picture_icon_def = 2131231388;
  
  public static final int picture_icon_def_qq = 2131231389;
  
  public static final int picture_icon_delete = 2131231390;
  
  public static final int picture_icon_delete_photo = 2131231391;
  
  public static final int picture_icon_grey_org_normal = 2131231392;
  
  public static final int picture_icon_more = 2131231393;
  
  public static final int picture_icon_no_data = 2131231394;
  
  public static final int picture_icon_orange_arrow_down = 2131231395;
  
  public static final int picture_icon_orange_arrow_up = 2131231396;
  
  public static final int picture_icon_org_normal = 2131231397;
  
  public static final int picture_icon_org_selected = 2131231398;
  
  public static final int picture_icon_placeholder = 2131231399;
  
  public static final int picture_icon_progress = 2131231400;
  
  public static final int picture_icon_sel = 2131231401;
  
  public static final int picture_icon_sel_qq = 2131231402;
  
  public static final int picture_icon_shadow_bg = 2131231403;
  
  public static final int picture_icon_video = 2131231404;
  
  public static final int picture_icon_video_play = 2131231405;
  
  public static final int picture_icon_warning = 2131231406;
  
  public static final int picture_icon_wechat_check = 2131231407;
  
  public static final int picture_icon_wechat_down = 2131231408;
  
  public static final int picture_icon_wechat_up = 2131231409;
  
  public static final int picture_image_placeholder = 2131231410;
  
  public static final int picture_item_select_bg = 2131231411;
  
  public static final int picture_layer_progress = 2131231412;
  
  public static final int picture_num_oval = 2131231413;
  
  public static final int picture_num_oval_blue = 2131231414;
  
  public static final int picture_num_oval_blue_def = 2131231415;
  
  public static final int picture_orange_oval = 2131231416;
  
  public static final int picture_original_blue_checkbox = 2131231417;
  
  public static final int picture_original_checkbox = 2131231418;
  
  public static final int picture_original_wechat_checkbox = 2131231419;
  
  public static final int picture_original_wechat_normal = 2131231420;
  
  public static final int picture_original_wechat_selected = 2131231421;
  
  public static final int picture_preview_gallery_border_bg = 2131231422;
  
  public static final int picture_sb_thumb = 2131231423;
  
  public static final int picture_seek_bar_thumb_normal = 2131231424;
  
  public static final int picture_seek_bar_thumb_pressed = 2131231425;
  
  public static final int picture_send_button_bg = 2131231426;
  
  public static final int picture_send_button_default_bg = 2131231427;
  
  public static final int picture_view_normal = 2131231428;
  
  public static final int picture_view_press = 2131231429;
  
  public static final int picture_wechat_num_oval_normal = 2131231430;
  
  public static final int picture_wechat_num_oval_selected = 2131231431;
  
  public static final int picture_wechat_num_selector = 2131231432;
  
  public static final int picture_wechat_select_cb = 2131231433;
  
  public static final int profile_voice_play_main = 2131231434;
  
  public static final int progress_white_bar_main = 2131231435;
  
  /**
   * The rc_ block is the largest group, with 325 fields. Its values run 2131231436 to 2131231760,
   * which is exactly 325 numbers, so within this block each value from the first to the last has a
   * field.
   */
  public static final int rc_ac_btn_file_download_open_button = 2131231436;
  
  public static final int rc_action_bar_back_icon = 2131231437;
  
  public static final int rc_action_bar_back_press = 2131231438;
  
  public static final int rc_action_bar_back_selector = 2131231439;
  
  public static final int rc_action_bar_search_icon = 2131231440;
  
  public static final int rc_an_voice_receive = 2131231441;
  
  public static final int rc_an_voice_send = 2131231442;
  
  public static final int rc_bg_black_cover = 2131231443;
  
  public static final int rc_bg_file_message_receive = 2131231444;
  
  public static final int rc_bg_file_message_send = 2131231445;
  
  public static final int rc_bg_item = 2131231446;
  
  public static final int rc_bg_sidebar = 2131231447;
  
  public static final int rc_bg_sight_message = 2131231448;
  
  public static final int rc_bg_toast = 2131231449;
  
  public static final int rc_bg_voice_received = 2131231450;
  
  public static final int rc_bg_voice_send = 2131231451;
  
  public static final int rc_bottom_dialog_bg = 2131231452;
  
  public static final int rc_bottom_menu_dialog_style = 2131231453;
  
  public static final int rc_broken = 2131231454;
  
  public static final int rc_btn_pub_service_enter_hover = 2131231455;
  
  public static final int rc_btn_pub_service_enter_normal = 2131231456;
  
  public static final int rc_btn_pub_service_follow_hover = 2131231457;
  
  public static final int rc_btn_pub_service_follow_normal = 2131231458;
  
  public static final int rc_btn_public_service_enter_selector = 2131231459;
  
  public static final int rc_btn_public_service_unfollow_selector = 2131231460;
  
  public static final int rc_conner_gray_shape = 2131231461;
  
  public static final int rc_conversation_list_empty = 2131231462;
  
  public static final int rc_conversation_list_msg_send_failure = 2131231463;
  
  public static final int rc_conversation_list_msg_sending = 2131231464;
  
  public static final int rc_conversation_newmsg = 2131231465;
  
  public static final int rc_conversationlist_notice_connecting_animated = 2131231466;
  
  public static final int rc_corner_location_style = 2131231467;
  
  public static final int rc_corner_style = 2131231468;
  
  public static final int rc_cs_admin = 2131231469;
  
  public static final int rc_cs_admin_hover = 2131231470;
  
  public static final int rc_cs_admin_selector = 2131231471;
  
  public static final int rc_cs_back_icon = 2131231472;
  
  public static final int rc_cs_back_press = 2131231473;
  
  public static final int rc_cs_back_selector = 2131231474;
  
  public static final int rc_cs_button_bg = 2131231475;
  
  public static final int rc_cs_button_bg_hover = 2131231476;
  
  public static final int rc_cs_close = 2131231477;
  
  public static final int rc_cs_comment_bg = 2131231478;
  
  public static final int rc_cs_default_portrait = 2131231479;
  
  public static final int rc_cs_evaluate_plugin = 2131231480;
  
  public static final int rc_cs_evaluate_plugin_hover = 2131231481;
  
  public static final int rc_cs_evaluate_selector = 2131231482;
  
  public static final int rc_cs_follow = 2131231483;
  
  public static final int rc_cs_follow_hover = 2131231484;
  
  public static final int rc_cs_group_cancel_normal = 2131231485;
  
  public static final int rc_cs_group_cancel_pressed = 2131231486;
  
  public static final int rc_cs_group_check = 2131231487;
  
  public static final int rc_cs_group_checkbox_selector = 2131231488;
  
  public static final int rc_cs_group_dialog_cancel_selector = 2131231489;
  
  public static final int rc_cs_group_dialog_ok_selector = 2131231490;
  
  public static final int rc_cs_group_list_divide_line = 2131231491;
  
  public static final int rc_cs_group_ok_disabled = 2131231492;
  
  public static final int rc_cs_group_ok_normal = 2131231493;
  
  public static final int rc_cs_group_ok_pressed = 2131231494;
  
  public static final int rc_cs_group_ok_text_selector = 2131231495;
  
  public static final int rc_cs_group_uncheck = 2131231496;
  
  public static final int rc_cs_leave_message_bg = 2131231497;
  
  public static final int rc_cs_leave_message_bg_hover = 2131231498;
  
  public static final int rc_cs_leave_message_btn = 2131231499;
  
  public static final int rc_cs_list_divider_style = 2131231500;
  
  public static final int rc_cs_no_btn = 2131231501;
  
  public static final int rc_cs_no_btn_hover = 2131231502;
  
  public static final int rc_cs_no_selector = 2131231503;
  
  public static final int rc_cs_ratingbar = 2131231504;
  
  public static final int rc_cs_resolved = 2131231505;
  
  public static final int rc_cs_resolved_hover = 2131231506;
  
  public static final int rc_cs_star = 2131231507;
  
  public static final int rc_cs_star_hover = 2131231508;
  
  public static final int rc_cs_star_selector = 2131231509;
  
  public static final int rc_cs_submit_comment = 2131231510;
  
  public static final int rc_cs_unresolved = 2131231511;
  
  public static final int rc_cs_unresolved_hover = 2131231512;
  
  public static final int rc_cs_yes_btn = 2131231513;
  
  public static final int rc_cs_yes_btn_hover = 2131231514;
  
  public static final int rc_cs_yes_selector = 2131231515;
  
  public static final int rc_def_gif_bg = 2131231516;
  
  public static final int rc_default_avatar = 2131231517;
  
  public static final int rc_default_chatroom_portrait = 2131231518;
  
  public static final int rc_default_cs_portrait = 2131231519;
  
  public static final int rc_default_group_portrait = 2131231520;
  
  public static final int rc_default_portrait = 2131231521;
  
  public static final int rc_destruct_ext_panel_cancel_icon = 2131231522;
  
  public static final int rc_destruct_ext_panel_img_icon = 2131231523;
  
  public static final int rc_destruct_ext_panel_key_icon = 2131231524;
  
  public static final int rc_destruct_ext_panel_voice_icon = 2131231525;
  
  public static final int rc_destruct_ext_send_btn_shape = 2131231526;
  
  public static final int rc_destruct_ext_voice_btn_shape = 2131231527;
  
  public static final int rc_edit_text_background = 2131231528;
  
  public static final int rc_edit_text_background_hover = 2131231529;
  
  public static final int rc_emoji_grid_item_selector = 2131231530;
  
  public static final int rc_ext_bg_edit_text_white = 2131231531;
  
  public static final int rc_ext_editbox_background = 2131231532;
  
  public static final int rc_ext_indicator = 2131231533;
  
  public static final int rc_ext_indicator_hover = 2131231534;
  
  public static final int rc_ext_input_panel_add = 2131231535;
  
  public static final int rc_ext_input_panel_emoji = 2131231536;
  
  public static final int rc_ext_menu_trangle = 2131231537;
  
  public static final int rc_ext_panel_editbox_background = 2131231538;
  
  public static final int rc_ext_plugin_fire = 2131231539;
  
  public static final int rc_ext_plugin_fire_pressed = 2131231540;
  
  public static final int rc_ext_plugin_fire_selector = 2131231541;
  
  public static final int rc_ext_plugin_image = 2131231542;
  
  public static final int rc_ext_plugin_image_pressed = 2131231543;
  
  public static final int rc_ext_plugin_image_selector = 2131231544;
  
  public static final int rc_ext_plugin_location_selector = 2131231545;
  
  public static final int rc_ext_plugin_sight_hover = 2131231546;
  
  public static final int rc_ext_public_service_input_mode = 2131231547;
  
  public static final int rc_ext_public_service_menu_mode = 2131231548;
  
  public static final int rc_ext_search_cancel = 2131231549;
  
  public static final int rc_ext_search_loading = 2131231550;
  
  public static final int rc_ext_tab_add = 2131231551;
  
  public static final int rc_ext_tab_setting = 2131231552;
  
  public static final int rc_ext_toggle_keyboard = 2131231553;
  
  public static final int rc_ext_toggle_keyboard_btn = 2131231554;
  
  public static final int rc_ext_toggle_keyboard_hover = 2131231555;
  
  public static final int rc_ext_toggle_voice = 2131231556;
  
  public static final int rc_ext_toggle_voice_btn = 2131231557;
  
  public static final int rc_ext_toggle_voice_hover = 2131231558;
  
  public static final int rc_ext_voice_btn_hover = 2131231559;
  
  public static final int rc_ext_voice_btn_normal = 2131231560;
  
  public static final int rc_ext_voice_idle_button = 2131231561;
  
  public static final int rc_ext_voice_input_btn = 2131231562;
  
  public static final int rc_ext_voice_touched_button = 2131231563;
  
  /**
   * The 14 rc_file_icon_ fields are adjacent, 2131231564 to 2131231577, in text order from apk to
   * word. For example pdf is 2131231573.
   */
  public static final int rc_file_icon_apk = 2131231564;
  
  public static final int rc_file_icon_audio = 2131231565;
  
  public static final int rc_file_icon_cancel = 2131231566;
  
  public static final int rc_file_icon_else = 2131231567;
  
  public static final int rc_file_icon_excel = 2131231568;
  
  public static final int rc_file_icon_file = 2131231569;
  
  public static final int rc_file_icon_key = 2131231570;
  
  public static final int rc_file_icon_numbers = 2131231571;
  
  public static final int rc_file_icon_pages = 2131231572;
  
  public static final int rc_file_icon_pdf = 2131231573;
  
  public static final int rc_file_icon_picture = 2131231574;
  
  public static final int rc_file_icon_ppt = 2131231575;
  
  public static final int rc_file_icon_video = 2131231576;
  
  public static final int rc_file_icon_word = 2131231577;
  
  public static final int rc_fire = 2131231578;
  
  public static final int rc_fire_bg = 2131231579;
  
  public static final int rc_fire_receiver_album = 2131231580;
  
  public static final int rc_fire_sender_album = 2131231581;
  
  public static final int rc_fire_sender_album_n = 2131231582;
  
  public static final int rc_fire_sender_album_p = 2131231583;
  
  public static final int rc_fire_sender_album_selector = 2131231584;
  
  public static final int rc_hq_voice_message_downloading_style = 2131231585;
  
  public static final int rc_ic_bubble_left = 2131231586;
  
  public static final int rc_ic_bubble_right = 2131231587;
  
  public static final int rc_ic_checkbox_full = 2131231588;
  
  public static final int rc_ic_checkbox_none = 2131231589;
  
  public static final int rc_ic_def_rich_content = 2131231590;
  
  public static final int rc_ic_destruct_video_play_n = 2131231591;
  
  public static final int rc_ic_destruct_video_play_p = 2131231592;
  
  public static final int rc_ic_destruct_video_play_selector = 2131231593;
  
  public static final int rc_ic_error_notice = 2131231594;
  
  public static final int rc_ic_files_normal = 2131231595;
  
  public static final int rc_ic_files_pressed = 2131231596;
  
  public static final int rc_ic_files_selector = 2131231597;
  
  public static final int rc_ic_location_item_default = 2131231598;
  
  public static final int rc_ic_multi_delete = 2131231599;
  
  public static final int rc_ic_multi_delete_enable = 2131231600;
  
  public static final int rc_ic_notice_process = 2131231601;
  
  public static final int rc_ic_unread_count = 2131231602;
  
  public static final int rc_ic_warning = 2131231603;
  
  public static final int rc_icon_emoji_delete = 2131231604;
  
  public static final int rc_icon_fire_video_play = 2131231605;
  
  public static final int rc_icon_img_lock = 2131231606;
  
  public static final int rc_icon_rt_message_left = 2131231607;
  
  public static final int rc_icon_rt_message_right = 2131231608;
  
  public static final int rc_icon_video_play = 2131231609;
  
  public static final int rc_image_circle_default_bg = 2131231610;
  
  public static final int rc_image_download = 2131231611;
  
  public static final int rc_image_download_failed = 2131231612;
  
  public static final int rc_image_msg_count_down = 2131231613;
  
  public static final int rc_input_sub_menu_bg = 2131231614;
  
  public static final int rc_item_fire_t = 2131231615;
  
  public static final int rc_loading = 2131231616;
  
  public static final int rc_location_bubble = 2131231617;
  
  public static final int rc_location_locator = 2131231618;
  
  public static final int rc_location_marker = 2131231619;
  
  public static final int rc_location_my_locator = 2131231620;
  
  public static final int rc_location_plugin = 2131231621;
  
  public static final int rc_location_plugin_pressed = 2131231622;
  
  public static final int rc_location_realtime_default_avatar = 2131231623;
  
  public static final int rc_location_rt_arrow = 2131231624;
  
  public static final int rc_location_rt_bar = 2131231625;
  
  public static final int rc_location_rt_loc_myself = 2131231626;
  
  public static final int rc_location_rt_loc_other = 2131231627;
  
  public static final int rc_location_system_uid_avatar = 2131231628;
  
  public static final int rc_location_tip = 2131231629;
  
  public static final int rc_location_white_bg = 2131231630;
  
  public static final int rc_mention_select_list_item = 2131231631;
  
  public static final int rc_message_block = 2131231632;
  
  public static final int rc_more_action_multi_delete = 2131231633;
  
  public static final int rc_multi_forward = 2131231634;
  
  public static final int rc_multi_forward_enable = 2131231635;
  
  public static final int rc_nearby_checked = 2131231636;
  
  public static final int rc_no_disturb = 2131231637;
  
  public static final int rc_num_oval_blue = 2131231638;
  
  public static final int rc_pb_file_download_progress = 2131231639;
  
  public static final int rc_pb_file_download_progress_background = 2131231640;
  
  public static final int rc_pb_file_download_progress_progress = 2131231641;
  
  /**
   * The rc_picture_ run holds 59 consecutive values, 2131231642 to 2131231700. Its suffixes
   * resemble the picture_ group, but the numbers differ; for example picture_album_bg is
   * 2131231353 while rc_picture_album_bg is 2131231642. Handles from the two sets cannot be
   * swapped.
   */
  public static final int rc_picture_album_bg = 2131231642;
  
  public static final int rc_picture_anim_progress = 2131231643;
  
  public static final int rc_picture_btn_left_bottom_selector = 2131231644;
  
  public static final int rc_picture_btn_left_false = 2131231645;
  
  public static final int rc_picture_btn_left_true = 2131231646;
  
  public static final int rc_picture_btn_music_shape = 2131231647;
  
  public static final int rc_picture_btn_right_bottom_selector = 2131231648;
  
  public static final int rc_picture_btn_right_false = 2131231649;
  
  public static final int rc_picture_btn_right_true = 2131231650;
  
  public static final int rc_picture_check_green = 2131231651;
  
  public static final int rc_picture_check_normal = 2131231652;
  
  public static final int rc_picture_check_selected = 2131231653;
  
  public static final int rc_picture_check_selector = 2131231654;
  
  public static final int rc_picture_checkbox_selector = 2131231655;
  
  public static final int rc_picture_dialog_custom_bg = 2131231656;
  
  public static final int rc_picture_dialog_shadow = 2131231657;
  
  public static final int rc_picture_gif_tag = 2131231658;
  
  public static final int rc_picture_icon_back = 2131231659;
  
  public static final int rc_picture_icon_black_delete = 2131231660;
  
  public static final int rc_picture_icon_blue_org_normal = 2131231661;
  
  public static final int rc_picture_icon_camera = 2131231662;
  
  public static final int rc_picture_icon_checked = 2131231663;
  
  public static final int rc_picture_icon_close = 2131231664;
  
  public static final int rc_picture_icon_data_error = 2131231665;
  
  public static final int rc_picture_icon_def = 2131231666;
  
  public static final int rc_picture_icon_def_qq = 2131231667;
  
  public static final int rc_picture_icon_delete = 2131231668;
  
  public static final int rc_picture_icon_delete_photo = 2131231669;
  
  public static final int rc_picture_icon_grey_org_normal = 2131231670;
  
  public static final int rc_picture_icon_no_data = 2131231671;
  
  public static final int rc_picture_icon_placeholder = 2131231672;
  
  public static final int rc_picture_icon_progress = 2131231673;
  
  public static final int rc_picture_icon_sel = 2131231674;
  
  public static final int rc_picture_icon_sel_qq = 2131231675;
  
  public static final int rc_picture_icon_shadow_bg = 2131231676;
  
  public static final int rc_picture_icon_video = 2131231677;
  
  public static final int rc_picture_icon_video_play = 2131231678;
  
  public static final int rc_picture_icon_wechat_check = 2131231679;
  
  public static final int rc_picture_icon_wechat_down = 2131231680;
  
  public static final int rc_picture_icon_wechat_up = 2131231681;
  
  public static final int rc_picture_image_placeholder = 2131231682;
  
  public static final int rc_picture_item_select_bg = 2131231683;
  
  public static final int rc_picture_layer_progress = 2131231684;
  
  public static final int rc_picture_num_oval = 2131231685;
  
  public static final int rc_picture_orange_oval = 2131231686;
  
  public static final int rc_picture_original_blue_checkbox = 2131231687;
  
  public static final int rc_picture_original_checkbox = 2131231688;
  
  public static final int rc_picture_original_normal = 2131231689;
  
  public static final int rc_picture_original_selected = 2131231690;
  
  public static final int rc_picture_original_wechat_checkbox = 2131231691;
  
  public static final int rc_picture_original_wechat_normal = 2131231692;
  
  public static final int rc_picture_original_wechat_selected = 2131231693;
  
  public static final int rc_picture_preview_gallery_border_bg = 2131231694;
  
  public static final int rc_picture_sb_thumb = 2131231695;
  
  public static final int rc_picture_seek_bar_thumb_normal = 2131231696;
  
  public static final int rc_picture_seek_bar_thumb_pressed = 2131231697;
  
  public static final int rc_picture_send_button_bg = 2131231698;
  
  public static final int rc_picture_send_button_default_bg = 2131231699;
  
  public static final int rc_picture_wechat_select_cb = 2131231700;
  
  public static final int rc_popup_dialog_corner_style = 2131231701;
  
  public static final int rc_progress_sending_style = 2131231702;
  
  public static final int rc_read_receipt = 2131231703;
  
  public static final int rc_read_receipt_request = 2131231704;
  
  public static final int rc_read_receipt_request_button = 2131231705;
  
  public static final int rc_read_receipt_request_hover = 2131231706;
  
  public static final int rc_real_time_location_exit = 2131231707;
  
  public static final int rc_real_time_location_hide = 2131231708;
  
  public static final int rc_reference_cancel_btn = 2131231709;
  
  public static final int rc_refresh = 2131231710;
  
  public static final int rc_search_icon = 2131231711;
  
  public static final int rc_select_conversation_checkbox = 2131231712;
  
  public static final int rc_selected = 2131231713;
  
  public static final int rc_selector_item_hover = 2131231714;
  
  public static final int rc_selector_item_hover_bottom = 2131231715;
  
  public static final int rc_selector_item_hover_top = 2131231716;
  
  public static final int rc_selector_multi_forward = 2131231717;
  
  public static final int rc_selector_selected = 2131231718;
  
  public static final int rc_selector_title_back_press = 2131231719;
  
  public static final int rc_selector_title_pic_back_press = 2131231720;
  
  public static final int rc_send_background = 2131231721;
  
  public static final int rc_send_toggle = 2131231722;
  
  public static final int rc_send_toggle_hover = 2131231723;
  
  public static final int rc_setting_item_selector = 2131231724;
  
  public static final int rc_sidebar_letter_popup_bg = 2131231725;
  
  public static final int rc_switchbtn_check_selector = 2131231726;
  
  public static final int rc_switchbtn_thumb = 2131231727;
  
  public static final int rc_tab_emoji = 2131231728;
  
  public static final int rc_title_bar_back = 2131231729;
  
  public static final int rc_title_bar_more = 2131231730;
  
  public static final int rc_unread_count_bg_large = 2131231731;
  
  public static final int rc_unread_count_bg_normal = 2131231732;
  
  public static final int rc_unread_msg_arrow = 2131231733;
  
  public static final int rc_unread_msg_bg_style = 2131231734;
  
  public static final int rc_unselected = 2131231735;
  
  public static final int rc_voice_cancel_background = 2131231736;
  
  public static final int rc_voice_hq_loading = 2131231737;
  
  public static final int rc_voice_hq_message_download_error = 2131231738;
  
  /**
   * rc_voice_receive is 2131231739 and its play1 to play3 fields follow at 2131231740 to
   * 2131231742. The send side mirrors this at 2131231744 to 2131231747, with
   * rc_voice_record_popup_bg between them at 2131231743.
   */
  public static final int rc_voice_receive = 2131231739;
  
  public static final int rc_voice_receive_play1 = 2131231740;
  
  public static final int rc_voice_receive_play2 = 2131231741;
  
  public static final int rc_voice_receive_play3 = 2131231742;
  
  public static final int rc_voice_record_popup_bg = 2131231743;
  
  public static final int rc_voice_send = 2131231744;
  
  public static final int rc_voice_send_play1 = 2131231745;
  
  public static final int rc_voice_send_play2 = 2131231746;
  
  public static final int rc_voice_send_play3 = 2131231747;
  
  public static final int rc_voice_unread = 2131231748;
  
  /**
   * The seven volume levels 0 to 6 occupy 2131231749 to 2131231755. The next values are taken by
   * volume_cancel (2131231756 = volume_0 + 7) and volume_warning (2131231757 = volume_0 + 8). An
   * offset past 6 therefore yields a different named drawable rather than an unnamed number.
   */
  public static final int rc_voice_volume_0 = 2131231749;
  
  public static final int rc_voice_volume_1 = 2131231750;
  
  public static final int rc_voice_volume_2 = 2131231751;
  
  public static final int rc_voice_volume_3 = 2131231752;
  
  public static final int rc_voice_volume_4 = 2131231753;
  
  public static final int rc_voice_volume_5 = 2131231754;
  
  public static final int rc_voice_volume_6 = 2131231755;
  
  public static final int rc_voice_volume_cancel = 2131231756;
  
  public static final int rc_voice_volume_warning = 2131231757;
  
  public static final int rc_web_load_fail = 2131231758;
  
  public static final int rc_web_loading = 2131231759;
  
  public static final int rc_web_loading_style = 2131231760;
  
  /**
   * The refresh fields are ordered as strings, not numbers: refresh1 is 2131231761, refresh10 to
   * refresh12 follow at 2131231762 to 2131231764, and refresh2 is 2131231765. So refresh1 + 1 is
   * refresh10, and a frame sequence in numeric order must name each field rather than add to
   * refresh1.
   */
  public static final int refresh1 = 2131231761;
  
  public static final int refresh10 = 2131231762;
  
  public static final int refresh11 = 2131231763;
  
  public static final int refresh12 = 2131231764;
  
  public static final int refresh2 = 2131231765;
  
  public static final int refresh3 = 2131231766;
  
  public static final int refresh4 = 2131231767;
  
  public static final int refresh5 = 2131231768;
  
  public static final int refresh6 = 2131231769;
  
  public static final int refresh7 = 2131231770;
  
  public static final int refresh8 = 2131231771;
  
  public static final int refresh9 = 2131231772;
  
  /**
   * ry_default_avatar is 2131231773. select_check_black at 2131231777 skips three values.
   */
  public static final int ry_default_avatar = 2131231773;
  
  public static final int select_check_black = 2131231777;
  
  public static final int select_checkbox_main = 2131231778;
  
  /**
   * select_checkbox_main is 2131231778 and this is 2131231780, leaving 2131231779 unnamed.
   */
  public static final int select_language_checkbox = 2131231780;
  
  public static final int select_like_com = 2131231781;
  
  public static final int select_main = 2131231782;
  
  public static final int selector_pickerview_btn = 2131231783;
  
  /**
   * selector_pickerview_btn is 2131231783 and the tab_ fields start at 2131231788, four values
   * later. The five tab_ fields themselves are adjacent through 2131231792.
   */
  public static final int tab_conversation_selector_main = 2131231788;
  
  public static final int tab_favorite_selector_main = 2131231789;
  
  public static final int tab_match_selector_main = 2131231790;
  
  public static final int tab_me_selector_main = 2131231791;
  
  public static final int tab_message_selector_main = 2131231792;
  
  public static final int task_loading_main = 2131231793;
  
  public static final int test_custom_background = 2131231794;
  
  /**
   * test_custom_background is 2131231794 and this is 2131231796, so 2131231795 is unnamed. The two
   * tooltip_ fields are adjacent.
   */
  public static final int tooltip_frame_dark = 2131231796;
  
  public static final int tooltip_frame_light = 2131231797;
  
  public static final int ts_default_avatar = 2131231798;
  
  /**
   * The u-prefixed run has 133 fields with consecutive values, 2131231799 to 2131231931. Its names
   * are ordered as strings, so u1f12 (2131231800) sits between u1f004 and u1f30f, and the
   * hex-looking suffixes are not sorted by numeric size.
   */
  public static final int u1f004 = 2131231799;
  
  public static final int u1f12 = 2131231800;
  
  public static final int u1f30f = 2131231801;
  
  public static final int u1f319 = 2131231802;
  
  public static final int u1f332 = 2131231803;
  
  public static final int u1f339 = 2131231804;
  
  public static final int u1f33b = 2131231805;
  
  public static final int u1f349 = 2131231806;
  
  public static final int u1f356 = 2131231807;
  
  public static final int u1f35a = 2131231808;
  
  public static final int u1f366 = 2131231809;
  
  public static final int u1f36b = 2131231810;
  
  public static final int u1f377 = 2131231811;
  
  public static final int u1f37b = 2131231812;
  
  public static final int u1f381 = 2131231813;
  
  public static final int u1f382 = 2131231814;
  
  public static final int u1f384 = 2131231815;
  
  public static final int u1f389 = 2131231816;
  
  public static final int u1f393 = 2131231817;
  
  public static final int u1f3a4 = 2131231818;
  
  public static final int u1f3b2 = 2131231819;
  
  public static final int u1f3b5 = 2131231820;
  
  public static final int u1f3c0 = 2131231821;
  
  public static final int u1f3c2 = 2131231822;
  
  public static final int u1f3e1 = 2131231823;
  
  public static final int u1f434 = 2131231824;
  
  public static final int u1f436 = 2131231825;
  
  public static final int u1f437 = 2131231826;
  
  public static final int u1f44a = 2131231827;
  
  public static final int u1f44c = 2131231828;
  
  public static final int u1f44d = 2131231829;
  
  public static final int u1f44e = 2131231830;
  
  public static final int u1f44f = 2131231831;
  
  public static final int u1f451 = 2131231832;
  
  public static final int u1f46a = 2131231833;
  
  public static final int u1f46b = 2131231834;
  
  public static final int u1f47b = 2131231835;
  
  public static final int u1f47c = 2131231836;
  
  public static final int u1f47d = 2131231837;
  
  public static final int u1f47f = 2131231838;
  
  public static final int u1f484 = 2131231839;
  
  public static final int u1f48a = 2131231840;
  
  public static final int u1f48b = 2131231841;
  
  public static final int u1f48d = 2131231842;
  
  public static final int u1f494 = 2131231843;
  
  public static final int u1f4a1 = 2131231844;
  
  public static final int u1f4a2 = 2131231845;
  
  public static final int u1f4a3 = 2131231846;
  
  public static final int u1f4a4 = 2131231847;
  
  public static final int u1f4a9 = 2131231848;
  
  public static final int u1f4aa = 2131231849;
  
  public static final int u1f4b0 = 2131231850;
  
  public static final int u1f4da = 2131231851;
  
  public static final int u1f4de = 2131231852;
  
  public static final int u1f4e2 = 2131231853;
  
  public static final int u1f525 = 2131231854;
  
  public static final int u1f52b = 2131231855;
  
  public static final int u1f556 = 2131231856;
  
  public static final int u1f600 = 2131231857;
  
  public static final int u1f601 = 2131231858;
  
  public static final int u1f602 = 2131231859;
  
  public static final int u1f603 = 2131231860;
  
  public static final int u1f605 = 2131231861;
  
  public static final int u1f606 = 2131231862;
  
  public static final int u1f607 = 2131231863;
  
  public static final int u1f608 = 2131231864;
  
  public static final int u1f609 = 2131231865;
  
  public static final int u1f60a = 2131231866;
  
  public static final int u1f60b = 2131231867;
  
  public static final int u1f60c = 2131231868;
  
  public static final int u1f60d = 2131231869;
  
  public static final int u1f60e = 2131231870;
  
  public static final int u1f60f = 2131231871;
  
  public static final int u1f611 = 2131231872;
  
  public static final int u1f612 = 2131231873;
  
  public static final int u1f613 = 2131231874;
  
  public static final int u1f614 = 2131231875;
  
  public static final int u1f615 = 2131231876;
  
  public static final int u1f616 = 2131231877;
  
  public static final int u1f618 = 2131231878;
  
  public static final int u1f61a = 2131231879;
  
  public static final int u1f61c = 2131231880;
  
  public static final int u1f61d = 2131231881;
  
  public static final int u1f61e = 2131231882;
  
  public static final int u1f61f = 2131231883;
  
  public static final int u1f621 = 2131231884;
  
  public static final int u1f622 = 2131231885;
  
  public static final int u1f623 = 2131231886;
  
  public static final int u1f624 = 2131231887;
  
  public static final int u1f628 = 2131231888;
  
  public static final int u1f629 = 2131231889;
  
  public static final int u1f62a = 2131231890;
  
  public static final int u1f62b = 2131231891;
  
  public static final int u1f62c = 2131231892;
  
  public static final int u1f62d = 2131231893;
  
  public static final int u1f62e = 2131231894;
  
  public static final int u1f62f = 2131231895;
  
  public static final int u1f630 = 2131231896;
  
  public static final int u1f631 = 2131231897;
  
  public static final int u1f632 = 2131231898;
  
  public static final int u1f633 = 2131231899;
  
  public static final int u1f634 = 2131231900;
  
  public static final int u1f635 = 2131231901;
  
  public static final int u1f636 = 2131231902;
  
  public static final int u1f637 = 2131231903;
  
  public static final int u1f648 = 2131231904;
  
  public static final int u1f649 = 2131231905;
  
  public static final int u1f64a = 2131231906;
  
  public static final int u1f64f = 2131231907;
  
  public static final int u1f680 = 2131231908;
  
  public static final int u1f6ab = 2131231909;
  
  public static final int u1f6b2 = 2131231910;
  
  public static final int u1f6bf = 2131231911;
  
  public static final int u1f91d = 2131231912;
  
  /**
   * u23f0 (2131231913) comes right after u1f91d (2131231912), because the character '2' orders
   * after '1' regardless of the following characters.
   */
  public static final int u23f0 = 2131231913;
  
  public static final int u23f3 = 2131231914;
  
  public static final int u2600 = 2131231915;
  
  public static final int u2601 = 2131231916;
  
  public static final int u2614 = 2131231917;
  
  public static final int u2615 = 2131231918;
  
  public static final int u261d = 2131231919;
  
  public static final int u263a = 2131231920;
  
  public static final int u26a1 = 2131231921;
  
  public static final int u26bd = 2131231922;
  
  public static final int u26c4 = 2131231923;
  
  public static final int u26c5 = 2131231924;
  
  public static final int u270a = 2131231925;
  
  public static final int u270b = 2131231926;
  
  public static final int u270c = 2131231927;
  
  public static final int u270f = 2131231928;
  
  public static final int u2744 = 2131231929;
  
  public static final int u2764 = 2131231930;
  
  public static final int u2b50 = 2131231931;
  
  /**
   * The ucrop_ run has 22 fields with consecutive values, 2131231932 to 2131231953.
   */
  public static final int ucrop_crop = 2131231932;
  
  public static final int ucrop_gif_bg = 2131231933;
  
  public static final int ucrop_ic_angle = 2131231934;
  
  public static final int ucrop_ic_crop = 2131231935;
  
  public static final int ucrop_ic_crop_unselected = 2131231936;
  
  public static final int ucrop_ic_cross = 2131231937;
  
  public static final int ucrop_ic_default_video = 2131231938;
  
  public static final int ucrop_ic_done = 2131231939;
  
  public static final int ucrop_ic_next = 2131231940;
  
  public static final int ucrop_ic_reset = 2131231941;
  
  public static final int ucrop_ic_rotate = 2131231942;
  
  public static final int ucrop_ic_rotate_unselected = 2131231943;
  
  public static final int ucrop_ic_scale = 2131231944;
  
  public static final int ucrop_ic_scale_unselected = 2131231945;
  
  public static final int ucrop_oval_true = 2131231946;
  
  public static final int ucrop_rotate = 2131231947;
  
  public static final int ucrop_scale = 2131231948;
  
  public static final int ucrop_shadow_upside = 2131231949;
  
  public static final int ucrop_vector_ic_crop = 2131231950;
  
  public static final int ucrop_vector_loader = 2131231951;
  
  public static final int ucrop_vector_loader_animated = 2131231952;
  
  public static final int ucrop_wrapper_controls_shape = 2131231953;
  
  /**
   * This is the highest value in the table, 2131231954. Its headroom below Integer.MAX_VALUE
   * (2147483647) is 16251693, so offset arithmetic of that size or more would overflow int.
   */
  public static final int unselect_main = 2131231954;
  
  /**
   * Private and empty, so no code outside the class can create an instance. Together with final,
   * the class serves only as a holder for its static fields.
   */
  private R$drawable() {}
}
