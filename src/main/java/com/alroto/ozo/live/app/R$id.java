/*
 * Holds a flat table of 2596 named int constants, each a distinct identifier that other code reads
 * by name, for example R$id.ALT. There are no methods, so no call order applies, and no field can
 * change. The values rise by exactly one from 2131361792 to 2131364387, in the order the names
 * appear. That order compares names character by character by character code, so uppercase letters
 * and digits come before the underscore, and the underscore comes before lowercase letters. As a
 * result, a numeric suffix in a name does not predict its value, and adding an offset to one
 * constant does not reliably give another.
 */
package com.alroto.ozo.live.app;

/**
 * Declared final with only a private constructor, so the class can neither be subclassed nor
 * instantiated from outside, and it has no instance state at all; every member is reached
 * statically.
 */
public final class R$id {
  /**
   * Private and empty so that code outside the class cannot create an instance; the class exists
   * only to hold the static constants below.
   */
  private R$id() {
  }

  /**
   * ALT holds the smallest value in the table, 2131361792, and every later field is one more than
   * the field before it. Each field is a static final int set from a literal, which makes it a
   * constant variable in Java: the compiler copies the number into any class that uses it. A
   * caller compiled against an older value keeps that old number until it is recompiled, so
   * compare against the named field and never against a copied literal such as 2131361792.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int Backward = 2131361795;

  public static final int BaseQuickAdapter_databinding_support = 2131361796;

  public static final int BaseQuickAdapter_dragging_support = 2131361797;

  public static final int BaseQuickAdapter_swiping_support = 2131361798;

  public static final int BaseQuickAdapter_viewholder_support = 2131361799;

  public static final int C = 2131361800;

  public static final int CE = 2131361801;

  /**
   * CTRL (2131361802) comes before Clear (2131361803) because the two names first differ at their
   * second character, and uppercase T (code 84) precedes lowercase l (code 108). Case decides
   * placement here, not dictionary order.
   */
  public static final int CTRL = 2131361802;

  public static final int Clear = 2131361803;

  public static final int FUNCTION = 2131361804;

  /**
   * FUNCTION (2131361804) precedes FirstFragment (2131361805) for the same reason: after the
   * shared F, uppercase U (85) sorts below lowercase i (105). All names led by an uppercase letter
   * sit ahead of every lowercase-led name in the table.
   */
  public static final int FirstFragment = 2131361805;

  public static final int FixedBehind = 2131361806;

  public static final int FixedFront = 2131361807;

  public static final int Forward = 2131361808;

  public static final int Full = 2131361809;

  public static final int GenderFragment = 2131361810;

  public static final int Half = 2131361811;

  public static final int LikeFragment = 2131361812;

  public static final int META = 2131361813;

  /**
   * MatchLayout (2131361814) follows META (2131361813) because, after the shared M, uppercase E
   * (69) precedes lowercase a (97). Two names can look alike while their values sit apart only by
   * where case places them.
   */
  public static final int MatchLayout = 2131361814;

  public static final int NO_DEBUG = 2131361815;

  public static final int SC = 2131361816;

  public static final int SCE = 2131361817;

  public static final int SHIFT = 2131361818;

  public static final int SHOW_ALL = 2131361819;

  public static final int SHOW_PATH = 2131361820;

  public static final int SHOW_PROGRESS = 2131361821;

  public static final int SYM = 2131361822;

  public static final int Scale = 2131361823;

  public static final int SecondFragment = 2131361824;

  public static final int TOP_END = 2131361825;

  public static final int TOP_START = 2131361826;

  public static final int Translate = 2131361827;

  /**
   * UserInfoFragment (2131361828) closes the run of uppercase-led names. That run spans 2131361792
   * to 2131361828, which is 37 constants, and the very next value starts the lowercase names.
   */
  public static final int UserInfoFragment = 2131361828;

  /**
   * ac_iv_search_loading (2131361829) is the first lowercase-led name. It directly follows the
   * last uppercase-led name because every lowercase letter's code (97 and up) is above every
   * uppercase letter's code (65 to 90).
   */
  public static final int ac_iv_search_loading = 2131361829;

  public static final int ac_ll_filter_view = 2131361830;

  public static final int accelerate = 2131361831;

  public static final int accessibility_action_clickable_span = 2131361832;

  /**
   * accessibility_custom_action_0 starts a run of 32 names whose suffixes 0 to 31 are compared as
   * text, not as numbers. The run is therefore ordered 0, 1, 10 through 19, 2, 20 through 29, 3,
   * 30, 31, 4, 5, 6, 7, 8, 9. Its values are 2131361833 through 2131361864.
   */
  public static final int accessibility_custom_action_0 = 2131361833;

  public static final int accessibility_custom_action_1 = 2131361834;

  /**
   * accessibility_custom_action_10 is 2131361835, two above suffix 0, because the text "10" sorts
   * right after "1". Computing accessibility_custom_action_0 + 2 therefore lands here, not on
   * suffix 2.
   */
  public static final int accessibility_custom_action_10 = 2131361835;

  public static final int accessibility_custom_action_11 = 2131361836;

  public static final int accessibility_custom_action_12 = 2131361837;

  public static final int accessibility_custom_action_13 = 2131361838;

  public static final int accessibility_custom_action_14 = 2131361839;

  public static final int accessibility_custom_action_15 = 2131361840;

  public static final int accessibility_custom_action_16 = 2131361841;

  public static final int accessibility_custom_action_17 = 2131361842;

  public static final int accessibility_custom_action_18 = 2131361843;

  public static final int accessibility_custom_action_19 = 2131361844;

  /**
   * accessibility_custom_action_2 is 2131361845, twelve above suffix 0, because all ten names from
   * suffix 10 to 19 sort between 1 and 2. To reach the action for a given index, select the field
   * by name, for example from an array listed in numeric order, rather than adding the index to
   * suffix 0.
   */
  public static final int accessibility_custom_action_2 = 2131361845;

  public static final int accessibility_custom_action_20 = 2131361846;

  public static final int accessibility_custom_action_21 = 2131361847;

  public static final int accessibility_custom_action_22 = 2131361848;

  public static final int accessibility_custom_action_23 = 2131361849;

  public static final int accessibility_custom_action_24 = 2131361850;

  public static final int accessibility_custom_action_25 = 2131361851;

  public static final int accessibility_custom_action_26 = 2131361852;

  public static final int accessibility_custom_action_27 = 2131361853;

  public static final int accessibility_custom_action_28 = 2131361854;

  public static final int accessibility_custom_action_29 = 2131361855;

  public static final int accessibility_custom_action_3 = 2131361856;

  public static final int accessibility_custom_action_30 = 2131361857;

  /**
   * accessibility_custom_action_31 is 2131361858, yet it is not the largest value in its run.
   * Suffix 9 sorts last as text and holds 2131361864, so the highest numeric suffix does not give
   * the upper bound of the run.
   */
  public static final int accessibility_custom_action_31 = 2131361858;

  public static final int accessibility_custom_action_4 = 2131361859;

  public static final int accessibility_custom_action_5 = 2131361860;

  public static final int accessibility_custom_action_6 = 2131361861;

  public static final int accessibility_custom_action_7 = 2131361862;

  public static final int accessibility_custom_action_8 = 2131361863;

  /**
   * accessibility_custom_action_9 holds 2131361864 and closes the run. The 32 values fill
   * 2131361833 to 2131361864 with no gaps, because each field is one above the field before it.
   */
  public static final int accessibility_custom_action_9 = 2131361864;

  public static final int account = 2131361865;

  public static final int account_et = 2131361866;

  public static final int account_line = 2131361867;

  public static final int account_no = 2131361868;

  public static final int account_no_et = 2131361869;

  public static final int account_no_line = 2131361870;

  public static final int account_no_phone_tip = 2131361871;

  public static final int account_type = 2131361872;

  public static final int account_type_line = 2131361873;

  public static final int account_type_tv = 2131361874;

  /**
   * action0 (2131361875) sorts ahead of actionDown (2131361876) because digit 0 (48) precedes
   * uppercase D (68). The following names actionDownUp and actionUp continue upward to 2131361878.
   */
  public static final int action0 = 2131361875;

  public static final int actionDown = 2131361876;

  public static final int actionDownUp = 2131361877;

  public static final int actionUp = 2131361878;

  /**
   * action_FirstFragment_to_SecondFragment (2131361879) follows actionUp because the underscore
   * (95) sorts after every uppercase letter. It precedes action_bar because the underscore sorts
   * before every lowercase letter.
   */
  public static final int action_FirstFragment_to_SecondFragment = 2131361879;

  public static final int action_GenderFragment = 2131361880;

  public static final int action_LikeFragment = 2131361881;

  public static final int action_SecondFragment_to_FirstFragment = 2131361882;

  public static final int action_UserInfoFragment = 2131361883;

  /**
   * action_bar (2131361884) comes only after the five action_ names that continue with an
   * uppercase letter, which run from 2131361879 to 2131361883. Uppercase F, G, L, S and U all sort
   * below lowercase b.
   */
  public static final int action_bar = 2131361884;

  public static final int action_bar_activity_content = 2131361885;

  public static final int action_bar_container = 2131361886;

  public static final int action_bar_root = 2131361887;

  public static final int action_bar_spinner = 2131361888;

  public static final int action_bar_subtitle = 2131361889;

  public static final int action_bar_title = 2131361890;

  public static final int action_condition = 2131361891;

  public static final int action_container = 2131361892;

  public static final int action_context_bar = 2131361893;

  public static final int action_divider = 2131361894;

  public static final int action_editor = 2131361895;

  public static final int action_image = 2131361896;

  public static final int action_input_phone = 2131361897;

  public static final int action_input_phone_code = 2131361898;

  public static final int action_menu_divider = 2131361899;

  public static final int action_menu_presenter = 2131361900;

  public static final int action_mode_bar = 2131361901;

  public static final int action_mode_bar_stub = 2131361902;

  public static final int action_mode_close_button = 2131361903;

  public static final int action_preview = 2131361904;

  public static final int action_selectEducationFragment = 2131361905;

  public static final int action_selectHeightFragment = 2131361906;

  public static final int action_selectInterFragment = 2131361907;

  public static final int action_selectLanFragment = 2131361908;

  public static final int action_selectProfreeFragment = 2131361909;

  public static final int action_selectVideoFragment = 2131361910;

  public static final int action_text = 2131361911;

  public static final int action_tip = 2131361912;

  public static final int action_title = 2131361913;

  public static final int action_upPhoto = 2131361914;

  public static final int action_user_input_phone = 2131361915;

  public static final int action_user_input_phone_code = 2131361916;

  public static final int actions = 2131361917;

  public static final int activity_chooser_view_content = 2131361918;

  public static final int activity_send_many_content = 2131361919;

  public static final int activity_send_many_parent = 2131361920;

  public static final int activity_send_many_title = 2131361921;

  public static final int activity_send_many_title_parent = 2131361922;

  public static final int add = 2131361923;

  public static final int add_btn_empty_layout = 2131361924;

  public static final int address = 2131361925;

  public static final int address_et = 2131361926;

  public static final int address_line = 2131361927;

  public static final int adjust_height = 2131361928;

  public static final int adjust_width = 2131361929;

  public static final int agent_invite_code = 2131361930;

  public static final int agent_name = 2131361931;

  public static final int agent_value = 2131361932;

  public static final int agentweb_webview_id = 2131361933;

  public static final int alertTitle = 2131361934;

  public static final int aligned = 2131361935;

  public static final int all = 2131361936;

  public static final int allStates = 2131361937;

  public static final int always = 2131361938;

  public static final int anchor_1 = 2131361939;

  public static final int anchor_2 = 2131361940;

  public static final int anchor_3 = 2131361941;

  public static final int anchor_4 = 2131361942;

  public static final int anchor_5 = 2131361943;

  public static final int anchor_6 = 2131361944;

  public static final int anchor_avatar = 2131361945;

  public static final int anchor_detail = 2131361946;

  public static final int anchor_income = 2131361947;

  public static final int anchor_invite_code = 2131361948;

  public static final int anchor_item = 2131361949;

  public static final int anchor_loading = 2131361950;

  public static final int anchor_select = 2131361951;

  public static final int anchor_video = 2131361952;

  public static final int androidx_window_activity_scope = 2131361953;

  public static final int animateToEnd = 2131361954;

  public static final int animateToStart = 2131361955;

  public static final int another_tip = 2131361956;

  public static final int antiClockwise = 2131361957;

  public static final int anticipate = 2131361958;

  public static final int anwer_tip = 2131361959;

  public static final int anwer_title = 2131361960;

  public static final int app_content = 2131361961;

  public static final int app_retry = 2131361962;

  public static final int app_social_account = 2131361963;

  public static final int app_social_account_right = 2131361964;

  public static final int app_social_name = 2131361965;

  public static final int appraise_layout = 2131361966;

  public static final int arc = 2131361967;

  public static final int area_code_text = 2131361968;

  public static final int area_code_view = 2131361969;

  public static final int asConfigured = 2131361970;

  public static final int async = 2131361971;

  public static final int aucthen_bind_phone_nav_host_fragment = 2131361972;

  public static final int aucthen_nav_host_fragment = 2131361973;

  public static final int audio_chronometer = 2131361974;

  public static final int audio_constraint1 = 2131361975;

  /**
   * audio_constraint10 is 2131361976, only one above audio_constraint1 (2131361975). This is
   * because the text "10" sorts directly after "1" and ahead of "2".
   */
  public static final int audio_constraint10 = 2131361976;

  public static final int audio_constraint11 = 2131361977;

  public static final int audio_constraint12 = 2131361978;

  /**
   * audio_constraint2 is 2131361979, four above audio_constraint1, because suffixes 10, 11 and 12
   * sort in between as text. audio_constraint9 ends the run at 2131361986.
   */
  public static final int audio_constraint2 = 2131361979;

  public static final int audio_constraint3 = 2131361980;

  public static final int audio_constraint4 = 2131361981;

  public static final int audio_constraint5 = 2131361982;

  public static final int audio_constraint6 = 2131361983;

  public static final int audio_constraint7 = 2131361984;

  public static final int audio_constraint8 = 2131361985;

  public static final int audio_constraint9 = 2131361986;

  /**
   * audio_lin_1 through audio_lin_4 (2131361987 to 2131361990) have only single-digit suffixes, so
   * here the suffix order and the numeric order agree and audio_lin_1 + 3 equals audio_lin_4. That
   * agreement stops as soon as a run contains a two-digit suffix.
   */
  public static final int audio_lin_1 = 2131361987;

  public static final int audio_lin_2 = 2131361988;

  public static final int audio_lin_3 = 2131361989;

  public static final int audio_lin_4 = 2131361990;

  /**
   * audio_time1 through audio_time9 run from 2131361991 to 2131361999. With single digits only,
   * audio_time1 + 4 gives 2131361995, which is audio_time5.
   */
  public static final int audio_time1 = 2131361991;

  public static final int audio_time2 = 2131361992;

  public static final int audio_time3 = 2131361993;

  public static final int audio_time4 = 2131361994;

  public static final int audio_time5 = 2131361995;

  public static final int audio_time6 = 2131361996;

  public static final int audio_time7 = 2131361997;

  public static final int audio_time8 = 2131361998;

  /**
   * audio_time9 is 2131361999 and the next name, auto, is 2131362000. The change of the leading
   * decimal digits has no bearing on order; the values simply continue by one.
   */
  public static final int audio_time9 = 2131361999;

  public static final int auto = 2131362000;

  public static final int autoComplete = 2131362001;

  public static final int autoCompleteToEnd = 2131362002;

  public static final int autoCompleteToStart = 2131362003;

  public static final int auto_content = 2131362004;

  public static final int auto_say_hi = 2131362005;

  public static final int auto_title = 2131362006;

  public static final int automatic = 2131362007;

  public static final int avatar = 2131362008;

  public static final int avatar_agora_audio = 2131362009;

  public static final int avatar_bg_agora = 2131362010;

  public static final int avatar_bg_waiting = 2131362011;

  public static final int avatar_group_audio = 2131362012;

  public static final int avatar_sayhi = 2131362013;

  public static final int avatar_sayhi_single = 2131362014;

  public static final int avatar_video = 2131362015;

  public static final int average_content = 2131362016;

  public static final int average_data = 2131362017;

  public static final int average_level = 2131362018;

  public static final int average_progress = 2131362019;

  public static final int average_question = 2131362020;

  public static final int average_score = 2131362021;

  public static final int award1_ic = 2131362022;

  public static final int award1_text = 2131362023;

  public static final int award2_ic = 2131362024;

  public static final int award2_text = 2131362025;

  public static final int award_ext_ic = 2131362026;

  public static final int award_ext_text = 2131362027;

  public static final int back = 2131362028;

  public static final int back_iv = 2131362029;

  public static final int balance = 2131362030;

  public static final int bank_account = 2131362031;

  public static final int bank_account_et = 2131362032;

  public static final int bank_account_line = 2131362033;

  public static final int bank_branch = 2131362034;

  public static final int bank_branch_et = 2131362035;

  public static final int bank_branch_line = 2131362036;

  public static final int bank_code = 2131362037;

  public static final int bank_code_et = 2131362038;

  public static final int bank_code_line = 2131362039;

  public static final int bank_ifsc_code = 2131362040;

  public static final int bank_ifsc_code_et = 2131362041;

  public static final int bank_ifsc_code_line = 2131362042;

  public static final int bank_transfer_line = 2131362043;

  public static final int banner = 2131362044;

  public static final int barrier = 2131362045;

  public static final int baseline = 2131362046;

  public static final int beauty_radio_face_shape = 2131362047;

  public static final int beauty_radio_filter = 2131362048;

  public static final int beauty_radio_group = 2131362049;

  public static final int beauty_radio_skin_beauty = 2131362050;

  public static final int beauty_seek_bar = 2131362051;

  public static final int beginOnFirstDraw = 2131362052;

  public static final int begin_list = 2131362053;

  public static final int beginning = 2131362054;

  public static final int bestChoice = 2131362055;

  public static final int bg_group_waiting = 2131362056;

  public static final int bg_img = 2131362057;

  public static final int bg_task_center = 2131362058;

  public static final int bg_view_answer = 2131362059;

  public static final int bind = 2131362060;

  public static final int bind_btn = 2131362061;

  public static final int bind_status = 2131362062;

  public static final int blocking = 2131362063;

  public static final int board_container = 2131362064;

  public static final int bottom = 2131362065;

  public static final int bottomLine = 2131362066;

  public static final int bottom_bg = 2131362067;

  public static final int bottom_container = 2131362068;

  public static final int bottom_line = 2131362069;

  public static final int bottom_progress = 2131362070;

  public static final int bounce = 2131362071;

  public static final int bounceBoth = 2131362072;

  public static final int bounceEnd = 2131362073;

  public static final int bounceStart = 2131362074;

  public static final int box_count = 2131362075;

  public static final int boy_wallet = 2131362076;

  public static final int browser_actions_header_text = 2131362077;

  public static final int browser_actions_menu_item_icon = 2131362078;

  public static final int browser_actions_menu_item_text = 2131362079;

  public static final int browser_actions_menu_items = 2131362080;

  public static final int browser_actions_menu_view = 2131362081;

  public static final int bt_by_step = 2131362082;

  public static final int bt_cancel = 2131362083;

  public static final int bt_combine = 2131362084;

  /**
   * btnCancel (2131362085) and btn_cancel (2131362098) are separate constants with different
   * values, despite their similar names. The camel-case btn names (btnCancel, btnCheck, btnOk,
   * btnSubmit) sort ahead of every btn_ name, because uppercase sorts before the underscore.
   */
  public static final int btnCancel = 2131362085;

  public static final int btnCheck = 2131362086;

  public static final int btnOk = 2131362087;

  public static final int btnSubmit = 2131362088;

  public static final int btn_add = 2131362089;

  public static final int btn_again_phone = 2131362090;

  public static final int btn_bind_manager = 2131362091;

  public static final int btn_black = 2131362092;

  public static final int btn_bottom = 2131362093;

  public static final int btn_bottom_suc = 2131362094;

  public static final int btn_call = 2131362095;

  public static final int btn_call_group = 2131362096;

  public static final int btn_camera_change = 2131362097;

  /**
   * btn_cancel (2131362098) is distinct from btnCancel, cancelBtn, cancel_btn, cancel_button and
   * cancel_action. Substituting one for another compiles without error but refers to a different
   * number.
   */
  public static final int btn_cancel = 2131362098;

  public static final int btn_chat = 2131362099;

  public static final int btn_check_chat = 2131362100;

  public static final int btn_clear = 2131362101;

  public static final int btn_commit = 2131362102;

  public static final int btn_debug = 2131362103;

  public static final int btn_done = 2131362104;

  public static final int btn_float_audio = 2131362105;

  public static final int btn_float_group = 2131362106;

  public static final int btn_google_next_phone = 2131362107;

  public static final int btn_hold_image = 2131362108;

  public static final int btn_hold_text = 2131362109;

  public static final int btn_mute = 2131362110;

  public static final int btn_mute_group = 2131362111;

  public static final int btn_next_education = 2131362112;

  public static final int btn_next_height = 2131362113;

  public static final int btn_next_lan = 2131362114;

  public static final int btn_next_phone = 2131362115;

  public static final int btn_next_photo = 2131362116;

  public static final int btn_next_tong = 2131362117;

  public static final int btn_next_video = 2131362118;

  public static final int btn_next_work = 2131362119;

  public static final int btn_open_flow = 2131362120;

  public static final int btn_open_manager_flow = 2131362121;

  public static final int btn_report = 2131362122;

  public static final int btn_right = 2131362123;

  public static final int btn_safe = 2131362124;

  public static final int btn_save = 2131362125;

  public static final int btn_sayhi = 2131362126;

  public static final int btn_settlement_flow = 2131362127;

  public static final int btn_start = 2131362128;

  public static final int btn_start_study = 2131362129;

  public static final int btn_switch_pta = 2131362130;

  public static final int btn_up_fail_bug = 2131362131;

  public static final int btn_up_next_video = 2131362132;

  public static final int btn_up_video = 2131362133;

  public static final int btn_user_next_phone = 2131362134;

  public static final int btn_voice = 2131362135;

  public static final int btn_whatsapp = 2131362136;

  public static final int button = 2131362137;

  public static final int button2 = 2131362138;

  public static final int button3 = 2131362139;

  public static final int button4 = 2131362140;

  public static final int button5 = 2131362141;

  public static final int buttonPanel = 2131362142;

  public static final int button_layout = 2131362143;

  public static final int buy_btn = 2131362144;

  public static final int cache_measures = 2131362145;

  public static final int cache_num = 2131362146;

  public static final int callMeasure = 2131362147;

  public static final int call_top_tip = 2131362148;

  public static final int cameraFrameLayout = 2131362149;

  public static final int cameraPreviewView = 2131362150;

  public static final int cancel = 2131362151;

  /**
   * cancelBtn is 2131362152, between cancel (2131362151) and cancel_action (2131362153). Uppercase
   * B sorts before the underscore, so the camel-case name comes first.
   */
  public static final int cancelBtn = 2131362152;

  public static final int cancel_action = 2131362153;

  /**
   * cancel_btn (2131362154) and cancel_button (2131362155) are adjacent. They share the prefix
   * "cancel_b" and first differ at "t" versus "u", so cancel_btn comes first.
   */
  public static final int cancel_btn = 2131362154;

  public static final int cancel_button = 2131362155;

  /**
   * cancle (2131362156) sorts after every cancel name. At the fifth letter, l (108) follows e
   * (101). It is a separate identifier with its own value and is not interchangeable with cancel
   * (2131362151).
   */
  public static final int cancle = 2131362156;

  public static final int capture_layout = 2131362157;

  public static final int card_load_view = 2131362158;

  public static final int card_small = 2131362159;

  public static final int card_video = 2131362160;

  public static final int card_view = 2131362161;

  public static final int carryVelocity = 2131362162;

  public static final int cb_animoji = 2131362163;

  public static final int cb_filter = 2131362164;

  public static final int cb_original = 2131362165;

  public static final int center = 2131362166;

  public static final int center_container = 2131362167;

  public static final int center_horizontal = 2131362168;

  public static final int center_vertical = 2131362169;

  public static final int certification = 2131362170;

  public static final int chain = 2131362171;

  /**
   * chain2 (2131362172) lies between chain (2131362171) and chains (2131362173). A shorter name
   * that is a prefix of another sorts first, and digit 2 (50) sorts below lowercase s (115).
   */
  public static final int chain2 = 2131362172;

  public static final int chains = 2131362173;

  public static final int charge_doller_num = 2131362174;

  public static final int chat = 2131362175;

  public static final int chat_id_official = 2131362176;

  public static final int chat_left_content = 2131362177;

  public static final int chat_left_image = 2131362178;

  public static final int chat_left_name = 2131362179;

  public static final int chat_right_content = 2131362180;

  public static final int chat_right_image = 2131362181;

  public static final int chat_right_name = 2131362182;

  public static final int chat_top_tip = 2131362183;

  public static final int chat_view = 2131362184;

  public static final int check = 2131362185;

  public static final int check_digit = 2131362186;

  public static final int check_digit_et = 2131362187;

  public static final int check_digit_line = 2131362188;

  public static final int check_group = 2131362189;

  public static final int checkbox = 2131362190;

  public static final int checkbox_anwers = 2131362191;

  public static final int checkbox_background = 2131362192;

  public static final int checkbox_condition = 2131362193;

  public static final int checkbox_graphic = 2131362194;

  public static final int checkbox_language = 2131362195;

  public static final int checked = 2131362196;

  public static final int chip = 2131362197;

  public static final int chip1 = 2131362198;

  public static final int chip2 = 2131362199;

  public static final int chip3 = 2131362200;

  public static final int chip_group = 2131362201;

  public static final int chronometer = 2131362202;

  public static final int chronometer_group = 2131362203;

  public static final int circle_center = 2131362204;

  public static final int cl_bsg_anchor = 2131362205;

  public static final int clear_text = 2131362206;

  public static final int click_start_record = 2131362207;

  public static final int click_stop_record = 2131362208;

  public static final int clip_horizontal = 2131362209;

  public static final int clip_vertical = 2131362210;

  public static final int clockwise = 2131362211;

  public static final int close_comment_app = 2131362212;

  public static final int closest = 2131362213;

  public static final int cnpb_progress = 2131362214;

  public static final int code = 2131362215;

  public static final int code_line = 2131362216;

  public static final int code_value = 2131362217;

  public static final int coin_desc = 2131362218;

  public static final int coin_help = 2131362219;

  public static final int coin_layout = 2131362220;

  public static final int coin_total = 2131362221;

  public static final int coin_total_us = 2131362222;

  public static final int coins_chat = 2131362223;

  public static final int collapseActionView = 2131362224;

  public static final int column = 2131362225;

  public static final int column_reverse = 2131362226;

  public static final int com_facebook_body_frame = 2131362227;

  public static final int com_facebook_button_xout = 2131362228;

  public static final int com_facebook_device_auth_instructions = 2131362229;

  public static final int com_facebook_fragment_container = 2131362230;

  public static final int com_facebook_login_fragment_progress_bar = 2131362231;

  public static final int com_facebook_smart_instructions_0 = 2131362232;

  public static final int com_facebook_smart_instructions_or = 2131362233;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362234;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362235;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362236;

  public static final int comm_option_layout = 2131362237;

  public static final int comm_recycler_view = 2131362238;

  public static final int comm_title = 2131362239;

  public static final int comm_user_id = 2131362240;

  public static final int comment_content = 2131362241;

  public static final int comment_tip = 2131362242;

  public static final int compatible = 2131362243;

  public static final int complete_container = 2131362244;

  public static final int compressVideoBar = 2131362245;

  public static final int con_add = 2131362246;

  public static final int con_add_image = 2131362247;

  public static final int con_agora_video = 2131362248;

  public static final int con_agora_wait = 2131362249;

  public static final int con_anwer_list = 2131362250;

  public static final int con_charge = 2131362251;

  public static final int con_chat_content = 2131362252;

  public static final int con_check = 2131362253;

  public static final int con_code = 2131362254;

  public static final int con_content = 2131362255;

  public static final int con_group_video = 2131362256;

  public static final int con_group_wait = 2131362257;

  public static final int con_invite = 2131362258;

  public static final int con_layout = 2131362259;

  public static final int con_mine_charge = 2131362260;

  public static final int con_mine_task = 2131362261;

  public static final int con_msg_content = 2131362262;

  public static final int con_nearby_item = 2131362263;

  public static final int con_recom = 2131362264;

  public static final int con_single = 2131362265;

  public static final int con_social = 2131362266;

  public static final int con_straight_call = 2131362267;

  public static final int con_straight_graduate = 2131362268;

  public static final int con_straight_master = 2131362269;

  public static final int con_straight_message = 2131362270;

  public static final int con_straight_new_anchor = 2131362271;

  public static final int con_study = 2131362272;

  public static final int con_team_call_time = 2131362273;

  public static final int con_team_graduate = 2131362274;

  public static final int con_team_income = 2131362275;

  public static final int con_team_message = 2131362276;

  public static final int con_team_new_anchor = 2131362277;

  public static final int con_title = 2131362278;

  public static final int con_train = 2131362279;

  public static final int confirm = 2131362280;

  public static final int confirm_button = 2131362281;

  public static final int confirmation_code = 2131362282;

  public static final int constraint = 2131362283;

  public static final int contact = 2131362284;

  public static final int container = 2131362285;

  public static final int content = 2131362286;

  public static final int content2 = 2131362287;

  public static final int contentPanel = 2131362288;

  public static final int content_bg = 2131362289;

  public static final int content_container = 2131362290;

  public static final int content_et = 2131362291;

  public static final int content_iv = 2131362292;

  public static final int content_tv = 2131362293;

  public static final int contiguous = 2131362294;

  public static final int continuousVelocity = 2131362295;

  public static final int controls_shadow = 2131362296;

  public static final int controls_wrapper = 2131362297;

  public static final int conversation = 2131362298;

  public static final int conversationlist = 2131362299;

  public static final int coordinator = 2131362300;

  public static final int cos = 2131362301;

  public static final int count_down = 2131362302;

  public static final int counterclockwise = 2131362303;

  public static final int country_arrow = 2131362304;

  public static final int country_code = 2131362305;

  public static final int country_flag = 2131362306;

  public static final int country_icon = 2131362307;

  public static final int country_name = 2131362308;

  public static final int country_name_line = 2131362309;

  public static final int cover_del = 2131362310;

  public static final int cover_view = 2131362311;

  public static final int curr_time = 2131362312;

  public static final int currency_sign = 2131362313;

  public static final int currentState = 2131362314;

  public static final int current_view = 2131362315;

  public static final int custom = 2131362316;

  public static final int customPanel = 2131362317;

  public static final int custom_add_btn = 2131362318;

  public static final int custom_emoji_btn = 2131362319;

  public static final int custom_gift_btn = 2131362320;

  public static final int custom_image_btn = 2131362321;

  public static final int custom_video_btn = 2131362322;

  public static final int cut = 2131362323;

  public static final int cyt_combination_makeup = 2131362324;

  public static final int cyt_custom_makeup = 2131362325;

  public static final int cyt_custom_view = 2131362326;

  public static final int cyt_main = 2131362327;

  public static final int cyt_makeup_color = 2131362328;

  public static final int cyt_parent = 2131362329;

  public static final int cyt_sub = 2131362330;

  public static final int dark = 2131362331;

  public static final int dataBinding = 2131362332;

  public static final int date = 2131362333;

  public static final int date_picker_actions = 2131362334;

  public static final int day = 2131362335;

  public static final int decelerate = 2131362336;

  public static final int decelerateAndComplete = 2131362337;

  public static final int decor_content_parent = 2131362338;

  public static final int default_activity_button = 2131362339;

  public static final int delete = 2131362340;

  public static final int deltaRelative = 2131362341;

  public static final int demote_common_words = 2131362342;

  public static final int demote_rfc822_hostnames = 2131362343;

  public static final int dependency_ordering = 2131362344;

  public static final int desc = 2131362345;

  public static final int descTv = 2131362346;

  public static final int description = 2131362347;

  public static final int design_bottom_sheet = 2131362348;

  public static final int design_menu_item_action_area = 2131362349;

  public static final int design_menu_item_action_area_stub = 2131362350;

  public static final int design_menu_item_text = 2131362351;

  public static final int design_navigation_view = 2131362352;

  public static final int detail_line = 2131362353;

  public static final int dialog_button = 2131362354;

  public static final int dialog_free_close = 2131362355;

  public static final int dialog_free_content = 2131362356;

  public static final int dialog_free_num = 2131362357;

  public static final int dialog_free_title = 2131362358;

  public static final int dialog_free_x = 2131362359;

  public static final int diamond_bg = 2131362360;

  public static final int diamond_desc = 2131362361;

  public static final int diamond_help = 2131362362;

  public static final int diamond_layout = 2131362363;

  public static final int diamond_total = 2131362364;

  public static final int diamond_total_us = 2131362365;

  public static final int diamond_tv = 2131362366;

  public static final int diamonds_chat = 2131362367;

  public static final int diamonds_task = 2131362368;

  public static final int dimensions = 2131362369;

  public static final int direct = 2131362370;

  public static final int disableHome = 2131362371;

  public static final int disableIntraAutoTransition = 2131362372;

  public static final int disablePostScroll = 2131362373;

  public static final int disableScroll = 2131362374;

  public static final int disjoint = 2131362375;

  public static final int display_always = 2131362376;

  public static final int distance = 2131362377;

  public static final int document_id = 2131362378;

  public static final int document_id_et = 2131362379;

  public static final int document_id_line = 2131362380;

  public static final int document_id_tip = 2131362381;

  public static final int dollar_num = 2131362382;

  public static final int double_layout = 2131362383;

  public static final int dragAnticlockwise = 2131362384;

  public static final int dragClockwise = 2131362385;

  public static final int dragDown = 2131362386;

  public static final int dragEnd = 2131362387;

  public static final int dragLeft = 2131362388;

  public static final int dragRight = 2131362389;

  public static final int dragStart = 2131362390;

  public static final int dragUp = 2131362391;

  public static final int drag_layout = 2131362392;

  public static final int dropdown_menu = 2131362393;

  public static final int dual = 2131362394;

  public static final int earning_detail = 2131362395;

  public static final int easeIn = 2131362396;

  public static final int easeInOut = 2131362397;

  public static final int easeOut = 2131362398;

  public static final int east = 2131362399;

  public static final int ed_code = 2131362400;

  public static final int ed_gcash_account = 2131362401;

  public static final int ed_gcash_account_again = 2131362402;

  public static final int ed_gcash_name = 2131362403;

  public static final int ed_gcash_name_again = 2131362404;

  public static final int ed_manage_account = 2131362405;

  public static final int ed_name = 2131362406;

  public static final int ed_phone = 2131362407;

  public static final int ed_set_code = 2131362408;

  public static final int ed_social_account = 2131362409;

  public static final int ed_tng_account = 2131362410;

  public static final int ed_tng_account1 = 2131362411;

  public static final int ed_tng_account2 = 2131362412;

  public static final int edit_btn = 2131362413;

  public static final int edit_content = 2131362414;

  public static final int edit_name = 2131362415;

  public static final int edit_query = 2131362416;

  public static final int edit_select_num = 2131362417;

  public static final int editorFragment = 2131362418;

  public static final int elastic = 2131362419;

  public static final int email = 2131362420;

  public static final int email_et = 2131362421;

  public static final int email_line = 2131362422;

  public static final int emoji_iv = 2131362423;

  public static final int empty_content = 2131362424;

  public static final int empty_layout = 2131362425;

  /**
   * end (2131362426) is a prefix of the next two names, so it sorts ahead of both.
   */
  public static final int end = 2131362426;

  /**
   * endToStart (2131362427) comes before end_padder (2131362428) because uppercase T (84) sorts
   * below the underscore (95).
   */
  public static final int endToStart = 2131362427;

  public static final int end_padder = 2131362428;

  public static final int enter = 2131362429;

  public static final int enterAlways = 2131362430;

  public static final int enterAlwaysCollapsed = 2131362431;

  public static final int et_code = 2131362432;

  public static final int et_content_message = 2131362433;

  public static final int et_evaluate = 2131362434;

  public static final int et_input_comment = 2131362435;

  public static final int et_search = 2131362436;

  public static final int et_search_content = 2131362437;

  public static final int exitUntilCollapsed = 2131362438;

  public static final int expand_activities_button = 2131362439;

  public static final int expandable_recy = 2131362440;

  public static final int expanded_menu = 2131362441;

  public static final int ext_common_phrases = 2131362442;

  public static final int ext_layout = 2131362443;

  public static final int fade = 2131362444;

  public static final int fill = 2131362445;

  public static final int fillCenter = 2131362446;

  public static final int fillEnd = 2131362447;

  public static final int fillStart = 2131362448;

  public static final int fill_horizontal = 2131362449;

  public static final int fill_vertical = 2131362450;

  public static final int filled = 2131362451;

  public static final int first_image = 2131362452;

  public static final int first_layout = 2131362453;

  public static final int first_loading = 2131362454;

  public static final int fitCenter = 2131362455;

  public static final int fitEnd = 2131362456;

  public static final int fitStart = 2131362457;

  public static final int fitToContents = 2131362458;

  public static final int five = 2131362459;

  public static final int fixed = 2131362460;

  public static final int fl_bottom = 2131362461;

  public static final int fl_bubble = 2131362462;

  public static final int fl_content = 2131362463;

  public static final int fl_fragment = 2131362464;

  public static final int fl_receiver_fire = 2131362465;

  public static final int fl_send_fire = 2131362466;

  public static final int fl_top = 2131362467;

  public static final int flex_end = 2131362468;

  public static final int flex_start = 2131362469;

  public static final int flip = 2131362470;

  public static final int floating = 2131362471;

  public static final int focus = 2131362472;

  public static final int folder_list = 2131362473;

  public static final int follow = 2131362474;

  public static final int follow_and_fans_line_view = 2131362475;

  public static final int follow_and_fans_match_list_vp = 2131362476;

  public static final int forever = 2131362477;

  public static final int forget_pwd = 2131362478;

  public static final int forget_pwd_btn = 2131362479;

  public static final int forget_pwd_input_layout = 2131362480;

  public static final int forget_pwd_layout = 2131362481;

  public static final int forget_pwd_layout_two = 2131362482;

  public static final int forget_pwd_phone = 2131362483;

  public static final int forget_pwd_phone_layout = 2131362484;

  public static final int forget_pwd_top = 2131362485;

  public static final int forget_pwd_two = 2131362486;

  public static final int forget_pwd_verification_code = 2131362487;

  public static final int forget_pwd_verification_code_layout = 2131362488;

  public static final int forget_pwd_verification_code_tips = 2131362489;

  public static final int forget_pwd_verification_code_tips_time = 2131362490;

  public static final int four = 2131362491;

  public static final int fragment_container_view_tag = 2131362492;

  public static final int fragment_content = 2131362493;

  public static final int fragment_layout = 2131362494;

  public static final int friend_id_official = 2131362495;

  public static final int front = 2131362496;

  public static final int frost = 2131362497;

  public static final int fullscreen = 2131362498;

  public static final int func = 2131362499;

  public static final int fyt_bottom_view = 2131362500;

  public static final int fyt_root = 2131362501;

  public static final int gcash_content = 2131362502;

  public static final int ghost_view = 2131362503;

  public static final int ghost_view_holder = 2131362504;

  public static final int gift_animation = 2131362505;

  public static final int gift_image = 2131362506;

  public static final int gift_layout = 2131362507;

  public static final int gift_price = 2131362508;

  public static final int gift_sel_bg = 2131362509;

  public static final int gift_text = 2131362510;

  public static final int gift_tip_content = 2131362511;

  public static final int gift_video_animation = 2131362512;

  public static final int gift_view = 2131362513;

  public static final int gl_surface = 2131362514;

  public static final int glide_custom_view_target_tag = 2131362515;

  public static final int go_charge = 2131362516;

  public static final int gone = 2131362517;

  public static final int google_ed_phone = 2131362518;

  public static final int google_login = 2131362519;

  public static final int google_view_hor = 2131362520;

  public static final int graph = 2131362521;

  public static final int graph_wrap = 2131362522;

  public static final int greeting_list = 2131362523;

  public static final int group_add = 2131362524;

  public static final int group_apply = 2131362525;

  public static final int group_audio_num = 2131362526;

  public static final int group_avatar = 2131362527;

  public static final int group_divider = 2131362528;

  public static final int group_finish = 2131362529;

  public static final int group_layout = 2131362530;

  public static final int group_list = 2131362531;

  public static final int group_normal = 2131362532;

  public static final int group_record = 2131362533;

  public static final int group_remove = 2131362534;

  public static final int grouping = 2131362535;

  public static final int groups = 2131362536;

  public static final int guideline = 2131362537;

  public static final int head_name = 2131362538;

  public static final int header_title = 2131362539;

  public static final int help = 2131362540;

  public static final int hi = 2131362541;

  public static final int hi_btn = 2131362542;

  public static final int hideable = 2131362543;

  public static final int home = 2131362544;

  public static final int homeAsUp = 2131362545;

  public static final int homeViewPager = 2131362546;

  public static final int home_default_image_tag = 2131362547;

  public static final int home_hot_item = 2131362548;

  public static final int home_top_tab = 2131362549;

  public static final int home_user_deal = 2131362550;

  public static final int honorRequest = 2131362551;

  public static final int horizontal = 2131362552;

  public static final int horizontal_only = 2131362553;

  public static final int hour = 2131362554;

  public static final int html = 2131362555;

  public static final int ib_delete = 2131362556;

  public static final int ic_block = 2131362557;

  public static final int icon = 2131362558;

  public static final int icon_delect = 2131362559;

  public static final int icon_delect_image = 2131362560;

  public static final int icon_group = 2131362561;

  public static final int icon_only = 2131362562;

  public static final int icon_social = 2131362563;

  public static final int icon_uri = 2131362564;

  public static final int id_data_content = 2131362565;

  public static final int id_official = 2131362566;

  public static final int id_recycler = 2131362567;

  public static final int id_unbing_tip = 2131362568;

  public static final int ifRoom = 2131362569;

  public static final int ignore = 2131362570;

  public static final int ignoreRequest = 2131362571;

  public static final int im_record_audio_anim_view = 2131362572;

  public static final int image = 2131362573;

  public static final int image_card = 2131362574;

  public static final int image_flash = 2131362575;

  public static final int image_lin_1 = 2131362576;

  public static final int image_lin_2 = 2131362577;

  public static final int image_line = 2131362578;

  public static final int image_preview = 2131362579;

  public static final int image_switch = 2131362580;

  public static final int image_view_crop = 2131362581;

  public static final int image_view_logo = 2131362582;

  public static final int image_view_state_aspect_ratio = 2131362583;

  public static final int image_view_state_rotate = 2131362584;

  public static final int image_view_state_scale = 2131362585;

  public static final int immediateStop = 2131362586;

  public static final int included = 2131362587;

  public static final int index_entity_types = 2131362588;

  public static final int indicator_container = 2131362589;

  public static final int info = 2131362590;

  public static final int info_layout = 2131362591;

  public static final int info_list = 2131362592;

  public static final int inline = 2131362593;

  public static final int inputPhoneCodeFragment = 2131362594;

  public static final int inputPhoneFragment = 2131362595;

  public static final int input_group_user_id = 2131362596;

  public static final int input_layout = 2131362597;

  public static final int input_panel = 2131362598;

  public static final int input_panel_add_btn = 2131362599;

  public static final int input_panel_add_or_send = 2131362600;

  public static final int input_panel_cancel_btn = 2131362601;

  public static final int input_panel_emoji_btn = 2131362602;

  public static final int input_panel_img_btn = 2131362603;

  public static final int input_panel_send_btn = 2131362604;

  public static final int input_panel_voice_toggle = 2131362605;

  public static final int input_topic_btn = 2131362606;

  public static final int input_view = 2131362607;

  public static final int inputuserPhoneCodeFragment = 2131362608;

  public static final int inputuserPhoneFragment = 2131362609;

  public static final int install_btn = 2131362610;

  public static final int instant_message = 2131362611;

  public static final int intent_action = 2131362612;

  public static final int intent_activity = 2131362613;

  public static final int intent_data = 2131362614;

  public static final int intent_data_id = 2131362615;

  public static final int intent_extra_data = 2131362616;

  public static final int interested_recycler = 2131362617;

  public static final int interested_title = 2131362618;

  public static final int intrioductop = 2131362619;

  public static final int introduction = 2131362620;

  public static final int invisible = 2131362621;

  public static final int invite_avatar = 2131362622;

  public static final int invite_name = 2131362623;

  public static final int invite_time = 2131362624;

  public static final int invite_viewpager = 2131362625;

  public static final int inward = 2131362626;

  public static final int italic = 2131362627;

  public static final int item_account_icon = 2131362628;

  public static final int item_account_name = 2131362629;

  public static final int item_appraise_str = 2131362630;

  public static final int item_btn = 2131362631;

  public static final int item_btn_bg = 2131362632;

  public static final int item_button = 2131362633;

  public static final int item_content = 2131362634;

  public static final int item_content_text = 2131362635;

  public static final int item_content_title = 2131362636;

  public static final int item_content_tv = 2131362637;

  public static final int item_desc = 2131362638;

  public static final int item_diamond = 2131362639;

  public static final int item_grid_rv = 2131362640;

  public static final int item_icon = 2131362641;

  public static final int item_image = 2131362642;

  public static final int item_image_card = 2131362643;

  public static final int item_image_iv = 2131362644;

  public static final int item_intro_tv = 2131362645;

  public static final int item_like_str = 2131362646;

  public static final int item_line = 2131362647;

  public static final int item_open_status = 2131362648;

  public static final int item_option = 2131362649;

  public static final int item_player = 2131362650;

  public static final int item_position_tv = 2131362651;

  public static final int item_progress_bar = 2131362652;

  public static final int item_progress_max = 2131362653;

  public static final int item_progress_min = 2131362654;

  public static final int item_second_title_tv = 2131362655;

  public static final int item_share_icon = 2131362656;

  public static final int item_share_name = 2131362657;

  public static final int item_skip_btn = 2131362658;

  public static final int item_timer = 2131362659;

  public static final int item_tip = 2131362660;

  public static final int item_title = 2131362661;

  public static final int item_title_tv = 2131362662;

  public static final int item_touch_helper_previous_elevation = 2131362663;

  public static final int item_video_card = 2131362664;

  /**
   * ivArrow (2131362665) begins five camel-case iv names (ivArrow, ivContent, ivImage, ivPicture,
   * ivPlay) that all sort ahead of the iv_ names. Uppercase letters precede the underscore.
   */
  public static final int ivArrow = 2131362665;

  public static final int ivContent = 2131362666;

  public static final int ivImage = 2131362667;

  public static final int ivPicture = 2131362668;

  public static final int ivPlay = 2131362669;

  /**
   * iv_ablum (2131362670) is the first iv_ name, one above ivPlay (2131362669). The iv_ names then
   * continue alphabetically through iv_waiting_fail at 2131362817.
   */
  public static final int iv_ablum = 2131362670;

  public static final int iv_about = 2131362671;

  public static final int iv_add = 2131362672;

  public static final int iv_alert = 2131362673;

  public static final int iv_anchor_chat = 2131362674;

  public static final int iv_anchor_state = 2131362675;

  public static final int iv_apply_platfrom = 2131362676;

  public static final int iv_avatar = 2131362677;

  public static final int iv_avatar_anchor = 2131362678;

  public static final int iv_avatar_bg = 2131362679;

  public static final int iv_avatar_tong = 2131362680;

  public static final int iv_back = 2131362681;

  public static final int iv_battery = 2131362682;

  public static final int iv_beauty_back = 2131362683;

  public static final int iv_beauty_recover = 2131362684;

  public static final int iv_bg = 2131362685;

  public static final int iv_bind_manage = 2131362686;

  public static final int iv_black = 2131362687;

  public static final int iv_block = 2131362688;

  public static final int iv_bot_left = 2131362689;

  public static final int iv_bot_right = 2131362690;

  public static final int iv_bsg_anchor_left = 2131362691;

  public static final int iv_bsg_anchor_top = 2131362692;

  public static final int iv_bsg_picked_color = 2131362693;

  public static final int iv_call_top = 2131362694;

  public static final int iv_cancel = 2131362695;

  public static final int iv_charge_bg = 2131362696;

  public static final int iv_check = 2131362697;

  public static final int iv_check_fail = 2131362698;

  public static final int iv_check_review = 2131362699;

  public static final int iv_close = 2131362700;

  public static final int iv_colorful = 2131362701;

  public static final int iv_combination_line = 2131362702;

  public static final int iv_combination_makeup = 2131362703;

  public static final int iv_comment_image = 2131362704;

  /**
   * iv_comment_image1 is 2131362705, one above the unsuffixed iv_comment_image (2131362704),
   * because a name sorts directly after its own prefix.
   */
  public static final int iv_comment_image1 = 2131362705;

  /**
   * iv_comment_image10 is 2131362706, which comes before suffix 2 because the text "10" precedes
   * "2". Calculating iv_comment_image1 + 1 therefore reaches suffix 10, not suffix 2.
   */
  public static final int iv_comment_image10 = 2131362706;

  public static final int iv_comment_image2 = 2131362707;

  public static final int iv_comment_image3 = 2131362708;

  public static final int iv_comment_image4 = 2131362709;

  public static final int iv_comment_image5 = 2131362710;

  public static final int iv_comment_image6 = 2131362711;

  public static final int iv_comment_image7 = 2131362712;

  public static final int iv_comment_image8 = 2131362713;

  /**
   * iv_comment_image9 holds 2131362714, the largest value of the eleven iv_comment_image names.
   * The run spans 2131362704 to 2131362714.
   */
  public static final int iv_comment_image9 = 2131362714;

  public static final int iv_common = 2131362715;

  public static final int iv_compare = 2131362716;

  public static final int iv_control = 2131362717;

  public static final int iv_copy = 2131362718;

  public static final int iv_create = 2131362719;

  public static final int iv_custom_back = 2131362720;

  public static final int iv_custom_back_line = 2131362721;

  public static final int iv_custom_class_line = 2131362722;

  public static final int iv_delete = 2131362723;

  public static final int iv_delete_all = 2131362724;

  public static final int iv_delete_group = 2131362725;

  public static final int iv_diamond = 2131362726;

  public static final int iv_dot = 2131362727;

  public static final int iv_download = 2131362728;

  public static final int iv_edit = 2131362729;

  public static final int iv_edit_content = 2131362730;

  public static final int iv_expand_state = 2131362731;

  public static final int iv_fine_sticker = 2131362732;

  public static final int iv_flag = 2131362733;

  public static final int iv_follow = 2131362734;

  public static final int iv_from_refuse_call = 2131362735;

  public static final int iv_from_refuse_call_group = 2131362736;

  public static final int iv_gender = 2131362737;

  public static final int iv_gender_agora = 2131362738;

  public static final int iv_gender_random = 2131362739;

  public static final int iv_gift_src = 2131362740;

  public static final int iv_group = 2131362741;

  public static final int iv_icon = 2131362742;

  public static final int iv_image = 2131362743;

  public static final int iv_indicator = 2131362744;

  public static final int iv_item_icon = 2131362745;

  public static final int iv_item_new = 2131362746;

  public static final int iv_item_new_guide = 2131362747;

  public static final int iv_jewel = 2131362748;

  public static final int iv_level_top = 2131362749;

  public static final int iv_line = 2131362750;

  public static final int iv_list_anchor = 2131362751;

  public static final int iv_list_chat = 2131362752;

  public static final int iv_list_teacher = 2131362753;

  public static final int iv_loading = 2131362754;

  public static final int iv_love = 2131362755;

  public static final int iv_love_btn = 2131362756;

  public static final int iv_more = 2131362757;

  public static final int iv_move = 2131362758;

  public static final int iv_msg_comment = 2131362759;

  public static final int iv_no_detail = 2131362760;

  public static final int iv_open_close = 2131362761;

  public static final int iv_oval_spot = 2131362762;

  public static final int iv_palette_blue = 2131362763;

  public static final int iv_palette_green = 2131362764;

  public static final int iv_palette_pick = 2131362765;

  public static final int iv_palette_white = 2131362766;

  public static final int iv_photo = 2131362767;

  public static final int iv_play = 2131362768;

  /**
   * iv_play_state1 through iv_play_state9 take 2131362769 to 2131362777. The suffixes are single
   * digits, so iv_play_state1 + n - 1 gives suffix n for n from 1 to 9.
   */
  public static final int iv_play_state1 = 2131362769;

  public static final int iv_play_state2 = 2131362770;

  public static final int iv_play_state3 = 2131362771;

  public static final int iv_play_state4 = 2131362772;

  public static final int iv_play_state5 = 2131362773;

  public static final int iv_play_state6 = 2131362774;

  public static final int iv_play_state7 = 2131362775;

  public static final int iv_play_state8 = 2131362776;

  public static final int iv_play_state9 = 2131362777;

  public static final int iv_poster = 2131362778;

  public static final int iv_receiver_fire = 2131362779;

  public static final int iv_recover = 2131362780;

  public static final int iv_refresh = 2131362781;

  public static final int iv_remove_bind_manage = 2131362782;

  public static final int iv_replay = 2131362783;

  public static final int iv_reset = 2131362784;

  public static final int iv_right_image = 2131362785;

  public static final int iv_sayhi_avatar = 2131362786;

  public static final int iv_select_female = 2131362787;

  public static final int iv_select_image = 2131362788;

  public static final int iv_select_male = 2131362789;

  public static final int iv_select_mark = 2131362790;

  public static final int iv_send_fire = 2131362791;

  public static final int iv_send_gift = 2131362792;

  public static final int iv_sex_age = 2131362793;

  public static final int iv_share_arrow = 2131362794;

  public static final int iv_social_chat_item = 2131362795;

  public static final int iv_social_item = 2131362796;

  public static final int iv_sort_mark = 2131362797;

  public static final int iv_start_train = 2131362798;

  public static final int iv_study = 2131362799;

  public static final int iv_tag_image = 2131362800;

  public static final int iv_tearcher_income = 2131362801;

  public static final int iv_tng_arrow = 2131362802;

  public static final int iv_to_back = 2131362803;

  public static final int iv_to_refuse_call = 2131362804;

  public static final int iv_to_refuse_call_group = 2131362805;

  public static final int iv_to_start_call = 2131362806;

  public static final int iv_to_start_call_group = 2131362807;

  public static final int iv_toast_icon = 2131362808;

  public static final int iv_top_back = 2131362809;

  public static final int iv_top_bottom = 2131362810;

  public static final int iv_top_gold = 2131362811;

  public static final int iv_top_text = 2131362812;

  public static final int iv_video = 2131362813;

  public static final int iv_video_play = 2131362814;

  public static final int iv_voice = 2131362815;

  public static final int iv_waiting = 2131362816;

  public static final int iv_waiting_fail = 2131362817;

  public static final int jumpToEnd = 2131362818;

  public static final int jumpToStart = 2131362819;

  public static final int know_btn = 2131362820;

  public static final int labeled = 2131362821;

  public static final int large = 2131362822;

  public static final int large_icon_uri = 2131362823;

  public static final int last_chat_time = 2131362824;

  public static final int lastname = 2131362825;

  public static final int lastname_et = 2131362826;

  public static final int lastname_line = 2131362827;

  public static final int layout = 2131362828;

  public static final int layoutPlayAudio = 2131362829;

  public static final int layout_account_no = 2131362830;

  public static final int layout_aspect_ratio = 2131362831;

  public static final int layout_head = 2131362832;

  public static final int layout_progress = 2131362833;

  public static final int layout_rotate_wheel = 2131362834;

  public static final int layout_scale_wheel = 2131362835;

  public static final int layout_search = 2131362836;

  public static final int layout_video_time = 2131362837;

  public static final int left = 2131362838;

  /**
   * leftToRight (2131362839) precedes left_back (2131362840) because uppercase T sorts below the
   * underscore. Both follow left (2131362838), which is their common prefix.
   */
  public static final int leftToRight = 2131362839;

  public static final int left_back = 2131362840;

  public static final int legacy = 2131362841;

  public static final int letter = 2131362842;

  public static final int level_current = 2131362843;

  public static final int level_next = 2131362844;

  public static final int level_progress = 2131362845;

  public static final int level_tv = 2131362846;

  public static final int lfs_driver_line = 2131362847;

  public static final int lfs_tool_view = 2131362848;

  public static final int light = 2131362849;

  public static final int lin_account_detail = 2131362850;

  public static final int lin_adapter_audio = 2131362851;

  public static final int lin_adapter_comment = 2131362852;

  public static final int lin_agree = 2131362853;

  public static final int lin_analyze = 2131362854;

  public static final int lin_answer = 2131362855;

  public static final int lin_audio_small = 2131362856;

  public static final int lin_bottom = 2131362857;

  public static final int lin_centenr = 2131362858;

  public static final int lin_chat = 2131362859;

  public static final int lin_chat_hi = 2131362860;

  public static final int lin_chat_name = 2131362861;

  public static final int lin_comment = 2131362862;

  public static final int lin_comment_image = 2131362863;

  public static final int lin_comment_voice = 2131362864;

  public static final int lin_common_set = 2131362865;

  public static final int lin_content = 2131362866;

  public static final int lin_data = 2131362867;

  public static final int lin_gift = 2131362868;

  public static final int lin_id = 2131362869;

  public static final int lin_interests = 2131362870;

  public static final int lin_invite_code = 2131362871;

  public static final int lin_item = 2131362872;

  public static final int lin_name = 2131362873;

  public static final int lin_name_age = 2131362874;

  public static final int lin_person_date = 2131362875;

  public static final int lin_site = 2131362876;

  public static final int lin_skip = 2131362877;

  public static final int lin_social_account = 2131362878;

  public static final int lin_start = 2131362879;

  public static final int lin_top = 2131362880;

  /**
   * lin_topTab (2131362881) directly follows lin_top (2131362880). A name that extends another
   * sorts right after it, unless some other name shares the same prefix and sorts in between.
   */
  public static final int lin_topTab = 2131362881;

  public static final int lin_usd = 2131362882;

  public static final int lin_user_age_gender = 2131362883;

  public static final int lin_user_age_gender_agora = 2131362884;

  public static final int lin_user_age_gender_random = 2131362885;

  public static final int lin_user_info = 2131362886;

  public static final int lin_voice_bio = 2131362887;

  public static final int lin_wating = 2131362888;

  public static final int lin_wave_play = 2131362889;

  public static final int lin_wave_voice = 2131362890;

  public static final int lin_web = 2131362891;

  /**
   * line (2131362892) is followed by line1, line3, line_btn and linear, in that order. Digits sort
   * first, then the underscore (95), then lowercase a (97).
   */
  public static final int line = 2131362892;

  public static final int line1 = 2131362893;

  public static final int line3 = 2131362894;

  /**
   * line_btn (2131362895) sorts before linear (2131362896) because the underscore (95) is just
   * below lowercase a (97). There is no line2 entry, so line1 and line3 hold adjacent values,
   * 2131362893 and 2131362894.
   */
  public static final int line_btn = 2131362895;

  public static final int linear = 2131362896;

  public static final int listMode = 2131362897;

  public static final int list_item = 2131362898;

  public static final int listview_answer = 2131362899;

  public static final int ll_Album = 2131362900;

  public static final int ll_code = 2131362901;

  public static final int ll_content = 2131362902;

  public static final int ll_loading = 2131362903;

  public static final int ll_root = 2131362904;

  public static final int ll_seek_bar = 2131362905;

  public static final int ll_switch_beauty_shape = 2131362906;

  public static final int ll_switch_beauty_skin = 2131362907;

  public static final int ll_tab_container = 2131362908;

  public static final int load_more_load_complete_view = 2131362909;

  public static final int load_more_load_end_view = 2131362910;

  public static final int load_more_load_fail_view = 2131362911;

  public static final int load_more_loading_view = 2131362912;

  public static final int loading = 2131362913;

  public static final int loading_layout = 2131362914;

  public static final int loading_progress = 2131362915;

  public static final int loading_text = 2131362916;

  public static final int loading_view = 2131362917;

  public static final int local_video_view = 2131362918;

  public static final int local_video_view_container = 2131362919;

  public static final int locale = 2131362920;

  public static final int lock = 2131362921;

  public static final int loginBtn = 2131362922;

  public static final int login_banner = 2131362923;

  public static final int login_bg = 2131362924;

  public static final int login_commit = 2131362925;

  public static final int login_fb = 2131362926;

  public static final int login_gender = 2131362927;

  public static final int login_item = 2131362928;

  public static final int logoutBtn = 2131362929;

  public static final int longImg = 2131362930;

  public static final int love_level = 2131362931;

  public static final int ltr = 2131362932;

  public static final int lyt_beauty_recover = 2131362933;

  public static final int lyt_bottom = 2131362934;

  public static final int lyt_bottom_view = 2131362935;

  public static final int lyt_palette = 2131362936;

  public static final int lyt_photograph_light = 2131362937;

  public static final int lyt_recover = 2131362938;

  public static final int lyt_style_recover = 2131362939;

  /**
   * mRecyclerView (2131362940) precedes mainViewpager (2131362941) because uppercase R sorts below
   * lowercase a. That places it at the start of the m names rather than among the r names.
   */
  public static final int mRecyclerView = 2131362940;

  public static final int mainViewpager = 2131362941;

  public static final int main_bg = 2131362942;

  public static final int main_desc = 2131362943;

  public static final int main_nav_match = 2131362944;

  public static final int main_nav_me = 2131362945;

  public static final int main_nav_messages = 2131362946;

  public static final int mainframe_error_container_id = 2131362947;

  public static final int mainframe_error_viewsub_id = 2131362948;

  public static final int marqueeView = 2131362949;

  public static final int masked = 2131362950;

  public static final int match_constraint = 2131362951;

  public static final int match_global_nicknames = 2131362952;

  public static final int match_parent = 2131362953;

  public static final int matching_anim = 2131362954;

  public static final int matching_animation = 2131362955;

  public static final int matching_btn = 2131362956;

  public static final int matching_layout = 2131362957;

  public static final int matching_start_bg = 2131362958;

  public static final int matching_tip = 2131362959;

  public static final int material_clock_display = 2131362960;

  public static final int material_clock_face = 2131362961;

  public static final int material_clock_hand = 2131362962;

  public static final int material_clock_period_am_button = 2131362963;

  public static final int material_clock_period_pm_button = 2131362964;

  public static final int material_clock_period_toggle = 2131362965;

  public static final int material_hour_text_input = 2131362966;

  public static final int material_hour_tv = 2131362967;

  public static final int material_label = 2131362968;

  public static final int material_minute_text_input = 2131362969;

  public static final int material_minute_tv = 2131362970;

  public static final int material_textinput_timepicker = 2131362971;

  public static final int material_timepicker_cancel_button = 2131362972;

  public static final int material_timepicker_container = 2131362973;

  public static final int material_timepicker_edit_text = 2131362974;

  public static final int material_timepicker_mode_button = 2131362975;

  public static final int material_timepicker_ok_button = 2131362976;

  public static final int material_timepicker_view = 2131362977;

  public static final int material_value_index = 2131362978;

  public static final int me_nick_name = 2131362979;

  public static final int media_actions = 2131362980;

  public static final int memberItem = 2131362981;

  public static final int menu_crop = 2131362982;

  public static final int menu_loader = 2131362983;

  public static final int message = 2131362984;

  public static final int message_count_tip = 2131362985;

  public static final int messenger_send_button = 2131362986;

  public static final int mid_line = 2131362987;

  public static final int middle = 2131362988;

  public static final int middle_name = 2131362989;

  public static final int middlename_et = 2131362990;

  public static final int middlename_line = 2131362991;

  public static final int min = 2131362992;

  public static final int min_tip = 2131362993;

  public static final int mini = 2131362994;

  public static final int mixed = 2131362995;

  public static final int mode_forever = 2131362996;

  public static final int mode_once = 2131362997;

  public static final int month = 2131362998;

  public static final int month_grid = 2131362999;

  public static final int month_navigation_bar = 2131363000;

  public static final int month_navigation_fragment_toggle = 2131363001;

  public static final int month_navigation_next = 2131363002;

  public static final int month_navigation_previous = 2131363003;

  public static final int month_title = 2131363004;

  public static final int more_iv = 2131363005;

  public static final int motion_base = 2131363006;

  public static final int msg_content = 2131363007;

  public static final int mtrl_anchor_parent = 2131363008;

  public static final int mtrl_calendar_day_selector_frame = 2131363009;

  public static final int mtrl_calendar_days_of_week = 2131363010;

  public static final int mtrl_calendar_frame = 2131363011;

  public static final int mtrl_calendar_main_pane = 2131363012;

  public static final int mtrl_calendar_months = 2131363013;

  public static final int mtrl_calendar_selection_frame = 2131363014;

  public static final int mtrl_calendar_text_input_frame = 2131363015;

  public static final int mtrl_calendar_year_selector_frame = 2131363016;

  public static final int mtrl_card_checked_layer_id = 2131363017;

  public static final int mtrl_child_content_container = 2131363018;

  public static final int mtrl_internal_children_alpha_tag = 2131363019;

  public static final int mtrl_motion_snapshot_view = 2131363020;

  public static final int mtrl_picker_fullscreen = 2131363021;

  public static final int mtrl_picker_header = 2131363022;

  public static final int mtrl_picker_header_selection_text = 2131363023;

  public static final int mtrl_picker_header_title_and_selection = 2131363024;

  public static final int mtrl_picker_header_toggle = 2131363025;

  public static final int mtrl_picker_text_input_date = 2131363026;

  public static final int mtrl_picker_text_input_range_end = 2131363027;

  public static final int mtrl_picker_text_input_range_start = 2131363028;

  public static final int mtrl_picker_title_text = 2131363029;

  public static final int mtrl_view_tag_bottom_padding = 2131363030;

  public static final int multiply = 2131363031;

  public static final int musicSeekBar = 2131363032;

  public static final int my_gift_get = 2131363033;

  public static final int my_gift_line_view = 2131363034;

  public static final int my_gift_list_viewpager = 2131363035;

  public static final int my_gift_send = 2131363036;

  public static final int name = 2131363037;

  public static final int name_et = 2131363038;

  public static final int name_line = 2131363039;

  public static final int name_tv = 2131363040;

  public static final int name_value = 2131363041;

  public static final int nav_ancthor_graph = 2131363042;

  public static final int nav_controller_view_tag = 2131363043;

  public static final int nav_graph = 2131363044;

  public static final int nav_graph_main = 2131363045;

  public static final int nav_host_fragment_container = 2131363046;

  public static final int nav_user_login_phone_graph = 2131363047;

  public static final int nav_view = 2131363048;

  public static final int navigation_bar_item_icon_view = 2131363049;

  public static final int navigation_bar_item_labels_group = 2131363050;

  public static final int navigation_bar_item_large_label_view = 2131363051;

  public static final int navigation_bar_item_small_label_view = 2131363052;

  public static final int navigation_header_container = 2131363053;

  public static final int net_warning_layout = 2131363054;

  public static final int never = 2131363055;

  public static final int neverCompleteToEnd = 2131363056;

  public static final int neverCompleteToStart = 2131363057;

  public static final int never_display = 2131363058;

  public static final int new_version = 2131363059;

  public static final int nextLevelTv = 2131363060;

  public static final int nick_name = 2131363061;

  public static final int nick_name_agora = 2131363062;

  public static final int noScroll = 2131363063;

  public static final int noState = 2131363064;

  public static final int no_data_desc = 2131363065;

  public static final int no_data_layout = 2131363066;

  public static final int no_sms = 2131363067;

  public static final int none = 2131363068;

  public static final int normal = 2131363069;

  public static final int normal_layout = 2131363070;

  public static final int north = 2131363071;

  public static final int not_on = 2131363072;

  public static final int notice = 2131363073;

  public static final int notice_content = 2131363074;

  public static final int notification = 2131363075;

  public static final int notification_background = 2131363076;

  public static final int notification_main_column = 2131363077;

  public static final int notification_main_column_container = 2131363078;

  public static final int nowrap = 2131363079;

  public static final int npb = 2131363080;

  public static final int num_value = 2131363081;

  public static final int off = 2131363082;

  public static final int official_id = 2131363083;

  /**
   * okBtn (2131363084) and ok_btn (2131363085) are adjacent but distinct constants. The camel-case
   * form comes first because uppercase B sorts before the underscore.
   */
  public static final int okBtn = 2131363084;

  public static final int ok_btn = 2131363085;

  public static final int omnibox_title_section = 2131363086;

  public static final int omnibox_url_section = 2131363087;

  public static final int on = 2131363088;

  /**
   * onAttachStateChangeListener (2131363089) and onDateChanged (2131363090) sort before one
   * (2131363092) because uppercase letters precede lowercase e.
   */
  public static final int onAttachStateChangeListener = 2131363089;

  public static final int onDateChanged = 2131363090;

  public static final int onInterceptTouchReturnSwipe = 2131363091;

  public static final int one = 2131363092;

  public static final int oneKey_layout = 2131363093;

  public static final int one_key_remove = 2131363094;

  public static final int online = 2131363095;

  public static final int online_status = 2131363096;

  /**
   * Each value in the table is a constant expression, so any of them, open (2131363097) included,
   * can be a case label in a switch on an int. Every value is distinct, so no two of these fields
   * can collide as case labels.
   */
  public static final int open = 2131363097;

  public static final int open_double = 2131363098;

  public static final int open_graph = 2131363099;

  public static final int open_notify = 2131363100;

  public static final int option = 2131363101;

  public static final int optionDescTv = 2131363102;

  public static final int option_layout = 2131363103;

  public static final int options1 = 2131363104;

  public static final int options2 = 2131363105;

  public static final int options3 = 2131363106;

  public static final int optionspicker = 2131363107;

  public static final int outline = 2131363108;

  public static final int outmost_container = 2131363109;

  public static final int outward = 2131363110;

  public static final int overshoot = 2131363111;

  public static final int packed = 2131363112;

  public static final int page = 2131363113;

  public static final int parallax = 2131363114;

  public static final int parent = 2131363115;

  public static final int parentPanel = 2131363116;

  public static final int parentRelative = 2131363117;

  public static final int parent_matrix = 2131363118;

  public static final int password_toggle = 2131363119;

  public static final int path = 2131363120;

  public static final int pathRelative = 2131363121;

  public static final int peekHeight = 2131363122;

  public static final int percent = 2131363123;

  public static final int performance = 2131363124;

  public static final int phone = 2131363125;

  public static final int phoneEt = 2131363126;

  public static final int phone_bind = 2131363127;

  public static final int phone_code = 2131363128;

  public static final int phone_google_login = 2131363129;

  public static final int phone_line = 2131363130;

  public static final int phone_login = 2131363131;

  public static final int phone_number = 2131363132;

  public static final int phone_number_et = 2131363133;

  public static final int phone_number_line = 2131363134;

  public static final int phone_number_value = 2131363135;

  public static final int phone_unbind = 2131363136;

  public static final int phone_user_login = 2131363137;

  public static final int photo_item = 2131363138;

  /**
   * pictureLeftBack (2131363139) and picture_left_back (2131363142) are different constants, three
   * apart. picture_cancel and picture_id_preview sort between them.
   */
  public static final int pictureLeftBack = 2131363139;

  public static final int picture_cancel = 2131363140;

  public static final int picture_id_preview = 2131363141;

  /**
   * picture_left_back is 2131363142. Choosing it where pictureLeftBack was meant still compiles,
   * but it yields another number.
   */
  public static final int picture_left_back = 2131363142;

  public static final int picture_recycler = 2131363143;

  public static final int picture_right = 2131363144;

  public static final int picture_title = 2131363145;

  public static final int picture_tv_cancel = 2131363146;

  public static final int picture_tv_ok = 2131363147;

  public static final int picture_tv_photo = 2131363148;

  public static final int picture_tv_video = 2131363149;

  public static final int pin = 2131363150;

  public static final int plain = 2131363151;

  /**
   * play_progress_bar1 to play_progress_bar9 occupy 2131363152 to 2131363160 in numeric order,
   * since every suffix is one digit. For example, play_progress_bar1 + 4 equals play_progress_bar5
   * (2131363156).
   */
  public static final int play_progress_bar1 = 2131363152;

  public static final int play_progress_bar2 = 2131363153;

  public static final int play_progress_bar3 = 2131363154;

  public static final int play_progress_bar4 = 2131363155;

  public static final int play_progress_bar5 = 2131363156;

  public static final int play_progress_bar6 = 2131363157;

  public static final int play_progress_bar7 = 2131363158;

  public static final int play_progress_bar8 = 2131363159;

  public static final int play_progress_bar9 = 2131363160;

  /**
   * player (2131363161) is immediately followed by player1 through player9 (2131363162 to
   * 2131363170). player + n therefore reaches player n for n from 1 to 9; a tenth name with a
   * two-digit suffix would break that.
   */
  public static final int player = 2131363161;

  public static final int player1 = 2131363162;

  public static final int player2 = 2131363163;

  public static final int player3 = 2131363164;

  public static final int player4 = 2131363165;

  public static final int player5 = 2131363166;

  public static final int player6 = 2131363167;

  public static final int player7 = 2131363168;

  public static final int player8 = 2131363169;

  public static final int player9 = 2131363170;

  public static final int pop_layout = 2131363171;

  public static final int popup_dialog_button_cancel = 2131363172;

  public static final int popup_dialog_button_ok = 2131363173;

  public static final int popup_dialog_message = 2131363174;

  public static final int popup_dialog_prompt_button = 2131363175;

  public static final int popup_dialog_title = 2131363176;

  public static final int portrait = 2131363177;

  public static final int portrait_iv = 2131363178;

  public static final int position = 2131363179;

  public static final int postLayout = 2131363180;

  public static final int prepare_view = 2131363181;

  public static final int press_to_speech_btn = 2131363182;

  public static final int previewFragment = 2131363183;

  public static final int preview_image = 2131363184;

  public static final int preview_pager = 2131363185;

  public static final int price = 2131363186;

  public static final int privacy_tv = 2131363187;

  public static final int pro_percent = 2131363188;

  public static final int profile_audio = 2131363189;

  public static final int profile_audio_play = 2131363190;

  public static final int profile_avatar = 2131363191;

  public static final int profile_duration = 2131363192;

  public static final int profile_volume_animation = 2131363193;

  public static final int progress_bar = 2131363194;

  public static final int progress_circular = 2131363195;

  public static final int progress_horizontal = 2131363196;

  public static final int progress_loading = 2131363197;

  public static final int quadruple = 2131363198;

  public static final int radio = 2131363199;

  public static final int radio_render_input = 2131363200;

  public static final int rating_bar = 2131363201;

  public static final int rating_comment_bar = 2131363202;

  public static final int ratio = 2131363203;

  public static final int rb_render_dual = 2131363204;

  public static final int rb_render_tex = 2131363205;

  /**
   * rc_ac_btn_download_button (2131363206) opens the block of names that start with rc_. That
   * block runs to rc_webview (2131363417), 212 consecutive values in all.
   */
  public static final int rc_ac_btn_download_button = 2131363206;

  public static final int rc_ac_iv_file_type_image = 2131363207;

  public static final int rc_ac_layout_preview_container = 2131363208;

  public static final int rc_ac_ll_base_title = 2131363209;

  public static final int rc_ac_ll_content_container = 2131363210;

  public static final int rc_ac_ll_download_file_detail_info = 2131363211;

  public static final int rc_ac_tv_file_name = 2131363212;

  public static final int rc_ac_tv_file_size = 2131363213;

  public static final int rc_action_bar_back = 2131363214;

  public static final int rc_action_bar_ok = 2131363215;

  public static final int rc_action_bar_title = 2131363216;

  public static final int rc_audio_state_image = 2131363217;

  public static final int rc_audio_state_text = 2131363218;

  public static final int rc_audio_timer = 2131363219;

  public static final int rc_base_container = 2131363220;

  public static final int rc_block_text = 2131363221;

  public static final int rc_btn_cancel = 2131363222;

  public static final int rc_btn_ok = 2131363223;

  public static final int rc_checkbox = 2131363224;

  public static final int rc_cl_content = 2131363225;

  public static final int rc_close_button = 2131363226;

  public static final int rc_content = 2131363227;

  public static final int rc_conversation_content = 2131363228;

  public static final int rc_conversation_date = 2131363229;

  public static final int rc_conversation_item = 2131363230;

  public static final int rc_conversation_list = 2131363231;

  public static final int rc_conversation_no_disturb = 2131363232;

  public static final int rc_conversation_portrait = 2131363233;

  public static final int rc_conversation_portrait_rl = 2131363234;

  public static final int rc_conversation_read_receipt = 2131363235;

  public static final int rc_conversation_title = 2131363236;

  public static final int rc_conversation_unread = 2131363237;

  public static final int rc_conversation_unread_bg = 2131363238;

  public static final int rc_conversation_unread_count = 2131363239;

  public static final int rc_conversationlist_notice_container = 2131363240;

  public static final int rc_conversationlist_notice_icon_iv = 2131363241;

  public static final int rc_conversationlist_notice_tv = 2131363242;

  public static final int rc_count_down = 2131363243;

  public static final int rc_cs_btn_cancel = 2131363244;

  public static final int rc_cs_btn_ok = 2131363245;

  public static final int rc_cs_btn_select = 2131363246;

  public static final int rc_cs_evaluate_content = 2131363247;

  public static final int rc_cs_group_checkBox = 2131363248;

  public static final int rc_cs_group_dialog_listView = 2131363249;

  public static final int rc_cs_msg = 2131363250;

  public static final int rc_cs_resolved = 2131363251;

  public static final int rc_cs_resolved_or_not = 2131363252;

  public static final int rc_cs_resolving = 2131363253;

  public static final int rc_cs_rootView = 2131363254;

  public static final int rc_cs_stars = 2131363255;

  public static final int rc_cs_tv_divide = 2131363256;

  public static final int rc_cs_tv_group_name = 2131363257;

  public static final int rc_cs_tv_title = 2131363258;

  public static final int rc_cs_unresolved = 2131363259;

  public static final int rc_cs_yes_no = 2131363260;

  public static final int rc_destruct_click = 2131363261;

  public static final int rc_destruct_click_hint = 2131363262;

  public static final int rc_dialog_bottom_container = 2131363263;

  public static final int rc_dialog_bottom_item_cancel = 2131363264;

  public static final int rc_dialog_popup_item_name = 2131363265;

  public static final int rc_divider = 2131363266;

  public static final int rc_download_failed = 2131363267;

  public static final int rc_download_progress = 2131363268;

  public static final int rc_duration = 2131363269;

  public static final int rc_duration_left = 2131363270;

  public static final int rc_duration_right = 2131363271;

  public static final int rc_edit = 2131363272;

  public static final int rc_edit_text = 2131363273;

  public static final int rc_emoticon_pager_container = 2131363274;

  public static final int rc_emoticon_tab_add = 2131363275;

  public static final int rc_emoticon_tab_iv = 2131363276;

  public static final int rc_emoticon_tab_setting = 2131363277;

  public static final int rc_emotion_scroll_tab = 2131363278;

  public static final int rc_emotion_tab_bar = 2131363279;

  public static final int rc_empty_tv = 2131363280;

  public static final int rc_et_search = 2131363281;

  public static final int rc_evaluate_level = 2131363282;

  public static final int rc_ext_amap = 2131363283;

  public static final int rc_ext_attached_info_container = 2131363284;

  public static final int rc_ext_board_container = 2131363285;

  public static final int rc_ext_emoji_item = 2131363286;

  public static final int rc_ext_input_container = 2131363287;

  public static final int rc_ext_loading = 2131363288;

  public static final int rc_ext_location_marker = 2131363289;

  public static final int rc_ext_my_location = 2131363290;

  public static final int rc_ext_plugin_icon = 2131363291;

  public static final int rc_ext_plugin_title = 2131363292;

  public static final int rc_extension = 2131363293;

  public static final int rc_fail_image = 2131363294;

  public static final int rc_filtered_location_list = 2131363295;

  public static final int rc_gif_preview = 2131363296;

  public static final int rc_gif_progress = 2131363297;

  public static final int rc_gif_txt = 2131363298;

  public static final int rc_image = 2131363299;

  public static final int rc_image_lock = 2131363300;

  public static final int rc_image_lock_icon = 2131363301;

  public static final int rc_image_unlock = 2131363302;

  public static final int rc_image_unlock_btn = 2131363303;

  public static final int rc_imageview_lock = 2131363304;

  public static final int rc_img = 2131363305;

  public static final int rc_indicator = 2131363306;

  public static final int rc_iv_press_back = 2131363307;

  public static final int rc_layout = 2131363308;

  public static final int rc_left_portrait = 2131363309;

  public static final int rc_length = 2131363310;

  public static final int rc_list = 2131363311;

  public static final int rc_list_dialog_popup_options = 2131363312;

  public static final int rc_list_nearby = 2131363313;

  public static final int rc_location = 2131363314;

  public static final int rc_location_content = 2131363315;

  public static final int rc_location_marker_title = 2131363316;

  public static final int rc_main = 2131363317;

  public static final int rc_mention_message_count = 2131363318;

  public static final int rc_menu_bar = 2131363319;

  public static final int rc_menu_container = 2131363320;

  public static final int rc_menu_icon = 2131363321;

  public static final int rc_menu_title = 2131363322;

  public static final int rc_message = 2131363323;

  public static final int rc_message_list = 2131363324;

  public static final int rc_msg = 2131363325;

  public static final int rc_msg_canceled = 2131363326;

  public static final int rc_msg_iv_file_type_image = 2131363327;

  public static final int rc_msg_iv_reference = 2131363328;

  public static final int rc_msg_pb_file_upload_progress = 2131363329;

  public static final int rc_msg_tv_file_name = 2131363330;

  public static final int rc_msg_tv_file_size = 2131363331;

  public static final int rc_msg_tv_reference_content = 2131363332;

  public static final int rc_msg_tv_reference_file_name = 2131363333;

  public static final int rc_msg_tv_reference_name = 2131363334;

  public static final int rc_msg_tv_reference_send_content = 2131363335;

  public static final int rc_nearby_address = 2131363336;

  public static final int rc_nearby_checked = 2131363337;

  public static final int rc_nearby_name = 2131363338;

  public static final int rc_new_message_number = 2131363339;

  public static final int rc_notice_card = 2131363340;

  public static final int rc_notice_content = 2131363341;

  public static final int rc_notice_html = 2131363342;

  public static final int rc_notice_image = 2131363343;

  public static final int rc_notice_title = 2131363344;

  public static final int rc_notification_container = 2131363345;

  public static final int rc_online_status = 2131363346;

  public static final int rc_photoView = 2131363347;

  public static final int rc_phrases_tv = 2131363348;

  public static final int rc_popup_bg = 2131363349;

  public static final int rc_pre_progress = 2131363350;

  public static final int rc_progress = 2131363351;

  public static final int rc_rating_bar = 2131363352;

  public static final int rc_read_receipt = 2131363353;

  public static final int rc_read_receipt_request = 2131363354;

  public static final int rc_read_receipt_status = 2131363355;

  public static final int rc_reference_cancel = 2131363356;

  public static final int rc_reference_content = 2131363357;

  public static final int rc_reference_root_view = 2131363358;

  public static final int rc_reference_sender_name = 2131363359;

  public static final int rc_reference_vertical_mark = 2131363360;

  public static final int rc_reference_window_text = 2131363361;

  public static final int rc_refresh = 2131363362;

  public static final int rc_refresh_progress = 2131363363;

  public static final int rc_resolve_progress = 2131363364;

  public static final int rc_right_portrait = 2131363365;

  public static final int rc_scroll = 2131363366;

  public static final int rc_scroll_item = 2131363367;

  public static final int rc_search = 2131363368;

  public static final int rc_search_address = 2131363369;

  public static final int rc_search_name = 2131363370;

  public static final int rc_selected = 2131363371;

  public static final int rc_sidebar = 2131363372;

  public static final int rc_sight_duration = 2131363373;

  public static final int rc_sight_operation = 2131363374;

  public static final int rc_sight_operation_icon = 2131363375;

  public static final int rc_sight_progress = 2131363376;

  public static final int rc_sight_tag = 2131363377;

  public static final int rc_sight_thumb = 2131363378;

  public static final int rc_start_download = 2131363379;

  public static final int rc_sub_menu_divider_line = 2131363380;

  public static final int rc_sub_menu_title = 2131363381;

  public static final int rc_submit_button = 2131363382;

  public static final int rc_submit_message = 2131363383;

  public static final int rc_switch_button = 2131363384;

  public static final int rc_switch_divider = 2131363385;

  public static final int rc_text = 2131363386;

  public static final int rc_time = 2131363387;

  public static final int rc_title = 2131363388;

  public static final int rc_title_bar = 2131363389;

  public static final int rc_title_layout = 2131363390;

  public static final int rc_toolbar = 2131363391;

  public static final int rc_toolbar_close = 2131363392;

  public static final int rc_toolbar_hide = 2131363393;

  public static final int rc_tv_search_no_results = 2131363394;

  public static final int rc_txt = 2131363395;

  public static final int rc_unread_message_count = 2131363396;

  public static final int rc_user_icons = 2131363397;

  public static final int rc_user_name = 2131363398;

  public static final int rc_user_portrait = 2131363399;

  public static final int rc_user_text = 2131363400;

  public static final int rc_v_edit = 2131363401;

  public static final int rc_view_pager = 2131363402;

  public static final int rc_voice = 2131363403;

  public static final int rc_voice_bg = 2131363404;

  public static final int rc_voice_bg_left = 2131363405;

  public static final int rc_voice_bg_right = 2131363406;

  public static final int rc_voice_download_error = 2131363407;

  public static final int rc_voice_left = 2131363408;

  public static final int rc_voice_right = 2131363409;

  public static final int rc_voice_send = 2131363410;

  public static final int rc_voice_unread = 2131363411;

  public static final int rc_warning = 2131363412;

  public static final int rc_web_download_failed = 2131363413;

  public static final int rc_web_download_text = 2131363414;

  public static final int rc_web_progress = 2131363415;

  public static final int rc_web_progressbar = 2131363416;

  /**
   * rc_webview (2131363417) ends the rc_ block. The next name, real_time_location_bar, differs at
   * the third character and sorts after it.
   */
  public static final int rc_webview = 2131363417;

  public static final int real_time_location_bar = 2131363418;

  public static final int real_time_location_text = 2131363419;

  public static final int record_bg = 2131363420;

  public static final int record_image = 2131363421;

  public static final int record_time = 2131363422;

  public static final int recording_bg = 2131363423;

  public static final int rect = 2131363424;

  public static final int rectangle = 2131363425;

  public static final int rectangles = 2131363426;

  /**
   * recy_account_expand (2131363427) starts the recy_ names. These all sort before recycle_ and
   * recycler_ names because the underscore (95) precedes lowercase c (99).
   */
  public static final int recy_account_expand = 2131363427;

  public static final int recy_account_item = 2131363428;

  public static final int recy_anwer = 2131363429;

  public static final int recy_appraise = 2131363430;

  public static final int recy_award = 2131363431;

  public static final int recy_charge = 2131363432;

  public static final int recy_common_page = 2131363433;

  public static final int recy_condition = 2131363434;

  public static final int recy_education = 2131363435;

  public static final int recy_group = 2131363436;

  public static final int recy_group_id = 2131363437;

  public static final int recy_invate = 2131363438;

  public static final int recy_lan = 2131363439;

  public static final int recy_language = 2131363440;

  public static final int recy_like = 2131363441;

  public static final int recy_master = 2131363442;

  public static final int recy_name = 2131363443;

  public static final int recy_profess = 2131363444;

  public static final int recy_recomm = 2131363445;

  public static final int recy_report = 2131363446;

  public static final int recy_reward = 2131363447;

  public static final int recy_sayhi = 2131363448;

  public static final int recy_set_common = 2131363449;

  public static final int recy_share_item = 2131363450;

  public static final int recy_social = 2131363451;

  public static final int recy_tags = 2131363452;

  public static final int recy_top_quick = 2131363453;

  public static final int recy_video = 2131363454;

  public static final int recy_view = 2131363455;

  public static final int recy_withdraw = 2131363456;

  /**
   * recycle_ablum (2131363457) follows recy_withdraw (2131363456), the last recy_ name.
   */
  public static final int recycle_ablum = 2131363457;

  public static final int recycle_analyze = 2131363458;

  public static final int recycle_audio = 2131363459;

  public static final int recycle_image = 2131363460;

  public static final int recycle_text = 2131363461;

  public static final int recycle_voice = 2131363462;

  /**
   * recycler_beauty_view (2131363463) follows the recycle_ names. Those end with recycle_voice at
   * 2131363462, because recycle_ (underscore, 95) sorts before recycler (r, 114).
   */
  public static final int recycler_beauty_view = 2131363463;

  public static final int recycler_combination = 2131363464;

  public static final int recycler_custom = 2131363465;

  public static final int recycler_custom_class = 2131363466;

  public static final int recycler_makeup_color = 2131363467;

  public static final int recycler_style_view = 2131363468;

  public static final int recycler_view = 2131363469;

  public static final int recycler_view_background = 2131363470;

  public static final int recycler_view_safe_area = 2131363471;

  public static final int red_bag_iv = 2131363472;

  public static final int refresh_btn = 2131363473;

  public static final int refresh_layout = 2131363474;

  public static final int regifter_viewpager_fragment = 2131363475;

  public static final int rel_group_intro = 2131363476;

  public static final int relative_avatar = 2131363477;

  public static final int relative_nick = 2131363478;

  public static final int remote_video_view_container = 2131363479;

  public static final int remove_anchor = 2131363480;

  public static final int remove_unread_view = 2131363481;

  public static final int replace = 2131363482;

  public static final int replay_cover = 2131363483;

  public static final int reply_users = 2131363484;

  public static final int retry = 2131363485;

  public static final int reverseSawtooth = 2131363486;

  public static final int reward_avatar = 2131363487;

  public static final int reward_name = 2131363488;

  public static final int rfc822 = 2131363489;

  public static final int rg_anim = 2131363490;

  public static final int right = 2131363491;

  public static final int rightToLeft = 2131363492;

  public static final int right_icon = 2131363493;

  public static final int right_iv = 2131363494;

  public static final int right_side = 2131363495;

  public static final int right_tv = 2131363496;

  public static final int rlAlbum = 2131363497;

  public static final int rlSeekBar = 2131363498;

  public static final int rl_content = 2131363499;

  public static final int rl_item = 2131363500;

  public static final int rl_mine_blance = 2131363501;

  public static final int rl_popup_dialog_prompt_message = 2131363502;

  public static final int rl_popup_dialog_title = 2131363503;

  public static final int rl_progress = 2131363504;

  public static final int rl_reply_content = 2131363505;

  public static final int rl_top = 2131363506;

  public static final int rl_video_msg = 2131363507;

  /**
   * rootView (2131363508), rootViewBg (2131363509) and root_layout (2131363510) are three separate
   * constants. Camel case sorts before the underscore, and a prefix sorts before its extension.
   */
  public static final int rootView = 2131363508;

  public static final int rootViewBg = 2131363509;

  public static final int root_layout = 2131363510;

  public static final int rotate_scroll_wheel = 2131363511;

  public static final int round = 2131363512;

  public static final int rounded = 2131363513;

  public static final int row = 2131363514;

  public static final int row_index_key = 2131363515;

  public static final int row_reverse = 2131363516;

  public static final int rtl = 2131363517;

  public static final int ruler_view = 2131363518;

  public static final int rv_gallery = 2131363519;

  public static final int rv_pick = 2131363520;

  public static final int rv_topbar = 2131363521;

  public static final int ryt_action = 2131363522;

  public static final int ryt_background = 2131363523;

  public static final int ryt_safe_area = 2131363524;

  public static final int safeConditionFragment = 2131363525;

  public static final int safeTipFragment = 2131363526;

  public static final int safeTitleFragment = 2131363527;

  public static final int safe_iv = 2131363528;

  public static final int safe_nav_host_fragment = 2131363529;

  public static final int salary_recycler_view = 2131363530;

  public static final int save_non_transition_alpha = 2131363531;

  public static final int save_overlay_view = 2131363532;

  public static final int sawtooth = 2131363533;

  public static final int sayHiTv = 2131363534;

  public static final int say_hi = 2131363535;

  public static final int sb_switch = 2131363536;

  public static final int scale = 2131363537;

  public static final int scale_scroll_wheel = 2131363538;

  public static final int screen = 2131363539;

  public static final int scroll = 2131363540;

  public static final int scrollIndicatorDown = 2131363541;

  public static final int scrollIndicatorUp = 2131363542;

  /**
   * scrollView (2131363543) is distinct from scroll_view (2131363545). scroll_layout (2131363544)
   * sits between them because "l" sorts before "v" after the shared scroll_.
   */
  public static final int scrollView = 2131363543;

  public static final int scroll_layout = 2131363544;

  /**
   * scroll_view holds 2131363545, two above scrollView. The two names are not aliases of one
   * another.
   */
  public static final int scroll_view = 2131363545;

  public static final int scrollable = 2131363546;

  public static final int search_badge = 2131363547;

  public static final int search_bar = 2131363548;

  public static final int search_button = 2131363549;

  public static final int search_close_btn = 2131363550;

  public static final int search_edit_frame = 2131363551;

  public static final int search_go_btn = 2131363552;

  public static final int search_mag_icon = 2131363553;

  public static final int search_plate = 2131363554;

  public static final int search_src_text = 2131363555;

  public static final int search_voice_btn = 2131363556;

  public static final int second = 2131363557;

  public static final int secondTv = 2131363558;

  public static final int sect_view = 2131363559;

  /**
   * seekBar (2131363560) and seek_bar (2131363561) are adjacent, distinct constants.
   */
  public static final int seekBar = 2131363560;

  /**
   * seek_bar is followed by seek_bar_combination and seek_bar_custom (2131363562 and 2131363563),
   * because a name sorts directly before its longer extensions.
   */
  public static final int seek_bar = 2131363561;

  public static final int seek_bar_combination = 2131363562;

  public static final int seek_bar_custom = 2131363563;

  public static final int seek_photograph_light = 2131363564;

  public static final int sel_iv = 2131363565;

  public static final int selectEducationFragment = 2131363566;

  public static final int selectHeightFragment = 2131363567;

  public static final int selectInterFragment = 2131363568;

  public static final int selectLanFragment = 2131363569;

  public static final int selectProfessFragment = 2131363570;

  public static final int selectVideoFragment = 2131363571;

  public static final int select_bar_layout = 2131363572;

  public static final int select_default = 2131363573;

  public static final int select_dialog_listview = 2131363574;

  public static final int select_female = 2131363575;

  public static final int select_female_title = 2131363576;

  public static final int select_male = 2131363577;

  public static final int select_male_title = 2131363578;

  public static final int select_other = 2131363579;

  public static final int select_video_before = 2131363580;

  public static final int selected = 2131363581;

  public static final int selection_type = 2131363582;

  public static final int send = 2131363583;

  public static final int send_btn = 2131363584;

  public static final int send_emjio = 2131363585;

  public static final int send_rect = 2131363586;

  public static final int send_text = 2131363587;

  /**
   * sensors_analytics_debug_mode_cancel (2131363588) begins 20 names with the sensors_analytics_
   * prefix, ending at 2131363607. They all precede the sensorsdata_ names because the underscore
   * (95) sorts below lowercase d (100).
   */
  public static final int sensors_analytics_debug_mode_cancel = 2131363588;

  public static final int sensors_analytics_debug_mode_message = 2131363589;

  public static final int sensors_analytics_debug_mode_only = 2131363590;

  public static final int sensors_analytics_debug_mode_title = 2131363591;

  public static final int sensors_analytics_debug_mode_track = 2131363592;

  public static final int sensors_analytics_loading = 2131363593;

  public static final int sensors_analytics_pairing_code = 2131363594;

  public static final int sensors_analytics_rotate_layout = 2131363595;

  public static final int sensors_analytics_tag_view_activity = 2131363596;

  public static final int sensors_analytics_tag_view_fragment_name = 2131363597;

  public static final int sensors_analytics_tag_view_fragment_name2 = 2131363598;

  public static final int sensors_analytics_tag_view_id = 2131363599;

  public static final int sensors_analytics_tag_view_ignored = 2131363600;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 2131363601;

  public static final int sensors_analytics_tag_view_properties = 2131363602;

  public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131363603;

  public static final int sensors_analytics_tag_view_value = 2131363604;

  public static final int sensors_analytics_tag_view_webview = 2131363605;

  public static final int sensors_analytics_tag_view_webview_visual = 2131363606;

  public static final int sensors_analytics_verification_code_title = 2131363607;

  /**
   * sensorsdata_analytics_loading_image1 through image4 take 2131363608 to 2131363611. They follow
   * the last sensors_analytics_ name, which holds 2131363607.
   */
  public static final int sensorsdata_analytics_loading_image1 = 2131363608;

  public static final int sensorsdata_analytics_loading_image2 = 2131363609;

  public static final int sensorsdata_analytics_loading_image3 = 2131363610;

  public static final int sensorsdata_analytics_loading_image4 = 2131363611;

  public static final int set_sure = 2131363612;

  public static final int settlement_detail = 2131363613;

  public static final int sex_age = 2131363614;

  public static final int share_video = 2131363615;

  public static final int sharedValueSet = 2131363616;

  public static final int sharedValueUnset = 2131363617;

  public static final int shortcut = 2131363618;

  public static final int showCustom = 2131363619;

  public static final int showHome = 2131363620;

  public static final int showTitle = 2131363621;

  public static final int show_uid = 2131363622;

  public static final int side = 2131363623;

  public static final int signature = 2131363624;

  public static final int sin = 2131363625;

  public static final int single = 2131363626;

  public static final int skipCollapsed = 2131363627;

  public static final int skipped = 2131363628;

  public static final int slide = 2131363629;

  public static final int sliding_pane_detail_container = 2131363630;

  public static final int sliding_pane_layout = 2131363631;

  public static final int small = 2131363632;

  public static final int smart_layout = 2131363633;

  public static final int smart_layout_invite_num = 2131363634;

  public static final int smart_layout_withdraw = 2131363635;

  public static final int smart_refresh = 2131363636;

  public static final int snackbar_action = 2131363637;

  public static final int snackbar_text = 2131363638;

  public static final int snap = 2131363639;

  public static final int snapMargins = 2131363640;

  public static final int sort_anchor = 2131363641;

  public static final int sort_default = 2131363642;

  public static final int sort_other = 2131363643;

  public static final int south = 2131363644;

  public static final int space_around = 2131363645;

  public static final int space_between = 2131363646;

  public static final int space_evenly = 2131363647;

  public static final int spacer = 2131363648;

  public static final int special_effects_controller_view_tag = 2131363649;

  public static final int splashscreen_icon_view = 2131363650;

  public static final int spline = 2131363651;

  public static final int split_action_bar = 2131363652;

  public static final int spread = 2131363653;

  public static final int spread_inside = 2131363654;

  public static final int spring = 2131363655;

  public static final int square = 2131363656;

  public static final int src_atop = 2131363657;

  public static final int src_in = 2131363658;

  public static final int src_over = 2131363659;

  public static final int srl_classics_arrow = 2131363660;

  public static final int srl_classics_center = 2131363661;

  public static final int srl_classics_progress = 2131363662;

  public static final int srl_classics_title = 2131363663;

  public static final int srl_classics_update = 2131363664;

  public static final int srl_tag = 2131363665;

  public static final int standard = 2131363666;

  /**
   * start (2131363667) is followed by startHorizontal, startToEnd, startVertical and start_play
   * (2131363668 to 2131363671). The three camel-case extensions come before the underscore form.
   */
  public static final int start = 2131363667;

  public static final int startHorizontal = 2131363668;

  public static final int startToEnd = 2131363669;

  public static final int startVertical = 2131363670;

  public static final int start_play = 2131363671;

  public static final int state_aspect_ratio = 2131363672;

  public static final int state_rotate = 2131363673;

  public static final int state_scale = 2131363674;

  public static final int staticLayout = 2131363675;

  public static final int staticPostLayout = 2131363676;

  public static final int status = 2131363677;

  public static final int status_bar_latest_event_content = 2131363678;

  public static final int status_btn = 2131363679;

  public static final int statusbarutil_fake_status_bar_view = 2131363680;

  public static final int statusbarutil_translucent_view = 2131363681;

  public static final int stop = 2131363682;

  public static final int stop_fullscreen = 2131363683;

  public static final int stretch = 2131363684;

  public static final int stub_bottom = 2131363685;

  public static final int style_filter = 2131363686;

  public static final int style_makeup = 2131363687;

  public static final int style_radio_group = 2131363688;

  public static final int style_seek_bar = 2131363689;

  public static final int submenuarrow = 2131363690;

  public static final int submit_area = 2131363691;

  public static final int summary = 2131363692;

  public static final int supportScrollUp = 2131363693;

  public static final int surface_view = 2131363694;

  public static final int svga_iv = 2131363695;

  public static final int swipe_content = 2131363696;

  public static final int swipe_left = 2131363697;

  public static final int swipe_right = 2131363698;

  public static final int switch_beauty_shape = 2131363699;

  public static final int switch_beauty_skin = 2131363700;

  public static final int sys_time = 2131363701;

  public static final int tabMode = 2131363702;

  public static final int tab_close = 2131363703;

  public static final int tab_fans = 2131363704;

  public static final int tab_follow = 2131363705;

  public static final int tableIcon = 2131363706;

  public static final int tableValues = 2131363707;

  public static final int tag_accessibility_actions = 2131363708;

  public static final int tag_accessibility_clickable_spans = 2131363709;

  public static final int tag_accessibility_heading = 2131363710;

  public static final int tag_accessibility_pane_title = 2131363711;

  public static final int tag_on_apply_window_listener = 2131363712;

  public static final int tag_on_receive_content_listener = 2131363713;

  public static final int tag_on_receive_content_mime_types = 2131363714;

  public static final int tag_screen_reader_focusable = 2131363715;

  public static final int tag_state_description = 2131363716;

  public static final int tag_transition_group = 2131363717;

  public static final int tag_unhandled_key_event_manager = 2131363718;

  public static final int tag_unhandled_key_listeners = 2131363719;

  public static final int tag_window_insets_animation_callback = 2131363720;

  public static final int taskTab = 2131363721;

  public static final int taskViewPager = 2131363722;

  public static final int task_center = 2131363723;

  public static final int task_day_time = 2131363724;

  public static final int task_time = 2131363725;

  public static final int terms_tv = 2131363726;

  public static final int test_checkbox_android_button_tint = 2131363727;

  public static final int test_checkbox_app_button_tint = 2131363728;

  public static final int test_login_deal = 2131363729;

  public static final int test_radiobutton_android_button_tint = 2131363730;

  public static final int test_radiobutton_app_button_tint = 2131363731;

  /**
   * text (2131363732) is followed by text1, text2, and then the camel-case names textEnd through
   * textWatcher. Digits sort first, then uppercase, then the underscore, then lowercase.
   */
  public static final int text = 2131363732;

  public static final int text1 = 2131363733;

  public static final int text2 = 2131363734;

  public static final int textEnd = 2131363735;

  public static final int textSpacerNoButtons = 2131363736;

  public static final int textSpacerNoTitle = 2131363737;

  public static final int textStart = 2131363738;

  public static final int textTop = 2131363739;

  public static final int textWatcher = 2131363740;

  /**
   * text_input_end_icon (2131363741) sorts after textWatcher (2131363740) and before
   * textinput_counter (2131363747), because the underscore lies between uppercase W and lowercase
   * i.
   */
  public static final int text_input_end_icon = 2131363741;

  public static final int text_input_error_icon = 2131363742;

  public static final int text_input_start_icon = 2131363743;

  public static final int text_view_crop = 2131363744;

  public static final int text_view_rotate = 2131363745;

  public static final int text_view_scale = 2131363746;

  /**
   * textinput_counter (2131363747) and text_input_error_icon (2131363742) are distinct despite
   * reading alike. The underscore placement alone separates them by five values.
   */
  public static final int textinput_counter = 2131363747;

  public static final int textinput_error = 2131363748;

  public static final int textinput_helper_text = 2131363749;

  public static final int textinput_placeholder = 2131363750;

  public static final int textinput_prefix_text = 2131363751;

  public static final int textinput_suffix_text = 2131363752;

  public static final int thing_proto = 2131363753;

  public static final int three = 2131363754;

  public static final int thumb = 2131363755;

  public static final int thumb_list = 2131363756;

  public static final int time = 2131363757;

  public static final int time_tv = 2131363758;

  public static final int time_value = 2131363759;

  public static final int timepicker = 2131363760;

  public static final int timer_tip = 2131363761;

  public static final int timer_tip_container = 2131363762;

  public static final int tip_bg = 2131363763;

  public static final int tip_content = 2131363764;

  public static final int tip_content1 = 2131363765;

  public static final int tip_content2 = 2131363766;

  public static final int tip_content3 = 2131363767;

  public static final int tip_content_tv = 2131363768;

  public static final int tip_layout = 2131363769;

  public static final int tip_title = 2131363770;

  public static final int tip_without_content = 2131363771;

  public static final int tips = 2131363772;

  public static final int title = 2131363773;

  public static final int titleBar = 2131363774;

  public static final int titleDividerNoCustom = 2131363775;

  public static final int titleTv = 2131363776;

  public static final int title_back = 2131363777;

  public static final int title_bg = 2131363778;

  public static final int title_container = 2131363779;

  public static final int title_content = 2131363780;

  public static final int title_layout = 2131363781;

  public static final int title_report = 2131363782;

  public static final int title_template = 2131363783;

  public static final int title_tv = 2131363784;

  public static final int tl_fine_sticker = 2131363785;

  public static final int toast_image = 2131363786;

  public static final int toast_text = 2131363787;

  public static final int today = 2131363788;

  public static final int today_call_name = 2131363789;

  public static final int today_call_value = 2131363790;

  public static final int today_date = 2131363791;

  public static final int today_diamonds_total_name = 2131363792;

  public static final int today_diamonds_total_value = 2131363793;

  public static final int today_message_name = 2131363794;

  public static final int today_message_value = 2131363795;

  public static final int today_more = 2131363796;

  public static final int toggle = 2131363797;

  public static final int tool_bar_left = 2131363798;

  public static final int tool_bar_middle = 2131363799;

  public static final int tool_bar_middle_typing = 2131363800;

  public static final int tool_bar_right = 2131363801;

  public static final int toolbar = 2131363802;

  public static final int toolbar_title = 2131363803;

  public static final int top = 2131363804;

  public static final int topPanel = 2131363805;

  public static final int topTab = 2131363806;

  public static final int top_iv = 2131363807;

  public static final int top_line = 2131363808;

  public static final int top_tv = 2131363809;

  public static final int topaddchat_back = 2131363810;

  public static final int total = 2131363811;

  public static final int total_call_title = 2131363812;

  public static final int total_call_title_straight = 2131363813;

  public static final int total_graduate_title = 2131363814;

  public static final int total_income_title = 2131363815;

  public static final int total_master_title = 2131363816;

  public static final int total_message_title = 2131363817;

  public static final int total_new_anchor_title = 2131363818;

  public static final int total_straight_graduate_title = 2131363819;

  public static final int total_straight_message_title = 2131363820;

  public static final int total_straight_new_anchor_title = 2131363821;

  public static final int total_time = 2131363822;

  public static final int touch_outside = 2131363823;

  public static final int transitionToEnd = 2131363824;

  public static final int transitionToStart = 2131363825;

  public static final int transition_current_scene = 2131363826;

  public static final int transition_layout_save = 2131363827;

  public static final int transition_position = 2131363828;

  public static final int transition_scene_layoutid_cache = 2131363829;

  public static final int transition_transform = 2131363830;

  public static final int triangle = 2131363831;

  public static final int triple = 2131363832;

  public static final int tvBottom = 2131363833;

  public static final int tvCamera = 2131363834;

  public static final int tvCheck = 2131363835;

  public static final int tvTitle = 2131363836;

  /**
   * tv_PlayPause (2131363837), tv_Quit and tv_Stop sort ahead of tv_about because their fourth
   * character is uppercase.
   */
  public static final int tv_PlayPause = 2131363837;

  public static final int tv_Quit = 2131363838;

  public static final int tv_Stop = 2131363839;

  /**
   * tv_about (2131363840) is the first tv_ name whose next letter is lowercase. It holds a value
   * three above tv_PlayPause.
   */
  public static final int tv_about = 2131363840;

  public static final int tv_accept = 2131363841;

  public static final int tv_account = 2131363842;

  public static final int tv_account_content = 2131363843;

  public static final int tv_account_safe = 2131363844;

  public static final int tv_account_title = 2131363845;

  public static final int tv_activity_blance = 2131363846;

  public static final int tv_age = 2131363847;

  public static final int tv_age_agora = 2131363848;

  public static final int tv_age_random = 2131363849;

  public static final int tv_agent_invite_tip = 2131363850;

  public static final int tv_agree_protocol = 2131363851;

  public static final int tv_agree_tip = 2131363852;

  public static final int tv_album = 2131363853;

  public static final int tv_analyze_tip = 2131363854;

  public static final int tv_anchor_invite_tip = 2131363855;

  public static final int tv_anchor_name = 2131363856;

  public static final int tv_another = 2131363857;

  public static final int tv_answer_num = 2131363858;

  public static final int tv_anwer = 2131363859;

  public static final int tv_apply_copy = 2131363860;

  public static final int tv_ask_social = 2131363861;

  public static final int tv_average_title = 2131363862;

  public static final int tv_award = 2131363863;

  public static final int tv_award_time = 2131363864;

  public static final int tv_beauty_recover = 2131363865;

  public static final int tv_bind_manage = 2131363866;

  public static final int tv_birthday = 2131363867;

  public static final int tv_birthday_title = 2131363868;

  public static final int tv_black_list = 2131363869;

  public static final int tv_blance = 2131363870;

  public static final int tv_blance2 = 2131363871;

  public static final int tv_blance_start = 2131363872;

  public static final int tv_blance_title = 2131363873;

  public static final int tv_boom = 2131363874;

  public static final int tv_bot_left = 2131363875;

  public static final int tv_bot_right = 2131363876;

  public static final int tv_bottom_study_tip = 2131363877;

  public static final int tv_bottom_submit_tip = 2131363878;

  public static final int tv_bottom_tip = 2131363879;

  public static final int tv_bottom_tip_name = 2131363880;

  public static final int tv_bottom_title = 2131363881;

  public static final int tv_break = 2131363882;

  public static final int tv_btn_right = 2131363883;

  public static final int tv_call_name = 2131363884;

  public static final int tv_call_name_agora = 2131363885;

  public static final int tv_call_name_group = 2131363886;

  public static final int tv_call_tip = 2131363887;

  public static final int tv_cancel = 2131363888;

  public static final int tv_cancel_agree = 2131363889;

  public static final int tv_charge_close = 2131363890;

  public static final int tv_charge_num = 2131363891;

  public static final int tv_charge_to = 2131363892;

  public static final int tv_chat_coins = 2131363893;

  public static final int tv_chat_diamonds = 2131363894;

  public static final int tv_chat_name = 2131363895;

  public static final int tv_check_content_review = 2131363896;

  public static final int tv_check_fail = 2131363897;

  public static final int tv_check_title_review = 2131363898;

  public static final int tv_check_tong = 2131363899;

  public static final int tv_clear_cache = 2131363900;

  public static final int tv_cm = 2131363901;

  /**
   * tv_code (2131363902) is followed by tv_code1 through tv_code6 (2131363903 to 2131363908). With
   * one-digit suffixes only, tv_code + n gives tv_code n for n from 1 to 6.
   */
  public static final int tv_code = 2131363902;

  public static final int tv_code1 = 2131363903;

  public static final int tv_code2 = 2131363904;

  public static final int tv_code3 = 2131363905;

  public static final int tv_code4 = 2131363906;

  public static final int tv_code5 = 2131363907;

  public static final int tv_code6 = 2131363908;

  public static final int tv_combination_makeup = 2131363909;

  public static final int tv_comment = 2131363910;

  public static final int tv_comment_bottom = 2131363911;

  public static final int tv_comment_title = 2131363912;

  public static final int tv_commit = 2131363913;

  public static final int tv_complete = 2131363914;

  public static final int tv_condition_sub = 2131363915;

  public static final int tv_confirm = 2131363916;

  public static final int tv_confirm_agree = 2131363917;

  /**
   * tv_content (2131363918) is followed by tv_content2 through tv_content5 and then tv_content_id.
   * There is no tv_content1 entry.
   */
  public static final int tv_content = 2131363918;

  /**
   * tv_content2 is 2131363919, one above tv_content, because no tv_content1 field exists.
   * tv_content + 2 therefore gives tv_content3 (2131363920), not tv_content2.
   */
  public static final int tv_content2 = 2131363919;

  public static final int tv_content3 = 2131363920;

  public static final int tv_content4 = 2131363921;

  public static final int tv_content5 = 2131363922;

  /**
   * tv_content_id (2131363923) sorts after tv_content5 because every digit (48 to 57) precedes the
   * underscore (95).
   */
  public static final int tv_content_id = 2131363923;

  public static final int tv_control = 2131363924;

  public static final int tv_copy_invite = 2131363925;

  public static final int tv_create_time = 2131363926;

  public static final int tv_critical_anchor = 2131363927;

  public static final int tv_critical_anchor_straight = 2131363928;

  public static final int tv_custom_service = 2131363929;

  public static final int tv_data_title = 2131363930;

  public static final int tv_date_detail = 2131363931;

  public static final int tv_desc = 2131363932;

  public static final int tv_desc_time = 2131363933;

  public static final int tv_detail_free = 2131363934;

  public static final int tv_detail_sheet = 2131363935;

  public static final int tv_dialog_content = 2131363936;

  public static final int tv_dialog_title = 2131363937;

  public static final int tv_diamond = 2131363938;

  public static final int tv_diamonds = 2131363939;

  public static final int tv_diamonds_num = 2131363940;

  public static final int tv_diamonds_salary = 2131363941;

  public static final int tv_diamonds_salary_num = 2131363942;

  public static final int tv_discount = 2131363943;

  public static final int tv_divider_message = 2131363944;

  public static final int tv_do = 2131363945;

  public static final int tv_dollar_num = 2131363946;

  public static final int tv_dollar_text = 2131363947;

  public static final int tv_duration = 2131363948;

  public static final int tv_editor = 2131363949;

  public static final int tv_effect_description = 2131363950;

  public static final int tv_empty = 2131363951;

  public static final int tv_end_msg = 2131363952;

  public static final int tv_end_time = 2131363953;

  public static final int tv_error = 2131363954;

  public static final int tv_explanation = 2131363955;

  public static final int tv_fix_name_num = 2131363956;

  public static final int tv_folder_name = 2131363957;

  public static final int tv_follow = 2131363958;

  public static final int tv_footer = 2131363959;

  public static final int tv_free_content = 2131363960;

  public static final int tv_free_next_time = 2131363961;

  public static final int tv_free_try = 2131363962;

  public static final int tv_gender = 2131363963;

  public static final int tv_gif = 2131363964;

  public static final int tv_gift = 2131363965;

  public static final int tv_gold = 2131363966;

  public static final int tv_google_phone_title = 2131363967;

  public static final int tv_graduation = 2131363968;

  public static final int tv_group_name = 2131363969;

  public static final int tv_group_uid = 2131363970;

  public static final int tv_height = 2131363971;

  public static final int tv_im_free = 2131363972;

  public static final int tv_income_bottom = 2131363973;

  public static final int tv_income_data = 2131363974;

  public static final int tv_income_data_week = 2131363975;

  public static final int tv_income_num = 2131363976;

  public static final int tv_income_type = 2131363977;

  public static final int tv_instruction = 2131363978;

  public static final int tv_interests = 2131363979;

  public static final int tv_interests_title = 2131363980;

  public static final int tv_invitation = 2131363981;

  public static final int tv_invite_award = 2131363982;

  public static final int tv_invite_award_num = 2131363983;

  public static final int tv_invite_num = 2131363984;

  public static final int tv_invite_share_sure = 2131363985;

  public static final int tv_invite_share_title = 2131363986;

  public static final int tv_invite_text = 2131363987;

  public static final int tv_isGif = 2131363988;

  public static final int tv_item_name = 2131363989;

  public static final int tv_item_num = 2131363990;

  public static final int tv_item_plugin = 2131363991;

  public static final int tv_item_right_tip = 2131363992;

  public static final int tv_item_time = 2131363993;

  public static final int tv_item_title = 2131363994;

  public static final int tv_jewel = 2131363995;

  public static final int tv_know_time = 2131363996;

  public static final int tv_label_random = 2131363997;

  public static final int tv_language = 2131363998;

  public static final int tv_last_income = 2131363999;

  public static final int tv_last_week_income = 2131364000;

  public static final int tv_lastweek_call = 2131364001;

  public static final int tv_lastweek_call_straight = 2131364002;

  public static final int tv_lastweek_critical_income = 2131364003;

  public static final int tv_lastweek_critical_income_straight = 2131364004;

  public static final int tv_lastweek_income = 2131364005;

  public static final int tv_lastweek_message = 2131364006;

  public static final int tv_lastweek_newanchor = 2131364007;

  public static final int tv_lastweek_retention_critical_income = 2131364008;

  public static final int tv_lastweek_retention_critical_income_straight = 2131364009;

  public static final int tv_lastweek_retention_income = 2131364010;

  public static final int tv_lastweek_retention_income_straight = 2131364011;

  public static final int tv_lastweek_straight_message = 2131364012;

  public static final int tv_lastweek_straight_newanchor = 2131364013;

  public static final int tv_lastweekago_call = 2131364014;

  public static final int tv_lastweekago_call_straight = 2131364015;

  public static final int tv_lastweekago_income = 2131364016;

  public static final int tv_lastweekago_message = 2131364017;

  public static final int tv_lastweekago_newanchor = 2131364018;

  public static final int tv_lastweekago_straight_message = 2131364019;

  public static final int tv_lastweekago_straight_newanchor = 2131364020;

  public static final int tv_lastyesterday_call = 2131364021;

  public static final int tv_lastyesterday_call_straight = 2131364022;

  public static final int tv_lastyesterday_income = 2131364023;

  public static final int tv_lastyesterday_message = 2131364024;

  public static final int tv_lastyesterday_newanchor = 2131364025;

  public static final int tv_lastyesterday_straight_message = 2131364026;

  public static final int tv_lastyesterday_straight_newanchor = 2131364027;

  public static final int tv_left = 2131364028;

  public static final int tv_left_time = 2131364029;

  public static final int tv_letter = 2131364030;

  public static final int tv_level_content = 2131364031;

  public static final int tv_level_sure = 2131364032;

  public static final int tv_link = 2131364033;

  public static final int tv_list_anchor = 2131364034;

  public static final int tv_list_chat = 2131364035;

  public static final int tv_list_teacher = 2131364036;

  public static final int tv_liver_hi = 2131364037;

  public static final int tv_load_more_message = 2131364038;

  public static final int tv_local = 2131364039;

  public static final int tv_local_random = 2131364040;

  public static final int tv_log_out = 2131364041;

  public static final int tv_long_chart = 2131364042;

  public static final int tv_main_msg = 2131364043;

  public static final int tv_manage_sure = 2131364044;

  public static final int tv_master_income = 2131364045;

  public static final int tv_media_num = 2131364046;

  public static final int tv_message_reply = 2131364047;

  public static final int tv_message_tip = 2131364048;

  public static final int tv_msg = 2131364049;

  public static final int tv_musicStatus = 2131364050;

  public static final int tv_musicTime = 2131364051;

  public static final int tv_musicTotal = 2131364052;

  public static final int tv_my_top_dia = 2131364053;

  public static final int tv_name = 2131364054;

  public static final int tv_name_title = 2131364055;

  public static final int tv_next = 2131364056;

  public static final int tv_no_detail = 2131364057;

  public static final int tv_num = 2131364058;

  public static final int tv_ok = 2131364059;

  public static final int tv_online = 2131364060;

  public static final int tv_payment = 2131364061;

  public static final int tv_pending = 2131364062;

  public static final int tv_people_num = 2131364063;

  public static final int tv_people_text = 2131364064;

  public static final int tv_percent = 2131364065;

  public static final int tv_person_date_title = 2131364066;

  public static final int tv_person_title = 2131364067;

  public static final int tv_play_duration = 2131364068;

  public static final int tv_portrait_segment_mode1 = 2131364069;

  public static final int tv_portrait_segment_mode2 = 2131364070;

  public static final int tv_position_num = 2131364071;

  public static final int tv_preview = 2131364072;

  public static final int tv_previous = 2131364073;

  public static final int tv_price = 2131364074;

  public static final int tv_price2 = 2131364075;

  public static final int tv_problem_skip = 2131364076;

  public static final int tv_problem_tip = 2131364077;

  public static final int tv_profile_check = 2131364078;

  public static final int tv_progress = 2131364079;

  public static final int tv_prompt = 2131364080;

  public static final int tv_quick_rely = 2131364081;

  public static final int tv_receive_audio = 2131364082;

  public static final int tv_receive_video = 2131364083;

  public static final int tv_receiver_fire = 2131364084;

  public static final int tv_recome_name = 2131364085;

  public static final int tv_recome_name_random = 2131364086;

  public static final int tv_recomm_free = 2131364087;

  public static final int tv_record_voice = 2131364088;

  public static final int tv_recover = 2131364089;

  public static final int tv_refer_title = 2131364090;

  public static final int tv_refuse = 2131364091;

  public static final int tv_remove = 2131364092;

  public static final int tv_remove_bind_manage = 2131364093;

  public static final int tv_reply_rate = 2131364094;

  public static final int tv_reply_users = 2131364095;

  public static final int tv_resule_tip = 2131364096;

  public static final int tv_retake_video = 2131364097;

  public static final int tv_retention_anchor = 2131364098;

  public static final int tv_retention_anchor_straight = 2131364099;

  public static final int tv_reward_num = 2131364100;

  public static final int tv_right = 2131364101;

  public static final int tv_right_time = 2131364102;

  public static final int tv_rule_content = 2131364103;

  public static final int tv_rule_num = 2131364104;

  public static final int tv_rule_title = 2131364105;

  public static final int tv_safe_agree = 2131364106;

  public static final int tv_salary_sheet = 2131364107;

  public static final int tv_save = 2131364108;

  public static final int tv_say_hi = 2131364109;

  public static final int tv_search = 2131364110;

  public static final int tv_select_condition = 2131364111;

  public static final int tv_select_days = 2131364112;

  public static final int tv_select_time = 2131364113;

  public static final int tv_selected = 2131364114;

  public static final int tv_send = 2131364115;

  public static final int tv_send_audio = 2131364116;

  public static final int tv_send_video = 2131364117;

  public static final int tv_sight = 2131364118;

  public static final int tv_sign = 2131364119;

  public static final int tv_social = 2131364120;

  public static final int tv_social_apply = 2131364121;

  public static final int tv_social_chat_apply = 2131364122;

  public static final int tv_social_chat_name = 2131364123;

  public static final int tv_social_name = 2131364124;

  public static final int tv_social_title = 2131364125;

  public static final int tv_start_msg = 2131364126;

  public static final int tv_start_time = 2131364127;

  public static final int tv_start_tip = 2131364128;

  public static final int tv_start_train = 2131364129;

  public static final int tv_start_video = 2131364130;

  public static final int tv_state = 2131364131;

  public static final int tv_step_one = 2131364132;

  public static final int tv_step_two = 2131364133;

  public static final int tv_study = 2131364134;

  public static final int tv_submit = 2131364135;

  public static final int tv_sure = 2131364136;

  public static final int tv_sure_ang = 2131364137;

  public static final int tv_sure_gcash = 2131364138;

  public static final int tv_switch_beauty_shape = 2131364139;

  public static final int tv_switch_beauty_skin = 2131364140;

  public static final int tv_tags = 2131364141;

  public static final int tv_task_check = 2131364142;

  public static final int tv_task_content = 2131364143;

  public static final int tv_task_diamonds = 2131364144;

  public static final int tv_teacher_anchor = 2131364145;

  public static final int tv_teacher_award = 2131364146;

  public static final int tv_teacher_name = 2131364147;

  public static final int tv_tearcher_income = 2131364148;

  public static final int tv_text_num = 2131364149;

  public static final int tv_text_social_num = 2131364150;

  public static final int tv_text_user_num = 2131364151;

  public static final int tv_time = 2131364152;

  public static final int tv_time_title = 2131364153;

  public static final int tv_tip = 2131364154;

  public static final int tv_tip_message = 2131364155;

  public static final int tv_tip_text = 2131364156;

  public static final int tv_title = 2131364157;

  public static final int tv_title_add = 2131364158;

  public static final int tv_title_content = 2131364159;

  public static final int tv_title_video = 2131364160;

  public static final int tv_tng = 2131364161;

  public static final int tv_to_all_anchor = 2131364162;

  public static final int tv_to_chat = 2131364163;

  public static final int tv_toast_text = 2131364164;

  public static final int tv_today = 2131364165;

  public static final int tv_today_call = 2131364166;

  public static final int tv_today_call_straight = 2131364167;

  public static final int tv_today_data = 2131364168;

  public static final int tv_today_income = 2131364169;

  public static final int tv_today_message = 2131364170;

  public static final int tv_today_newanchor = 2131364171;

  public static final int tv_today_straight_message = 2131364172;

  public static final int tv_today_straight_newanchor = 2131364173;

  public static final int tv_todo = 2131364174;

  public static final int tv_top_tip = 2131364175;

  public static final int tv_top_tips = 2131364176;

  public static final int tv_total_salary = 2131364177;

  public static final int tv_total_salary_num = 2131364178;

  public static final int tv_tracking = 2131364179;

  public static final int tv_uid = 2131364180;

  public static final int tv_unread = 2131364181;

  public static final int tv_update_time = 2131364182;

  public static final int tv_value = 2131364183;

  public static final int tv_version = 2131364184;

  public static final int tv_video_bottom_tip = 2131364185;

  public static final int tv_video_min = 2131364186;

  public static final int tv_video_name = 2131364187;

  public static final int tv_video_time = 2131364188;

  public static final int tv_video_time_item = 2131364189;

  public static final int tv_voice_title = 2131364190;

  public static final int tv_week_average = 2131364191;

  public static final int tv_week_call = 2131364192;

  public static final int tv_week_call_straight = 2131364193;

  public static final int tv_week_income = 2131364194;

  public static final int tv_week_message = 2131364195;

  public static final int tv_week_newanchor = 2131364196;

  public static final int tv_week_straight_message = 2131364197;

  public static final int tv_week_straight_newanchor = 2131364198;

  public static final int tv_without_cancel = 2131364199;

  public static final int tv_without_ok = 2131364200;

  public static final int tv_yesterday_call = 2131364201;

  public static final int tv_yesterday_call_straight = 2131364202;

  public static final int tv_yesterday_data = 2131364203;

  public static final int tv_yesterday_income = 2131364204;

  public static final int tv_yesterday_message = 2131364205;

  public static final int tv_yesterday_newanchor = 2131364206;

  /**
   * tv_yesterday_staright_newanchor (2131364207) sorts before tv_yesterday_straight_message
   * (2131364208). At the third letter after "tv_yesterday_s", a (97) precedes r (114). Each name
   * must be used exactly as spelled.
   */
  public static final int tv_yesterday_staright_newanchor = 2131364207;

  public static final int tv_yesterday_straight_message = 2131364208;

  public static final int two = 2131364209;

  /**
   * type_16_9 (2131364210) sorts before type_4_3 (2131364211) because the digit 1 precedes 4 when
   * compared as text.
   */
  public static final int type_16_9 = 2131364210;

  public static final int type_4_3 = 2131364211;

  public static final int type_center_crop = 2131364212;

  public static final int type_default = 2131364213;

  public static final int type_match_parent = 2131364214;

  public static final int type_original = 2131364215;

  public static final int ucrop = 2131364216;

  public static final int ucrop_frame = 2131364217;

  public static final int ucrop_photobox = 2131364218;

  /**
   * uidEt (2131364219) and uid_et (2131364220) are two separate constants that differ only in case
   * and an underscore.
   */
  public static final int uidEt = 2131364219;

  public static final int uid_et = 2131364220;

  public static final int unReadMessagesView = 2131364221;

  public static final int unbind = 2131364222;

  public static final int unchecked = 2131364223;

  public static final int unchecked_bg = 2131364224;

  public static final int unfollow = 2131364225;

  public static final int uniform = 2131364226;

  public static final int unknown = 2131364227;

  public static final int unlabeled = 2131364228;

  public static final int unlock_content = 2131364229;

  public static final int unlock_price = 2131364230;

  public static final int unread = 2131364231;

  public static final int up = 2131364232;

  public static final int upPhotosFragment = 2131364233;

  public static final int upgrade_btn = 2131364234;

  public static final int url = 2131364235;

  public static final int useLogo = 2131364236;

  public static final int userImage = 2131364237;

  public static final int user_avatar = 2131364238;

  public static final int user_gender = 2131364239;

  public static final int user_id = 2131364240;

  public static final int user_image = 2131364241;

  public static final int user_login_phone_nav_host_fragment = 2131364242;

  public static final int user_name = 2131364243;

  public static final int user_small_avatar = 2131364244;

  public static final int user_small_avatar_agora = 2131364245;

  public static final int username = 2131364246;

  public static final int v1 = 2131364247;

  public static final int v2 = 2131364248;

  public static final int v3 = 2131364249;

  public static final int v4 = 2131364250;

  public static final int v5 = 2131364251;

  public static final int v6 = 2131364252;

  public static final int v_divider = 2131364253;

  public static final int verified_views = 2131364254;

  public static final int verify_code = 2131364255;

  public static final int version = 2131364256;

  public static final int vertical = 2131364257;

  public static final int vertical_only = 2131364258;

  public static final int video = 2131364259;

  public static final int video_call = 2131364260;

  public static final int video_center_video_tip = 2131364261;

  public static final int video_cover = 2131364262;

  public static final int video_cover_bg = 2131364263;

  public static final int video_cover_icon = 2131364264;

  public static final int video_cover_me = 2131364265;

  public static final int video_cover_me_iv = 2131364266;

  public static final int video_cover_remote_iv = 2131364267;

  public static final int video_item = 2131364268;

  public static final int video_line = 2131364269;

  public static final int video_play_preview = 2131364270;

  public static final int video_top_video_tip = 2131364271;

  public static final int video_view = 2131364272;

  public static final int view = 2131364273;

  public static final int viewBorder = 2131364274;

  public static final int viewClickMask = 2131364275;

  public static final int view_add_task = 2131364276;

  public static final int view_agora_audio = 2131364277;

  public static final int view_anwer = 2131364278;

  public static final int view_back = 2131364279;

  /**
   * view_back_voice (2131364280) is followed by suffixes 1, 10, 2 through 9 in text order,
   * spanning 2131364281 to 2131364290.
   */
  public static final int view_back_voice = 2131364280;

  /**
   * view_back_voice1 is 2131364281, one above view_back_voice, because a name sorts directly after
   * its own prefix.
   */
  public static final int view_back_voice1 = 2131364281;

  /**
   * view_back_voice10 is 2131364282 and comes ahead of suffix 2, since the text "10" precedes "2".
   * view_back_voice1 + 1 therefore reaches suffix 10.
   */
  public static final int view_back_voice10 = 2131364282;

  /**
   * view_back_voice2 is 2131364283. This is two above suffix 1, not one, because suffix 10 sorts
   * in between.
   */
  public static final int view_back_voice2 = 2131364283;

  public static final int view_back_voice3 = 2131364284;

  public static final int view_back_voice4 = 2131364285;

  public static final int view_back_voice5 = 2131364286;

  public static final int view_back_voice6 = 2131364287;

  public static final int view_back_voice7 = 2131364288;

  public static final int view_back_voice8 = 2131364289;

  public static final int view_back_voice9 = 2131364290;

  public static final int view_bg = 2131364291;

  public static final int view_bind_manager = 2131364292;

  public static final int view_black = 2131364293;

  public static final int view_bot = 2131364294;

  public static final int view_bottom = 2131364295;

  public static final int view_bottom_line = 2131364296;

  public static final int view_check = 2131364297;

  public static final int view_constraintLayout = 2131364298;

  public static final int view_count_tag = 2131364299;

  public static final int view_day_bg = 2131364300;

  public static final int view_flow = 2131364301;

  public static final int view_gift = 2131364302;

  public static final int view_group_audio = 2131364303;

  public static final int view_heng = 2131364304;

  public static final int view_hor = 2131364305;

  public static final int view_horizontal = 2131364306;

  public static final int view_income = 2131364307;

  public static final int view_index_tag = 2131364308;

  public static final int view_line = 2131364309;

  public static final int view_middle = 2131364310;

  public static final int view_offset_helper = 2131364311;

  public static final int view_online = 2131364312;

  public static final int view_open_flow = 2131364313;

  public static final int view_overlay = 2131364314;

  public static final int view_pager_profile = 2131364315;

  public static final int view_person = 2131364316;

  public static final int view_receive_line = 2131364317;

  public static final int view_refer_line = 2131364318;

  public static final int view_select = 2131364319;

  public static final int view_settlement_flow = 2131364320;

  public static final int view_social = 2131364321;

  public static final int view_tag = 2131364322;

  public static final int view_top = 2131364323;

  public static final int view_transition = 2131364324;

  public static final int view_tree_lifecycle_owner = 2131364325;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364326;

  public static final int view_tree_saved_state_registry_owner = 2131364327;

  public static final int view_tree_view_model_store_owner = 2131364328;

  public static final int view_vic = 2131364329;

  public static final int view_voice_back = 2131364330;

  public static final int view_white = 2131364331;

  public static final int viewpager = 2131364332;

  public static final int virtual_num = 2131364333;

  public static final int visible = 2131364334;

  public static final int visible_removing_fragment_view_tag = 2131364335;

  public static final int voicLine = 2131364336;

  /**
   * voice (2131364337) leads the run voice1, voice10, voice2 through voice9. That run ends with
   * voice9 at 2131364347, before voice_bg at 2131364348.
   */
  public static final int voice = 2131364337;

  public static final int voice1 = 2131364338;

  /**
   * voice10 is 2131364339, one above voice1 (2131364338) and one below voice2 (2131364340),
   * following text order rather than numeric order.
   */
  public static final int voice10 = 2131364339;

  public static final int voice2 = 2131364340;

  public static final int voice3 = 2131364341;

  public static final int voice4 = 2131364342;

  public static final int voice5 = 2131364343;

  public static final int voice6 = 2131364344;

  public static final int voice7 = 2131364345;

  public static final int voice8 = 2131364346;

  public static final int voice9 = 2131364347;

  /**
   * voice_bg (2131364348) follows voice9 because every digit sorts before the underscore. The
   * voice_ names then continue through voice_update at 2131364358.
   */
  public static final int voice_bg = 2131364348;

  public static final int voice_duration = 2131364349;

  public static final int voice_icon = 2131364350;

  public static final int voice_layout = 2131364351;

  public static final int voice_length = 2131364352;

  public static final int voice_play = 2131364353;

  public static final int voice_repeal = 2131364354;

  public static final int voice_time = 2131364355;

  public static final int voice_tip = 2131364356;

  public static final int voice_title = 2131364357;

  public static final int voice_update = 2131364358;

  public static final int volume_animation = 2131364359;

  public static final int vp_fine_sticker = 2131364360;

  public static final int wait_animation = 2131364361;

  public static final int wait_animation_group = 2131364362;

  public static final int wallet_bg = 2131364363;

  public static final int web_parent_layout_id = 2131364364;

  public static final int weekly_time = 2131364365;

  public static final int west = 2131364366;

  public static final int whatsapp_code = 2131364367;

  public static final int wheelview = 2131364368;

  public static final int wide = 2131364369;

  public static final int withText = 2131364370;

  public static final int withdraw_btn = 2131364371;

  public static final int withinBounds = 2131364372;

  public static final int wrap = 2131364373;

  public static final int wrap_content = 2131364374;

  public static final int wrap_content_constrained = 2131364375;

  public static final int wrap_reverse = 2131364376;

  public static final int wrapper_controls = 2131364377;

  public static final int wrapper_reset_rotate = 2131364378;

  public static final int wrapper_rotate_by_angle = 2131364379;

  public static final int wrapper_states = 2131364380;

  public static final int x_left = 2131364381;

  public static final int x_right = 2131364382;

  public static final int xingzuo = 2131364383;

  public static final int year = 2131364384;

  public static final int yesthday_date = 2131364385;

  public static final int yestreday_chat_num = 2131364386;

  /**
   * zero_corner_chip holds the largest value, 2131364387, which is 2595 above ALT (2131361792).
   * That matches 2596 fields each one apart. The largest value is still 16119260 below
   * Integer.MAX_VALUE, so adding an offset beyond that to any of these values would overflow int.
   */
  public static final int zero_corner_chip = 2131364387;
}
