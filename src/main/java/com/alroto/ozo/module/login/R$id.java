/*
 * Maps identifier names to fixed int values so that other code can name an identifier by field
 * instead of writing its number. Every value shares the high half 0x7f0a and lies between
 * 0x7f0a0001 (BOTTOM_END) and 0x7f0a0a23 (zero_corner_chip). Most fields get their value inline as
 * compile-time constants. A smaller set is declared blank and filled once by the static
 * initializer when the class is first initialized. The class holds no instance state and cannot be
 * instantiated, so its only use is static field reads.
 */
package com.alroto.ozo.module.login;

/**
 * Declared final and holding only static members, so there is nothing to subclass or override.
 * Callers reach every value as R$id.name, with the dollar sign written as part of the class name.
 * The trailing "id:" comment on each field repeats the field name, and nothing in the code ties
 * the two together, so renaming a field leaves its comment stale unless it is edited by hand.
 */
public final class R$id {
    /**
     * Source order, and mostly value order, follows the character codes of the names. Uppercase
     * letters sort before the underscore, and the underscore sorts before lowercase letters. That
     * is why the all-caps BOTTOM_END, at the lowest value 0x7f0a0001, opens the table and the
     * lowercase names only start at ac_iv_search_loading, 0x7f0a0025.
     */
    public static final int BOTTOM_END = 0x7f0a0001; // id:BOTTOM_END
    public static final int BOTTOM_START = 0x7f0a0002; // id:BOTTOM_START
    /**
     * Backward (0x7f0a0003) follows BOTTOM_START (0x7f0a0002) because in "BO" versus "Ba" the
     * uppercase 'O' sorts before lowercase 'a'. The same character-code rule decides the position
     * of every mixed-case name below.
     */
    public static final int Backward = 0x7f0a0003; // id:Backward
    /**
     * Four names share the BaseQuickAdapter_ prefix and take the consecutive values 0x7f0a0004
     * through 0x7f0a0007. A shared prefix alone does not guarantee a contiguous run, as later
     * groups show.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0004; // id:BaseQuickAdapter_databinding_support
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0005; // id:BaseQuickAdapter_dragging_support
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0006; // id:BaseQuickAdapter_swiping_support
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0007; // id:BaseQuickAdapter_viewholder_support
    public static final int C = 0x7f0a0008; // id:C
    public static final int CE = 0x7f0a0009; // id:CE
    /**
     * Clear is 0x7f0a000b while the entry above it is 0x7f0a0009, so 0x7f0a000a has no field here.
     * Values skip throughout the table, so the number of fields never equals the span between the
     * lowest and highest value.
     */
    public static final int Clear = 0x7f0a000b; // id:Clear
    /**
     * FixedBehind (0x7f0a000e) and FixedFront (0x7f0a000f) sit after a two-value gap following
     * Clear's 0x7f0a000b. This is one example of why positions in the file cannot be turned into
     * values by counting lines.
     */
    public static final int FixedBehind = 0x7f0a000e; // id:FixedBehind
    public static final int FixedFront = 0x7f0a000f; // id:FixedFront
    public static final int Forward = 0x7f0a0010; // id:Forward
    public static final int Full = 0x7f0a0011; // id:Full
    /**
     * GenderFragment (0x7f0a0012) and action_GenderFragment (0x7f0a0058) are separate fields with
     * unrelated values. Code that expects one of them does not accept the other, even though the
     * names differ only by a prefix.
     */
    public static final int GenderFragment = 0x7f0a0012; // id:GenderFragment
    public static final int Half = 0x7f0a0013; // id:Half
    /**
     * LikeFragment is 0x7f0a0014 and the next entry, MatchLayout, is 0x7f0a0016. The gap again
     * shows that values are assigned per name, not per line of this file.
     */
    public static final int LikeFragment = 0x7f0a0014; // id:LikeFragment
    public static final int MatchLayout = 0x7f0a0016; // id:MatchLayout
    public static final int NO_DEBUG = 0x7f0a0017; // id:NO_DEBUG
    public static final int SC = 0x7f0a0018; // id:SC
    public static final int SCE = 0x7f0a0019; // id:SCE
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 0x7f0a001b, 0x7f0a001c and
     * 0x7f0a001d. They are listed in character order of their suffixes, ALL < PATH < PROGRESS.
     */
    public static final int SHOW_ALL = 0x7f0a001b; // id:SHOW_ALL
    public static final int SHOW_PATH = 0x7f0a001c; // id:SHOW_PATH
    public static final int SHOW_PROGRESS = 0x7f0a001d; // id:SHOW_PROGRESS
    /**
     * Scale (0x7f0a001f) and the lowercase scale (0x7f0a06d1) are different fields, because Java
     * names are case-sensitive. Swapping one for the other still compiles but yields a different
     * int, so case must be checked when copying names.
     */
    public static final int Scale = 0x7f0a001f; // id:Scale
    public static final int TOP_END = 0x7f0a0021; // id:TOP_END
    public static final int TOP_START = 0x7f0a0022; // id:TOP_START
    public static final int Translate = 0x7f0a0023; // id:Translate
    /**
     * UserInfoFragment (0x7f0a0024) is the last name starting with an uppercase letter. The next
     * value, 0x7f0a0025, belongs to the first lowercase name, ac_iv_search_loading, so the case
     * boundary shows up directly in the numbers.
     */
    public static final int UserInfoFragment = 0x7f0a0024; // id:UserInfoFragment
    public static final int ac_iv_search_loading = 0x7f0a0025; // id:ac_iv_search_loading
    public static final int ac_ll_filter_view = 0x7f0a0026; // id:ac_ll_filter_view
    public static final int accelerate = 0x7f0a0027; // id:accelerate
    /**
     * accessibility_action_clickable_span (0x7f0a0028) sorts before accessibility_custom_action_0
     * because 'a' in "action" precedes 'c' in "custom". The numbered custom-action run therefore
     * starts one value later.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a0028; // id:accessibility_action_clickable_span
    /**
     * The 32 custom-action fields, numbered 0 to 31, are ordered as text rather than as numbers.
     * Suffix 0 is 0x7f0a0029, 1 is 0x7f0a002a, then 10 through 19 follow before 2. As a result,
     * the number in a name cannot be added to a base value to reach that field.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0029; // id:accessibility_custom_action_0
    public static final int accessibility_custom_action_1 = 0x7f0a002a; // id:accessibility_custom_action_1
    /**
     * Suffix 10 takes 0x7f0a002b, right after suffix 1 at 0x7f0a002a, because the text "10" sorts
     * directly after "1". A loop that computes 0x7f0a0029 + 10 would land on 0x7f0a0033, which is
     * suffix 18.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a002b; // id:accessibility_custom_action_10
    public static final int accessibility_custom_action_11 = 0x7f0a002c; // id:accessibility_custom_action_11
    public static final int accessibility_custom_action_12 = 0x7f0a002d; // id:accessibility_custom_action_12
    public static final int accessibility_custom_action_13 = 0x7f0a002e; // id:accessibility_custom_action_13
    public static final int accessibility_custom_action_14 = 0x7f0a002f; // id:accessibility_custom_action_14
    public static final int accessibility_custom_action_15 = 0x7f0a0030; // id:accessibility_custom_action_15
    public static final int accessibility_custom_action_16 = 0x7f0a0031; // id:accessibility_custom_action_16
    public static final int accessibility_custom_action_17 = 0x7f0a0032; // id:accessibility_custom_action_17
    public static final int accessibility_custom_action_18 = 0x7f0a0033; // id:accessibility_custom_action_18
    public static final int accessibility_custom_action_19 = 0x7f0a0034; // id:accessibility_custom_action_19
    /**
     * Suffix 2 is 0x7f0a0035, which is 12 above suffix 0 (0x7f0a0029), not 2 above. The ten
     * entries 10 through 19 come in between, so code that needs the n-th custom action must name
     * the field rather than compute the value.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0035; // id:accessibility_custom_action_2
    public static final int accessibility_custom_action_20 = 0x7f0a0036; // id:accessibility_custom_action_20
    public static final int accessibility_custom_action_21 = 0x7f0a0037; // id:accessibility_custom_action_21
    public static final int accessibility_custom_action_22 = 0x7f0a0038; // id:accessibility_custom_action_22
    public static final int accessibility_custom_action_23 = 0x7f0a0039; // id:accessibility_custom_action_23
    public static final int accessibility_custom_action_24 = 0x7f0a003a; // id:accessibility_custom_action_24
    public static final int accessibility_custom_action_25 = 0x7f0a003b; // id:accessibility_custom_action_25
    public static final int accessibility_custom_action_26 = 0x7f0a003c; // id:accessibility_custom_action_26
    public static final int accessibility_custom_action_27 = 0x7f0a003d; // id:accessibility_custom_action_27
    public static final int accessibility_custom_action_28 = 0x7f0a003e; // id:accessibility_custom_action_28
    public static final int accessibility_custom_action_29 = 0x7f0a003f; // id:accessibility_custom_action_29
    /**
     * Suffix 3 is 0x7f0a0040, after suffix 2 at 0x7f0a0035 and the run 20 through 29. The run ends
     * with suffix 9 at 0x7f0a0048, so all 32 values stay within 0x7f0a0029 to 0x7f0a0048 with no
     * gaps.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0040; // id:accessibility_custom_action_3
    public static final int accessibility_custom_action_30 = 0x7f0a0041; // id:accessibility_custom_action_30
    public static final int accessibility_custom_action_31 = 0x7f0a0042; // id:accessibility_custom_action_31
    public static final int accessibility_custom_action_4 = 0x7f0a0043; // id:accessibility_custom_action_4
    public static final int accessibility_custom_action_5 = 0x7f0a0044; // id:accessibility_custom_action_5
    public static final int accessibility_custom_action_6 = 0x7f0a0045; // id:accessibility_custom_action_6
    public static final int accessibility_custom_action_7 = 0x7f0a0046; // id:accessibility_custom_action_7
    public static final int accessibility_custom_action_8 = 0x7f0a0047; // id:accessibility_custom_action_8
    public static final int accessibility_custom_action_9 = 0x7f0a0048; // id:accessibility_custom_action_9
    /**
     * account is 0x7f0a0049 and the next field, action0, is 0x7f0a0053, so nine values are skipped
     * between two neighbouring lines.
     */
    public static final int account = 0x7f0a0049; // id:account
    public static final int action0 = 0x7f0a0053; // id:action0
    public static final int actionDown = 0x7f0a0054; // id:actionDown
    public static final int actionDownUp = 0x7f0a0055; // id:actionDownUp
    public static final int actionUp = 0x7f0a0056; // id:actionUp
    /**
     * The three action_ names ending in Fragment use 0x7f0a0058, 0x7f0a0059 and 0x7f0a005b,
     * skipping 0x7f0a005a. Each holds a value distinct from its Fragment-suffixed counterpart near
     * the top of the table.
     */
    public static final int action_GenderFragment = 0x7f0a0058; // id:action_GenderFragment
    public static final int action_LikeFragment = 0x7f0a0059; // id:action_LikeFragment
    public static final int action_UserInfoFragment = 0x7f0a005b; // id:action_UserInfoFragment
    public static final int action_bar = 0x7f0a005c; // id:action_bar
    public static final int action_bar_activity_content = 0x7f0a005d; // id:action_bar_activity_content
    public static final int action_bar_container = 0x7f0a005e; // id:action_bar_container
    public static final int action_bar_root = 0x7f0a005f; // id:action_bar_root
    public static final int action_bar_spinner = 0x7f0a0060; // id:action_bar_spinner
    public static final int action_bar_subtitle = 0x7f0a0061; // id:action_bar_subtitle
    public static final int action_bar_title = 0x7f0a0062; // id:action_bar_title
    public static final int action_container = 0x7f0a0064; // id:action_container
    public static final int action_context_bar = 0x7f0a0065; // id:action_context_bar
    public static final int action_divider = 0x7f0a0066; // id:action_divider
    public static final int action_image = 0x7f0a0068; // id:action_image
    public static final int action_menu_divider = 0x7f0a006b; // id:action_menu_divider
    public static final int action_menu_presenter = 0x7f0a006c; // id:action_menu_presenter
    public static final int action_mode_bar = 0x7f0a006d; // id:action_mode_bar
    public static final int action_mode_bar_stub = 0x7f0a006e; // id:action_mode_bar_stub
    public static final int action_mode_close_button = 0x7f0a006f; // id:action_mode_close_button
    public static final int action_text = 0x7f0a0077; // id:action_text
    /**
     * This field and the next one are blank finals, with no value here. The static initializer
     * gives them 0x7f0a007b and 0x7f0a007c. Because they are not compile-time constants, they
     * cannot appear as case labels in a switch or as annotation values, and other classes read
     * them when they run rather than copying the number when they compile.
     */
    public static final int action_user_input_phone; // id:action_user_input_phone
    /**
     * The value 0x7f0a007c, assigned in the static initializer, falls between action_text
     * (0x7f0a0077) and actions (0x7f0a007d). The blank fields therefore slot into the same
     * name-ordered numbering as the inline ones, and only the way they are initialized differs.
     */
    public static final int action_user_input_phone_code; // id:action_user_input_phone_code
    /**
     * actions is 0x7f0a007d, directly after the blank action_user_input_phone_code (0x7f0a007c).
     * This inline constant can be used in a switch, while its neighbour above cannot.
     */
    public static final int actions = 0x7f0a007d; // id:actions
    public static final int activity_chooser_view_content = 0x7f0a007e; // id:activity_chooser_view_content
    public static final int add = 0x7f0a0083; // id:add
    public static final int add_btn_empty_layout = 0x7f0a0084; // id:add_btn_empty_layout
    public static final int adjust_height = 0x7f0a0088; // id:adjust_height
    public static final int adjust_width = 0x7f0a0089; // id:adjust_width
    public static final int agentweb_webview_id = 0x7f0a008d; // id:agentweb_webview_id
    public static final int alertTitle = 0x7f0a008e; // id:alertTitle
    public static final int aligned = 0x7f0a008f; // id:aligned
    public static final int all = 0x7f0a0090; // id:all
    public static final int allStates = 0x7f0a0091; // id:allStates
    public static final int always = 0x7f0a0092; // id:always
    public static final int animateToEnd = 0x7f0a00a2; // id:animateToEnd
    public static final int animateToStart = 0x7f0a00a3; // id:animateToStart
    public static final int antiClockwise = 0x7f0a00a5; // id:antiClockwise
    public static final int anticipate = 0x7f0a00a6; // id:anticipate
    public static final int app_content = 0x7f0a00a9; // id:app_content
    public static final int app_retry = 0x7f0a00aa; // id:app_retry
    public static final int arc = 0x7f0a00af; // id:arc
    /**
     * area_code_text and area_code_view are blank and receive 0x7f0a00b0 and 0x7f0a00b1. That
     * exactly fills the gap between arc (0x7f0a00af) and asConfigured (0x7f0a00b2).
     */
    public static final int area_code_text; // id:area_code_text
    public static final int area_code_view; // id:area_code_view
    public static final int asConfigured = 0x7f0a00b2; // id:asConfigured
    public static final int async = 0x7f0a00b3; // id:async
    public static final int audio_chronometer = 0x7f0a00b6; // id:audio_chronometer
    public static final int auto = 0x7f0a00d0; // id:auto
    public static final int autoComplete = 0x7f0a00d1; // id:autoComplete
    public static final int autoCompleteToEnd = 0x7f0a00d2; // id:autoCompleteToEnd
    public static final int autoCompleteToStart = 0x7f0a00d3; // id:autoCompleteToStart
    public static final int automatic = 0x7f0a00d7; // id:automatic
    /**
     * The six award fields run consecutively from 0x7f0a00e6 to 0x7f0a00eb. In character order
     * award1 precedes award2, and both precede award_ext, because digits sort before the
     * underscore.
     */
    public static final int award1_ic = 0x7f0a00e6; // id:award1_ic
    public static final int award1_text = 0x7f0a00e7; // id:award1_text
    public static final int award2_ic = 0x7f0a00e8; // id:award2_ic
    public static final int award2_text = 0x7f0a00e9; // id:award2_text
    public static final int award_ext_ic = 0x7f0a00ea; // id:award_ext_ic
    public static final int award_ext_text = 0x7f0a00eb; // id:award_ext_text
    public static final int back = 0x7f0a00ec; // id:back
    public static final int barrier = 0x7f0a00fd; // id:barrier
    public static final int baseline = 0x7f0a00fe; // id:baseline
    public static final int beginning = 0x7f0a0106; // id:beginning
    public static final int bestChoice = 0x7f0a0107; // id:bestChoice
    public static final int bg_img = 0x7f0a0109; // id:bg_img
    public static final int blocking = 0x7f0a010f; // id:blocking
    public static final int bottom = 0x7f0a0111; // id:bottom
    public static final int bottomLine = 0x7f0a0112; // id:bottomLine
    public static final int bottom_container = 0x7f0a0114; // id:bottom_container
    public static final int bottom_line = 0x7f0a0115; // id:bottom_line
    public static final int bottom_progress = 0x7f0a0116; // id:bottom_progress
    public static final int bounce = 0x7f0a0117; // id:bounce
    public static final int box_count = 0x7f0a011b; // id:box_count
    public static final int browser_actions_header_text = 0x7f0a011d; // id:browser_actions_header_text
    public static final int browser_actions_menu_item_icon = 0x7f0a011e; // id:browser_actions_menu_item_icon
    public static final int browser_actions_menu_item_text = 0x7f0a011f; // id:browser_actions_menu_item_text
    public static final int browser_actions_menu_items = 0x7f0a0120; // id:browser_actions_menu_items
    public static final int browser_actions_menu_view = 0x7f0a0121; // id:browser_actions_menu_view
    /**
     * The bt_ names (0x7f0a0122 to 0x7f0a0124) come before btn names because '_' sorts before 'n'.
     * Inside the btn group, btnCancel (0x7f0a0125) precedes btn_cancel because uppercase 'C' sorts
     * before '_'.
     */
    public static final int bt_by_step = 0x7f0a0122; // id:bt_by_step
    public static final int bt_cancel = 0x7f0a0123; // id:bt_cancel
    public static final int bt_combine = 0x7f0a0124; // id:bt_combine
    public static final int btnCancel = 0x7f0a0125; // id:btnCancel
    public static final int btnCheck = 0x7f0a0126; // id:btnCheck
    public static final int btnOk = 0x7f0a0127; // id:btnOk
    public static final int btnSubmit = 0x7f0a0128; // id:btnSubmit
    /**
     * This field is blank and gets 0x7f0a012a from the static initializer. That places it after
     * btnSubmit (0x7f0a0128) and before the inline btn_cancel (0x7f0a0132).
     */
    public static final int btn_again_phone; // id:btn_again_phone
    public static final int btn_cancel = 0x7f0a0132; // id:btn_cancel
    public static final int btn_commit = 0x7f0a0136; // id:btn_commit
    /**
     * btn_google_next_phone is blank and receives 0x7f0a013b. Like every blank field, it is read
     * from the class when code runs, so reading it first forces R$id to initialize and run its
     * static block.
     */
    public static final int btn_google_next_phone; // id:btn_google_next_phone
    public static final int btn_start = 0x7f0a0150; // id:btn_start
    /**
     * btn_user_next_phone and btn_whatsapp are blank and receive 0x7f0a0156 and 0x7f0a0158.
     * btn_whatsapp ends up directly below button at 0x7f0a0159.
     */
    public static final int btn_user_next_phone; // id:btn_user_next_phone
    public static final int btn_whatsapp; // id:btn_whatsapp
    /**
     * button is 0x7f0a0159, one above the blank btn_whatsapp. "btn_" sorts before "button" because
     * 'n' precedes 'u'.
     */
    public static final int button = 0x7f0a0159; // id:button
    public static final int buttonPanel = 0x7f0a015e; // id:buttonPanel
    public static final int button_layout = 0x7f0a015f; // id:button_layout
    public static final int buy_btn = 0x7f0a0160; // id:buy_btn
    public static final int callMeasure = 0x7f0a0163; // id:callMeasure
    public static final int call_top_tip = 0x7f0a0164; // id:call_top_tip
    public static final int cameraPreviewView = 0x7f0a0166; // id:cameraPreviewView
    public static final int cancelBtn = 0x7f0a0168; // id:cancelBtn
    public static final int cancel_action = 0x7f0a0169; // id:cancel_action
    public static final int cancel_btn = 0x7f0a016a; // id:cancel_btn
    public static final int cancel_button = 0x7f0a016b; // id:cancel_button
    public static final int cancle = 0x7f0a016c; // id:cancle
    public static final int capture_layout = 0x7f0a016d; // id:capture_layout
    public static final int card_small = 0x7f0a016f; // id:card_small
    public static final int carryVelocity = 0x7f0a0172; // id:carryVelocity
    public static final int cb_original = 0x7f0a0175; // id:cb_original
    public static final int center = 0x7f0a0176; // id:center
    public static final int center_container = 0x7f0a0177; // id:center_container
    public static final int center_horizontal = 0x7f0a0178; // id:center_horizontal
    public static final int center_vertical = 0x7f0a0179; // id:center_vertical
    /**
     * chain (0x7f0a017b) precedes chain2 (0x7f0a017c) because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    public static final int chain = 0x7f0a017b; // id:chain
    public static final int chain2 = 0x7f0a017c; // id:chain2
    public static final int check = 0x7f0a0189; // id:check
    public static final int checkbox = 0x7f0a018e; // id:checkbox
    public static final int checked = 0x7f0a0194; // id:checked
    public static final int chip = 0x7f0a0195; // id:chip
    /**
     * chip1, chip2 and chip3 take the consecutive values 0x7f0a0196 to 0x7f0a0198, with chip at
     * 0x7f0a0195 just below and chip_group at 0x7f0a0199 just above. Digits sort before the
     * underscore.
     */
    public static final int chip1 = 0x7f0a0196; // id:chip1
    public static final int chip2 = 0x7f0a0197; // id:chip2
    public static final int chip3 = 0x7f0a0198; // id:chip3
    public static final int chip_group = 0x7f0a0199; // id:chip_group
    public static final int chronometer = 0x7f0a019a; // id:chronometer
    public static final int circle_center = 0x7f0a019c; // id:circle_center
    public static final int clear_text = 0x7f0a019e; // id:clear_text
    public static final int clip_horizontal = 0x7f0a01a1; // id:clip_horizontal
    public static final int clip_vertical = 0x7f0a01a2; // id:clip_vertical
    public static final int clockwise = 0x7f0a01a3; // id:clockwise
    public static final int close_comment_app = 0x7f0a01a4; // id:close_comment_app
    public static final int closest = 0x7f0a01a5; // id:closest
    public static final int collapseActionView = 0x7f0a01b0; // id:collapseActionView
    public static final int column = 0x7f0a01b1; // id:column
    public static final int column_reverse = 0x7f0a01b2; // id:column_reverse
    /**
     * The ten com_facebook_ names run consecutively from 0x7f0a01b3 to 0x7f0a01bc with no gap.
     * Their span of nine above the first value equals their count of ten minus one.
     */
    public static final int com_facebook_body_frame = 0x7f0a01b3; // id:com_facebook_body_frame
    public static final int com_facebook_button_xout = 0x7f0a01b4; // id:com_facebook_button_xout
    public static final int com_facebook_device_auth_instructions = 0x7f0a01b5; // id:com_facebook_device_auth_instructions
    public static final int com_facebook_fragment_container = 0x7f0a01b6; // id:com_facebook_fragment_container
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0a01b7; // id:com_facebook_login_fragment_progress_bar
    public static final int com_facebook_smart_instructions_0 = 0x7f0a01b8; // id:com_facebook_smart_instructions_0
    public static final int com_facebook_smart_instructions_or = 0x7f0a01b9; // id:com_facebook_smart_instructions_or
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a01ba; // id:com_facebook_tooltip_bubble_view_bottom_pointer
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a01bb; // id:com_facebook_tooltip_bubble_view_text_body
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a01bc; // id:com_facebook_tooltip_bubble_view_top_pointer
    /**
     * comment_tip is 0x7f0a01c2, six above the last com_facebook_ value 0x7f0a01bc. The prefix run
     * is contiguous, but what follows it is not.
     */
    public static final int comment_tip = 0x7f0a01c2; // id:comment_tip
    public static final int compatible = 0x7f0a01c3; // id:compatible
    public static final int complete_container = 0x7f0a01c4; // id:complete_container
    public static final int compressVideoBar = 0x7f0a01c5; // id:compressVideoBar
    /**
     * con_code and con_layout are blank and get 0x7f0a01ce and 0x7f0a01d3. Those values are well
     * below the inline con_title at 0x7f0a01e6, with gaps on both sides.
     */
    public static final int con_code; // id:con_code
    public static final int con_layout; // id:con_layout
    /**
     * con_title keeps an inline constant even though the two con_ names above it are blank.
     * Whether a con_ field can be used as a switch case therefore depends on the field, not the
     * prefix.
     */
    public static final int con_title = 0x7f0a01e6; // id:con_title
    public static final int confirm_button = 0x7f0a01e9; // id:confirm_button
    public static final int confirmation_code = 0x7f0a01ea; // id:confirmation_code
    public static final int constraint = 0x7f0a01eb; // id:constraint
    public static final int contact = 0x7f0a01ec; // id:contact
    public static final int container = 0x7f0a01ed; // id:container
    public static final int content = 0x7f0a01ee; // id:content
    public static final int contentPanel = 0x7f0a01f0; // id:contentPanel
    public static final int content_container = 0x7f0a01f2; // id:content_container
    public static final int content_tv = 0x7f0a01f5; // id:content_tv
    public static final int contiguous = 0x7f0a01f6; // id:contiguous
    public static final int continuousVelocity = 0x7f0a01f7; // id:continuousVelocity
    public static final int controls_shadow = 0x7f0a01f8; // id:controls_shadow
    public static final int controls_wrapper = 0x7f0a01f9; // id:controls_wrapper
    public static final int conversation = 0x7f0a01fa; // id:conversation
    public static final int conversationlist = 0x7f0a01fb; // id:conversationlist
    public static final int coordinator = 0x7f0a01fc; // id:coordinator
    public static final int cos = 0x7f0a01fd; // id:cos
    /**
     * count_down is blank and gets 0x7f0a01fe, squeezed between cos (0x7f0a01fd) and
     * counterclockwise (0x7f0a01ff). "count_" sorts before "counterc" because '_' precedes 'e'.
     */
    public static final int count_down; // id:count_down
    public static final int counterclockwise = 0x7f0a01ff; // id:counterclockwise
    /**
     * country_code and country_flag are blank and receive 0x7f0a0201 and 0x7f0a0202. The next
     * inline value, curr_time, is 0x7f0a0208.
     */
    public static final int country_code; // id:country_code
    public static final int country_flag; // id:country_flag
    public static final int curr_time = 0x7f0a0208; // id:curr_time
    public static final int currentState = 0x7f0a020a; // id:currentState
    public static final int custom = 0x7f0a020c; // id:custom
    public static final int customPanel = 0x7f0a020d; // id:customPanel
    public static final int cut = 0x7f0a0213; // id:cut
    public static final int dark = 0x7f0a021b; // id:dark
    public static final int dataBinding = 0x7f0a021c; // id:dataBinding
    public static final int date = 0x7f0a021d; // id:date
    public static final int date_picker_actions = 0x7f0a021e; // id:date_picker_actions
    public static final int day = 0x7f0a021f; // id:day
    public static final int decelerate = 0x7f0a0220; // id:decelerate
    public static final int decelerateAndComplete = 0x7f0a0221; // id:decelerateAndComplete
    public static final int decor_content_parent = 0x7f0a0222; // id:decor_content_parent
    public static final int default_activity_button = 0x7f0a0223; // id:default_activity_button
    public static final int delete = 0x7f0a0224; // id:delete
    public static final int deltaRelative = 0x7f0a0225; // id:deltaRelative
    public static final int demote_common_words = 0x7f0a0226; // id:demote_common_words
    public static final int demote_rfc822_hostnames = 0x7f0a0227; // id:demote_rfc822_hostnames
    public static final int descTv = 0x7f0a022a; // id:descTv
    public static final int description = 0x7f0a022b; // id:description
    public static final int design_bottom_sheet = 0x7f0a022c; // id:design_bottom_sheet
    public static final int design_menu_item_action_area = 0x7f0a022d; // id:design_menu_item_action_area
    public static final int design_menu_item_action_area_stub = 0x7f0a022e; // id:design_menu_item_action_area_stub
    public static final int design_menu_item_text = 0x7f0a022f; // id:design_menu_item_text
    public static final int design_navigation_view = 0x7f0a0230; // id:design_navigation_view
    public static final int dialog_button = 0x7f0a0232; // id:dialog_button
    public static final int diamond_total = 0x7f0a023c; // id:diamond_total
    public static final int disableHome = 0x7f0a0243; // id:disableHome
    public static final int disjoint = 0x7f0a0247; // id:disjoint
    public static final int display_always = 0x7f0a0248; // id:display_always
    /**
     * The eight drag names run from 0x7f0a0250 to 0x7f0a0257. dragAnticlockwise comes first and
     * dragUp last because uppercase suffix letters sort alphabetically among themselves.
     */
    public static final int dragAnticlockwise = 0x7f0a0250; // id:dragAnticlockwise
    public static final int dragClockwise = 0x7f0a0251; // id:dragClockwise
    public static final int dragDown = 0x7f0a0252; // id:dragDown
    public static final int dragEnd = 0x7f0a0253; // id:dragEnd
    public static final int dragLeft = 0x7f0a0254; // id:dragLeft
    public static final int dragRight = 0x7f0a0255; // id:dragRight
    public static final int dragStart = 0x7f0a0256; // id:dragStart
    public static final int dragUp = 0x7f0a0257; // id:dragUp
    /**
     * drag_layout (0x7f0a0258) comes after every dragX name because '_' sorts after all uppercase
     * letters.
     */
    public static final int drag_layout = 0x7f0a0258; // id:drag_layout
    public static final int dropdown_menu = 0x7f0a0259; // id:dropdown_menu
    public static final int easeIn = 0x7f0a025c; // id:easeIn
    public static final int easeInOut = 0x7f0a025d; // id:easeInOut
    public static final int easeOut = 0x7f0a025e; // id:easeOut
    public static final int east = 0x7f0a025f; // id:east
    /**
     * ed_name and ed_phone are blank, with values 0x7f0a0266 and 0x7f0a0267 assigned in the static
     * initializer. The following inline edit_btn is 0x7f0a026d, so five values lie unused between
     * them.
     */
    public static final int ed_name; // id:ed_name
    public static final int ed_phone; // id:ed_phone
    public static final int edit_btn = 0x7f0a026d; // id:edit_btn
    public static final int edit_query = 0x7f0a0270; // id:edit_query
    public static final int elastic = 0x7f0a0273; // id:elastic
    public static final int email = 0x7f0a0274; // id:email
    public static final int empty_layout = 0x7f0a0279; // id:empty_layout
    public static final int end = 0x7f0a027a; // id:end
    public static final int endToStart = 0x7f0a027b; // id:endToStart
    public static final int end_padder = 0x7f0a027c; // id:end_padder
    public static final int enter = 0x7f0a027d; // id:enter
    /**
     * et_code is an inline constant at 0x7f0a0280. It differs from the blank fields named with
     * code, such as phone_code and con_code, in that it can be used as a switch case.
     */
    public static final int et_code = 0x7f0a0280; // id:et_code
    public static final int et_content_message = 0x7f0a0281; // id:et_content_message
    public static final int et_search = 0x7f0a0284; // id:et_search
    public static final int expand_activities_button = 0x7f0a0287; // id:expand_activities_button
    public static final int expanded_menu = 0x7f0a0289; // id:expanded_menu
    public static final int ext_common_phrases = 0x7f0a028a; // id:ext_common_phrases
    public static final int ext_layout = 0x7f0a028b; // id:ext_layout
    public static final int fade = 0x7f0a028c; // id:fade
    public static final int fill = 0x7f0a028d; // id:fill
    public static final int fillCenter = 0x7f0a028e; // id:fillCenter
    public static final int fillEnd = 0x7f0a028f; // id:fillEnd
    public static final int fillStart = 0x7f0a0290; // id:fillStart
    public static final int fill_horizontal = 0x7f0a0291; // id:fill_horizontal
    public static final int fill_vertical = 0x7f0a0292; // id:fill_vertical
    public static final int filled = 0x7f0a0293; // id:filled
    public static final int first_image = 0x7f0a0294; // id:first_image
    public static final int fitCenter = 0x7f0a0297; // id:fitCenter
    public static final int fitEnd = 0x7f0a0298; // id:fitEnd
    public static final int fitStart = 0x7f0a0299; // id:fitStart
    public static final int fixed = 0x7f0a029c; // id:fixed
    public static final int fl_bottom = 0x7f0a029d; // id:fl_bottom
    public static final int fl_bubble = 0x7f0a029e; // id:fl_bubble
    public static final int fl_content = 0x7f0a029f; // id:fl_content
    public static final int fl_fragment = 0x7f0a02a0; // id:fl_fragment
    public static final int fl_receiver_fire = 0x7f0a02a1; // id:fl_receiver_fire
    public static final int fl_send_fire = 0x7f0a02a2; // id:fl_send_fire
    public static final int fl_top = 0x7f0a02a3; // id:fl_top
    public static final int flex_end = 0x7f0a02a4; // id:flex_end
    public static final int flex_start = 0x7f0a02a5; // id:flex_start
    public static final int flip = 0x7f0a02a6; // id:flip
    public static final int floating = 0x7f0a02a7; // id:floating
    public static final int folder_list = 0x7f0a02a9; // id:folder_list
    public static final int follow = 0x7f0a02aa; // id:follow
    public static final int forever = 0x7f0a02ad; // id:forever
    /**
     * The forget_pwd group takes the thirteen consecutive values 0x7f0a02ae to 0x7f0a02ba. Seven
     * are blank (forget_pwd, _btn, _phone, _two, _verification_code, _tips, _tips_time) and six
     * are inline. A switch over the whole group would compile only for the inline six; the others
     * need if/else comparisons.
     */
    public static final int forget_pwd; // id:forget_pwd
    public static final int forget_pwd_btn; // id:forget_pwd_btn
    /**
     * forget_pwd_input_layout is inline at 0x7f0a02b0, directly after the blank forget_pwd_btn
     * (0x7f0a02af). Neighbouring values do not share an initialization style.
     */
    public static final int forget_pwd_input_layout = 0x7f0a02b0; // id:forget_pwd_input_layout
    public static final int forget_pwd_layout = 0x7f0a02b1; // id:forget_pwd_layout
    public static final int forget_pwd_layout_two = 0x7f0a02b2; // id:forget_pwd_layout_two
    /**
     * forget_pwd_phone is blank and gets 0x7f0a02b3, between the inline forget_pwd_layout_two
     * (0x7f0a02b2) and forget_pwd_phone_layout (0x7f0a02b4).
     */
    public static final int forget_pwd_phone; // id:forget_pwd_phone
    public static final int forget_pwd_phone_layout = 0x7f0a02b4; // id:forget_pwd_phone_layout
    public static final int forget_pwd_top = 0x7f0a02b5; // id:forget_pwd_top
    /**
     * forget_pwd_two receives 0x7f0a02b6 in the static initializer. It sorts after forget_pwd_top
     * (0x7f0a02b5) because "tw" follows "to".
     */
    public static final int forget_pwd_two; // id:forget_pwd_two
    public static final int forget_pwd_verification_code; // id:forget_pwd_verification_code
    public static final int forget_pwd_verification_code_layout = 0x7f0a02b8; // id:forget_pwd_verification_code_layout
    /**
     * The two tips fields receive 0x7f0a02b9 and 0x7f0a02ba, which end the forget_pwd run. The
     * next field, fragment_container_view_tag, jumps to 0x7f0a02bc.
     */
    public static final int forget_pwd_verification_code_tips; // id:forget_pwd_verification_code_tips
    public static final int forget_pwd_verification_code_tips_time; // id:forget_pwd_verification_code_tips_time
    public static final int fragment_container_view_tag = 0x7f0a02bc; // id:fragment_container_view_tag
    public static final int front = 0x7f0a02c0; // id:front
    public static final int frost = 0x7f0a02c1; // id:frost
    public static final int fullscreen = 0x7f0a02c2; // id:fullscreen
    public static final int func = 0x7f0a02c3; // id:func
    public static final int ghost_view = 0x7f0a02c7; // id:ghost_view
    public static final int ghost_view_holder = 0x7f0a02c8; // id:ghost_view_holder
    public static final int gift_animation = 0x7f0a02c9; // id:gift_animation
    public static final int gift_image = 0x7f0a02ca; // id:gift_image
    public static final int gift_price = 0x7f0a02cc; // id:gift_price
    public static final int gift_sel_bg = 0x7f0a02cd; // id:gift_sel_bg
    public static final int gift_text = 0x7f0a02ce; // id:gift_text
    public static final int glide_custom_view_target_tag = 0x7f0a02d3; // id:glide_custom_view_target_tag
    public static final int gone = 0x7f0a02d5; // id:gone
    /**
     * google_ed_phone and google_login are blank, with 0x7f0a02d6 and 0x7f0a02d7. The inline
     * google_view_hor follows at 0x7f0a02d8 with no gap.
     */
    public static final int google_ed_phone; // id:google_ed_phone
    public static final int google_login; // id:google_login
    public static final int google_view_hor = 0x7f0a02d8; // id:google_view_hor
    public static final int group_apply = 0x7f0a02dd; // id:group_apply
    public static final int group_divider = 0x7f0a02e0; // id:group_divider
    public static final int guideline = 0x7f0a02e9; // id:guideline
    public static final int header_title = 0x7f0a02eb; // id:header_title
    public static final int hi_btn = 0x7f0a02ee; // id:hi_btn
    public static final int home = 0x7f0a02f0; // id:home
    public static final int homeAsUp = 0x7f0a02f1; // id:homeAsUp
    public static final int home_default_image_tag = 0x7f0a02f3; // id:home_default_image_tag
    public static final int home_user_deal = 0x7f0a02f6; // id:home_user_deal
    public static final int honorRequest = 0x7f0a02f7; // id:honorRequest
    public static final int horizontal = 0x7f0a02f8; // id:horizontal
    public static final int horizontal_only = 0x7f0a02f9; // id:horizontal_only
    public static final int hour = 0x7f0a02fa; // id:hour
    public static final int html = 0x7f0a02fb; // id:html
    public static final int ib_delete = 0x7f0a02fc; // id:ib_delete
    public static final int ic_block = 0x7f0a02fd; // id:ic_block
    public static final int icon = 0x7f0a02fe; // id:icon
    public static final int icon_group = 0x7f0a0301; // id:icon_group
    public static final int icon_only = 0x7f0a0302; // id:icon_only
    public static final int icon_uri = 0x7f0a0304; // id:icon_uri
    public static final int id_recycler = 0x7f0a0307; // id:id_recycler
    public static final int ifRoom = 0x7f0a0309; // id:ifRoom
    public static final int ignore = 0x7f0a030a; // id:ignore
    public static final int ignoreRequest = 0x7f0a030b; // id:ignoreRequest
    public static final int image = 0x7f0a030d; // id:image
    public static final int image_flash = 0x7f0a030f; // id:image_flash
    public static final int image_preview = 0x7f0a0313; // id:image_preview
    public static final int image_switch = 0x7f0a0314; // id:image_switch
    public static final int image_view_crop = 0x7f0a0315; // id:image_view_crop
    public static final int image_view_logo = 0x7f0a0316; // id:image_view_logo
    public static final int image_view_state_aspect_ratio = 0x7f0a0317; // id:image_view_state_aspect_ratio
    public static final int image_view_state_rotate = 0x7f0a0318; // id:image_view_state_rotate
    public static final int image_view_state_scale = 0x7f0a0319; // id:image_view_state_scale
    public static final int immediateStop = 0x7f0a031a; // id:immediateStop
    public static final int included = 0x7f0a031b; // id:included
    public static final int index_entity_types = 0x7f0a031c; // id:index_entity_types
    public static final int indicator_container = 0x7f0a031d; // id:indicator_container
    public static final int info = 0x7f0a031e; // id:info
    public static final int inline = 0x7f0a0321; // id:inline
    public static final int input_panel_add_btn = 0x7f0a0327; // id:input_panel_add_btn
    public static final int input_panel_add_or_send = 0x7f0a0328; // id:input_panel_add_or_send
    public static final int input_panel_cancel_btn = 0x7f0a0329; // id:input_panel_cancel_btn
    public static final int input_panel_emoji_btn = 0x7f0a032a; // id:input_panel_emoji_btn
    public static final int input_panel_img_btn = 0x7f0a032b; // id:input_panel_img_btn
    public static final int input_panel_send_btn = 0x7f0a032c; // id:input_panel_send_btn
    public static final int input_panel_voice_toggle = 0x7f0a032d; // id:input_panel_voice_toggle
    /**
     * inputuserPhoneCodeFragment (0x7f0a0330) precedes inputuserPhoneFragment (0x7f0a0331) because
     * 'C' sorts before 'F' at the first differing character.
     */
    public static final int inputuserPhoneCodeFragment = 0x7f0a0330; // id:inputuserPhoneCodeFragment
    public static final int inputuserPhoneFragment = 0x7f0a0331; // id:inputuserPhoneFragment
    public static final int install_btn = 0x7f0a0332; // id:install_btn
    public static final int instant_message = 0x7f0a0333; // id:instant_message
    public static final int intent_action = 0x7f0a0334; // id:intent_action
    public static final int intent_activity = 0x7f0a0335; // id:intent_activity
    public static final int intent_data = 0x7f0a0336; // id:intent_data
    public static final int intent_data_id = 0x7f0a0337; // id:intent_data_id
    public static final int intent_extra_data = 0x7f0a0338; // id:intent_extra_data
    public static final int introduction = 0x7f0a033c; // id:introduction
    public static final int invisible = 0x7f0a033d; // id:invisible
    public static final int inward = 0x7f0a0342; // id:inward
    public static final int italic = 0x7f0a0343; // id:italic
    public static final int item_btn = 0x7f0a0347; // id:item_btn
    public static final int item_btn_bg = 0x7f0a0348; // id:item_btn_bg
    public static final int item_content = 0x7f0a034a; // id:item_content
    /**
     * item_like_str is blank and receives 0x7f0a0356. That lies between item_content (0x7f0a034a)
     * and item_skip_btn (0x7f0a0362), so both neighbours are far away.
     */
    public static final int item_like_str; // id:item_like_str
    public static final int item_skip_btn = 0x7f0a0362; // id:item_skip_btn
    public static final int item_tip = 0x7f0a0364; // id:item_tip
    public static final int item_touch_helper_previous_elevation = 0x7f0a0367; // id:item_touch_helper_previous_elevation
    /**
     * ivArrow through ivPlay sort before every iv_ name because uppercase letters precede '_'.
     * ivPlay is 0x7f0a036d and iv_add is 0x7f0a0370.
     */
    public static final int ivArrow = 0x7f0a0369; // id:ivArrow
    public static final int ivImage = 0x7f0a036b; // id:ivImage
    public static final int ivPicture = 0x7f0a036c; // id:ivPicture
    public static final int ivPlay = 0x7f0a036d; // id:ivPlay
    public static final int iv_add = 0x7f0a0370; // id:iv_add
    public static final int iv_alert = 0x7f0a0371; // id:iv_alert
    public static final int iv_apply_platfrom = 0x7f0a0374; // id:iv_apply_platfrom
    /**
     * iv_avatar is blank and gets 0x7f0a0375, after iv_apply_platfrom (0x7f0a0374) and before
     * iv_back (0x7f0a0379).
     */
    public static final int iv_avatar; // id:iv_avatar
    public static final int iv_back = 0x7f0a0379; // id:iv_back
    public static final int iv_battery = 0x7f0a037a; // id:iv_battery
    /**
     * iv_black is blank and gets 0x7f0a037f. The inline iv_block sits at 0x7f0a0380 because "bla"
     * sorts before "blo".
     */
    public static final int iv_black; // id:iv_black
    public static final int iv_block = 0x7f0a0380; // id:iv_block
    public static final int iv_bot_left = 0x7f0a0381; // id:iv_bot_left
    public static final int iv_bot_right = 0x7f0a0382; // id:iv_bot_right
    public static final int iv_call_top = 0x7f0a0386; // id:iv_call_top
    public static final int iv_cancel = 0x7f0a0387; // id:iv_cancel
    public static final int iv_delete = 0x7f0a03a3; // id:iv_delete
    public static final int iv_dot = 0x7f0a03a7; // id:iv_dot
    public static final int iv_flag = 0x7f0a03ad; // id:iv_flag
    public static final int iv_icon = 0x7f0a03b6; // id:iv_icon
    public static final int iv_image = 0x7f0a03b7; // id:iv_image
    public static final int iv_level_top = 0x7f0a03bd; // id:iv_level_top
    public static final int iv_move = 0x7f0a03c6; // id:iv_move
    public static final int iv_photo = 0x7f0a03cf; // id:iv_photo
    public static final int iv_play = 0x7f0a03d0; // id:iv_play
    public static final int iv_receiver_fire = 0x7f0a03db; // id:iv_receiver_fire
    public static final int iv_refresh = 0x7f0a03dd; // id:iv_refresh
    public static final int iv_replay = 0x7f0a03df; // id:iv_replay
    public static final int iv_right_image = 0x7f0a03e1; // id:iv_right_image
    /**
     * iv_select_female (0x7f0a03e3) and iv_select_male (0x7f0a03e5) are blank, but iv_select_image
     * (0x7f0a03e4) between them is inline. The three values are consecutive.
     */
    public static final int iv_select_female; // id:iv_select_female
    public static final int iv_select_image = 0x7f0a03e4; // id:iv_select_image
    public static final int iv_select_male; // id:iv_select_male
    public static final int iv_send_fire = 0x7f0a03e7; // id:iv_send_fire
    public static final int iv_tag_image = 0x7f0a03f0; // id:iv_tag_image
    public static final int iv_video = 0x7f0a03fd; // id:iv_video
    public static final int jumpToEnd = 0x7f0a0402; // id:jumpToEnd
    public static final int jumpToStart = 0x7f0a0403; // id:jumpToStart
    public static final int know_btn = 0x7f0a0404; // id:know_btn
    public static final int labeled = 0x7f0a0405; // id:labeled
    public static final int large = 0x7f0a0406; // id:large
    public static final int large_icon_uri = 0x7f0a0407; // id:large_icon_uri
    public static final int layout = 0x7f0a040c; // id:layout
    public static final int layout_aspect_ratio = 0x7f0a040f; // id:layout_aspect_ratio
    public static final int layout_head = 0x7f0a0410; // id:layout_head
    public static final int layout_rotate_wheel = 0x7f0a0412; // id:layout_rotate_wheel
    public static final int layout_scale_wheel = 0x7f0a0413; // id:layout_scale_wheel
    public static final int left = 0x7f0a0416; // id:left
    public static final int leftToRight = 0x7f0a0417; // id:leftToRight
    public static final int left_back = 0x7f0a0418; // id:left_back
    public static final int letter = 0x7f0a041a; // id:letter
    public static final int level_tv = 0x7f0a041e; // id:level_tv
    public static final int light = 0x7f0a0421; // id:light
    public static final int lin_account_detail = 0x7f0a0422; // id:lin_account_detail
    public static final int lin_audio_small = 0x7f0a0428; // id:lin_audio_small
    public static final int lin_comment = 0x7f0a042e; // id:lin_comment
    public static final int lin_common_set = 0x7f0a0431; // id:lin_common_set
    public static final int lin_item = 0x7f0a0438; // id:lin_item
    public static final int lin_site = 0x7f0a043c; // id:lin_site
    public static final int lin_web = 0x7f0a044b; // id:lin_web
    /**
     * line1 is 0x7f0a044d and line3 is 0x7f0a044e, consecutive even though their names skip 2. The
     * digit in a name says nothing about the value's offset.
     */
    public static final int line1 = 0x7f0a044d; // id:line1
    public static final int line3 = 0x7f0a044e; // id:line3
    public static final int linear = 0x7f0a0450; // id:linear
    public static final int listMode = 0x7f0a0451; // id:listMode
    public static final int list_item = 0x7f0a0452; // id:list_item
    public static final int ll_Album = 0x7f0a0454; // id:ll_Album
    public static final int ll_code = 0x7f0a0455; // id:ll_code
    public static final int ll_content = 0x7f0a0456; // id:ll_content
    public static final int ll_loading = 0x7f0a0457; // id:ll_loading
    public static final int ll_root = 0x7f0a0458; // id:ll_root
    public static final int load_more_load_complete_view = 0x7f0a045d; // id:load_more_load_complete_view
    public static final int load_more_load_end_view = 0x7f0a045e; // id:load_more_load_end_view
    public static final int load_more_load_fail_view = 0x7f0a045f; // id:load_more_load_fail_view
    public static final int load_more_loading_view = 0x7f0a0460; // id:load_more_loading_view
    public static final int loading = 0x7f0a0461; // id:loading
    public static final int loading_layout = 0x7f0a0462; // id:loading_layout
    public static final int loading_progress = 0x7f0a0463; // id:loading_progress
    public static final int loading_text = 0x7f0a0464; // id:loading_text
    /**
     * loading_view is blank and receives 0x7f0a0465, after loading_text (0x7f0a0464) and before
     * the inline lock (0x7f0a0469).
     */
    public static final int loading_view; // id:loading_view
    public static final int lock = 0x7f0a0469; // id:lock
    /**
     * The eight names from loginBtn through logoutBtn are all blank and take the consecutive
     * values 0x7f0a046a to 0x7f0a0471 from the static initializer. loginBtn sorts before
     * login_banner because 'B' precedes '_'.
     */
    public static final int loginBtn; // id:loginBtn
    public static final int login_banner; // id:login_banner
    public static final int login_bg; // id:login_bg
    public static final int login_commit; // id:login_commit
    public static final int login_fb; // id:login_fb
    public static final int login_gender; // id:login_gender
    public static final int login_item; // id:login_item
    public static final int logoutBtn; // id:logoutBtn
    /**
     * longImg is inline at 0x7f0a0472, one above the blank logoutBtn. It starts inline values
     * again after the blank login run.
     */
    public static final int longImg = 0x7f0a0472; // id:longImg
    public static final int love_level = 0x7f0a0473; // id:love_level
    public static final int main_bg = 0x7f0a047e; // id:main_bg
    public static final int mainframe_error_container_id = 0x7f0a0483; // id:mainframe_error_container_id
    public static final int mainframe_error_viewsub_id = 0x7f0a0484; // id:mainframe_error_viewsub_id
    public static final int marqueeView = 0x7f0a0485; // id:marqueeView
    public static final int masked = 0x7f0a0486; // id:masked
    public static final int match_constraint = 0x7f0a0487; // id:match_constraint
    public static final int match_global_nicknames = 0x7f0a0488; // id:match_global_nicknames
    public static final int match_parent = 0x7f0a0489; // id:match_parent
    /**
     * The nineteen material_ names take the consecutive values 0x7f0a0490 to 0x7f0a04a2.
     */
    public static final int material_clock_display = 0x7f0a0490; // id:material_clock_display
    public static final int material_clock_face = 0x7f0a0491; // id:material_clock_face
    public static final int material_clock_hand = 0x7f0a0492; // id:material_clock_hand
    public static final int material_clock_period_am_button = 0x7f0a0493; // id:material_clock_period_am_button
    public static final int material_clock_period_pm_button = 0x7f0a0494; // id:material_clock_period_pm_button
    public static final int material_clock_period_toggle = 0x7f0a0495; // id:material_clock_period_toggle
    public static final int material_hour_text_input = 0x7f0a0496; // id:material_hour_text_input
    public static final int material_hour_tv = 0x7f0a0497; // id:material_hour_tv
    public static final int material_label = 0x7f0a0498; // id:material_label
    public static final int material_minute_text_input = 0x7f0a0499; // id:material_minute_text_input
    public static final int material_minute_tv = 0x7f0a049a; // id:material_minute_tv
    public static final int material_textinput_timepicker = 0x7f0a049b; // id:material_textinput_timepicker
    public static final int material_timepicker_cancel_button = 0x7f0a049c; // id:material_timepicker_cancel_button
    public static final int material_timepicker_container = 0x7f0a049d; // id:material_timepicker_container
    public static final int material_timepicker_edit_text = 0x7f0a049e; // id:material_timepicker_edit_text
    public static final int material_timepicker_mode_button = 0x7f0a049f; // id:material_timepicker_mode_button
    public static final int material_timepicker_ok_button = 0x7f0a04a0; // id:material_timepicker_ok_button
    public static final int material_timepicker_view = 0x7f0a04a1; // id:material_timepicker_view
    public static final int material_value_index = 0x7f0a04a2; // id:material_value_index
    public static final int media_actions = 0x7f0a04a4; // id:media_actions
    public static final int memberItem = 0x7f0a04a5; // id:memberItem
    public static final int menu_crop = 0x7f0a04a6; // id:menu_crop
    public static final int menu_loader = 0x7f0a04a7; // id:menu_loader
    public static final int message = 0x7f0a04a8; // id:message
    public static final int messenger_send_button = 0x7f0a04aa; // id:messenger_send_button
    public static final int middle = 0x7f0a04ac; // id:middle
    public static final int min = 0x7f0a04b0; // id:min
    public static final int mini = 0x7f0a04b2; // id:mini
    public static final int mixed = 0x7f0a04b3; // id:mixed
    public static final int mode_forever = 0x7f0a04b4; // id:mode_forever
    public static final int mode_once = 0x7f0a04b5; // id:mode_once
    public static final int month = 0x7f0a04b6; // id:month
    public static final int month_grid = 0x7f0a04b7; // id:month_grid
    public static final int month_navigation_bar = 0x7f0a04b8; // id:month_navigation_bar
    public static final int month_navigation_fragment_toggle = 0x7f0a04b9; // id:month_navigation_fragment_toggle
    public static final int month_navigation_next = 0x7f0a04ba; // id:month_navigation_next
    public static final int month_navigation_previous = 0x7f0a04bb; // id:month_navigation_previous
    public static final int month_title = 0x7f0a04bc; // id:month_title
    public static final int motion_base = 0x7f0a04be; // id:motion_base
    /**
     * The twenty-three mtrl_ names run without a gap from 0x7f0a04c0 to 0x7f0a04d6.
     */
    public static final int mtrl_anchor_parent = 0x7f0a04c0; // id:mtrl_anchor_parent
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a04c1; // id:mtrl_calendar_day_selector_frame
    public static final int mtrl_calendar_days_of_week = 0x7f0a04c2; // id:mtrl_calendar_days_of_week
    public static final int mtrl_calendar_frame = 0x7f0a04c3; // id:mtrl_calendar_frame
    public static final int mtrl_calendar_main_pane = 0x7f0a04c4; // id:mtrl_calendar_main_pane
    public static final int mtrl_calendar_months = 0x7f0a04c5; // id:mtrl_calendar_months
    public static final int mtrl_calendar_selection_frame = 0x7f0a04c6; // id:mtrl_calendar_selection_frame
    public static final int mtrl_calendar_text_input_frame = 0x7f0a04c7; // id:mtrl_calendar_text_input_frame
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a04c8; // id:mtrl_calendar_year_selector_frame
    public static final int mtrl_card_checked_layer_id = 0x7f0a04c9; // id:mtrl_card_checked_layer_id
    public static final int mtrl_child_content_container = 0x7f0a04ca; // id:mtrl_child_content_container
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a04cb; // id:mtrl_internal_children_alpha_tag
    public static final int mtrl_motion_snapshot_view = 0x7f0a04cc; // id:mtrl_motion_snapshot_view
    public static final int mtrl_picker_fullscreen = 0x7f0a04cd; // id:mtrl_picker_fullscreen
    public static final int mtrl_picker_header = 0x7f0a04ce; // id:mtrl_picker_header
    public static final int mtrl_picker_header_selection_text = 0x7f0a04cf; // id:mtrl_picker_header_selection_text
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a04d0; // id:mtrl_picker_header_title_and_selection
    public static final int mtrl_picker_header_toggle = 0x7f0a04d1; // id:mtrl_picker_header_toggle
    public static final int mtrl_picker_text_input_date = 0x7f0a04d2; // id:mtrl_picker_text_input_date
    public static final int mtrl_picker_text_input_range_end = 0x7f0a04d3; // id:mtrl_picker_text_input_range_end
    public static final int mtrl_picker_text_input_range_start = 0x7f0a04d4; // id:mtrl_picker_text_input_range_start
    public static final int mtrl_picker_title_text = 0x7f0a04d5; // id:mtrl_picker_title_text
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a04d6; // id:mtrl_view_tag_bottom_padding
    public static final int multiply = 0x7f0a04d7; // id:multiply
    public static final int musicSeekBar = 0x7f0a04d8; // id:musicSeekBar
    public static final int name = 0x7f0a04dd; // id:name
    public static final int nav_controller_view_tag = 0x7f0a04e3; // id:nav_controller_view_tag
    /**
     * nav_graph (0x7f0a04e4) and nav_user_login_phone_graph (0x7f0a04e7) are inline constants. The
     * blank user_login_phone_nav_host_fragment gets its value only at class initialization.
     */
    public static final int nav_graph = 0x7f0a04e4; // id:nav_graph
    public static final int nav_host_fragment_container = 0x7f0a04e6; // id:nav_host_fragment_container
    public static final int nav_user_login_phone_graph = 0x7f0a04e7; // id:nav_user_login_phone_graph
    public static final int navigation_bar_item_icon_view = 0x7f0a04e9; // id:navigation_bar_item_icon_view
    public static final int navigation_bar_item_labels_group = 0x7f0a04ea; // id:navigation_bar_item_labels_group
    public static final int navigation_bar_item_large_label_view = 0x7f0a04eb; // id:navigation_bar_item_large_label_view
    public static final int navigation_bar_item_small_label_view = 0x7f0a04ec; // id:navigation_bar_item_small_label_view
    public static final int navigation_header_container = 0x7f0a04ed; // id:navigation_header_container
    public static final int net_warning_layout = 0x7f0a04ee; // id:net_warning_layout
    public static final int never = 0x7f0a04ef; // id:never
    public static final int neverCompleteToEnd = 0x7f0a04f0; // id:neverCompleteToEnd
    public static final int neverCompleteToStart = 0x7f0a04f1; // id:neverCompleteToStart
    public static final int never_display = 0x7f0a04f2; // id:never_display
    public static final int new_version = 0x7f0a04f3; // id:new_version
    public static final int noState = 0x7f0a04f8; // id:noState
    public static final int no_sms = 0x7f0a04fb; // id:no_sms
    public static final int none = 0x7f0a04fc; // id:none
    public static final int normal = 0x7f0a04fd; // id:normal
    public static final int normal_layout = 0x7f0a04fe; // id:normal_layout
    public static final int north = 0x7f0a04ff; // id:north
    public static final int notification = 0x7f0a0503; // id:notification
    public static final int notification_background = 0x7f0a0504; // id:notification_background
    public static final int notification_main_column = 0x7f0a0505; // id:notification_main_column
    public static final int notification_main_column_container = 0x7f0a0506; // id:notification_main_column_container
    public static final int nowrap = 0x7f0a0507; // id:nowrap
    public static final int npb = 0x7f0a0508; // id:npb
    public static final int off = 0x7f0a050a; // id:off
    public static final int official_id = 0x7f0a050b; // id:official_id
    public static final int okBtn = 0x7f0a050c; // id:okBtn
    public static final int ok_btn = 0x7f0a050d; // id:ok_btn
    public static final int omnibox_title_section = 0x7f0a050e; // id:omnibox_title_section
    public static final int omnibox_url_section = 0x7f0a050f; // id:omnibox_url_section
    public static final int on = 0x7f0a0510; // id:on
    public static final int onAttachStateChangeListener = 0x7f0a0511; // id:onAttachStateChangeListener
    public static final int onDateChanged = 0x7f0a0512; // id:onDateChanged
    public static final int open_graph = 0x7f0a051b; // id:open_graph
    /**
     * options1, options2 and options3 take the consecutive values 0x7f0a0520 to 0x7f0a0522,
     * followed by optionspicker at 0x7f0a0523.
     */
    public static final int options1 = 0x7f0a0520; // id:options1
    public static final int options2 = 0x7f0a0521; // id:options2
    public static final int options3 = 0x7f0a0522; // id:options3
    public static final int optionspicker = 0x7f0a0523; // id:optionspicker
    public static final int outline = 0x7f0a0524; // id:outline
    public static final int outmost_container = 0x7f0a0525; // id:outmost_container
    public static final int outward = 0x7f0a0526; // id:outward
    public static final int overshoot = 0x7f0a0527; // id:overshoot
    public static final int packed = 0x7f0a0528; // id:packed
    public static final int page = 0x7f0a0529; // id:page
    public static final int parallax = 0x7f0a052a; // id:parallax
    public static final int parent = 0x7f0a052b; // id:parent
    public static final int parentPanel = 0x7f0a052c; // id:parentPanel
    public static final int parentRelative = 0x7f0a052d; // id:parentRelative
    public static final int parent_matrix = 0x7f0a052e; // id:parent_matrix
    public static final int password_toggle = 0x7f0a052f; // id:password_toggle
    public static final int path = 0x7f0a0530; // id:path
    public static final int pathRelative = 0x7f0a0531; // id:pathRelative
    public static final int percent = 0x7f0a0533; // id:percent
    public static final int performance = 0x7f0a0534; // id:performance
    /**
     * The five phone-related blank fields take 0x7f0a0536, 0x7f0a0538, 0x7f0a0539, 0x7f0a053b and
     * 0x7f0a0541, so they are not contiguous. phoneEt precedes the phone_ names because 'E' sorts
     * before '_'.
     */
    public static final int phoneEt; // id:phoneEt
    public static final int phone_code; // id:phone_code
    public static final int phone_google_login; // id:phone_google_login
    public static final int phone_login; // id:phone_login
    public static final int phone_user_login; // id:phone_user_login
    /**
     * pictureLeftBack (0x7f0a0543) follows the blank phone_user_login (0x7f0a0541) and precedes
     * picture_cancel (0x7f0a0544), because uppercase 'L' sorts before '_'.
     */
    public static final int pictureLeftBack = 0x7f0a0543; // id:pictureLeftBack
    public static final int picture_cancel = 0x7f0a0544; // id:picture_cancel
    public static final int picture_id_preview = 0x7f0a0545; // id:picture_id_preview
    public static final int picture_left_back = 0x7f0a0546; // id:picture_left_back
    public static final int picture_recycler = 0x7f0a0547; // id:picture_recycler
    public static final int picture_right = 0x7f0a0548; // id:picture_right
    public static final int picture_title = 0x7f0a0549; // id:picture_title
    public static final int picture_tv_cancel = 0x7f0a054a; // id:picture_tv_cancel
    public static final int picture_tv_ok = 0x7f0a054b; // id:picture_tv_ok
    public static final int picture_tv_photo = 0x7f0a054c; // id:picture_tv_photo
    public static final int picture_tv_video = 0x7f0a054d; // id:picture_tv_video
    public static final int pin = 0x7f0a054e; // id:pin
    public static final int plain = 0x7f0a054f; // id:plain
    public static final int popup_dialog_button_cancel = 0x7f0a0564; // id:popup_dialog_button_cancel
    public static final int popup_dialog_button_ok = 0x7f0a0565; // id:popup_dialog_button_ok
    public static final int popup_dialog_message = 0x7f0a0566; // id:popup_dialog_message
    public static final int popup_dialog_prompt_button = 0x7f0a0567; // id:popup_dialog_prompt_button
    public static final int popup_dialog_title = 0x7f0a0568; // id:popup_dialog_title
    public static final int portrait = 0x7f0a0569; // id:portrait
    public static final int position = 0x7f0a056b; // id:position
    public static final int postLayout = 0x7f0a056c; // id:postLayout
    public static final int press_to_speech_btn = 0x7f0a056e; // id:press_to_speech_btn
    public static final int preview_image = 0x7f0a0570; // id:preview_image
    public static final int preview_pager = 0x7f0a0571; // id:preview_pager
    /**
     * privacy_tv is blank and receives 0x7f0a0573, directly below the inline pro_percent at
     * 0x7f0a0574.
     */
    public static final int privacy_tv; // id:privacy_tv
    public static final int pro_percent = 0x7f0a0574; // id:pro_percent
    public static final int progress_bar = 0x7f0a057a; // id:progress_bar
    public static final int progress_circular = 0x7f0a057b; // id:progress_circular
    public static final int progress_horizontal = 0x7f0a057c; // id:progress_horizontal
    public static final int radio = 0x7f0a057f; // id:radio
    public static final int rating_comment_bar = 0x7f0a0582; // id:rating_comment_bar
    /**
     * The rc_ names start at 0x7f0a0586 and end with rc_webview at 0x7f0a0659. They are mostly
     * consecutive but not entirely, so values inside the group must still be taken from their
     * fields.
     */
    public static final int rc_ac_btn_download_button = 0x7f0a0586; // id:rc_ac_btn_download_button
    public static final int rc_ac_iv_file_type_image = 0x7f0a0587; // id:rc_ac_iv_file_type_image
    public static final int rc_ac_layout_preview_container = 0x7f0a0588; // id:rc_ac_layout_preview_container
    public static final int rc_ac_ll_base_title = 0x7f0a0589; // id:rc_ac_ll_base_title
    public static final int rc_ac_ll_content_container = 0x7f0a058a; // id:rc_ac_ll_content_container
    public static final int rc_ac_ll_download_file_detail_info = 0x7f0a058b; // id:rc_ac_ll_download_file_detail_info
    public static final int rc_ac_tv_file_name = 0x7f0a058c; // id:rc_ac_tv_file_name
    public static final int rc_ac_tv_file_size = 0x7f0a058d; // id:rc_ac_tv_file_size
    public static final int rc_action_bar_back = 0x7f0a058e; // id:rc_action_bar_back
    public static final int rc_action_bar_ok = 0x7f0a058f; // id:rc_action_bar_ok
    public static final int rc_action_bar_title = 0x7f0a0590; // id:rc_action_bar_title
    public static final int rc_audio_state_image = 0x7f0a0591; // id:rc_audio_state_image
    public static final int rc_audio_state_text = 0x7f0a0592; // id:rc_audio_state_text
    public static final int rc_audio_timer = 0x7f0a0593; // id:rc_audio_timer
    public static final int rc_base_container = 0x7f0a0594; // id:rc_base_container
    public static final int rc_block_text = 0x7f0a0595; // id:rc_block_text
    public static final int rc_btn_cancel = 0x7f0a0596; // id:rc_btn_cancel
    public static final int rc_btn_ok = 0x7f0a0597; // id:rc_btn_ok
    public static final int rc_checkbox = 0x7f0a0598; // id:rc_checkbox
    public static final int rc_cl_content = 0x7f0a0599; // id:rc_cl_content
    public static final int rc_close_button = 0x7f0a059a; // id:rc_close_button
    public static final int rc_content = 0x7f0a059b; // id:rc_content
    public static final int rc_conversation_content = 0x7f0a059c; // id:rc_conversation_content
    public static final int rc_conversation_date = 0x7f0a059d; // id:rc_conversation_date
    public static final int rc_conversation_item = 0x7f0a059e; // id:rc_conversation_item
    public static final int rc_conversation_list = 0x7f0a059f; // id:rc_conversation_list
    public static final int rc_conversation_no_disturb = 0x7f0a05a0; // id:rc_conversation_no_disturb
    public static final int rc_conversation_portrait = 0x7f0a05a1; // id:rc_conversation_portrait
    public static final int rc_conversation_portrait_rl = 0x7f0a05a2; // id:rc_conversation_portrait_rl
    public static final int rc_conversation_read_receipt = 0x7f0a05a3; // id:rc_conversation_read_receipt
    public static final int rc_conversation_title = 0x7f0a05a4; // id:rc_conversation_title
    public static final int rc_conversation_unread = 0x7f0a05a5; // id:rc_conversation_unread
    public static final int rc_conversation_unread_bg = 0x7f0a05a6; // id:rc_conversation_unread_bg
    public static final int rc_conversation_unread_count = 0x7f0a05a7; // id:rc_conversation_unread_count
    public static final int rc_conversationlist_notice_container = 0x7f0a05a8; // id:rc_conversationlist_notice_container
    public static final int rc_conversationlist_notice_icon_iv = 0x7f0a05a9; // id:rc_conversationlist_notice_icon_iv
    public static final int rc_conversationlist_notice_tv = 0x7f0a05aa; // id:rc_conversationlist_notice_tv
    public static final int rc_count_down = 0x7f0a05ab; // id:rc_count_down
    public static final int rc_cs_btn_cancel = 0x7f0a05ac; // id:rc_cs_btn_cancel
    public static final int rc_cs_btn_ok = 0x7f0a05ad; // id:rc_cs_btn_ok
    public static final int rc_cs_btn_select = 0x7f0a05ae; // id:rc_cs_btn_select
    public static final int rc_cs_evaluate_content = 0x7f0a05af; // id:rc_cs_evaluate_content
    public static final int rc_cs_group_checkBox = 0x7f0a05b0; // id:rc_cs_group_checkBox
    public static final int rc_cs_group_dialog_listView = 0x7f0a05b1; // id:rc_cs_group_dialog_listView
    public static final int rc_cs_msg = 0x7f0a05b2; // id:rc_cs_msg
    public static final int rc_cs_resolved = 0x7f0a05b3; // id:rc_cs_resolved
    public static final int rc_cs_resolved_or_not = 0x7f0a05b4; // id:rc_cs_resolved_or_not
    public static final int rc_cs_resolving = 0x7f0a05b5; // id:rc_cs_resolving
    public static final int rc_cs_rootView = 0x7f0a05b6; // id:rc_cs_rootView
    public static final int rc_cs_stars = 0x7f0a05b7; // id:rc_cs_stars
    public static final int rc_cs_tv_divide = 0x7f0a05b8; // id:rc_cs_tv_divide
    public static final int rc_cs_tv_group_name = 0x7f0a05b9; // id:rc_cs_tv_group_name
    public static final int rc_cs_tv_title = 0x7f0a05ba; // id:rc_cs_tv_title
    public static final int rc_cs_unresolved = 0x7f0a05bb; // id:rc_cs_unresolved
    public static final int rc_cs_yes_no = 0x7f0a05bc; // id:rc_cs_yes_no
    public static final int rc_destruct_click = 0x7f0a05bd; // id:rc_destruct_click
    public static final int rc_destruct_click_hint = 0x7f0a05be; // id:rc_destruct_click_hint
    public static final int rc_dialog_bottom_container = 0x7f0a05bf; // id:rc_dialog_bottom_container
    public static final int rc_dialog_bottom_item_cancel = 0x7f0a05c0; // id:rc_dialog_bottom_item_cancel
    public static final int rc_dialog_popup_item_name = 0x7f0a05c1; // id:rc_dialog_popup_item_name
    public static final int rc_divider = 0x7f0a05c2; // id:rc_divider
    public static final int rc_download_failed = 0x7f0a05c3; // id:rc_download_failed
    public static final int rc_download_progress = 0x7f0a05c4; // id:rc_download_progress
    /**
     * rc_duration is 0x7f0a05c5 and rc_edit is 0x7f0a05c8, so the rc_ run skips 0x7f0a05c6 and
     * 0x7f0a05c7 here.
     */
    public static final int rc_duration = 0x7f0a05c5; // id:rc_duration
    public static final int rc_edit = 0x7f0a05c8; // id:rc_edit
    public static final int rc_edit_text = 0x7f0a05c9; // id:rc_edit_text
    public static final int rc_emoticon_pager_container = 0x7f0a05ca; // id:rc_emoticon_pager_container
    public static final int rc_emoticon_tab_add = 0x7f0a05cb; // id:rc_emoticon_tab_add
    public static final int rc_emoticon_tab_iv = 0x7f0a05cc; // id:rc_emoticon_tab_iv
    public static final int rc_emoticon_tab_setting = 0x7f0a05cd; // id:rc_emoticon_tab_setting
    public static final int rc_emotion_scroll_tab = 0x7f0a05ce; // id:rc_emotion_scroll_tab
    public static final int rc_emotion_tab_bar = 0x7f0a05cf; // id:rc_emotion_tab_bar
    public static final int rc_empty_tv = 0x7f0a05d0; // id:rc_empty_tv
    public static final int rc_et_search = 0x7f0a05d1; // id:rc_et_search
    public static final int rc_evaluate_level = 0x7f0a05d2; // id:rc_evaluate_level
    public static final int rc_ext_amap = 0x7f0a05d3; // id:rc_ext_amap
    public static final int rc_ext_attached_info_container = 0x7f0a05d4; // id:rc_ext_attached_info_container
    public static final int rc_ext_board_container = 0x7f0a05d5; // id:rc_ext_board_container
    public static final int rc_ext_emoji_item = 0x7f0a05d6; // id:rc_ext_emoji_item
    public static final int rc_ext_input_container = 0x7f0a05d7; // id:rc_ext_input_container
    public static final int rc_ext_loading = 0x7f0a05d8; // id:rc_ext_loading
    public static final int rc_ext_location_marker = 0x7f0a05d9; // id:rc_ext_location_marker
    public static final int rc_ext_my_location = 0x7f0a05da; // id:rc_ext_my_location
    public static final int rc_ext_plugin_icon = 0x7f0a05db; // id:rc_ext_plugin_icon
    public static final int rc_ext_plugin_title = 0x7f0a05dc; // id:rc_ext_plugin_title
    public static final int rc_extension = 0x7f0a05dd; // id:rc_extension
    public static final int rc_fail_image = 0x7f0a05de; // id:rc_fail_image
    public static final int rc_filtered_location_list = 0x7f0a05df; // id:rc_filtered_location_list
    public static final int rc_gif_preview = 0x7f0a05e0; // id:rc_gif_preview
    public static final int rc_gif_progress = 0x7f0a05e1; // id:rc_gif_progress
    public static final int rc_gif_txt = 0x7f0a05e2; // id:rc_gif_txt
    public static final int rc_image = 0x7f0a05e3; // id:rc_image
    public static final int rc_image_lock = 0x7f0a05e4; // id:rc_image_lock
    public static final int rc_image_lock_icon = 0x7f0a05e5; // id:rc_image_lock_icon
    public static final int rc_image_unlock = 0x7f0a05e6; // id:rc_image_unlock
    public static final int rc_image_unlock_btn = 0x7f0a05e7; // id:rc_image_unlock_btn
    public static final int rc_imageview_lock = 0x7f0a05e8; // id:rc_imageview_lock
    public static final int rc_img = 0x7f0a05e9; // id:rc_img
    public static final int rc_indicator = 0x7f0a05ea; // id:rc_indicator
    public static final int rc_iv_press_back = 0x7f0a05eb; // id:rc_iv_press_back
    public static final int rc_layout = 0x7f0a05ec; // id:rc_layout
    public static final int rc_left_portrait = 0x7f0a05ed; // id:rc_left_portrait
    public static final int rc_length = 0x7f0a05ee; // id:rc_length
    public static final int rc_list = 0x7f0a05ef; // id:rc_list
    public static final int rc_list_dialog_popup_options = 0x7f0a05f0; // id:rc_list_dialog_popup_options
    public static final int rc_list_nearby = 0x7f0a05f1; // id:rc_list_nearby
    public static final int rc_location = 0x7f0a05f2; // id:rc_location
    public static final int rc_location_content = 0x7f0a05f3; // id:rc_location_content
    public static final int rc_location_marker_title = 0x7f0a05f4; // id:rc_location_marker_title
    public static final int rc_main = 0x7f0a05f5; // id:rc_main
    public static final int rc_mention_message_count = 0x7f0a05f6; // id:rc_mention_message_count
    public static final int rc_menu_bar = 0x7f0a05f7; // id:rc_menu_bar
    public static final int rc_menu_container = 0x7f0a05f8; // id:rc_menu_container
    public static final int rc_menu_icon = 0x7f0a05f9; // id:rc_menu_icon
    public static final int rc_menu_title = 0x7f0a05fa; // id:rc_menu_title
    public static final int rc_message = 0x7f0a05fb; // id:rc_message
    public static final int rc_message_list = 0x7f0a05fc; // id:rc_message_list
    public static final int rc_msg = 0x7f0a05fd; // id:rc_msg
    public static final int rc_msg_canceled = 0x7f0a05fe; // id:rc_msg_canceled
    public static final int rc_msg_iv_file_type_image = 0x7f0a05ff; // id:rc_msg_iv_file_type_image
    public static final int rc_msg_iv_reference = 0x7f0a0600; // id:rc_msg_iv_reference
    public static final int rc_msg_pb_file_upload_progress = 0x7f0a0601; // id:rc_msg_pb_file_upload_progress
    public static final int rc_msg_tv_file_name = 0x7f0a0602; // id:rc_msg_tv_file_name
    public static final int rc_msg_tv_file_size = 0x7f0a0603; // id:rc_msg_tv_file_size
    public static final int rc_msg_tv_reference_content = 0x7f0a0604; // id:rc_msg_tv_reference_content
    public static final int rc_msg_tv_reference_file_name = 0x7f0a0605; // id:rc_msg_tv_reference_file_name
    public static final int rc_msg_tv_reference_name = 0x7f0a0606; // id:rc_msg_tv_reference_name
    public static final int rc_msg_tv_reference_send_content = 0x7f0a0607; // id:rc_msg_tv_reference_send_content
    public static final int rc_nearby_address = 0x7f0a0608; // id:rc_nearby_address
    public static final int rc_nearby_checked = 0x7f0a0609; // id:rc_nearby_checked
    public static final int rc_nearby_name = 0x7f0a060a; // id:rc_nearby_name
    public static final int rc_new_message_number = 0x7f0a060b; // id:rc_new_message_number
    public static final int rc_notice_card = 0x7f0a060c; // id:rc_notice_card
    public static final int rc_notice_content = 0x7f0a060d; // id:rc_notice_content
    public static final int rc_notice_html = 0x7f0a060e; // id:rc_notice_html
    public static final int rc_notice_image = 0x7f0a060f; // id:rc_notice_image
    public static final int rc_notice_title = 0x7f0a0610; // id:rc_notice_title
    public static final int rc_notification_container = 0x7f0a0611; // id:rc_notification_container
    public static final int rc_online_status = 0x7f0a0612; // id:rc_online_status
    public static final int rc_photoView = 0x7f0a0613; // id:rc_photoView
    public static final int rc_phrases_tv = 0x7f0a0614; // id:rc_phrases_tv
    public static final int rc_popup_bg = 0x7f0a0615; // id:rc_popup_bg
    public static final int rc_pre_progress = 0x7f0a0616; // id:rc_pre_progress
    public static final int rc_progress = 0x7f0a0617; // id:rc_progress
    public static final int rc_rating_bar = 0x7f0a0618; // id:rc_rating_bar
    public static final int rc_read_receipt = 0x7f0a0619; // id:rc_read_receipt
    public static final int rc_read_receipt_request = 0x7f0a061a; // id:rc_read_receipt_request
    public static final int rc_read_receipt_status = 0x7f0a061b; // id:rc_read_receipt_status
    public static final int rc_reference_cancel = 0x7f0a061c; // id:rc_reference_cancel
    public static final int rc_reference_content = 0x7f0a061d; // id:rc_reference_content
    public static final int rc_reference_root_view = 0x7f0a061e; // id:rc_reference_root_view
    public static final int rc_reference_sender_name = 0x7f0a061f; // id:rc_reference_sender_name
    public static final int rc_reference_vertical_mark = 0x7f0a0620; // id:rc_reference_vertical_mark
    public static final int rc_reference_window_text = 0x7f0a0621; // id:rc_reference_window_text
    public static final int rc_refresh = 0x7f0a0622; // id:rc_refresh
    public static final int rc_refresh_progress = 0x7f0a0623; // id:rc_refresh_progress
    public static final int rc_resolve_progress = 0x7f0a0624; // id:rc_resolve_progress
    public static final int rc_right_portrait = 0x7f0a0625; // id:rc_right_portrait
    public static final int rc_scroll = 0x7f0a0626; // id:rc_scroll
    public static final int rc_scroll_item = 0x7f0a0627; // id:rc_scroll_item
    public static final int rc_search = 0x7f0a0628; // id:rc_search
    public static final int rc_search_address = 0x7f0a0629; // id:rc_search_address
    public static final int rc_search_name = 0x7f0a062a; // id:rc_search_name
    public static final int rc_selected = 0x7f0a062b; // id:rc_selected
    public static final int rc_sidebar = 0x7f0a062c; // id:rc_sidebar
    public static final int rc_sight_duration = 0x7f0a062d; // id:rc_sight_duration
    public static final int rc_sight_operation = 0x7f0a062e; // id:rc_sight_operation
    public static final int rc_sight_operation_icon = 0x7f0a062f; // id:rc_sight_operation_icon
    public static final int rc_sight_progress = 0x7f0a0630; // id:rc_sight_progress
    public static final int rc_sight_tag = 0x7f0a0631; // id:rc_sight_tag
    public static final int rc_sight_thumb = 0x7f0a0632; // id:rc_sight_thumb
    public static final int rc_start_download = 0x7f0a0633; // id:rc_start_download
    public static final int rc_sub_menu_divider_line = 0x7f0a0634; // id:rc_sub_menu_divider_line
    public static final int rc_sub_menu_title = 0x7f0a0635; // id:rc_sub_menu_title
    public static final int rc_submit_button = 0x7f0a0636; // id:rc_submit_button
    public static final int rc_submit_message = 0x7f0a0637; // id:rc_submit_message
    public static final int rc_switch_button = 0x7f0a0638; // id:rc_switch_button
    public static final int rc_switch_divider = 0x7f0a0639; // id:rc_switch_divider
    public static final int rc_text = 0x7f0a063a; // id:rc_text
    public static final int rc_time = 0x7f0a063b; // id:rc_time
    public static final int rc_title = 0x7f0a063c; // id:rc_title
    public static final int rc_title_bar = 0x7f0a063d; // id:rc_title_bar
    public static final int rc_title_layout = 0x7f0a063e; // id:rc_title_layout
    public static final int rc_toolbar = 0x7f0a063f; // id:rc_toolbar
    public static final int rc_toolbar_close = 0x7f0a0640; // id:rc_toolbar_close
    public static final int rc_toolbar_hide = 0x7f0a0641; // id:rc_toolbar_hide
    public static final int rc_tv_search_no_results = 0x7f0a0642; // id:rc_tv_search_no_results
    public static final int rc_txt = 0x7f0a0643; // id:rc_txt
    public static final int rc_unread_message_count = 0x7f0a0644; // id:rc_unread_message_count
    public static final int rc_user_icons = 0x7f0a0645; // id:rc_user_icons
    public static final int rc_user_name = 0x7f0a0646; // id:rc_user_name
    public static final int rc_user_portrait = 0x7f0a0647; // id:rc_user_portrait
    public static final int rc_user_text = 0x7f0a0648; // id:rc_user_text
    public static final int rc_v_edit = 0x7f0a0649; // id:rc_v_edit
    public static final int rc_view_pager = 0x7f0a064a; // id:rc_view_pager
    public static final int rc_voice = 0x7f0a064b; // id:rc_voice
    /**
     * rc_voice_bg is 0x7f0a064c and rc_voice_download_error is 0x7f0a064f. rc_voice_send then
     * jumps to 0x7f0a0652, so the tail of the rc_ group has two more gaps.
     */
    public static final int rc_voice_bg = 0x7f0a064c; // id:rc_voice_bg
    public static final int rc_voice_download_error = 0x7f0a064f; // id:rc_voice_download_error
    public static final int rc_voice_send = 0x7f0a0652; // id:rc_voice_send
    public static final int rc_voice_unread = 0x7f0a0653; // id:rc_voice_unread
    public static final int rc_warning = 0x7f0a0654; // id:rc_warning
    public static final int rc_web_download_failed = 0x7f0a0655; // id:rc_web_download_failed
    public static final int rc_web_download_text = 0x7f0a0656; // id:rc_web_download_text
    public static final int rc_web_progress = 0x7f0a0657; // id:rc_web_progress
    public static final int rc_web_progressbar = 0x7f0a0658; // id:rc_web_progressbar
    public static final int rc_webview = 0x7f0a0659; // id:rc_webview
    public static final int real_time_location_bar = 0x7f0a065a; // id:real_time_location_bar
    public static final int real_time_location_text = 0x7f0a065b; // id:real_time_location_text
    public static final int rectangle = 0x7f0a0661; // id:rectangle
    public static final int rectangles = 0x7f0a0662; // id:rectangles
    public static final int recy_common_page = 0x7f0a0669; // id:recy_common_page
    /**
     * recy_like is blank and receives 0x7f0a0671, between recy_common_page (0x7f0a0669) and
     * recy_set_common (0x7f0a0679).
     */
    public static final int recy_like; // id:recy_like
    public static final int recy_set_common = 0x7f0a0679; // id:recy_set_common
    public static final int recycler_view = 0x7f0a068d; // id:recycler_view
    public static final int red_bag_iv = 0x7f0a0690; // id:red_bag_iv
    /**
     * regifter_viewpager_fragment is blank and gets 0x7f0a0693. The name is spelled as shown, and
     * that spelling is what callers must use.
     */
    public static final int regifter_viewpager_fragment; // id:regifter_viewpager_fragment
    public static final int rel_group_intro = 0x7f0a0694; // id:rel_group_intro
    public static final int replace = 0x7f0a069a; // id:replace
    public static final int retry = 0x7f0a069d; // id:retry
    public static final int reverseSawtooth = 0x7f0a069e; // id:reverseSawtooth
    public static final int rfc822 = 0x7f0a06a1; // id:rfc822
    public static final int right = 0x7f0a06a3; // id:right
    public static final int rightToLeft = 0x7f0a06a4; // id:rightToLeft
    public static final int right_icon = 0x7f0a06a5; // id:right_icon
    public static final int right_side = 0x7f0a06a7; // id:right_side
    public static final int rlAlbum = 0x7f0a06a9; // id:rlAlbum
    public static final int rlSeekBar = 0x7f0a06aa; // id:rlSeekBar
    public static final int rl_content = 0x7f0a06ab; // id:rl_content
    public static final int rl_popup_dialog_prompt_message = 0x7f0a06ae; // id:rl_popup_dialog_prompt_message
    public static final int rl_popup_dialog_title = 0x7f0a06af; // id:rl_popup_dialog_title
    public static final int rl_progress = 0x7f0a06b0; // id:rl_progress
    public static final int rl_reply_content = 0x7f0a06b1; // id:rl_reply_content
    public static final int rl_video_msg = 0x7f0a06b3; // id:rl_video_msg
    public static final int rootView = 0x7f0a06b4; // id:rootView
    public static final int rootViewBg = 0x7f0a06b5; // id:rootViewBg
    public static final int rotate_scroll_wheel = 0x7f0a06b7; // id:rotate_scroll_wheel
    public static final int round = 0x7f0a06b8; // id:round
    public static final int rounded = 0x7f0a06b9; // id:rounded
    public static final int row = 0x7f0a06ba; // id:row
    public static final int row_index_key = 0x7f0a06bb; // id:row_index_key
    public static final int row_reverse = 0x7f0a06bc; // id:row_reverse
    public static final int rv_gallery = 0x7f0a06bf; // id:rv_gallery
    public static final int rv_pick = 0x7f0a06c0; // id:rv_pick
    public static final int rv_topbar = 0x7f0a06c1; // id:rv_topbar
    public static final int save_non_transition_alpha = 0x7f0a06cb; // id:save_non_transition_alpha
    public static final int save_overlay_view = 0x7f0a06cc; // id:save_overlay_view
    public static final int sawtooth = 0x7f0a06cd; // id:sawtooth
    public static final int sb_switch = 0x7f0a06d0; // id:sb_switch
    public static final int scale = 0x7f0a06d1; // id:scale
    public static final int scale_scroll_wheel = 0x7f0a06d2; // id:scale_scroll_wheel
    public static final int screen = 0x7f0a06d3; // id:screen
    public static final int scrollIndicatorDown = 0x7f0a06d5; // id:scrollIndicatorDown
    public static final int scrollIndicatorUp = 0x7f0a06d6; // id:scrollIndicatorUp
    public static final int scrollView = 0x7f0a06d7; // id:scrollView
    public static final int scroll_layout = 0x7f0a06d8; // id:scroll_layout
    public static final int scroll_view = 0x7f0a06d9; // id:scroll_view
    public static final int scrollable = 0x7f0a06da; // id:scrollable
    public static final int search_badge = 0x7f0a06db; // id:search_badge
    public static final int search_bar = 0x7f0a06dc; // id:search_bar
    public static final int search_button = 0x7f0a06dd; // id:search_button
    public static final int search_close_btn = 0x7f0a06de; // id:search_close_btn
    public static final int search_edit_frame = 0x7f0a06df; // id:search_edit_frame
    public static final int search_go_btn = 0x7f0a06e0; // id:search_go_btn
    public static final int search_mag_icon = 0x7f0a06e1; // id:search_mag_icon
    public static final int search_plate = 0x7f0a06e2; // id:search_plate
    public static final int search_src_text = 0x7f0a06e3; // id:search_src_text
    public static final int search_voice_btn = 0x7f0a06e4; // id:search_voice_btn
    public static final int second = 0x7f0a06e5; // id:second
    /**
     * sect_view is blank with 0x7f0a06e7, directly below the inline seekBar at 0x7f0a06e8.
     */
    public static final int sect_view; // id:sect_view
    public static final int seekBar = 0x7f0a06e8; // id:seekBar
    public static final int select_bar_layout = 0x7f0a06f4; // id:select_bar_layout
    public static final int select_dialog_listview = 0x7f0a06f6; // id:select_dialog_listview
    /**
     * select_female (0x7f0a06f7) and select_male (0x7f0a06f9) are blank. Their _title partners at
     * 0x7f0a06f8 and 0x7f0a06fa are inline, so the four consecutive values alternate between blank
     * and inline.
     */
    public static final int select_female; // id:select_female
    public static final int select_female_title = 0x7f0a06f8; // id:select_female_title
    public static final int select_male; // id:select_male
    public static final int select_male_title = 0x7f0a06fa; // id:select_male_title
    public static final int selected = 0x7f0a06fd; // id:selected
    public static final int selection_type = 0x7f0a06fe; // id:selection_type
    /**
     * The sensors_analytics_ and sensorsdata_ names together take twenty-four consecutive values,
     * 0x7f0a0704 to 0x7f0a071b. "sensors_" sorts before "sensorsd" because '_' precedes 'd'.
     */
    public static final int sensors_analytics_debug_mode_cancel = 0x7f0a0704; // id:sensors_analytics_debug_mode_cancel
    public static final int sensors_analytics_debug_mode_message = 0x7f0a0705; // id:sensors_analytics_debug_mode_message
    public static final int sensors_analytics_debug_mode_only = 0x7f0a0706; // id:sensors_analytics_debug_mode_only
    public static final int sensors_analytics_debug_mode_title = 0x7f0a0707; // id:sensors_analytics_debug_mode_title
    public static final int sensors_analytics_debug_mode_track = 0x7f0a0708; // id:sensors_analytics_debug_mode_track
    public static final int sensors_analytics_loading = 0x7f0a0709; // id:sensors_analytics_loading
    public static final int sensors_analytics_pairing_code = 0x7f0a070a; // id:sensors_analytics_pairing_code
    public static final int sensors_analytics_rotate_layout = 0x7f0a070b; // id:sensors_analytics_rotate_layout
    public static final int sensors_analytics_tag_view_activity = 0x7f0a070c; // id:sensors_analytics_tag_view_activity
    public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a070d; // id:sensors_analytics_tag_view_fragment_name
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a070e; // id:sensors_analytics_tag_view_fragment_name2
    public static final int sensors_analytics_tag_view_id = 0x7f0a070f; // id:sensors_analytics_tag_view_id
    public static final int sensors_analytics_tag_view_ignored = 0x7f0a0710; // id:sensors_analytics_tag_view_ignored
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0711; // id:sensors_analytics_tag_view_onclick_timestamp
    public static final int sensors_analytics_tag_view_properties = 0x7f0a0712; // id:sensors_analytics_tag_view_properties
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f0a0713; // id:sensors_analytics_tag_view_tree_observer_listeners
    public static final int sensors_analytics_tag_view_value = 0x7f0a0714; // id:sensors_analytics_tag_view_value
    public static final int sensors_analytics_tag_view_webview = 0x7f0a0715; // id:sensors_analytics_tag_view_webview
    public static final int sensors_analytics_tag_view_webview_visual = 0x7f0a0716; // id:sensors_analytics_tag_view_webview_visual
    public static final int sensors_analytics_verification_code_title = 0x7f0a0717; // id:sensors_analytics_verification_code_title
    public static final int sensorsdata_analytics_loading_image1 = 0x7f0a0718; // id:sensorsdata_analytics_loading_image1
    public static final int sensorsdata_analytics_loading_image2 = 0x7f0a0719; // id:sensorsdata_analytics_loading_image2
    public static final int sensorsdata_analytics_loading_image3 = 0x7f0a071a; // id:sensorsdata_analytics_loading_image3
    public static final int sensorsdata_analytics_loading_image4 = 0x7f0a071b; // id:sensorsdata_analytics_loading_image4
    public static final int sharedValueSet = 0x7f0a0720; // id:sharedValueSet
    public static final int sharedValueUnset = 0x7f0a0721; // id:sharedValueUnset
    public static final int shortcut = 0x7f0a0722; // id:shortcut
    public static final int showCustom = 0x7f0a0723; // id:showCustom
    public static final int showHome = 0x7f0a0724; // id:showHome
    public static final int showTitle = 0x7f0a0725; // id:showTitle
    public static final int side = 0x7f0a0727; // id:side
    public static final int sin = 0x7f0a0729; // id:sin
    public static final int skipped = 0x7f0a072c; // id:skipped
    public static final int slide = 0x7f0a072d; // id:slide
    public static final int sliding_pane_detail_container = 0x7f0a072e; // id:sliding_pane_detail_container
    public static final int sliding_pane_layout = 0x7f0a072f; // id:sliding_pane_layout
    public static final int small = 0x7f0a0730; // id:small
    public static final int snackbar_action = 0x7f0a0735; // id:snackbar_action
    public static final int snackbar_text = 0x7f0a0736; // id:snackbar_text
    public static final int south = 0x7f0a073c; // id:south
    public static final int space_around = 0x7f0a073d; // id:space_around
    public static final int space_between = 0x7f0a073e; // id:space_between
    public static final int space_evenly = 0x7f0a073f; // id:space_evenly
    public static final int spacer = 0x7f0a0740; // id:spacer
    public static final int special_effects_controller_view_tag = 0x7f0a0741; // id:special_effects_controller_view_tag
    public static final int spline = 0x7f0a0743; // id:spline
    public static final int split_action_bar = 0x7f0a0744; // id:split_action_bar
    public static final int spread = 0x7f0a0745; // id:spread
    public static final int spread_inside = 0x7f0a0746; // id:spread_inside
    public static final int spring = 0x7f0a0747; // id:spring
    public static final int square = 0x7f0a0748; // id:square
    public static final int src_atop = 0x7f0a0749; // id:src_atop
    public static final int src_in = 0x7f0a074a; // id:src_in
    public static final int src_over = 0x7f0a074b; // id:src_over
    public static final int srl_classics_arrow = 0x7f0a074c; // id:srl_classics_arrow
    public static final int srl_classics_center = 0x7f0a074d; // id:srl_classics_center
    public static final int srl_classics_progress = 0x7f0a074e; // id:srl_classics_progress
    public static final int srl_classics_title = 0x7f0a074f; // id:srl_classics_title
    public static final int srl_classics_update = 0x7f0a0750; // id:srl_classics_update
    public static final int srl_tag = 0x7f0a0751; // id:srl_tag
    public static final int standard = 0x7f0a0752; // id:standard
    public static final int start = 0x7f0a0753; // id:start
    public static final int startHorizontal = 0x7f0a0754; // id:startHorizontal
    public static final int startToEnd = 0x7f0a0755; // id:startToEnd
    public static final int startVertical = 0x7f0a0756; // id:startVertical
    public static final int start_play = 0x7f0a0757; // id:start_play
    public static final int state_aspect_ratio = 0x7f0a0758; // id:state_aspect_ratio
    public static final int state_rotate = 0x7f0a0759; // id:state_rotate
    public static final int state_scale = 0x7f0a075a; // id:state_scale
    public static final int staticLayout = 0x7f0a075b; // id:staticLayout
    public static final int staticPostLayout = 0x7f0a075c; // id:staticPostLayout
    public static final int status_bar_latest_event_content = 0x7f0a075e; // id:status_bar_latest_event_content
    public static final int status_btn = 0x7f0a075f; // id:status_btn
    public static final int statusbarutil_fake_status_bar_view = 0x7f0a0760; // id:statusbarutil_fake_status_bar_view
    public static final int statusbarutil_translucent_view = 0x7f0a0761; // id:statusbarutil_translucent_view
    public static final int stop = 0x7f0a0762; // id:stop
    public static final int stop_fullscreen = 0x7f0a0763; // id:stop_fullscreen
    public static final int stretch = 0x7f0a0764; // id:stretch
    public static final int submenuarrow = 0x7f0a076a; // id:submenuarrow
    public static final int submit_area = 0x7f0a076b; // id:submit_area
    public static final int summary = 0x7f0a076c; // id:summary
    public static final int sys_time = 0x7f0a0775; // id:sys_time
    public static final int tabMode = 0x7f0a0776; // id:tabMode
    /**
     * The thirteen tag_ names run without a gap from 0x7f0a077c to 0x7f0a0788.
     */
    public static final int tag_accessibility_actions = 0x7f0a077c; // id:tag_accessibility_actions
    public static final int tag_accessibility_clickable_spans = 0x7f0a077d; // id:tag_accessibility_clickable_spans
    public static final int tag_accessibility_heading = 0x7f0a077e; // id:tag_accessibility_heading
    public static final int tag_accessibility_pane_title = 0x7f0a077f; // id:tag_accessibility_pane_title
    public static final int tag_on_apply_window_listener = 0x7f0a0780; // id:tag_on_apply_window_listener
    public static final int tag_on_receive_content_listener = 0x7f0a0781; // id:tag_on_receive_content_listener
    public static final int tag_on_receive_content_mime_types = 0x7f0a0782; // id:tag_on_receive_content_mime_types
    public static final int tag_screen_reader_focusable = 0x7f0a0783; // id:tag_screen_reader_focusable
    public static final int tag_state_description = 0x7f0a0784; // id:tag_state_description
    public static final int tag_transition_group = 0x7f0a0785; // id:tag_transition_group
    public static final int tag_unhandled_key_event_manager = 0x7f0a0786; // id:tag_unhandled_key_event_manager
    public static final int tag_unhandled_key_listeners = 0x7f0a0787; // id:tag_unhandled_key_listeners
    public static final int tag_window_insets_animation_callback = 0x7f0a0788; // id:tag_window_insets_animation_callback
    /**
     * terms_tv is blank and receives 0x7f0a078e, one below the first inline test_ name at
     * 0x7f0a078f.
     */
    public static final int terms_tv; // id:terms_tv
    public static final int test_checkbox_android_button_tint = 0x7f0a078f; // id:test_checkbox_android_button_tint
    public static final int test_checkbox_app_button_tint = 0x7f0a0790; // id:test_checkbox_app_button_tint
    public static final int test_login_deal = 0x7f0a0791; // id:test_login_deal
    public static final int test_radiobutton_android_button_tint = 0x7f0a0792; // id:test_radiobutton_android_button_tint
    public static final int test_radiobutton_app_button_tint = 0x7f0a0793; // id:test_radiobutton_app_button_tint
    public static final int text = 0x7f0a0794; // id:text
    public static final int text1 = 0x7f0a0795; // id:text1
    public static final int text2 = 0x7f0a0796; // id:text2
    public static final int textSpacerNoButtons = 0x7f0a0798; // id:textSpacerNoButtons
    public static final int textSpacerNoTitle = 0x7f0a0799; // id:textSpacerNoTitle
    public static final int text_input_end_icon = 0x7f0a079d; // id:text_input_end_icon
    public static final int text_input_error_icon = 0x7f0a079e; // id:text_input_error_icon
    public static final int text_input_start_icon = 0x7f0a079f; // id:text_input_start_icon
    public static final int text_view_crop = 0x7f0a07a0; // id:text_view_crop
    public static final int text_view_rotate = 0x7f0a07a1; // id:text_view_rotate
    public static final int text_view_scale = 0x7f0a07a2; // id:text_view_scale
    public static final int textinput_counter = 0x7f0a07a3; // id:textinput_counter
    public static final int textinput_error = 0x7f0a07a4; // id:textinput_error
    public static final int textinput_helper_text = 0x7f0a07a5; // id:textinput_helper_text
    public static final int textinput_placeholder = 0x7f0a07a6; // id:textinput_placeholder
    public static final int textinput_prefix_text = 0x7f0a07a7; // id:textinput_prefix_text
    public static final int textinput_suffix_text = 0x7f0a07a8; // id:textinput_suffix_text
    /**
     * textWatcher (0x7f0a079c) is listed after textinput_suffix_text (0x7f0a07a8), but its value
     * places it before text_input_end_icon (0x7f0a079d). In character order 'W' precedes '_'. So
     * source position and value order disagree here, and neighbours must be found by value.
     */
    public static final int textWatcher = 0x7f0a079c; // id:textWatcher
    public static final int thing_proto = 0x7f0a07a9; // id:thing_proto
    public static final int thumb = 0x7f0a07ab; // id:thumb
    public static final int time = 0x7f0a07ad; // id:time
    public static final int time_tv = 0x7f0a07ae; // id:time_tv
    public static final int timepicker = 0x7f0a07b0; // id:timepicker
    public static final int title = 0x7f0a07bd; // id:title
    public static final int titleBar = 0x7f0a07be; // id:titleBar
    public static final int titleDividerNoCustom = 0x7f0a07bf; // id:titleDividerNoCustom
    public static final int titleTv = 0x7f0a07c0; // id:titleTv
    public static final int title_container = 0x7f0a07c3; // id:title_container
    public static final int title_layout = 0x7f0a07c5; // id:title_layout
    public static final int title_template = 0x7f0a07c7; // id:title_template
    public static final int toast_image = 0x7f0a07ca; // id:toast_image
    public static final int toast_text = 0x7f0a07cb; // id:toast_text
    public static final int tool_bar_left = 0x7f0a07d6; // id:tool_bar_left
    public static final int tool_bar_middle = 0x7f0a07d7; // id:tool_bar_middle
    public static final int tool_bar_middle_typing = 0x7f0a07d8; // id:tool_bar_middle_typing
    public static final int tool_bar_right = 0x7f0a07d9; // id:tool_bar_right
    public static final int toolbar = 0x7f0a07da; // id:toolbar
    public static final int toolbar_title = 0x7f0a07db; // id:toolbar_title
    public static final int top = 0x7f0a07dc; // id:top
    public static final int topPanel = 0x7f0a07dd; // id:topPanel
    public static final int top_iv = 0x7f0a07df; // id:top_iv
    public static final int top_line = 0x7f0a07e0; // id:top_line
    public static final int total_time = 0x7f0a07ee; // id:total_time
    public static final int touch_outside = 0x7f0a07ef; // id:touch_outside
    public static final int transition_current_scene = 0x7f0a07f2; // id:transition_current_scene
    public static final int transition_layout_save = 0x7f0a07f3; // id:transition_layout_save
    public static final int transition_position = 0x7f0a07f4; // id:transition_position
    public static final int transition_scene_layoutid_cache = 0x7f0a07f5; // id:transition_scene_layoutid_cache
    public static final int transition_transform = 0x7f0a07f6; // id:transition_transform
    public static final int triangle = 0x7f0a07f7; // id:triangle
    public static final int tvCamera = 0x7f0a07fa; // id:tvCamera
    public static final int tvCheck = 0x7f0a07fb; // id:tvCheck
    public static final int tvTitle = 0x7f0a07fc; // id:tvTitle
    public static final int tv_PlayPause = 0x7f0a07fd; // id:tv_PlayPause
    public static final int tv_Quit = 0x7f0a07fe; // id:tv_Quit
    public static final int tv_Stop = 0x7f0a07ff; // id:tv_Stop
    public static final int tv_account = 0x7f0a0802; // id:tv_account
    public static final int tv_album = 0x7f0a080d; // id:tv_album
    public static final int tv_apply_copy = 0x7f0a0814; // id:tv_apply_copy
    /**
     * tv_birthday is blank and receives 0x7f0a081b in the static initializer, well apart from the
     * inline tv_ entries around it.
     */
    public static final int tv_birthday; // id:tv_birthday
    public static final int tv_boom = 0x7f0a0822; // id:tv_boom
    public static final int tv_bot_left = 0x7f0a0823; // id:tv_bot_left
    public static final int tv_bot_right = 0x7f0a0824; // id:tv_bot_right
    public static final int tv_btn_right = 0x7f0a082b; // id:tv_btn_right
    public static final int tv_call_tip = 0x7f0a082f; // id:tv_call_tip
    public static final int tv_cancel = 0x7f0a0830; // id:tv_cancel
    /**
     * tv_code1 through tv_code6 take the consecutive values 0x7f0a083f to 0x7f0a0844, with tv_code
     * at 0x7f0a083e just below. The number in the name lines up with the value offset here only
     * because there are fewer than ten entries.
     */
    public static final int tv_code = 0x7f0a083e; // id:tv_code
    public static final int tv_code1 = 0x7f0a083f; // id:tv_code1
    public static final int tv_code2 = 0x7f0a0840; // id:tv_code2
    public static final int tv_code3 = 0x7f0a0841; // id:tv_code3
    public static final int tv_code4 = 0x7f0a0842; // id:tv_code4
    public static final int tv_code5 = 0x7f0a0843; // id:tv_code5
    public static final int tv_code6 = 0x7f0a0844; // id:tv_code6
    public static final int tv_comment_bottom = 0x7f0a0847; // id:tv_comment_bottom
    public static final int tv_comment_title = 0x7f0a0848; // id:tv_comment_title
    /**
     * tv_commit is blank with 0x7f0a0849, after tv_comment_title (0x7f0a0848), because "comme"
     * sorts before "commi".
     */
    public static final int tv_commit; // id:tv_commit
    public static final int tv_confirm = 0x7f0a084c; // id:tv_confirm
    /**
     * tv_content is blank with 0x7f0a084e, between tv_confirm (0x7f0a084c) and tv_diamond
     * (0x7f0a0862).
     */
    public static final int tv_content; // id:tv_content
    public static final int tv_diamond = 0x7f0a0862; // id:tv_diamond
    public static final int tv_divider_message = 0x7f0a0868; // id:tv_divider_message
    public static final int tv_duration = 0x7f0a086c; // id:tv_duration
    public static final int tv_empty = 0x7f0a086f; // id:tv_empty
    public static final int tv_folder_name = 0x7f0a0875; // id:tv_folder_name
    public static final int tv_gender = 0x7f0a087b; // id:tv_gender
    public static final int tv_gif = 0x7f0a087c; // id:tv_gif
    public static final int tv_google_phone_title = 0x7f0a087f; // id:tv_google_phone_title
    public static final int tv_isGif = 0x7f0a0894; // id:tv_isGif
    public static final int tv_item_plugin = 0x7f0a0897; // id:tv_item_plugin
    public static final int tv_left = 0x7f0a08bc; // id:tv_left
    public static final int tv_letter = 0x7f0a08be; // id:tv_letter
    public static final int tv_level_content = 0x7f0a08bf; // id:tv_level_content
    public static final int tv_level_sure = 0x7f0a08c0; // id:tv_level_sure
    public static final int tv_long_chart = 0x7f0a08ca; // id:tv_long_chart
    public static final int tv_media_num = 0x7f0a08ce; // id:tv_media_num
    public static final int tv_message_tip = 0x7f0a08d0; // id:tv_message_tip
    public static final int tv_musicStatus = 0x7f0a08d2; // id:tv_musicStatus
    public static final int tv_musicTime = 0x7f0a08d3; // id:tv_musicTime
    public static final int tv_musicTotal = 0x7f0a08d4; // id:tv_musicTotal
    public static final int tv_name = 0x7f0a08d6; // id:tv_name
    public static final int tv_next = 0x7f0a08d8; // id:tv_next
    public static final int tv_ok = 0x7f0a08db; // id:tv_ok
    public static final int tv_payment = 0x7f0a08dd; // id:tv_payment
    public static final int tv_percent = 0x7f0a08e1; // id:tv_percent
    public static final int tv_problem_skip = 0x7f0a08ec; // id:tv_problem_skip
    public static final int tv_problem_tip = 0x7f0a08ed; // id:tv_problem_tip
    public static final int tv_progress = 0x7f0a08ef; // id:tv_progress
    public static final int tv_prompt = 0x7f0a08f0; // id:tv_prompt
    public static final int tv_receive_audio = 0x7f0a08f2; // id:tv_receive_audio
    public static final int tv_receive_video = 0x7f0a08f3; // id:tv_receive_video
    public static final int tv_receiver_fire = 0x7f0a08f4; // id:tv_receiver_fire
    public static final int tv_right = 0x7f0a0905; // id:tv_right
    public static final int tv_selected = 0x7f0a0912; // id:tv_selected
    public static final int tv_send_audio = 0x7f0a0914; // id:tv_send_audio
    public static final int tv_send_video = 0x7f0a0915; // id:tv_send_video
    public static final int tv_sight = 0x7f0a0916; // id:tv_sight
    public static final int tv_sign = 0x7f0a0917; // id:tv_sign
    public static final int tv_text_num = 0x7f0a0935; // id:tv_text_num
    /**
     * tv_text_user_num is blank and gets 0x7f0a0937, two above the inline tv_text_num at
     * 0x7f0a0935.
     */
    public static final int tv_text_user_num; // id:tv_text_user_num
    /**
     * tv_title is blank with 0x7f0a093d, while tv_title_content just below is inline at
     * 0x7f0a093f. The two cannot both be case labels in one switch.
     */
    public static final int tv_title; // id:tv_title
    public static final int tv_title_content = 0x7f0a093f; // id:tv_title_content
    public static final int tv_top_tips = 0x7f0a0950; // id:tv_top_tips
    public static final int tv_unread = 0x7f0a0955; // id:tv_unread
    public static final int tv_value = 0x7f0a0957; // id:tv_value
    public static final int type_16_9 = 0x7f0a0972; // id:type_16_9
    public static final int type_4_3 = 0x7f0a0973; // id:type_4_3
    public static final int type_center_crop = 0x7f0a0974; // id:type_center_crop
    public static final int type_default = 0x7f0a0975; // id:type_default
    public static final int type_match_parent = 0x7f0a0976; // id:type_match_parent
    public static final int type_original = 0x7f0a0977; // id:type_original
    /**
     * uidEt is listed before ucrop but is assigned 0x7f0a097b, above ucrop_photobox at 0x7f0a097a.
     * Here too, source position is not value position, because "uc" sorts before "ui".
     */
    public static final int uidEt; // id:uidEt
    public static final int ucrop = 0x7f0a0978; // id:ucrop
    public static final int ucrop_frame = 0x7f0a0979; // id:ucrop_frame
    public static final int ucrop_photobox = 0x7f0a097a; // id:ucrop_photobox
    public static final int unchecked = 0x7f0a097f; // id:unchecked
    public static final int unchecked_bg = 0x7f0a0980; // id:unchecked_bg
    public static final int unfollow = 0x7f0a0981; // id:unfollow
    public static final int uniform = 0x7f0a0982; // id:uniform
    public static final int unknown = 0x7f0a0983; // id:unknown
    public static final int unlabeled = 0x7f0a0984; // id:unlabeled
    public static final int unlock_content = 0x7f0a0985; // id:unlock_content
    public static final int unlock_price = 0x7f0a0986; // id:unlock_price
    public static final int up = 0x7f0a0988; // id:up
    public static final int upgrade_btn = 0x7f0a098a; // id:upgrade_btn
    public static final int url = 0x7f0a098b; // id:url
    public static final int useLogo = 0x7f0a098c; // id:useLogo
    public static final int user_avatar = 0x7f0a098e; // id:user_avatar
    /**
     * user_gender is blank with 0x7f0a098f, one above the inline user_avatar at 0x7f0a098e.
     */
    public static final int user_gender; // id:user_gender
    /**
     * This blank field gets 0x7f0a0992. Its inline nav counterpart nav_user_login_phone_graph
     * (0x7f0a04e7) is a separate value.
     */
    public static final int user_login_phone_nav_host_fragment; // id:user_login_phone_nav_host_fragment
    /**
     * The fields from v1 to v6 take the consecutive values 0x7f0a0997 to 0x7f0a099c.
     */
    public static final int v1 = 0x7f0a0997; // id:v1
    public static final int v2 = 0x7f0a0998; // id:v2
    public static final int v3 = 0x7f0a0999; // id:v3
    public static final int v4 = 0x7f0a099a; // id:v4
    public static final int v5 = 0x7f0a099b; // id:v5
    public static final int v6 = 0x7f0a099c; // id:v6
    public static final int v_divider = 0x7f0a099d; // id:v_divider
    public static final int vertical = 0x7f0a09a1; // id:vertical
    public static final int vertical_only = 0x7f0a09a2; // id:vertical_only
    public static final int video = 0x7f0a09a3; // id:video
    public static final int video_line = 0x7f0a09ad; // id:video_line
    public static final int video_play_preview = 0x7f0a09ae; // id:video_play_preview
    public static final int video_view = 0x7f0a09b0; // id:video_view
    public static final int viewBorder = 0x7f0a09b2; // id:viewBorder
    public static final int viewClickMask = 0x7f0a09b3; // id:viewClickMask
    /**
     * viewpager is 0x7f0a09ec and is listed before view_bot (0x7f0a09c6), but its value falls
     * between view_vic (0x7f0a09e9) and visible (0x7f0a09ee). Every view_ name sorts before
     * viewpager because '_' precedes 'p'.
     */
    public static final int viewpager = 0x7f0a09ec; // id:viewpager
    public static final int view_bot = 0x7f0a09c6; // id:view_bot
    public static final int view_bottom = 0x7f0a09c7; // id:view_bottom
    public static final int view_bottom_line = 0x7f0a09c8; // id:view_bottom_line
    public static final int view_count_tag = 0x7f0a09cb; // id:view_count_tag
    public static final int view_hor = 0x7f0a09d1; // id:view_hor
    public static final int view_horizontal = 0x7f0a09d2; // id:view_horizontal
    public static final int view_index_tag = 0x7f0a09d4; // id:view_index_tag
    public static final int view_line = 0x7f0a09d5; // id:view_line
    public static final int view_offset_helper = 0x7f0a09d7; // id:view_offset_helper
    public static final int view_overlay = 0x7f0a09da; // id:view_overlay
    public static final int view_receive_line = 0x7f0a09dd; // id:view_receive_line
    public static final int view_tag = 0x7f0a09e2; // id:view_tag
    public static final int view_transition = 0x7f0a09e4; // id:view_transition
    public static final int view_tree_lifecycle_owner = 0x7f0a09e5; // id:view_tree_lifecycle_owner
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a09e6; // id:view_tree_on_back_pressed_dispatcher_owner
    public static final int view_tree_saved_state_registry_owner = 0x7f0a09e7; // id:view_tree_saved_state_registry_owner
    public static final int view_tree_view_model_store_owner = 0x7f0a09e8; // id:view_tree_view_model_store_owner
    public static final int view_vic = 0x7f0a09e9; // id:view_vic
    public static final int visible = 0x7f0a09ee; // id:visible
    public static final int visible_removing_fragment_view_tag = 0x7f0a09ef; // id:visible_removing_fragment_view_tag
    public static final int volume_animation = 0x7f0a0a07; // id:volume_animation
    public static final int web_parent_layout_id = 0x7f0a0a0c; // id:web_parent_layout_id
    public static final int west = 0x7f0a0a0e; // id:west
    /**
     * whatsapp_code is blank and takes 0x7f0a0a0f, between west (0x7f0a0a0e) and wide
     * (0x7f0a0a11). It is the highest value among the blank fields.
     */
    public static final int whatsapp_code; // id:whatsapp_code
    public static final int wide = 0x7f0a0a11; // id:wide
    public static final int withText = 0x7f0a0a12; // id:withText
    public static final int withinBounds = 0x7f0a0a14; // id:withinBounds
    public static final int wrap = 0x7f0a0a15; // id:wrap
    public static final int wrap_content = 0x7f0a0a16; // id:wrap_content
    public static final int wrap_content_constrained = 0x7f0a0a17; // id:wrap_content_constrained
    public static final int wrap_reverse = 0x7f0a0a18; // id:wrap_reverse
    public static final int wrapper_controls = 0x7f0a0a19; // id:wrapper_controls
    public static final int wrapper_reset_rotate = 0x7f0a0a1a; // id:wrapper_reset_rotate
    public static final int wrapper_rotate_by_angle = 0x7f0a0a1b; // id:wrapper_rotate_by_angle
    public static final int wrapper_states = 0x7f0a0a1c; // id:wrapper_states
    public static final int x_left = 0x7f0a0a1d; // id:x_left
    public static final int x_right = 0x7f0a0a1e; // id:x_right
    public static final int year = 0x7f0a0a20; // id:year
    /**
     * zero_corner_chip holds 0x7f0a0a23, the highest value in the table. A range check over the
     * whole table would therefore span 0x7f0a0001 to 0x7f0a0a23, with gaps inside.
     */
    public static final int zero_corner_chip = 0x7f0a0a23; // id:zero_corner_chip

    static {
        // Runs once, when R$id is first initialized, and makes 59 assignments, one per blank
        // field. Java requires each blank static final to be definitely assigned exactly once
        // here. Adding a blank field therefore means adding an assignment too, and assigning a
        // field twice does not compile. The order inside the block does not matter, since no
        // assignment reads another field. The assigned values rise steadily from 0x7f0a007b to
        // 0x7f0a0a0f.
        action_user_input_phone = 0x7f0a007b;
        action_user_input_phone_code = 0x7f0a007c;
        area_code_text = 0x7f0a00b0;
        area_code_view = 0x7f0a00b1;
        btn_again_phone = 0x7f0a012a;
        btn_google_next_phone = 0x7f0a013b;
        btn_user_next_phone = 0x7f0a0156;
        btn_whatsapp = 0x7f0a0158;
        con_code = 0x7f0a01ce;
        con_layout = 0x7f0a01d3;
        count_down = 0x7f0a01fe;
        country_code = 0x7f0a0201;
        country_flag = 0x7f0a0202;
        ed_name = 0x7f0a0266;
        ed_phone = 0x7f0a0267;
        forget_pwd = 0x7f0a02ae;
        forget_pwd_btn = 0x7f0a02af;
        forget_pwd_phone = 0x7f0a02b3;
        forget_pwd_two = 0x7f0a02b6;
        forget_pwd_verification_code = 0x7f0a02b7;
        forget_pwd_verification_code_tips = 0x7f0a02b9;
        forget_pwd_verification_code_tips_time = 0x7f0a02ba;
        google_ed_phone = 0x7f0a02d6;
        google_login = 0x7f0a02d7;
        item_like_str = 0x7f0a0356;
        iv_avatar = 0x7f0a0375;
        iv_black = 0x7f0a037f;
        iv_select_female = 0x7f0a03e3;
        iv_select_male = 0x7f0a03e5;
        loading_view = 0x7f0a0465;
        // loginBtn through logoutBtn receive eight back-to-back values, 0x7f0a046a to 0x7f0a0471.
        // Changing any one of them here takes effect for every reader without recompiling those
        // readers, unlike the inline constants.
        loginBtn = 0x7f0a046a;
        login_banner = 0x7f0a046b;
        login_bg = 0x7f0a046c;
        login_commit = 0x7f0a046d;
        login_fb = 0x7f0a046e;
        login_gender = 0x7f0a046f;
        login_item = 0x7f0a0470;
        logoutBtn = 0x7f0a0471;
        // The phone-related values 0x7f0a0536 to 0x7f0a0541 are assigned with gaps, matching the
        // places of these names among the inline fields between them.
        phoneEt = 0x7f0a0536;
        phone_code = 0x7f0a0538;
        phone_google_login = 0x7f0a0539;
        phone_login = 0x7f0a053b;
        phone_user_login = 0x7f0a0541;
        privacy_tv = 0x7f0a0573;
        recy_like = 0x7f0a0671;
        regifter_viewpager_fragment = 0x7f0a0693;
        sect_view = 0x7f0a06e7;
        select_female = 0x7f0a06f7;
        select_male = 0x7f0a06f9;
        terms_tv = 0x7f0a078e;
        tv_birthday = 0x7f0a081b;
        tv_commit = 0x7f0a0849;
        tv_content = 0x7f0a084e;
        tv_text_user_num = 0x7f0a0937;
        tv_title = 0x7f0a093d;
        uidEt = 0x7f0a097b;
        user_gender = 0x7f0a098f;
        user_login_phone_nav_host_fragment = 0x7f0a0992;
        // The last and highest assignment, 0x7f0a0a0f. Once the block finishes, no field of the
        // class changes again.
        whatsapp_code = 0x7f0a0a0f;
    }

    /**
     * The private constructor keeps code outside the class from creating instances. Together with
     * final, this leaves static field reads as the only way to use the class.
     */
    private R$id() {}
}
