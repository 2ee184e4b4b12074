/*
 * Holds int ids as named static fields, so views, view tags and attribute choices can be looked up
 * by name rather than by raw number. Every value shares the upper half 0x7f0a, so only the low 16
 * bits tell two ids apart, and the values rise with the field names in ASCII order, leaving gaps
 * where no field here holds a value. Most fields are initialized where they are declared. The rest
 * are blank finals that get their values in the static initializer near the end, which the JVM
 * runs once when the class is initialized, before those fields can be read from outside. No
 * instance state exists, and the private constructor stops the class from being instantiated.
 */
package com.alroto.ozo.libozocommon;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or created and
 * serves purely as a namespace for static ints. Fields initialized with a literal at their
 * declaration are compile-time constants, so Java copies their values into the code of any class
 * that reads them; if one of those values changes, classes compiled against the old value keep it
 * until they are recompiled.
 */
public final class R$id {
  /**
   * Lowest value in the class. Uppercase names come first because ASCII uppercase (0x41 to 0x5a)
   * sorts before lowercase (0x61 to 0x7a). For example, BOTTOM_END (0x7f0a0001) and BOTTOM_START
   * (0x7f0a0002) come before Backward (0x7f0a0003), because the second character 'O' is 0x4f and
   * 'a' is 0x61.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int Backward = 0x7f0a0003;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007;

  public static final int C = 0x7f0a0008;

  public static final int CE = 0x7f0a0009;

  /**
   * The value jumps from 0x7f0a0009 on the line above to 0x7f0a000b, so no field in this class
   * carries 0x7f0a000a. A maintainer who adds an id must not reuse such a gap value without
   * checking that nothing else already holds it.
   */
  public static final int Clear = 0x7f0a000b;

  public static final int FixedBehind = 0x7f0a000e;

  public static final int FixedFront = 0x7f0a000f;

  public static final int Forward = 0x7f0a0010;

  public static final int Full = 0x7f0a0011;

  /**
   * Skips 0x7f0a0012 after Full (0x7f0a0011), which is another low-16-bit value that has no name
   * in this class.
   */
  public static final int Half = 0x7f0a0013;

  public static final int MatchLayout = 0x7f0a0016;

  public static final int NO_DEBUG = 0x7f0a0017;

  public static final int SC = 0x7f0a0018;

  public static final int SCE = 0x7f0a0019;

  public static final int SHOW_ALL = 0x7f0a001b;

  public static final int SHOW_PATH = 0x7f0a001c;

  public static final int SHOW_PROGRESS = 0x7f0a001d;

  public static final int Scale = 0x7f0a001f;

  public static final int TOP_END = 0x7f0a0021;

  public static final int TOP_START = 0x7f0a0022;

  public static final int Translate = 0x7f0a0023;

  public static final int ac_iv_search_loading = 0x7f0a0025;

  public static final int ac_ll_filter_view = 0x7f0a0026;

  public static final int accelerate = 0x7f0a0027;

  public static final int accessibility_action_clickable_span = 0x7f0a0028;

  /**
   * This numbered series is ordered by its names as strings, not as numbers, so an id can't be
   * computed as base plus index. Worked example: _0 is 0x7f0a0029 and _1 is 0x7f0a002a, but the
   * next value, 0x7f0a002b, goes to _10, because "10" sorts before "2" character by character.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0029;

  public static final int accessibility_custom_action_1 = 0x7f0a002a;

  public static final int accessibility_custom_action_10 = 0x7f0a002b;

  public static final int accessibility_custom_action_11 = 0x7f0a002c;

  public static final int accessibility_custom_action_12 = 0x7f0a002d;

  public static final int accessibility_custom_action_13 = 0x7f0a002e;

  public static final int accessibility_custom_action_14 = 0x7f0a002f;

  public static final int accessibility_custom_action_15 = 0x7f0a0030;

  public static final int accessibility_custom_action_16 = 0x7f0a0031;

  public static final int accessibility_custom_action_17 = 0x7f0a0032;

  public static final int accessibility_custom_action_18 = 0x7f0a0033;

  public static final int accessibility_custom_action_19 = 0x7f0a0034;

  /**
   * Comes only after _10 through _19 have used 0x7f0a002b to 0x7f0a0034, so _2 is 0x7f0a0035 and
   * not 0x7f0a002b, which adding 2 to _0's 0x7f0a0029 would give.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0035;

  public static final int accessibility_custom_action_20 = 0x7f0a0036;

  public static final int accessibility_custom_action_21 = 0x7f0a0037;

  public static final int accessibility_custom_action_22 = 0x7f0a0038;

  public static final int accessibility_custom_action_23 = 0x7f0a0039;

  public static final int accessibility_custom_action_24 = 0x7f0a003a;

  public static final int accessibility_custom_action_25 = 0x7f0a003b;

  public static final int accessibility_custom_action_26 = 0x7f0a003c;

  public static final int accessibility_custom_action_27 = 0x7f0a003d;

  public static final int accessibility_custom_action_28 = 0x7f0a003e;

  public static final int accessibility_custom_action_29 = 0x7f0a003f;

  /**
   * Follows _29 (0x7f0a003f) for the same string-order reason, so the series continues at
   * 0x7f0a0040 for _3. _30 and _31 come next, then _4 at 0x7f0a0043.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0040;

  public static final int accessibility_custom_action_30 = 0x7f0a0041;

  public static final int accessibility_custom_action_31 = 0x7f0a0042;

  public static final int accessibility_custom_action_4 = 0x7f0a0043;

  public static final int accessibility_custom_action_5 = 0x7f0a0044;

  public static final int accessibility_custom_action_6 = 0x7f0a0045;

  public static final int accessibility_custom_action_7 = 0x7f0a0046;

  public static final int accessibility_custom_action_8 = 0x7f0a0047;

  /**
   * Last of the numbered series at 0x7f0a0048. Over the whole series the index and the low bits
   * only line up for _0 and _1.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0048;

  public static final int account = 0x7f0a0049;

  /**
   * Follows account (0x7f0a0049), leaving 0x7f0a004a to 0x7f0a0052, nine values, with no field
   * here.
   */
  public static final int action0 = 0x7f0a0053;

  public static final int actionDown = 0x7f0a0054;

  public static final int actionDownUp = 0x7f0a0055;

  public static final int actionUp = 0x7f0a0056;

  public static final int action_bar = 0x7f0a005c;

  public static final int action_bar_activity_content = 0x7f0a005d;

  public static final int action_bar_container = 0x7f0a005e;

  public static final int action_bar_root = 0x7f0a005f;

  public static final int action_bar_spinner = 0x7f0a0060;

  public static final int action_bar_subtitle = 0x7f0a0061;

  public static final int action_bar_title = 0x7f0a0062;

  public static final int action_container = 0x7f0a0064;

  public static final int action_context_bar = 0x7f0a0065;

  public static final int action_divider = 0x7f0a0066;

  public static final int action_image = 0x7f0a0068;

  public static final int action_menu_divider = 0x7f0a006b;

  public static final int action_menu_presenter = 0x7f0a006c;

  public static final int action_mode_bar = 0x7f0a006d;

  public static final int action_mode_bar_stub = 0x7f0a006e;

  public static final int action_mode_close_button = 0x7f0a006f;

  public static final int action_text = 0x7f0a0077;

  public static final int actions = 0x7f0a007d;

  public static final int activity_chooser_view_content = 0x7f0a007e;

  public static final int add = 0x7f0a0083;

  /**
   * Blank final whose value, 0x7f0a0084, is set in the static initializer below. That value fits
   * the name order, between add (0x7f0a0083) and adjust_height (0x7f0a0088). Because it is not a
   * compile-time constant, readers fetch it from this class at run time instead of inlining it,
   * and Java won't accept it as a switch case label.
   */
  public static final int add_btn_empty_layout;

  public static final int adjust_height = 0x7f0a0088;

  public static final int adjust_width = 0x7f0a0089;

  public static final int agentweb_webview_id = 0x7f0a008d;

  public static final int alertTitle = 0x7f0a008e;

  public static final int aligned = 0x7f0a008f;

  public static final int all = 0x7f0a0090;

  public static final int allStates = 0x7f0a0091;

  public static final int always = 0x7f0a0092;

  public static final int animateToEnd = 0x7f0a00a2;

  public static final int animateToStart = 0x7f0a00a3;

  public static final int antiClockwise = 0x7f0a00a5;

  public static final int anticipate = 0x7f0a00a6;

  /**
   * Blank final set to 0x7f0a00a9 in the static initializer, which places it after anticipate
   * (0x7f0a00a6) and before arc (0x7f0a00af). As with the other blank finals, it is read at run
   * time and can't serve as a switch case label.
   */
  public static final int app_content;

  /**
   * Set to 0x7f0a00aa in the static initializer, the value right after app_content's 0x7f0a00a9,
   * matching the order of the two names.
   */
  public static final int app_retry;

  public static final int arc = 0x7f0a00af;

  public static final int asConfigured = 0x7f0a00b2;

  public static final int async = 0x7f0a00b3;

  public static final int audio_chronometer = 0x7f0a00b6;

  public static final int auto = 0x7f0a00d0;

  public static final int autoComplete = 0x7f0a00d1;

  public static final int autoCompleteToEnd = 0x7f0a00d2;

  public static final int autoCompleteToStart = 0x7f0a00d3;

  public static final int automatic = 0x7f0a00d7;

  /**
   * The award fields run 0x7f0a00e6 to 0x7f0a00eb with no gap. The sort puts "award1", "award2"
   * and "award_ext" in that order because '1' (0x31) and '2' (0x32) sort before '_' (0x5f).
   */
  public static final int award1_ic = 0x7f0a00e6;

  public static final int award1_text = 0x7f0a00e7;

  public static final int award2_ic = 0x7f0a00e8;

  public static final int award2_text = 0x7f0a00e9;

  public static final int award_ext_ic = 0x7f0a00ea;

  public static final int award_ext_text = 0x7f0a00eb;

  public static final int back = 0x7f0a00ec;

  public static final int barrier = 0x7f0a00fd;

  public static final int baseline = 0x7f0a00fe;

  public static final int beginning = 0x7f0a0106;

  public static final int bestChoice = 0x7f0a0107;

  public static final int bg_img = 0x7f0a0109;

  public static final int blocking = 0x7f0a010f;

  public static final int bottom = 0x7f0a0111;

  public static final int bottomLine = 0x7f0a0112;

  public static final int bottom_container = 0x7f0a0114;

  public static final int bottom_line = 0x7f0a0115;

  public static final int bottom_progress = 0x7f0a0116;

  public static final int bounce = 0x7f0a0117;

  public static final int box_count = 0x7f0a011b;

  public static final int bt_by_step = 0x7f0a0122;

  public static final int bt_cancel = 0x7f0a0123;

  public static final int bt_combine = 0x7f0a0124;

  public static final int btnCancel = 0x7f0a0125;

  public static final int btnCheck = 0x7f0a0126;

  public static final int btnOk = 0x7f0a0127;

  public static final int btnSubmit = 0x7f0a0128;

  public static final int btn_cancel = 0x7f0a0132;

  public static final int btn_commit = 0x7f0a0136;

  /**
   * Set to 0x7f0a0150 in the static initializer. It lies between btn_commit (0x7f0a0136) and
   * button (0x7f0a0159), so a search by value that skipped the static block would miss it.
   */
  public static final int btn_start;

  public static final int button = 0x7f0a0159;

  public static final int buttonPanel = 0x7f0a015e;

  /**
   * Set to 0x7f0a015f in the static initializer. It sorts after buttonPanel (0x7f0a015e) because
   * 'P' (0x50) comes before '_' (0x5f), and that single step keeps the two values adjacent.
   */
  public static final int button_layout;

  /**
   * Set to 0x7f0a0160 in the static initializer. "buy" sorts after "button" because 'y' follows
   * 't' at the third character, which gives the value directly after button_layout's 0x7f0a015f.
   */
  public static final int buy_btn;

  public static final int callMeasure = 0x7f0a0163;

  public static final int call_top_tip = 0x7f0a0164;

  public static final int cameraPreviewView = 0x7f0a0166;

  /**
   * Blank final set to 0x7f0a0168. It starts a run of five consecutive values, cancelBtn,
   * cancel_action, cancel_btn, cancel_button and cancle (0x7f0a0168 to 0x7f0a016c), that mixes
   * static-block fields and declared constants in one sequence. The uppercase 'B' at 0x42 places
   * it ahead of the underscore names.
   */
  public static final int cancelBtn;

  public static final int cancel_action = 0x7f0a0169;

  /**
   * Set to 0x7f0a016a in the static initializer, between cancel_action (0x7f0a0169) and
   * cancel_button (0x7f0a016b). Fields whose values come from the static block still fit the
   * sequence that the declared constants follow.
   */
  public static final int cancel_btn;

  public static final int cancel_button = 0x7f0a016b;

  /**
   * Set to 0x7f0a016c in the static initializer, the last of the cancel run. It sorts after the
   * "cancel" names because 'l' follows 'e' at the fifth character.
   */
  public static final int cancle;

  public static final int capture_layout = 0x7f0a016d;

  public static final int card_small = 0x7f0a016f;

  public static final int carryVelocity = 0x7f0a0172;

  public static final int cb_original = 0x7f0a0175;

  public static final int center = 0x7f0a0176;

  public static final int center_container = 0x7f0a0177;

  public static final int center_horizontal = 0x7f0a0178;

  public static final int center_vertical = 0x7f0a0179;

  public static final int chain = 0x7f0a017b;

  public static final int chain2 = 0x7f0a017c;

  public static final int check = 0x7f0a0189;

  public static final int checkbox = 0x7f0a018e;

  public static final int checked = 0x7f0a0194;

  public static final int chip = 0x7f0a0195;

  public static final int chip1 = 0x7f0a0196;

  public static final int chip2 = 0x7f0a0197;

  public static final int chip3 = 0x7f0a0198;

  public static final int chip_group = 0x7f0a0199;

  public static final int chronometer = 0x7f0a019a;

  public static final int circle_center = 0x7f0a019c;

  public static final int clear_text = 0x7f0a019e;

  public static final int clip_horizontal = 0x7f0a01a1;

  public static final int clip_vertical = 0x7f0a01a2;

  public static final int clockwise = 0x7f0a01a3;

  /**
   * Set to 0x7f0a01a4 in the static initializer, exactly between clockwise (0x7f0a01a3) and
   * closest (0x7f0a01a5), so no value near it is free.
   */
  public static final int close_comment_app;

  public static final int closest = 0x7f0a01a5;

  public static final int collapseActionView = 0x7f0a01b0;

  public static final int column = 0x7f0a01b1;

  public static final int column_reverse = 0x7f0a01b2;

  public static final int com_facebook_body_frame = 0x7f0a01b3;

  public static final int com_facebook_button_xout = 0x7f0a01b4;

  public static final int com_facebook_fragment_container = 0x7f0a01b6;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01ba;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01bb;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01bc;

  public static final int comment_tip = 0x7f0a01c2;

  public static final int compatible = 0x7f0a01c3;

  public static final int complete_container = 0x7f0a01c4;

  public static final int compressVideoBar = 0x7f0a01c5;

  public static final int con_title = 0x7f0a01e6;

  public static final int confirm_button = 0x7f0a01e9;

  public static final int constraint = 0x7f0a01eb;

  public static final int contact = 0x7f0a01ec;

  public static final int container = 0x7f0a01ed;

  public static final int content = 0x7f0a01ee;

  public static final int contentPanel = 0x7f0a01f0;

  public static final int content_container = 0x7f0a01f2;

  /**
   * Set to 0x7f0a01f5 in the static initializer. It follows content_container (0x7f0a01f2) and
   * sits just below contiguous (0x7f0a01f6), which leaves 0x7f0a01f3 and 0x7f0a01f4 with no field
   * here.
   */
  public static final int content_tv;

  public static final int contiguous = 0x7f0a01f6;

  public static final int continuousVelocity = 0x7f0a01f7;

  public static final int controls_shadow = 0x7f0a01f8;

  public static final int controls_wrapper = 0x7f0a01f9;

  public static final int conversation = 0x7f0a01fa;

  public static final int conversationlist = 0x7f0a01fb;

  public static final int coordinator = 0x7f0a01fc;

  public static final int cos = 0x7f0a01fd;

  public static final int counterclockwise = 0x7f0a01ff;

  public static final int curr_time = 0x7f0a0208;

  public static final int currentState = 0x7f0a020a;

  public static final int custom = 0x7f0a020c;

  public static final int customPanel = 0x7f0a020d;

  public static final int cut = 0x7f0a0213;

  public static final int dark = 0x7f0a021b;

  public static final int dataBinding = 0x7f0a021c;

  public static final int date = 0x7f0a021d;

  public static final int date_picker_actions = 0x7f0a021e;

  public static final int day = 0x7f0a021f;

  public static final int decelerate = 0x7f0a0220;

  public static final int decelerateAndComplete = 0x7f0a0221;

  public static final int decor_content_parent = 0x7f0a0222;

  public static final int default_activity_button = 0x7f0a0223;

  /**
   * Set to 0x7f0a0224 in the static initializer, between default_activity_button (0x7f0a0223) and
   * deltaRelative (0x7f0a0225).
   */
  public static final int delete;

  public static final int deltaRelative = 0x7f0a0225;

  public static final int demote_common_words = 0x7f0a0226;

  public static final int demote_rfc822_hostnames = 0x7f0a0227;

  public static final int descTv = 0x7f0a022a;

  public static final int description = 0x7f0a022b;

  public static final int design_bottom_sheet = 0x7f0a022c;

  public static final int design_menu_item_action_area = 0x7f0a022d;

  public static final int design_menu_item_action_area_stub = 0x7f0a022e;

  public static final int design_menu_item_text = 0x7f0a022f;

  public static final int design_navigation_view = 0x7f0a0230;

  public static final int dialog_button = 0x7f0a0232;

  /**
   * Set to 0x7f0a023c in the static initializer. The next declared value, disableHome, is
   * 0x7f0a0243, so several values in between have no field here.
   */
  public static final int diamond_total;

  public static final int disableHome = 0x7f0a0243;

  public static final int disjoint = 0x7f0a0247;

  public static final int display_always = 0x7f0a0248;

  public static final int dragAnticlockwise = 0x7f0a0250;

  public static final int dragClockwise = 0x7f0a0251;

  public static final int dragDown = 0x7f0a0252;

  public static final int dragEnd = 0x7f0a0253;

  public static final int dragLeft = 0x7f0a0254;

  public static final int dragRight = 0x7f0a0255;

  public static final int dragStart = 0x7f0a0256;

  public static final int dragUp = 0x7f0a0257;

  /**
   * Set to 0x7f0a0258 in the static initializer. It follows dragUp (0x7f0a0257) because 'U' (0x55)
   * sorts before '_' (0x5f), and it precedes dropdown_menu (0x7f0a0259).
   */
  public static final int drag_layout;

  public static final int dropdown_menu = 0x7f0a0259;

  public static final int easeIn = 0x7f0a025c;

  public static final int easeInOut = 0x7f0a025d;

  public static final int easeOut = 0x7f0a025e;

  public static final int east = 0x7f0a025f;

  public static final int edit_btn = 0x7f0a026d;

  public static final int edit_query = 0x7f0a0270;

  public static final int elastic = 0x7f0a0273;

  public static final int email = 0x7f0a0274;

  /**
   * Set to 0x7f0a0279 in the static initializer, one below end (0x7f0a027a).
   */
  public static final int empty_layout;

  public static final int end = 0x7f0a027a;

  public static final int endToStart = 0x7f0a027b;

  public static final int end_padder = 0x7f0a027c;

  public static final int enter = 0x7f0a027d;

  /**
   * Set to 0x7f0a0280 in the static initializer. The "et_" fields take 0x7f0a0280, 0x7f0a0281 and
   * 0x7f0a0284, and 0x7f0a0282 and 0x7f0a0283 have no field here.
   */
  public static final int et_code;

  public static final int et_content_message;

  /**
   * Set to 0x7f0a0284 in the static initializer, just below expand_activities_button (0x7f0a0287).
   */
  public static final int et_search;

  public static final int expand_activities_button = 0x7f0a0287;

  public static final int expanded_menu = 0x7f0a0289;

  public static final int ext_common_phrases = 0x7f0a028a;

  public static final int ext_layout = 0x7f0a028b;

  public static final int fade = 0x7f0a028c;

  public static final int fill = 0x7f0a028d;

  public static final int fillCenter = 0x7f0a028e;

  public static final int fillEnd = 0x7f0a028f;

  public static final int fillStart = 0x7f0a0290;

  public static final int fill_horizontal = 0x7f0a0291;

  public static final int fill_vertical = 0x7f0a0292;

  public static final int filled = 0x7f0a0293;

  public static final int first_image = 0x7f0a0294;

  public static final int fitCenter = 0x7f0a0297;

  public static final int fitEnd = 0x7f0a0298;

  public static final int fitStart = 0x7f0a0299;

  public static final int fixed = 0x7f0a029c;

  public static final int fl_bottom = 0x7f0a029d;

  public static final int fl_bubble = 0x7f0a029e;

  public static final int fl_content = 0x7f0a029f;

  public static final int fl_fragment = 0x7f0a02a0;

  public static final int fl_receiver_fire = 0x7f0a02a1;

  public static final int fl_send_fire = 0x7f0a02a2;

  public static final int fl_top = 0x7f0a02a3;

  public static final int flex_end = 0x7f0a02a4;

  public static final int flex_start = 0x7f0a02a5;

  public static final int flip = 0x7f0a02a6;

  public static final int floating = 0x7f0a02a7;

  public static final int folder_list = 0x7f0a02a9;

  public static final int follow = 0x7f0a02aa;

  public static final int forever = 0x7f0a02ad;

  public static final int fragment_container_view_tag = 0x7f0a02bc;

  public static final int front = 0x7f0a02c0;

  public static final int frost = 0x7f0a02c1;

  public static final int fullscreen = 0x7f0a02c2;

  public static final int func = 0x7f0a02c3;

  public static final int ghost_view = 0x7f0a02c7;

  public static final int ghost_view_holder = 0x7f0a02c8;

  public static final int gift_animation = 0x7f0a02c9;

  /**
   * Set to 0x7f0a02ca in the static initializer. The gift fields use 0x7f0a02ca, then 0x7f0a02cc
   * to 0x7f0a02ce, which leaves 0x7f0a02cb with no name in this class.
   */
  public static final int gift_image;

  public static final int gift_price;

  public static final int gift_sel_bg;

  /**
   * Set to 0x7f0a02ce in the static initializer, the last of the gift fields, ahead of
   * glide_custom_view_target_tag (0x7f0a02d3).
   */
  public static final int gift_text;

  public static final int glide_custom_view_target_tag = 0x7f0a02d3;

  public static final int gone = 0x7f0a02d5;

  public static final int group_apply = 0x7f0a02dd;

  public static final int group_divider = 0x7f0a02e0;

  public static final int guideline = 0x7f0a02e9;

  public static final int header_title = 0x7f0a02eb;

  /**
   * Set to 0x7f0a02ee in the static initializer, after header_title (0x7f0a02eb) and before home
   * (0x7f0a02f0).
   */
  public static final int hi_btn;

  public static final int home = 0x7f0a02f0;

  public static final int homeAsUp = 0x7f0a02f1;

  /**
   * Set to 0x7f0a02f3 in the static initializer. It sorts after homeAsUp (0x7f0a02f1) because 'A'
   * (0x41) comes before '_' (0x5f).
   */
  public static final int home_default_image_tag;

  public static final int honorRequest = 0x7f0a02f7;

  public static final int horizontal = 0x7f0a02f8;

  public static final int horizontal_only = 0x7f0a02f9;

  public static final int hour = 0x7f0a02fa;

  public static final int html = 0x7f0a02fb;

  public static final int ib_delete = 0x7f0a02fc;

  public static final int ic_block = 0x7f0a02fd;

  /**
   * Set to 0x7f0a02fe in the static initializer, after ic_block (0x7f0a02fd) and before icon_group
   * (0x7f0a0301). A name that is a prefix of another sorts first.
   */
  public static final int icon;

  public static final int icon_group = 0x7f0a0301;

  public static final int icon_only = 0x7f0a0302;

  public static final int icon_uri = 0x7f0a0304;

  public static final int id_recycler = 0x7f0a0307;

  public static final int ifRoom = 0x7f0a0309;

  public static final int ignore = 0x7f0a030a;

  public static final int ignoreRequest = 0x7f0a030b;

  public static final int image = 0x7f0a030d;

  public static final int image_flash = 0x7f0a030f;

  public static final int image_preview = 0x7f0a0313;

  public static final int image_switch = 0x7f0a0314;

  public static final int image_view_crop = 0x7f0a0315;

  public static final int image_view_logo = 0x7f0a0316;

  public static final int image_view_state_aspect_ratio = 0x7f0a0317;

  public static final int image_view_state_rotate = 0x7f0a0318;

  public static final int image_view_state_scale = 0x7f0a0319;

  public static final int immediateStop = 0x7f0a031a;

  public static final int included = 0x7f0a031b;

  public static final int index_entity_types = 0x7f0a031c;

  public static final int indicator_container = 0x7f0a031d;

  public static final int info = 0x7f0a031e;

  public static final int inline = 0x7f0a0321;

  public static final int input_panel_add_btn = 0x7f0a0327;

  public static final int input_panel_add_or_send = 0x7f0a0328;

  public static final int input_panel_cancel_btn = 0x7f0a0329;

  public static final int input_panel_emoji_btn = 0x7f0a032a;

  public static final int input_panel_img_btn = 0x7f0a032b;

  public static final int input_panel_send_btn = 0x7f0a032c;

  public static final int input_panel_voice_toggle = 0x7f0a032d;

  /**
   * Set to 0x7f0a0332 in the static initializer, one below instant_message (0x7f0a0333).
   */
  public static final int install_btn;

  public static final int instant_message = 0x7f0a0333;

  public static final int intent_action = 0x7f0a0334;

  public static final int intent_activity = 0x7f0a0335;

  public static final int intent_data = 0x7f0a0336;

  public static final int intent_data_id = 0x7f0a0337;

  public static final int intent_extra_data = 0x7f0a0338;

  public static final int introduction = 0x7f0a033c;

  public static final int invisible = 0x7f0a033d;

  public static final int inward = 0x7f0a0342;

  public static final int italic = 0x7f0a0343;

  /**
   * Set to 0x7f0a0347 in the static initializer. The declared constant item_btn_bg follows at
   * 0x7f0a0348, again a blank final and a constant sharing one sequence.
   */
  public static final int item_btn;

  public static final int item_btn_bg = 0x7f0a0348;

  /**
   * Set to 0x7f0a034a in the static initializer. The next item field, item_skip_btn, is
   * 0x7f0a0362, so the values between have no field here.
   */
  public static final int item_content;

  public static final int item_skip_btn;

  /**
   * Set to 0x7f0a0364 in the static initializer, below item_touch_helper_previous_elevation
   * (0x7f0a0367).
   */
  public static final int item_tip;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0367;

  /**
   * Sorts ahead of the "iv_" names because capital 'A' (0x41) comes before '_' (0x5f). ivArrow,
   * ivImage, ivPicture and ivPlay take 0x7f0a0369 to 0x7f0a036d, with 0x7f0a036a unnamed.
   */
  public static final int ivArrow = 0x7f0a0369;

  public static final int ivImage = 0x7f0a036b;

  public static final int ivPicture = 0x7f0a036c;

  public static final int ivPlay = 0x7f0a036d;

  /**
   * Set to 0x7f0a0370 in the static initializer. It opens the "iv_" range, which continues through
   * iv_video (0x7f0a03fd) and mixes static-block fields with declared constants.
   */
  public static final int iv_add;

  public static final int iv_alert = 0x7f0a0371;

  public static final int iv_apply_platfrom = 0x7f0a0374;

  /**
   * Set to 0x7f0a0379 in the static initializer, just below iv_battery (0x7f0a037a).
   */
  public static final int iv_back;

  public static final int iv_battery = 0x7f0a037a;

  /**
   * Set to 0x7f0a037f in the static initializer, one below iv_block (0x7f0a0380). "black" sorts
   * before "block" because 'a' precedes 'o'.
   */
  public static final int iv_black;

  public static final int iv_block = 0x7f0a0380;

  public static final int iv_bot_left = 0x7f0a0381;

  public static final int iv_bot_right = 0x7f0a0382;

  public static final int iv_call_top = 0x7f0a0386;

  /**
   * Set to 0x7f0a0387 in the static initializer, directly after iv_call_top (0x7f0a0386).
   */
  public static final int iv_cancel;

  /**
   * Set to 0x7f0a03a3 in the static initializer, below iv_dot (0x7f0a03a7).
   */
  public static final int iv_delete;

  public static final int iv_dot = 0x7f0a03a7;

  /**
   * Set to 0x7f0a03ad in the static initializer, below iv_icon (0x7f0a03b6).
   */
  public static final int iv_flag;

  public static final int iv_icon = 0x7f0a03b6;

  public static final int iv_image = 0x7f0a03b7;

  /**
   * Set to 0x7f0a03bd in the static initializer.
   */
  public static final int iv_level_top;

  /**
   * Set to 0x7f0a03c6 in the static initializer, below iv_photo (0x7f0a03cf).
   */
  public static final int iv_move;

  public static final int iv_photo = 0x7f0a03cf;

  public static final int iv_play = 0x7f0a03d0;

  public static final int iv_receiver_fire = 0x7f0a03db;

  public static final int iv_refresh = 0x7f0a03dd;

  public static final int iv_replay = 0x7f0a03df;

  public static final int iv_right_image = 0x7f0a03e1;

  public static final int iv_select_image = 0x7f0a03e4;

  public static final int iv_send_fire = 0x7f0a03e7;

  public static final int iv_tag_image = 0x7f0a03f0;

  public static final int iv_video = 0x7f0a03fd;

  public static final int jumpToEnd = 0x7f0a0402;

  public static final int jumpToStart = 0x7f0a0403;

  /**
   * Set to 0x7f0a0404 in the static initializer, between jumpToStart (0x7f0a0403) and labeled
   * (0x7f0a0405).
   */
  public static final int know_btn;

  public static final int labeled = 0x7f0a0405;

  public static final int large = 0x7f0a0406;

  public static final int large_icon_uri = 0x7f0a0407;

  public static final int layout = 0x7f0a040c;

  public static final int layout_aspect_ratio = 0x7f0a040f;

  public static final int layout_head = 0x7f0a0410;

  public static final int layout_rotate_wheel = 0x7f0a0412;

  public static final int layout_scale_wheel = 0x7f0a0413;

  public static final int left = 0x7f0a0416;

  public static final int leftToRight = 0x7f0a0417;

  public static final int left_back = 0x7f0a0418;

  public static final int letter = 0x7f0a041a;

  /**
   * Set to 0x7f0a041e in the static initializer, between letter (0x7f0a041a) and light
   * (0x7f0a0421).
   */
  public static final int level_tv;

  public static final int light = 0x7f0a0421;

  public static final int lin_account_detail = 0x7f0a0422;

  public static final int lin_audio_small = 0x7f0a0428;

  public static final int lin_comment = 0x7f0a042e;

  /**
   * Set to 0x7f0a0431 in the static initializer. The lin_ fields spread from 0x7f0a0422 to
   * 0x7f0a044b with many values that have no name in this class.
   */
  public static final int lin_common_set;

  public static final int lin_item = 0x7f0a0438;

  /**
   * Set to 0x7f0a043c in the static initializer.
   */
  public static final int lin_site;

  /**
   * Set to 0x7f0a044b in the static initializer, two below line1 (0x7f0a044d). "lin_" sorts before
   * "line" because '_' (0x5f) comes before 'e' (0x65).
   */
  public static final int lin_web;

  public static final int line1 = 0x7f0a044d;

  public static final int line3 = 0x7f0a044e;

  public static final int linear = 0x7f0a0450;

  public static final int listMode = 0x7f0a0451;

  public static final int list_item = 0x7f0a0452;

  /**
   * Comes before ll_code (0x7f0a0455) because capital 'A' (0x41) precedes lowercase 'c'. Under a
   * case-insensitive order the two would swap and the values would no longer rise with the names.
   */
  public static final int ll_Album = 0x7f0a0454;

  public static final int ll_code = 0x7f0a0455;

  public static final int ll_content = 0x7f0a0456;

  public static final int ll_loading = 0x7f0a0457;

  public static final int ll_root = 0x7f0a0458;

  public static final int load_more_load_complete_view = 0x7f0a045d;

  public static final int load_more_load_end_view = 0x7f0a045e;

  public static final int load_more_load_fail_view = 0x7f0a045f;

  public static final int load_more_loading_view = 0x7f0a0460;

  public static final int loading = 0x7f0a0461;

  /**
   * Set to 0x7f0a0462 in the static initializer, between loading (0x7f0a0461) and loading_progress
   * (0x7f0a0463).
   */
  public static final int loading_layout;

  public static final int loading_progress = 0x7f0a0463;

  public static final int loading_text = 0x7f0a0464;

  public static final int lock = 0x7f0a0469;

  public static final int longImg = 0x7f0a0472;

  /**
   * Set to 0x7f0a0473 in the static initializer, directly after longImg (0x7f0a0472).
   */
  public static final int love_level;

  public static final int main_bg = 0x7f0a047e;

  public static final int mainframe_error_container_id = 0x7f0a0483;

  public static final int mainframe_error_viewsub_id = 0x7f0a0484;

  /**
   * Set to 0x7f0a0485 in the static initializer, between mainframe_error_viewsub_id (0x7f0a0484)
   * and masked (0x7f0a0486). "marquee" sorts after "mainframe" because 'r' follows 'i'.
   */
  public static final int marqueeView;

  public static final int masked = 0x7f0a0486;

  public static final int match_constraint = 0x7f0a0487;

  public static final int match_global_nicknames = 0x7f0a0488;

  public static final int match_parent = 0x7f0a0489;

  public static final int material_clock_display = 0x7f0a0490;

  public static final int material_clock_face = 0x7f0a0491;

  public static final int material_clock_hand = 0x7f0a0492;

  public static final int material_clock_period_am_button = 0x7f0a0493;

  public static final int material_clock_period_pm_button = 0x7f0a0494;

  public static final int material_clock_period_toggle = 0x7f0a0495;

  public static final int material_hour_text_input = 0x7f0a0496;

  public static final int material_hour_tv = 0x7f0a0497;

  public static final int material_label = 0x7f0a0498;

  public static final int material_minute_text_input = 0x7f0a0499;

  public static final int material_minute_tv = 0x7f0a049a;

  public static final int material_textinput_timepicker = 0x7f0a049b;

  public static final int material_timepicker_cancel_button = 0x7f0a049c;

  public static final int material_timepicker_container = 0x7f0a049d;

  public static final int material_timepicker_edit_text = 0x7f0a049e;

  public static final int material_timepicker_mode_button = 0x7f0a049f;

  public static final int material_timepicker_ok_button = 0x7f0a04a0;

  public static final int material_timepicker_view = 0x7f0a04a1;

  public static final int material_value_index = 0x7f0a04a2;

  public static final int media_actions = 0x7f0a04a4;

  public static final int memberItem = 0x7f0a04a5;

  public static final int menu_crop = 0x7f0a04a6;

  public static final int menu_loader = 0x7f0a04a7;

  public static final int message = 0x7f0a04a8;

  public static final int messenger_send_button = 0x7f0a04aa;

  public static final int middle = 0x7f0a04ac;

  public static final int min = 0x7f0a04b0;

  public static final int mini = 0x7f0a04b2;

  public static final int mixed = 0x7f0a04b3;

  public static final int mode_forever = 0x7f0a04b4;

  public static final int mode_once = 0x7f0a04b5;

  public static final int month = 0x7f0a04b6;

  public static final int month_grid = 0x7f0a04b7;

  public static final int month_navigation_bar = 0x7f0a04b8;

  public static final int month_navigation_fragment_toggle = 0x7f0a04b9;

  public static final int month_navigation_next = 0x7f0a04ba;

  public static final int month_navigation_previous = 0x7f0a04bb;

  public static final int month_title = 0x7f0a04bc;

  public static final int motion_base = 0x7f0a04be;

  public static final int mtrl_anchor_parent = 0x7f0a04c0;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04c1;

  public static final int mtrl_calendar_days_of_week = 0x7f0a04c2;

  public static final int mtrl_calendar_frame = 0x7f0a04c3;

  public static final int mtrl_calendar_main_pane = 0x7f0a04c4;

  public static final int mtrl_calendar_months = 0x7f0a04c5;

  public static final int mtrl_calendar_selection_frame = 0x7f0a04c6;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a04c7;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04c8;

  public static final int mtrl_card_checked_layer_id = 0x7f0a04c9;

  public static final int mtrl_child_content_container = 0x7f0a04ca;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04cb;

  public static final int mtrl_motion_snapshot_view = 0x7f0a04cc;

  public static final int mtrl_picker_fullscreen = 0x7f0a04cd;

  public static final int mtrl_picker_header = 0x7f0a04ce;

  public static final int mtrl_picker_header_selection_text = 0x7f0a04cf;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04d0;

  public static final int mtrl_picker_header_toggle = 0x7f0a04d1;

  public static final int mtrl_picker_text_input_date = 0x7f0a04d2;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a04d3;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a04d4;

  public static final int mtrl_picker_title_text = 0x7f0a04d5;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04d6;

  public static final int multiply = 0x7f0a04d7;

  public static final int musicSeekBar = 0x7f0a04d8;

  /**
   * Set to 0x7f0a04dd in the static initializer, below nav_controller_view_tag (0x7f0a04e3).
   */
  public static final int name;

  public static final int nav_controller_view_tag = 0x7f0a04e3;

  public static final int nav_host_fragment_container = 0x7f0a04e6;

  public static final int navigation_bar_item_icon_view = 0x7f0a04e9;

  public static final int navigation_bar_item_labels_group = 0x7f0a04ea;

  public static final int navigation_bar_item_large_label_view = 0x7f0a04eb;

  public static final int navigation_bar_item_small_label_view = 0x7f0a04ec;

  public static final int navigation_header_container = 0x7f0a04ed;

  public static final int net_warning_layout = 0x7f0a04ee;

  public static final int never = 0x7f0a04ef;

  public static final int neverCompleteToEnd = 0x7f0a04f0;

  public static final int neverCompleteToStart = 0x7f0a04f1;

  public static final int never_display = 0x7f0a04f2;

  /**
   * Set to 0x7f0a04f3 in the static initializer, after never_display (0x7f0a04f2). "new" sorts
   * after "never" because 'w' follows 'v'.
   */
  public static final int new_version;

  public static final int noState = 0x7f0a04f8;

  public static final int none = 0x7f0a04fc;

  public static final int normal = 0x7f0a04fd;

  public static final int normal_layout = 0x7f0a04fe;

  public static final int north = 0x7f0a04ff;

  public static final int notification = 0x7f0a0503;

  public static final int notification_background = 0x7f0a0504;

  public static final int notification_main_column = 0x7f0a0505;

  public static final int notification_main_column_container = 0x7f0a0506;

  public static final int nowrap = 0x7f0a0507;

  /**
   * Set to 0x7f0a0508 in the static initializer, after nowrap (0x7f0a0507).
   */
  public static final int npb;

  public static final int off = 0x7f0a050a;

  /**
   * Set to 0x7f0a050b in the static initializer. official_id, okBtn and ok_btn take 0x7f0a050b,
   * 0x7f0a050c and 0x7f0a050d in that order.
   */
  public static final int official_id;

  /**
   * Set to 0x7f0a050c in the static initializer. 'B' (0x42) comes before '_' (0x5f), so okBtn
   * precedes ok_btn.
   */
  public static final int okBtn;

  /**
   * Set to 0x7f0a050d in the static initializer, one below omnibox_title_section (0x7f0a050e).
   */
  public static final int ok_btn;

  public static final int omnibox_title_section = 0x7f0a050e;

  public static final int omnibox_url_section = 0x7f0a050f;

  public static final int on = 0x7f0a0510;

  public static final int onAttachStateChangeListener = 0x7f0a0511;

  public static final int onDateChanged = 0x7f0a0512;

  public static final int open_graph = 0x7f0a051b;

  /**
   * options1 to options3 take 0x7f0a0520 to 0x7f0a0522, and optionspicker, which shares their
   * prefix, follows at 0x7f0a0523 because the digits sort before 'p'.
   */
  public static final int options1 = 0x7f0a0520;

  public static final int options2 = 0x7f0a0521;

  public static final int options3 = 0x7f0a0522;

  public static final int optionspicker = 0x7f0a0523;

  public static final int outline = 0x7f0a0524;

  public static final int outmost_container = 0x7f0a0525;

  public static final int outward = 0x7f0a0526;

  public static final int overshoot = 0x7f0a0527;

  public static final int packed = 0x7f0a0528;

  public static final int page = 0x7f0a0529;

  public static final int parallax = 0x7f0a052a;

  public static final int parent = 0x7f0a052b;

  public static final int parentPanel = 0x7f0a052c;

  public static final int parentRelative = 0x7f0a052d;

  public static final int parent_matrix = 0x7f0a052e;

  public static final int password_toggle = 0x7f0a052f;

  public static final int path = 0x7f0a0530;

  public static final int pathRelative = 0x7f0a0531;

  public static final int percent = 0x7f0a0533;

  public static final int performance = 0x7f0a0534;

  public static final int pictureLeftBack = 0x7f0a0543;

  public static final int picture_cancel = 0x7f0a0544;

  public static final int picture_id_preview = 0x7f0a0545;

  public static final int picture_left_back = 0x7f0a0546;

  public static final int picture_recycler = 0x7f0a0547;

  public static final int picture_right = 0x7f0a0548;

  public static final int picture_title = 0x7f0a0549;

  public static final int picture_tv_cancel = 0x7f0a054a;

  public static final int picture_tv_ok = 0x7f0a054b;

  public static final int picture_tv_photo = 0x7f0a054c;

  public static final int picture_tv_video = 0x7f0a054d;

  public static final int pin = 0x7f0a054e;

  public static final int plain = 0x7f0a054f;

  public static final int popup_dialog_button_cancel = 0x7f0a0564;

  public static final int popup_dialog_button_ok = 0x7f0a0565;

  public static final int popup_dialog_message = 0x7f0a0566;

  public static final int popup_dialog_prompt_button = 0x7f0a0567;

  public static final int popup_dialog_title = 0x7f0a0568;

  public static final int portrait = 0x7f0a0569;

  public static final int position = 0x7f0a056b;

  public static final int postLayout = 0x7f0a056c;

  public static final int press_to_speech_btn = 0x7f0a056e;

  public static final int preview_image = 0x7f0a0570;

  public static final int preview_pager = 0x7f0a0571;

  public static final int pro_percent = 0x7f0a0574;

  public static final int progress_circular = 0x7f0a057b;

  public static final int progress_horizontal = 0x7f0a057c;

  public static final int radio = 0x7f0a057f;

  /**
   * Set to 0x7f0a0582 in the static initializer, after radio (0x7f0a057f) and before the "rc_"
   * range, which starts at 0x7f0a0586.
   */
  public static final int rating_comment_bar;

  /**
   * Opens the long "rc_" range, which runs to rc_webview (0x7f0a0659) and interleaves static-block
   * fields with declared constants.
   */
  public static final int rc_ac_btn_download_button = 0x7f0a0586;

  public static final int rc_ac_iv_file_type_image = 0x7f0a0587;

  public static final int rc_ac_layout_preview_container = 0x7f0a0588;

  public static final int rc_ac_ll_base_title = 0x7f0a0589;

  public static final int rc_ac_ll_content_container = 0x7f0a058a;

  public static final int rc_ac_ll_download_file_detail_info = 0x7f0a058b;

  public static final int rc_ac_tv_file_name = 0x7f0a058c;

  public static final int rc_ac_tv_file_size = 0x7f0a058d;

  public static final int rc_action_bar_back = 0x7f0a058e;

  public static final int rc_action_bar_ok = 0x7f0a058f;

  public static final int rc_action_bar_title = 0x7f0a0590;

  public static final int rc_audio_state_image = 0x7f0a0591;

  public static final int rc_audio_state_text = 0x7f0a0592;

  public static final int rc_audio_timer = 0x7f0a0593;

  public static final int rc_base_container = 0x7f0a0594;

  public static final int rc_block_text = 0x7f0a0595;

  public static final int rc_btn_cancel = 0x7f0a0596;

  public static final int rc_btn_ok = 0x7f0a0597;

  public static final int rc_checkbox = 0x7f0a0598;

  public static final int rc_cl_content = 0x7f0a0599;

  public static final int rc_close_button = 0x7f0a059a;

  public static final int rc_content = 0x7f0a059b;

  public static final int rc_conversation_content = 0x7f0a059c;

  public static final int rc_conversation_date = 0x7f0a059d;

  public static final int rc_conversation_item = 0x7f0a059e;

  public static final int rc_conversation_list = 0x7f0a059f;

  public static final int rc_conversation_no_disturb = 0x7f0a05a0;

  public static final int rc_conversation_portrait = 0x7f0a05a1;

  public static final int rc_conversation_portrait_rl = 0x7f0a05a2;

  public static final int rc_conversation_read_receipt = 0x7f0a05a3;

  public static final int rc_conversation_title = 0x7f0a05a4;

  public static final int rc_conversation_unread = 0x7f0a05a5;

  public static final int rc_conversation_unread_bg = 0x7f0a05a6;

  public static final int rc_conversation_unread_count = 0x7f0a05a7;

  public static final int rc_conversationlist_notice_container = 0x7f0a05a8;

  public static final int rc_conversationlist_notice_icon_iv = 0x7f0a05a9;

  public static final int rc_conversationlist_notice_tv = 0x7f0a05aa;

  /**
   * Set to 0x7f0a05ab in the static initializer, between rc_conversationlist_notice_tv
   * (0x7f0a05aa) and rc_cs_btn_cancel (0x7f0a05ac). "rc_co" sorts before "rc_cs" because 'o'
   * precedes 's'.
   */
  public static final int rc_count_down;

  public static final int rc_cs_btn_cancel = 0x7f0a05ac;

  public static final int rc_cs_btn_ok = 0x7f0a05ad;

  public static final int rc_cs_btn_select = 0x7f0a05ae;

  public static final int rc_cs_evaluate_content = 0x7f0a05af;

  public static final int rc_cs_group_checkBox = 0x7f0a05b0;

  public static final int rc_cs_group_dialog_listView = 0x7f0a05b1;

  public static final int rc_cs_msg = 0x7f0a05b2;

  public static final int rc_cs_resolved = 0x7f0a05b3;

  public static final int rc_cs_resolved_or_not = 0x7f0a05b4;

  public static final int rc_cs_resolving = 0x7f0a05b5;

  public static final int rc_cs_rootView = 0x7f0a05b6;

  public static final int rc_cs_stars = 0x7f0a05b7;

  public static final int rc_cs_tv_divide = 0x7f0a05b8;

  public static final int rc_cs_tv_group_name = 0x7f0a05b9;

  public static final int rc_cs_tv_title = 0x7f0a05ba;

  public static final int rc_cs_unresolved = 0x7f0a05bb;

  public static final int rc_cs_yes_no = 0x7f0a05bc;

  public static final int rc_destruct_click = 0x7f0a05bd;

  public static final int rc_destruct_click_hint = 0x7f0a05be;

  public static final int rc_dialog_bottom_container = 0x7f0a05bf;

  public static final int rc_dialog_bottom_item_cancel = 0x7f0a05c0;

  public static final int rc_dialog_popup_item_name = 0x7f0a05c1;

  public static final int rc_divider = 0x7f0a05c2;

  public static final int rc_download_failed = 0x7f0a05c3;

  public static final int rc_download_progress = 0x7f0a05c4;

  public static final int rc_duration = 0x7f0a05c5;

  public static final int rc_edit = 0x7f0a05c8;

  public static final int rc_edit_text = 0x7f0a05c9;

  public static final int rc_emoticon_pager_container = 0x7f0a05ca;

  public static final int rc_emoticon_tab_add = 0x7f0a05cb;

  public static final int rc_emoticon_tab_iv = 0x7f0a05cc;

  public static final int rc_emoticon_tab_setting = 0x7f0a05cd;

  public static final int rc_emotion_scroll_tab = 0x7f0a05ce;

  public static final int rc_emotion_tab_bar = 0x7f0a05cf;

  public static final int rc_empty_tv = 0x7f0a05d0;

  public static final int rc_et_search = 0x7f0a05d1;

  public static final int rc_evaluate_level = 0x7f0a05d2;

  public static final int rc_ext_amap = 0x7f0a05d3;

  public static final int rc_ext_attached_info_container = 0x7f0a05d4;

  public static final int rc_ext_board_container = 0x7f0a05d5;

  public static final int rc_ext_emoji_item = 0x7f0a05d6;

  public static final int rc_ext_input_container = 0x7f0a05d7;

  public static final int rc_ext_loading = 0x7f0a05d8;

  public static final int rc_ext_location_marker = 0x7f0a05d9;

  public static final int rc_ext_my_location = 0x7f0a05da;

  public static final int rc_ext_plugin_icon = 0x7f0a05db;

  public static final int rc_ext_plugin_title = 0x7f0a05dc;

  public static final int rc_extension = 0x7f0a05dd;

  /**
   * Set to 0x7f0a05de in the static initializer, between rc_extension (0x7f0a05dd) and
   * rc_filtered_location_list (0x7f0a05df).
   */
  public static final int rc_fail_image;

  public static final int rc_filtered_location_list = 0x7f0a05df;

  public static final int rc_gif_preview = 0x7f0a05e0;

  public static final int rc_gif_progress = 0x7f0a05e1;

  public static final int rc_gif_txt = 0x7f0a05e2;

  public static final int rc_image = 0x7f0a05e3;

  public static final int rc_image_lock = 0x7f0a05e4;

  public static final int rc_image_lock_icon = 0x7f0a05e5;

  /**
   * Set to 0x7f0a05e6 in the static initializer. rc_image_lock, rc_image_lock_icon,
   * rc_image_unlock and rc_image_unlock_btn take 0x7f0a05e4 to 0x7f0a05e7 in name order.
   */
  public static final int rc_image_unlock;

  /**
   * Set to 0x7f0a05e7 in the static initializer, directly after rc_image_unlock.
   */
  public static final int rc_image_unlock_btn;

  /**
   * Set to 0x7f0a05e8 in the static initializer. "rc_imageview" sorts after "rc_image_" because
   * 'v' (0x76) follows '_' (0x5f).
   */
  public static final int rc_imageview_lock;

  public static final int rc_img = 0x7f0a05e9;

  /**
   * Set to 0x7f0a05ea in the static initializer, between rc_img (0x7f0a05e9) and rc_iv_press_back
   * (0x7f0a05eb).
   */
  public static final int rc_indicator;

  public static final int rc_iv_press_back = 0x7f0a05eb;

  public static final int rc_layout = 0x7f0a05ec;

  public static final int rc_left_portrait = 0x7f0a05ed;

  public static final int rc_length = 0x7f0a05ee;

  public static final int rc_list = 0x7f0a05ef;

  public static final int rc_list_dialog_popup_options = 0x7f0a05f0;

  public static final int rc_list_nearby = 0x7f0a05f1;

  public static final int rc_location = 0x7f0a05f2;

  public static final int rc_location_content = 0x7f0a05f3;

  public static final int rc_location_marker_title = 0x7f0a05f4;

  public static final int rc_main = 0x7f0a05f5;

  public static final int rc_mention_message_count = 0x7f0a05f6;

  public static final int rc_menu_bar = 0x7f0a05f7;

  public static final int rc_menu_container = 0x7f0a05f8;

  public static final int rc_menu_icon = 0x7f0a05f9;

  public static final int rc_menu_title = 0x7f0a05fa;

  public static final int rc_message = 0x7f0a05fb;

  public static final int rc_message_list = 0x7f0a05fc;

  public static final int rc_msg = 0x7f0a05fd;

  public static final int rc_msg_canceled = 0x7f0a05fe;

  public static final int rc_msg_iv_file_type_image = 0x7f0a05ff;

  public static final int rc_msg_iv_reference = 0x7f0a0600;

  public static final int rc_msg_pb_file_upload_progress = 0x7f0a0601;

  public static final int rc_msg_tv_file_name = 0x7f0a0602;

  public static final int rc_msg_tv_file_size = 0x7f0a0603;

  public static final int rc_msg_tv_reference_content = 0x7f0a0604;

  public static final int rc_msg_tv_reference_file_name = 0x7f0a0605;

  public static final int rc_msg_tv_reference_name = 0x7f0a0606;

  public static final int rc_msg_tv_reference_send_content = 0x7f0a0607;

  public static final int rc_nearby_address = 0x7f0a0608;

  public static final int rc_nearby_checked = 0x7f0a0609;

  public static final int rc_nearby_name = 0x7f0a060a;

  public static final int rc_new_message_number = 0x7f0a060b;

  public static final int rc_notice_card = 0x7f0a060c;

  public static final int rc_notice_content = 0x7f0a060d;

  public static final int rc_notice_html = 0x7f0a060e;

  public static final int rc_notice_image = 0x7f0a060f;

  public static final int rc_notice_title = 0x7f0a0610;

  public static final int rc_notification_container = 0x7f0a0611;

  /**
   * Set to 0x7f0a0612 in the static initializer, right after rc_notification_container
   * (0x7f0a0611).
   */
  public static final int rc_online_status;

  /**
   * Set to 0x7f0a0613 in the static initializer. Capital 'V' sorts before the 'r' of rc_phrases_tv
   * (0x7f0a0614), so this value comes first.
   */
  public static final int rc_photoView;

  public static final int rc_phrases_tv = 0x7f0a0614;

  public static final int rc_popup_bg = 0x7f0a0615;

  public static final int rc_pre_progress = 0x7f0a0616;

  /**
   * Set to 0x7f0a0617 in the static initializer, between rc_pre_progress (0x7f0a0616) and
   * rc_rating_bar (0x7f0a0618).
   */
  public static final int rc_progress;

  public static final int rc_rating_bar = 0x7f0a0618;

  public static final int rc_read_receipt = 0x7f0a0619;

  public static final int rc_read_receipt_request = 0x7f0a061a;

  public static final int rc_read_receipt_status = 0x7f0a061b;

  public static final int rc_reference_cancel = 0x7f0a061c;

  public static final int rc_reference_content = 0x7f0a061d;

  public static final int rc_reference_root_view = 0x7f0a061e;

  public static final int rc_reference_sender_name = 0x7f0a061f;

  public static final int rc_reference_vertical_mark = 0x7f0a0620;

  public static final int rc_reference_window_text = 0x7f0a0621;

  public static final int rc_refresh = 0x7f0a0622;

  public static final int rc_refresh_progress = 0x7f0a0623;

  public static final int rc_resolve_progress = 0x7f0a0624;

  public static final int rc_right_portrait = 0x7f0a0625;

  public static final int rc_scroll = 0x7f0a0626;

  public static final int rc_scroll_item = 0x7f0a0627;

  public static final int rc_search = 0x7f0a0628;

  public static final int rc_search_address = 0x7f0a0629;

  public static final int rc_search_name = 0x7f0a062a;

  public static final int rc_selected = 0x7f0a062b;

  public static final int rc_sidebar = 0x7f0a062c;

  public static final int rc_sight_duration = 0x7f0a062d;

  public static final int rc_sight_operation = 0x7f0a062e;

  public static final int rc_sight_operation_icon = 0x7f0a062f;

  public static final int rc_sight_progress = 0x7f0a0630;

  public static final int rc_sight_tag = 0x7f0a0631;

  public static final int rc_sight_thumb = 0x7f0a0632;

  public static final int rc_start_download = 0x7f0a0633;

  public static final int rc_sub_menu_divider_line = 0x7f0a0634;

  public static final int rc_sub_menu_title = 0x7f0a0635;

  public static final int rc_submit_button = 0x7f0a0636;

  public static final int rc_submit_message = 0x7f0a0637;

  public static final int rc_switch_button = 0x7f0a0638;

  public static final int rc_switch_divider = 0x7f0a0639;

  public static final int rc_text = 0x7f0a063a;

  public static final int rc_time = 0x7f0a063b;

  public static final int rc_title = 0x7f0a063c;

  public static final int rc_title_bar = 0x7f0a063d;

  public static final int rc_title_layout = 0x7f0a063e;

  public static final int rc_toolbar = 0x7f0a063f;

  public static final int rc_toolbar_close = 0x7f0a0640;

  public static final int rc_toolbar_hide = 0x7f0a0641;

  public static final int rc_tv_search_no_results = 0x7f0a0642;

  /**
   * Set to 0x7f0a0643 in the static initializer, between rc_tv_search_no_results (0x7f0a0642) and
   * rc_unread_message_count (0x7f0a0644).
   */
  public static final int rc_txt;

  public static final int rc_unread_message_count = 0x7f0a0644;

  public static final int rc_user_icons = 0x7f0a0645;

  public static final int rc_user_name = 0x7f0a0646;

  public static final int rc_user_portrait = 0x7f0a0647;

  public static final int rc_user_text = 0x7f0a0648;

  public static final int rc_v_edit = 0x7f0a0649;

  /**
   * Set to 0x7f0a064a in the static initializer, between rc_v_edit (0x7f0a0649) and rc_voice
   * (0x7f0a064b).
   */
  public static final int rc_view_pager;

  public static final int rc_voice = 0x7f0a064b;

  public static final int rc_voice_bg = 0x7f0a064c;

  /**
   * Jumps from rc_voice_bg (0x7f0a064c) to 0x7f0a064f, leaving 0x7f0a064d and 0x7f0a064e with no
   * field here. rc_voice_send follows at 0x7f0a0652.
   */
  public static final int rc_voice_download_error = 0x7f0a064f;

  public static final int rc_voice_send = 0x7f0a0652;

  public static final int rc_voice_unread = 0x7f0a0653;

  public static final int rc_warning = 0x7f0a0654;

  public static final int rc_web_download_failed = 0x7f0a0655;

  public static final int rc_web_download_text = 0x7f0a0656;

  public static final int rc_web_progress = 0x7f0a0657;

  public static final int rc_web_progressbar = 0x7f0a0658;

  public static final int rc_webview = 0x7f0a0659;

  public static final int real_time_location_bar = 0x7f0a065a;

  public static final int real_time_location_text = 0x7f0a065b;

  public static final int rectangle = 0x7f0a0661;

  public static final int rectangles = 0x7f0a0662;

  /**
   * Set to 0x7f0a0669 in the static initializer. The declared values jump from rectangles
   * (0x7f0a0662) to red_bag_iv (0x7f0a0690), and this run of static-block fields fills part of
   * that span.
   */
  public static final int recy_common_page;

  /**
   * Set to 0x7f0a0679 in the static initializer.
   */
  public static final int recy_set_common;

  /**
   * Set to 0x7f0a068d in the static initializer. "recycler" sorts after "recy_" because 'c' (0x63)
   * follows '_' (0x5f).
   */
  public static final int recycler_view;

  public static final int red_bag_iv = 0x7f0a0690;

  public static final int rel_group_intro = 0x7f0a0694;

  /**
   * Set to 0x7f0a069a in the static initializer, between rel_group_intro (0x7f0a0694) and retry
   * (0x7f0a069d).
   */
  public static final int replace;

  public static final int retry = 0x7f0a069d;

  public static final int reverseSawtooth = 0x7f0a069e;

  public static final int rfc822 = 0x7f0a06a1;

  public static final int right = 0x7f0a06a3;

  public static final int rightToLeft = 0x7f0a06a4;

  public static final int right_icon = 0x7f0a06a5;

  public static final int right_side = 0x7f0a06a7;

  public static final int rlAlbum = 0x7f0a06a9;

  public static final int rlSeekBar = 0x7f0a06aa;

  public static final int rl_content = 0x7f0a06ab;

  public static final int rl_popup_dialog_prompt_message = 0x7f0a06ae;

  public static final int rl_popup_dialog_title = 0x7f0a06af;

  public static final int rl_progress = 0x7f0a06b0;

  public static final int rl_reply_content = 0x7f0a06b1;

  public static final int rl_video_msg = 0x7f0a06b3;

  public static final int rootView = 0x7f0a06b4;

  public static final int rootViewBg = 0x7f0a06b5;

  public static final int rotate_scroll_wheel = 0x7f0a06b7;

  public static final int round = 0x7f0a06b8;

  public static final int rounded = 0x7f0a06b9;

  public static final int row = 0x7f0a06ba;

  public static final int row_index_key = 0x7f0a06bb;

  public static final int row_reverse = 0x7f0a06bc;

  public static final int rv_gallery = 0x7f0a06bf;

  /**
   * Set to 0x7f0a06c0 in the static initializer, exactly between rv_gallery (0x7f0a06bf) and
   * rv_topbar (0x7f0a06c1).
   */
  public static final int rv_pick;

  public static final int rv_topbar = 0x7f0a06c1;

  public static final int save_non_transition_alpha = 0x7f0a06cb;

  public static final int save_overlay_view = 0x7f0a06cc;

  public static final int sawtooth = 0x7f0a06cd;

  public static final int sb_switch = 0x7f0a06d0;

  public static final int scale = 0x7f0a06d1;

  public static final int scale_scroll_wheel = 0x7f0a06d2;

  public static final int screen = 0x7f0a06d3;

  public static final int scrollIndicatorDown = 0x7f0a06d5;

  public static final int scrollIndicatorUp = 0x7f0a06d6;

  public static final int scrollView = 0x7f0a06d7;

  public static final int scroll_layout = 0x7f0a06d8;

  public static final int scroll_view = 0x7f0a06d9;

  public static final int scrollable = 0x7f0a06da;

  public static final int search_badge = 0x7f0a06db;

  public static final int search_bar = 0x7f0a06dc;

  public static final int search_button = 0x7f0a06dd;

  public static final int search_close_btn = 0x7f0a06de;

  public static final int search_edit_frame = 0x7f0a06df;

  public static final int search_go_btn = 0x7f0a06e0;

  public static final int search_mag_icon = 0x7f0a06e1;

  public static final int search_plate = 0x7f0a06e2;

  public static final int search_src_text = 0x7f0a06e3;

  public static final int search_voice_btn = 0x7f0a06e4;

  public static final int second = 0x7f0a06e5;

  public static final int seekBar = 0x7f0a06e8;

  public static final int select_bar_layout = 0x7f0a06f4;

  public static final int select_dialog_listview = 0x7f0a06f6;

  public static final int selected = 0x7f0a06fd;

  public static final int selection_type = 0x7f0a06fe;

  /**
   * The sensors_analytics and sensorsdata_analytics fields take an unbroken run from 0x7f0a0704 to
   * 0x7f0a071b. "sensors_" sorts before "sensorsdata" because '_' (0x5f) precedes 'd' (0x64).
   */
  public static final int sensors_analytics_debug_mode_cancel = 0x7f0a0704;

  public static final int sensors_analytics_debug_mode_message = 0x7f0a0705;

  public static final int sensors_analytics_debug_mode_only = 0x7f0a0706;

  public static final int sensors_analytics_debug_mode_title = 0x7f0a0707;

  public static final int sensors_analytics_debug_mode_track = 0x7f0a0708;

  public static final int sensors_analytics_loading = 0x7f0a0709;

  public static final int sensors_analytics_pairing_code = 0x7f0a070a;

  public static final int sensors_analytics_rotate_layout = 0x7f0a070b;

  public static final int sensors_analytics_tag_view_activity = 0x7f0a070c;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a070d;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a070e;

  public static final int sensors_analytics_tag_view_id = 0x7f0a070f;

  public static final int sensors_analytics_tag_view_ignored = 0x7f0a0710;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0711;

  public static final int sensors_analytics_tag_view_properties = 0x7f0a0712;

  public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0a0713;

  public static final int sensors_analytics_tag_view_value = 0x7f0a0714;

  public static final int sensors_analytics_tag_view_webview = 0x7f0a0715;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a0716;

  public static final int sensors_analytics_verification_code_title = 0x7f0a0717;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f0a0718;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f0a0719;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f0a071a;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f0a071b;

  public static final int sharedValueSet = 0x7f0a0720;

  public static final int sharedValueUnset = 0x7f0a0721;

  public static final int shortcut = 0x7f0a0722;

  public static final int showCustom = 0x7f0a0723;

  public static final int showHome = 0x7f0a0724;

  public static final int showTitle = 0x7f0a0725;

  /**
   * Set to 0x7f0a0727 in the static initializer, between showTitle (0x7f0a0725) and sin
   * (0x7f0a0729).
   */
  public static final int side;

  public static final int sin = 0x7f0a0729;

  public static final int skipped = 0x7f0a072c;

  public static final int slide = 0x7f0a072d;

  public static final int sliding_pane_detail_container = 0x7f0a072e;

  public static final int sliding_pane_layout = 0x7f0a072f;

  public static final int small = 0x7f0a0730;

  public static final int snackbar_action = 0x7f0a0735;

  public static final int snackbar_text = 0x7f0a0736;

  public static final int south = 0x7f0a073c;

  public static final int space_around = 0x7f0a073d;

  public static final int space_between = 0x7f0a073e;

  public static final int space_evenly = 0x7f0a073f;

  public static final int spacer = 0x7f0a0740;

  public static final int special_effects_controller_view_tag = 0x7f0a0741;

  public static final int spline = 0x7f0a0743;

  public static final int split_action_bar = 0x7f0a0744;

  public static final int spread = 0x7f0a0745;

  public static final int spread_inside = 0x7f0a0746;

  public static final int spring = 0x7f0a0747;

  public static final int square = 0x7f0a0748;

  public static final int src_atop = 0x7f0a0749;

  public static final int src_in = 0x7f0a074a;

  public static final int src_over = 0x7f0a074b;

  public static final int srl_classics_arrow = 0x7f0a074c;

  public static final int srl_classics_center = 0x7f0a074d;

  public static final int srl_classics_progress = 0x7f0a074e;

  public static final int srl_classics_title = 0x7f0a074f;

  public static final int srl_classics_update = 0x7f0a0750;

  public static final int srl_tag = 0x7f0a0751;

  public static final int standard = 0x7f0a0752;

  public static final int start = 0x7f0a0753;

  public static final int startHorizontal = 0x7f0a0754;

  public static final int startToEnd = 0x7f0a0755;

  public static final int startVertical = 0x7f0a0756;

  public static final int start_play = 0x7f0a0757;

  public static final int state_aspect_ratio = 0x7f0a0758;

  public static final int state_rotate = 0x7f0a0759;

  public static final int state_scale = 0x7f0a075a;

  public static final int staticLayout = 0x7f0a075b;

  public static final int staticPostLayout = 0x7f0a075c;

  public static final int status_bar_latest_event_content = 0x7f0a075e;

  public static final int status_btn = 0x7f0a075f;

  /**
   * Set to 0x7f0a0760 in the static initializer. This field and the next one fill the two values
   * between status_btn (0x7f0a075f) and stop (0x7f0a0762).
   */
  public static final int statusbarutil_fake_status_bar_view;

  /**
   * Set to 0x7f0a0761 in the static initializer. "translucent" sorts after "fake" within the
   * shared prefix, which matches the order of the values.
   */
  public static final int statusbarutil_translucent_view;

  public static final int stop = 0x7f0a0762;

  public static final int stop_fullscreen = 0x7f0a0763;

  public static final int stretch = 0x7f0a0764;

  public static final int submenuarrow = 0x7f0a076a;

  public static final int submit_area = 0x7f0a076b;

  public static final int summary = 0x7f0a076c;

  public static final int sys_time = 0x7f0a0775;

  public static final int tabMode = 0x7f0a0776;

  public static final int tag_accessibility_actions = 0x7f0a077c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a077d;

  public static final int tag_accessibility_heading = 0x7f0a077e;

  public static final int tag_accessibility_pane_title = 0x7f0a077f;

  public static final int tag_on_apply_window_listener = 0x7f0a0780;

  public static final int tag_on_receive_content_listener = 0x7f0a0781;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0782;

  public static final int tag_screen_reader_focusable = 0x7f0a0783;

  public static final int tag_state_description = 0x7f0a0784;

  public static final int tag_transition_group = 0x7f0a0785;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0786;

  public static final int tag_unhandled_key_listeners = 0x7f0a0787;

  public static final int tag_window_insets_animation_callback = 0x7f0a0788;

  public static final int test_checkbox_android_button_tint = 0x7f0a078f;

  public static final int test_checkbox_app_button_tint = 0x7f0a0790;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0792;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0793;

  public static final int text = 0x7f0a0794;

  public static final int text1 = 0x7f0a0795;

  public static final int text2 = 0x7f0a0796;

  public static final int textSpacerNoButtons = 0x7f0a0798;

  public static final int textSpacerNoTitle = 0x7f0a0799;

  public static final int textWatcher = 0x7f0a079c;

  public static final int text_input_end_icon = 0x7f0a079d;

  public static final int text_input_error_icon = 0x7f0a079e;

  public static final int text_input_start_icon = 0x7f0a079f;

  public static final int text_view_crop = 0x7f0a07a0;

  public static final int text_view_rotate = 0x7f0a07a1;

  public static final int text_view_scale = 0x7f0a07a2;

  public static final int textinput_counter = 0x7f0a07a3;

  public static final int textinput_error = 0x7f0a07a4;

  public static final int textinput_helper_text = 0x7f0a07a5;

  public static final int textinput_placeholder = 0x7f0a07a6;

  public static final int textinput_prefix_text = 0x7f0a07a7;

  public static final int textinput_suffix_text = 0x7f0a07a8;

  public static final int thing_proto = 0x7f0a07a9;

  public static final int thumb = 0x7f0a07ab;

  public static final int time = 0x7f0a07ad;

  /**
   * Set to 0x7f0a07ae in the static initializer, between time (0x7f0a07ad) and timepicker
   * (0x7f0a07b0). '_' (0x5f) sorts before 'p' (0x70).
   */
  public static final int time_tv;

  public static final int timepicker = 0x7f0a07b0;

  /**
   * Set to 0x7f0a07bd in the static initializer. It precedes titleBar (0x7f0a07be) because a name
   * that is a prefix of another sorts first.
   */
  public static final int title;

  public static final int titleBar = 0x7f0a07be;

  public static final int titleDividerNoCustom = 0x7f0a07bf;

  public static final int titleTv = 0x7f0a07c0;

  public static final int title_container = 0x7f0a07c3;

  public static final int title_layout = 0x7f0a07c5;

  public static final int title_template = 0x7f0a07c7;

  /**
   * Set to 0x7f0a07ca in the static initializer. toast_image and toast_text take 0x7f0a07ca and
   * 0x7f0a07cb, below tool_bar_left (0x7f0a07d6).
   */
  public static final int toast_image;

  /**
   * Set to 0x7f0a07cb in the static initializer, directly after toast_image.
   */
  public static final int toast_text;

  public static final int tool_bar_left = 0x7f0a07d6;

  public static final int tool_bar_middle = 0x7f0a07d7;

  public static final int tool_bar_middle_typing = 0x7f0a07d8;

  public static final int tool_bar_right = 0x7f0a07d9;

  public static final int toolbar = 0x7f0a07da;

  public static final int toolbar_title = 0x7f0a07db;

  public static final int top = 0x7f0a07dc;

  public static final int topPanel = 0x7f0a07dd;

  public static final int top_iv = 0x7f0a07df;

  public static final int top_line = 0x7f0a07e0;

  public static final int total_time = 0x7f0a07ee;

  public static final int touch_outside = 0x7f0a07ef;

  public static final int transition_current_scene = 0x7f0a07f2;

  public static final int transition_layout_save = 0x7f0a07f3;

  public static final int transition_position = 0x7f0a07f4;

  public static final int transition_scene_layoutid_cache = 0x7f0a07f5;

  public static final int transition_transform = 0x7f0a07f6;

  public static final int triangle = 0x7f0a07f7;

  /**
   * The camelCase "tv" names, tvCamera, tvCheck and tvTitle (0x7f0a07fa to 0x7f0a07fc), come
   * before every "tv_" name because uppercase letters sort below '_'.
   */
  public static final int tvCamera = 0x7f0a07fa;

  public static final int tvCheck = 0x7f0a07fb;

  public static final int tvTitle = 0x7f0a07fc;

  /**
   * Capitalized suffixes put tv_PlayPause, tv_Quit and tv_Stop (0x7f0a07fd to 0x7f0a07ff) ahead of
   * tv_account (0x7f0a0802). 'P', 'Q' and 'S' are all below 'a' in ASCII.
   */
  public static final int tv_PlayPause = 0x7f0a07fd;

  public static final int tv_Quit = 0x7f0a07fe;

  public static final int tv_Stop = 0x7f0a07ff;

  public static final int tv_account = 0x7f0a0802;

  public static final int tv_album = 0x7f0a080d;

  public static final int tv_apply_copy = 0x7f0a0814;

  public static final int tv_boom = 0x7f0a0822;

  public static final int tv_bot_left = 0x7f0a0823;

  public static final int tv_bot_right = 0x7f0a0824;

  /**
   * Set to 0x7f0a082b in the static initializer, between tv_bot_right (0x7f0a0824) and tv_call_tip
   * (0x7f0a082f).
   */
  public static final int tv_btn_right;

  public static final int tv_call_tip = 0x7f0a082f;

  /**
   * Set to 0x7f0a0830 in the static initializer, directly after tv_call_tip (0x7f0a082f).
   */
  public static final int tv_cancel;

  /**
   * Set to 0x7f0a083e in the static initializer. tv_code and tv_code1 to tv_code6 take the
   * consecutive values 0x7f0a083e to 0x7f0a0844. The single-digit suffixes make string order and
   * numeric order agree here, so tv_codeN equals 0x7f0a083e + N for N from 1 to 6.
   */
  public static final int tv_code;

  public static final int tv_code1;

  /**
   * Set to 0x7f0a0840 in the static initializer, which matches 0x7f0a083e + 2.
   */
  public static final int tv_code2;

  public static final int tv_code3;

  public static final int tv_code4;

  public static final int tv_code5;

  /**
   * Set to 0x7f0a0844 in the static initializer, 0x7f0a083e + 6, the last of the code series
   * before tv_comment_bottom (0x7f0a0847).
   */
  public static final int tv_code6;

  public static final int tv_comment_bottom = 0x7f0a0847;

  public static final int tv_comment_title = 0x7f0a0848;

  public static final int tv_confirm = 0x7f0a084c;

  /**
   * Set to 0x7f0a084e in the static initializer, two above tv_confirm (0x7f0a084c).
   */
  public static final int tv_content;

  /**
   * Set to 0x7f0a0862 in the static initializer, below tv_divider_message (0x7f0a0868).
   */
  public static final int tv_diamond;

  public static final int tv_divider_message = 0x7f0a0868;

  public static final int tv_duration = 0x7f0a086c;

  public static final int tv_empty = 0x7f0a086f;

  public static final int tv_folder_name = 0x7f0a0875;

  public static final int tv_gif = 0x7f0a087c;

  public static final int tv_isGif = 0x7f0a0894;

  /**
   * Set to 0x7f0a0897 in the static initializer, after tv_isGif (0x7f0a0894). Capital 'G' places
   * tv_isGif before "tv_item".
   */
  public static final int tv_item_plugin;

  public static final int tv_left = 0x7f0a08bc;

  /**
   * Set to 0x7f0a08be in the static initializer, after tv_left (0x7f0a08bc). "letter" sorts before
   * "level" because 't' precedes 'v'.
   */
  public static final int tv_letter;

  public static final int tv_level_content;

  /**
   * Set to 0x7f0a08c0 in the static initializer, right after tv_level_content (0x7f0a08bf).
   */
  public static final int tv_level_sure;

  public static final int tv_long_chart = 0x7f0a08ca;

  public static final int tv_media_num = 0x7f0a08ce;

  public static final int tv_message_tip = 0x7f0a08d0;

  public static final int tv_musicStatus = 0x7f0a08d2;

  public static final int tv_musicTime = 0x7f0a08d3;

  public static final int tv_musicTotal = 0x7f0a08d4;

  /**
   * Set to 0x7f0a08d6 in the static initializer, after tv_musicTotal (0x7f0a08d4).
   */
  public static final int tv_name;

  /**
   * Set to 0x7f0a08d8 in the static initializer, below tv_ok (0x7f0a08db).
   */
  public static final int tv_next;

  public static final int tv_ok = 0x7f0a08db;

  /**
   * Set to 0x7f0a08dd in the static initializer, below tv_percent (0x7f0a08e1).
   */
  public static final int tv_payment;

  public static final int tv_percent = 0x7f0a08e1;

  /**
   * Set to 0x7f0a08ec in the static initializer. tv_problem_skip and tv_problem_tip take
   * 0x7f0a08ec and 0x7f0a08ed, just below tv_progress (0x7f0a08ef).
   */
  public static final int tv_problem_skip;

  public static final int tv_problem_tip;

  public static final int tv_progress = 0x7f0a08ef;

  public static final int tv_prompt = 0x7f0a08f0;

  public static final int tv_receive_audio = 0x7f0a08f2;

  public static final int tv_receive_video = 0x7f0a08f3;

  public static final int tv_receiver_fire = 0x7f0a08f4;

  public static final int tv_right = 0x7f0a0905;

  public static final int tv_selected = 0x7f0a0912;

  public static final int tv_send_audio = 0x7f0a0914;

  public static final int tv_send_video = 0x7f0a0915;

  public static final int tv_sight = 0x7f0a0916;

  public static final int tv_sign = 0x7f0a0917;

  /**
   * Set to 0x7f0a0935 in the static initializer, after tv_sign (0x7f0a0917).
   */
  public static final int tv_text_num;

  /**
   * Set to 0x7f0a093d in the static initializer. It precedes tv_title_content (0x7f0a093f) because
   * it is a prefix of that name.
   */
  public static final int tv_title;

  public static final int tv_title_content = 0x7f0a093f;

  /**
   * Set to 0x7f0a0950 in the static initializer, below tv_unread (0x7f0a0955).
   */
  public static final int tv_top_tips;

  public static final int tv_unread = 0x7f0a0955;

  public static final int tv_value = 0x7f0a0957;

  /**
   * The type_ fields take 0x7f0a0972 to 0x7f0a0977 in string order. "16_9" comes before "4_3"
   * because '1' precedes '4', whatever sizes the names suggest.
   */
  public static final int type_16_9 = 0x7f0a0972;

  public static final int type_4_3 = 0x7f0a0973;

  public static final int type_center_crop = 0x7f0a0974;

  public static final int type_default = 0x7f0a0975;

  public static final int type_match_parent = 0x7f0a0976;

  public static final int type_original = 0x7f0a0977;

  public static final int ucrop = 0x7f0a0978;

  public static final int ucrop_frame = 0x7f0a0979;

  public static final int ucrop_photobox = 0x7f0a097a;

  public static final int unchecked = 0x7f0a097f;

  /**
   * Set to 0x7f0a0980 in the static initializer, directly after unchecked (0x7f0a097f) and before
   * unfollow (0x7f0a0981).
   */
  public static final int unchecked_bg;

  public static final int unfollow = 0x7f0a0981;

  public static final int uniform = 0x7f0a0982;

  public static final int unknown = 0x7f0a0983;

  public static final int unlabeled = 0x7f0a0984;

  public static final int unlock_content = 0x7f0a0985;

  public static final int unlock_price = 0x7f0a0986;

  public static final int up = 0x7f0a0988;

  /**
   * Set to 0x7f0a098a in the static initializer, between up (0x7f0a0988) and url (0x7f0a098b).
   */
  public static final int upgrade_btn;

  public static final int url = 0x7f0a098b;

  public static final int useLogo = 0x7f0a098c;

  /**
   * Set to 0x7f0a098e in the static initializer, two above useLogo (0x7f0a098c).
   */
  public static final int user_avatar;

  /**
   * v1 through v6 get the consecutive values 0x7f0a0997 to 0x7f0a099c in the static initializer,
   * so vN equals 0x7f0a0996 + N. The series ends just below v_divider (0x7f0a099d) because the
   * digits sort before '_'.
   */
  public static final int v1;

  public static final int v2;

  public static final int v3;

  public static final int v4;

  public static final int v5;

  /**
   * Set to 0x7f0a099c in the static initializer, 0x7f0a0996 + 6.
   */
  public static final int v6;

  public static final int v_divider = 0x7f0a099d;

  public static final int vertical = 0x7f0a09a1;

  public static final int vertical_only = 0x7f0a09a2;

  public static final int video = 0x7f0a09a3;

  public static final int video_line = 0x7f0a09ad;

  public static final int video_play_preview = 0x7f0a09ae;

  public static final int video_view = 0x7f0a09b0;

  public static final int viewBorder = 0x7f0a09b2;

  public static final int viewClickMask = 0x7f0a09b3;

  public static final int view_bottom_line = 0x7f0a09c8;

  public static final int view_count_tag = 0x7f0a09cb;

  public static final int view_horizontal = 0x7f0a09d2;

  public static final int view_index_tag = 0x7f0a09d4;

  public static final int view_line = 0x7f0a09d5;

  public static final int view_offset_helper = 0x7f0a09d7;

  public static final int view_overlay = 0x7f0a09da;

  public static final int view_receive_line = 0x7f0a09dd;

  public static final int view_tag = 0x7f0a09e2;

  public static final int view_transition = 0x7f0a09e4;

  public static final int view_tree_lifecycle_owner = 0x7f0a09e5;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a09e6;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a09e7;

  public static final int view_tree_view_model_store_owner = 0x7f0a09e8;

  /**
   * Set to 0x7f0a09ec in the static initializer, between view_tree_view_model_store_owner
   * (0x7f0a09e8) and visible (0x7f0a09ee).
   */
  public static final int viewpager;

  public static final int visible = 0x7f0a09ee;

  public static final int visible_removing_fragment_view_tag = 0x7f0a09ef;

  /**
   * Jumps from 0x7f0a09ef on visible_removing_fragment_view_tag to 0x7f0a0a07, a run of 23 values
   * with no field here.
   */
  public static final int volume_animation = 0x7f0a0a07;

  public static final int web_parent_layout_id = 0x7f0a0a0c;

  public static final int west = 0x7f0a0a0e;

  public static final int wide = 0x7f0a0a11;

  public static final int withText = 0x7f0a0a12;

  public static final int withinBounds = 0x7f0a0a14;

  public static final int wrap = 0x7f0a0a15;

  public static final int wrap_content = 0x7f0a0a16;

  public static final int wrap_content_constrained = 0x7f0a0a17;

  public static final int wrap_reverse = 0x7f0a0a18;

  public static final int wrapper_controls = 0x7f0a0a19;

  public static final int wrapper_reset_rotate = 0x7f0a0a1a;

  public static final int wrapper_rotate_by_angle = 0x7f0a0a1b;

  public static final int wrapper_states = 0x7f0a0a1c;

  public static final int x_left = 0x7f0a0a1d;

  public static final int x_right = 0x7f0a0a1e;

  public static final int year = 0x7f0a0a20;

  /**
   * Highest value in the class. A new id added by hand above 0x7f0a0a23 would break the rule that
   * values rise with names unless its name also sorts last.
   */
  public static final int zero_corner_chip = 0x7f0a0a23;

  static {
    // Runs once during class initialization, before code outside the class can read the static
    // fields. Java requires each blank final declared above to be assigned exactly once in a
    // static initializer, so deleting a line here or assigning a field twice stops the class from
    // compiling. Reads of these fields from other classes go through this class at run time
    // instead of using inlined copies, so a value changed here reaches callers without recompiling
    // them.
    add_btn_empty_layout = 0x7f0a0084;
    app_content = 0x7f0a00a9;
    app_retry = 0x7f0a00aa;
    btn_start = 0x7f0a0150;
    button_layout = 0x7f0a015f;
    buy_btn = 0x7f0a0160;
    cancelBtn = 0x7f0a0168;
    cancel_btn = 0x7f0a016a;
    cancle = 0x7f0a016c;
    close_comment_app = 0x7f0a01a4;
    content_tv = 0x7f0a01f5;
    delete = 0x7f0a0224;
    diamond_total = 0x7f0a023c;
    drag_layout = 0x7f0a0258;
    empty_layout = 0x7f0a0279;
    et_code = 0x7f0a0280;
    et_content_message = 0x7f0a0281;
    et_search = 0x7f0a0284;
    gift_image = 0x7f0a02ca;
    gift_price = 0x7f0a02cc;
    gift_sel_bg = 0x7f0a02cd;
    gift_text = 0x7f0a02ce;
    hi_btn = 0x7f0a02ee;
    home_default_image_tag = 0x7f0a02f3;
    icon = 0x7f0a02fe;
    install_btn = 0x7f0a0332;
    item_btn = 0x7f0a0347;
    item_content = 0x7f0a034a;
    item_skip_btn = 0x7f0a0362;
    item_tip = 0x7f0a0364;
    iv_add = 0x7f0a0370;
    iv_back = 0x7f0a0379;
    iv_black = 0x7f0a037f;
    iv_cancel = 0x7f0a0387;
    iv_delete = 0x7f0a03a3;
    iv_flag = 0x7f0a03ad;
    iv_level_top = 0x7f0a03bd;
    iv_move = 0x7f0a03c6;
    know_btn = 0x7f0a0404;
    level_tv = 0x7f0a041e;
    lin_common_set = 0x7f0a0431;
    lin_site = 0x7f0a043c;
    lin_web = 0x7f0a044b;
    loading_layout = 0x7f0a0462;
    love_level = 0x7f0a0473;
    marqueeView = 0x7f0a0485;
    // Assignments follow the same name order as the declarations, so each value can be checked
    // against its declared neighbours. For example, name's 0x7f0a04dd comes before new_version's
    // 0x7f0a04f3 and after musicSeekBar's declared 0x7f0a04d8.
    name = 0x7f0a04dd;
    new_version = 0x7f0a04f3;
    npb = 0x7f0a0508;
    official_id = 0x7f0a050b;
    okBtn = 0x7f0a050c;
    ok_btn = 0x7f0a050d;
    rating_comment_bar = 0x7f0a0582;
    rc_count_down = 0x7f0a05ab;
    rc_fail_image = 0x7f0a05de;
    rc_image_unlock = 0x7f0a05e6;
    rc_image_unlock_btn = 0x7f0a05e7;
    rc_imageview_lock = 0x7f0a05e8;
    rc_indicator = 0x7f0a05ea;
    rc_online_status = 0x7f0a0612;
    rc_photoView = 0x7f0a0613;
    rc_progress = 0x7f0a0617;
    rc_txt = 0x7f0a0643;
    rc_view_pager = 0x7f0a064a;
    recy_common_page = 0x7f0a0669;
    recy_set_common = 0x7f0a0679;
    recycler_view = 0x7f0a068d;
    replace = 0x7f0a069a;
    rv_pick = 0x7f0a06c0;
    side = 0x7f0a0727;
    statusbarutil_fake_status_bar_view = 0x7f0a0760;
    statusbarutil_translucent_view = 0x7f0a0761;
    time_tv = 0x7f0a07ae;
    title = 0x7f0a07bd;
    toast_image = 0x7f0a07ca;
    toast_text = 0x7f0a07cb;
    tv_btn_right = 0x7f0a082b;
    tv_cancel = 0x7f0a0830;
    tv_code = 0x7f0a083e;
    tv_code1 = 0x7f0a083f;
    tv_code2 = 0x7f0a0840;
    tv_code3 = 0x7f0a0841;
    tv_code4 = 0x7f0a0842;
    tv_code5 = 0x7f0a0843;
    tv_code6 = 0x7f0a0844;
    tv_content = 0x7f0a084e;
    tv_diamond = 0x7f0a0862;
    tv_item_plugin = 0x7f0a0897;
    tv_letter = 0x7f0a08be;
    tv_level_content = 0x7f0a08bf;
    tv_level_sure = 0x7f0a08c0;
    tv_name = 0x7f0a08d6;
    tv_next = 0x7f0a08d8;
    tv_payment = 0x7f0a08dd;
    tv_problem_skip = 0x7f0a08ec;
    tv_problem_tip = 0x7f0a08ed;
    tv_text_num = 0x7f0a0935;
    tv_title = 0x7f0a093d;
    tv_top_tips = 0x7f0a0950;
    unchecked_bg = 0x7f0a0980;
    upgrade_btn = 0x7f0a098a;
    user_avatar = 0x7f0a098e;
    v1 = 0x7f0a0997;
    v2 = 0x7f0a0998;
    v3 = 0x7f0a0999;
    v4 = 0x7f0a099a;
    v5 = 0x7f0a099b;
    v6 = 0x7f0a099c;
    // Last assignment, and the largest value set in this block. Higher ids, such as
    // volume_animation (0x7f0a0a07), are declared constants.
    viewpager = 0x7f0a09ec;
  }

  /**
   * The only constructor is private and empty, so no code outside the class can create an
   * instance. The class has no instance fields, so an instance would hold nothing anyway.
   */
  private R$id() {}
}
