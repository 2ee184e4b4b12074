/*
 * Defines named integer constants, one per drawable resource, so that code can refer to an image,
 * selector, shape or animation by name instead of by a raw number. The class keeps no state and
 * runs no logic. A caller reads a field and hands its value to an Android API that takes a
 * drawable resource ID. Every field is a compile-time constant, and that decides how edits here
 * reach other classes. The values rise strictly in the order the fields are declared, but they are
 * contiguous only within runs, so each constant must be reached by its own name.
 */
package com.faceunity.ui;

/**
 * Being final with a private constructor, the class can be neither instantiated nor subclassed, so
 * its members are only reached statically as R$drawable.name. Each field is a static final int set
 * from a literal, which makes it a constant variable in Java. The compiler copies that number into
 * the bytecode of every class that reads it. A class compiled earlier therefore keeps the old
 * number after a value here changes, until that class is recompiled too.
 */
public final class R$drawable {

    /**
     * The abc_ entries start here and run through abc_textfield_search_material. From this field
     * to abc_spinner_textfield_background_material the values step by exactly one per field:
     * 2131230727 here, 2131230728 on the next line, up to 2131230789. Later runs restart at higher
     * numbers, so no value should be computed by offset from this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The numeric suffixes _000 and _015 are part of the names and are unrelated to the values.
     * This field is 2131230732 and the _015 one is 2131230733, adjacent although the suffixes
     * differ by fifteen. No constants exist for the frames in between, so a name built from
     * another number would match no field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The same holds for the switch names: the _00001 entry is 2131230740 and the _00012 entry is
     * 2131230741. The suffix digits say nothing about the distance between the values.
     */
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
    /**
     * The holo entries come as _dark and _light twins on neighbouring values, for example
     * 2131230761 and 2131230762 here. Each twin is an independent constant, so code that picks one
     * by theme has to name the field it wants rather than add one to the other.
     */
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
     * The run of consecutive values restarts here at 2131230792, after
     * abc_spinner_textfield_background_material at 2131230789. An index-based walk over these
     * numbers would therefore skip nothing that is declared but would land on values with no field
     * in this class.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;

    /**
     * There is another jump here: abc_text_cursor_material is 2131230796 and this field is
     * 2131230800.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * avd_hide_password and avd_show_password are adjacent, at 2131230806 and 2131230807, yet they
     * are separate constants. Showing and hiding each use their own field.
     */
    public static final int avd_hide_password = 2131230806;
    public static final int avd_show_password = 2131230807;
    /**
     * The bg_ entries run from here to bg_white_oval, and their values are scattered.
     * bg_button_white is 2131230842 while the next one, bg_choose_dialog, is 2131230852, so
     * nothing can be found by stepping from one bg_ value to another.
     */
    public static final int bg_button_white = 2131230842;

    public static final int bg_choose_dialog = 2131230852;

    public static final int bg_confirm_dialog = 2131230856;
    public static final int bg_confirm_dialog_option = 2131230857;
    public static final int bg_control_oval_selector = 2131230858;
    public static final int bg_control_square_selector = 2131230859;

    public static final int bg_live_debug_text = 2131230899;
    public static final int bg_loading_gif = 2131230900;

    public static final int bg_popup_resolution = 2131230915;

    /**
     * The radio backgrounds cover left, middle and right positions. Only left and right also have
     * _check and _selector variants, while middle has just the base entry, so code that builds all
     * three positions the same way would find no middle selector field.
     */
    public static final int bg_radio_group = 2131230918;
    public static final int bg_radio_left = 2131230919;
    public static final int bg_radio_left_check = 2131230920;
    public static final int bg_radio_left_selector = 2131230921;
    public static final int bg_radio_middle = 2131230922;
    public static final int bg_radio_right = 2131230923;
    public static final int bg_radio_right_check = 2131230924;
    public static final int bg_radio_right_selector = 2131230925;

    public static final int bg_rv_item_fine_sticker = 2131230938;
    public static final int bg_seek_bar = 2131230939;

    /**
     * These five shape backgrounds sit on consecutive values, 2131230943 to 2131230947: three
     * ovals, one rect and one style-back entry.
     */
    public static final int bg_shape_oval_blue = 2131230943;
    public static final int bg_shape_oval_theme = 2131230944;
    public static final int bg_shape_oval_transparent = 2131230945;
    public static final int bg_shape_rect_theme = 2131230946;
    public static final int bg_shape_style_back = 2131230947;

    public static final int bg_switch_button_white = 2131230955;

    public static final int bg_toast_live_photo = 2131230965;

    public static final int bg_toast_more = 2131230966;

    public static final int bg_white_oval = 2131230984;
    public static final int bt_checkbox_select = 2131230996;

    /**
     * The checkbox entries hold two states and two transition animations on four consecutive
     * values, 2131231000 to 2131231003. Each state is declared just before the animation that
     * leaves it.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231000;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231001;
    public static final int btn_checkbox_unchecked_mtrl = 2131231002;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231003;

    /**
     * The radio button entries follow the same layout as the checkbox ones: off, off-to-on, on,
     * on-to-off on 2131231020 to 2131231023.
     */
    public static final int btn_radio_off_mtrl = 2131231020;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231021;
    public static final int btn_radio_on_mtrl = 2131231022;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231023;

    /**
     * The design_ entries occupy five consecutive values, 2131231089 to 2131231093.
     * design_ic_visibility and design_ic_visibility_off are separate constants.
     */
    public static final int design_fab_background = 2131231089;
    public static final int design_ic_visibility = 2131231090;
    public static final int design_ic_visibility_off = 2131231091;
    public static final int design_password_eye = 2131231092;
    public static final int design_snackbar_background = 2131231093;

    /**
     * Blank lines separate the four ic_mtrl entries, but their values are still consecutive,
     * 2131231168 to 2131231171. Spacing in this file carries no meaning for the numbers.
     */
    public static final int ic_mtrl_checked_circle = 2131231168;

    public static final int ic_mtrl_chip_checked_black = 2131231169;

    public static final int ic_mtrl_chip_checked_circle = 2131231170;

    public static final int ic_mtrl_chip_close_circle = 2131231171;

    /**
     * The icon_beauty_shape entries come in close/open pairs, one pair per feature, declared in
     * alphabetical order of the feature name. In every pair the open value is the close value plus
     * one: 2131231180 and 2131231181 here, and 2131231190 and 2131231191 for chin. That adjacency
     * is a property of these numbers, not of the names. Code that toggles a feature icon should
     * refer to both fields by name instead of adding one.
     */
    public static final int icon_beauty_shape_angle_close_selector = 2131231180;
    public static final int icon_beauty_shape_angle_open_selector = 2131231181;
    public static final int icon_beauty_shape_brow_height_close_selector = 2131231182;
    public static final int icon_beauty_shape_brow_height_open_selector = 2131231183;
    public static final int icon_beauty_shape_brow_space_close_selector = 2131231184;
    public static final int icon_beauty_shape_brow_space_open_selector = 2131231185;
    public static final int icon_beauty_shape_brow_thick_close_selector = 2131231186;
    public static final int icon_beauty_shape_brow_thick_open_selector = 2131231187;
    public static final int icon_beauty_shape_cheek_bones_close_selector = 2131231188;
    public static final int icon_beauty_shape_cheek_bones_open_selector = 2131231189;
    public static final int icon_beauty_shape_chin_close_selector = 2131231190;
    public static final int icon_beauty_shape_chin_open_selector = 2131231191;
    public static final int icon_beauty_shape_distance_close_selector = 2131231192;
    public static final int icon_beauty_shape_distance_open_selector = 2131231193;
    public static final int icon_beauty_shape_enlarge_eye_close_selector = 2131231194;
    public static final int icon_beauty_shape_enlarge_eye_open_selector = 2131231195;
    public static final int icon_beauty_shape_eye_height_close_selector = 2131231196;
    public static final int icon_beauty_shape_eye_height_open_selector = 2131231197;
    public static final int icon_beauty_shape_eye_lid_close_selector = 2131231198;
    public static final int icon_beauty_shape_eye_lid_open_selector = 2131231199;
    public static final int icon_beauty_shape_face_cheekthin_close_selector = 2131231200;
    public static final int icon_beauty_shape_face_cheekthin_open_selector = 2131231201;
    public static final int icon_beauty_shape_face_goddess_close_selector = 2131231202;
    public static final int icon_beauty_shape_face_goddess_open_selector = 2131231203;
    public static final int icon_beauty_shape_face_little_close_selector = 2131231204;
    public static final int icon_beauty_shape_face_little_open_selector = 2131231205;
    public static final int icon_beauty_shape_face_long_close_selector = 2131231206;
    public static final int icon_beauty_shape_face_long_open_selector = 2131231207;
    public static final int icon_beauty_shape_face_narrow_close_selector = 2131231208;
    public static final int icon_beauty_shape_face_narrow_open_selector = 2131231209;
    public static final int icon_beauty_shape_face_natural_close_selector = 2131231210;
    public static final int icon_beauty_shape_face_natural_open_selector = 2131231211;
    public static final int icon_beauty_shape_face_round_close_selector = 2131231212;
    public static final int icon_beauty_shape_face_round_open_selector = 2131231213;
    public static final int icon_beauty_shape_face_shape_close_selector = 2131231214;
    public static final int icon_beauty_shape_face_shape_open_selector = 2131231215;
    public static final int icon_beauty_shape_face_short_close_selector = 2131231216;
    public static final int icon_beauty_shape_face_short_open_selector = 2131231217;
    public static final int icon_beauty_shape_face_v_close_selector = 2131231218;
    public static final int icon_beauty_shape_face_v_open_selector = 2131231219;
    public static final int icon_beauty_shape_forehead_close_selector = 2131231220;
    public static final int icon_beauty_shape_forehead_open_selector = 2131231221;
    public static final int icon_beauty_shape_lip_thick_close_selector = 2131231222;
    public static final int icon_beauty_shape_lip_thick_open_selector = 2131231223;
    public static final int icon_beauty_shape_lower_jaw_close_selector = 2131231224;
    public static final int icon_beauty_shape_lower_jaw_open_selector = 2131231225;
    public static final int icon_beauty_shape_mouth_close_selector = 2131231226;
    public static final int icon_beauty_shape_mouth_open_selector = 2131231227;
    public static final int icon_beauty_shape_open_eyes_close_selector = 2131231228;
    public static final int icon_beauty_shape_open_eyes_open_selector = 2131231229;
    public static final int icon_beauty_shape_proboscis_close_selector = 2131231230;
    public static final int icon_beauty_shape_proboscis_open_selector = 2131231231;
    public static final int icon_beauty_shape_round_eye_close_selector = 2131231232;
    public static final int icon_beauty_shape_round_eye_open_selector = 2131231233;
    public static final int icon_beauty_shape_shrinking_close_selector = 2131231234;
    public static final int icon_beauty_shape_shrinking_open_selector = 2131231235;
    public static final int icon_beauty_shape_smile_close_selector = 2131231236;
    public static final int icon_beauty_shape_smile_open_selector = 2131231237;
    public static final int icon_beauty_shape_thin_nose_close_selector = 2131231238;
    public static final int icon_beauty_shape_thin_nose_open_selector = 2131231239;
    /**
     * The icon_beauty_skin pairs continue the numbering with no gap after the shape pairs.
     * icon_beauty_shape_thin_nose_open_selector is 2131231239 and this field is 2131231240. The
     * close-before-open order with a difference of one holds here as well.
     */
    public static final int icon_beauty_skin_buffing_close_selector = 2131231240;
    public static final int icon_beauty_skin_buffing_open_selector = 2131231241;
    public static final int icon_beauty_skin_color_close_selector = 2131231242;
    public static final int icon_beauty_skin_color_open_selector = 2131231243;
    public static final int icon_beauty_skin_dark_circles_close_selector = 2131231244;
    public static final int icon_beauty_skin_dark_circles_open_selector = 2131231245;
    public static final int icon_beauty_skin_eyes_bright_close_selector = 2131231246;
    public static final int icon_beauty_skin_eyes_bright_open_selector = 2131231247;
    public static final int icon_beauty_skin_face_three_close_selector = 2131231248;
    public static final int icon_beauty_skin_face_three_open_selector = 2131231249;
    public static final int icon_beauty_skin_red_close_selector = 2131231250;
    public static final int icon_beauty_skin_red_open_selector = 2131231251;
    public static final int icon_beauty_skin_sharpen_close_selector = 2131231252;
    public static final int icon_beauty_skin_sharpen_open_selector = 2131231253;
    public static final int icon_beauty_skin_teeth_close_selector = 2131231254;
    public static final int icon_beauty_skin_teeth_open_selector = 2131231255;
    public static final int icon_beauty_skin_wrinkle_close_selector = 2131231256;
    public static final int icon_beauty_skin_wrinkle_open_selector = 2131231257;
    /**
     * This entry has no close/open partner. At 2131231258 it breaks the alternating pattern
     * between the skin pairs and the body pairs, so any pairing by position would shift by one
     * from here.
     */
    public static final int icon_beauty_style_none_selector = 2131231258;
    /**
     * icon_blue_dot is a single constant at 2131231259, directly before the body pairs.
     */
    public static final int icon_blue_dot = 2131231259;
    /**
     * The seven icon_body features each have a close/open pair, filling 2131231260 to 2131231273
     * with the open value one above its close value. The features are hip, little_head, shoulder,
     * slimming, stovepipe, thin_leg and waist.
     */
    public static final int icon_body_hip_close_selector = 2131231260;
    public static final int icon_body_hip_open_selector = 2131231261;
    public static final int icon_body_little_head_close_selector = 2131231262;
    public static final int icon_body_little_head_open_selector = 2131231263;
    public static final int icon_body_shoulder_close_selector = 2131231264;
    public static final int icon_body_shoulder_open_selector = 2131231265;
    public static final int icon_body_slimming_close_selector = 2131231266;
    public static final int icon_body_slimming_open_selector = 2131231267;
    public static final int icon_body_stovepipe_close_selector = 2131231268;
    public static final int icon_body_stovepipe_open_selector = 2131231269;
    public static final int icon_body_thin_leg_close_selector = 2131231270;
    public static final int icon_body_thin_leg_open_selector = 2131231271;
    public static final int icon_body_waist_close_selector = 2131231272;
    public static final int icon_body_waist_open_selector = 2131231273;

    /**
     * The three icon_bsg entries, anchor, pick_color and pick_color_transparent, sit on
     * consecutive values 2131231274 to 2131231276 despite the blank lines between them.
     */
    public static final int icon_bsg_anchor = 2131231274;
    public static final int icon_bsg_pick_color = 2131231275;

    public static final int icon_bsg_pick_color_transparent = 2131231276;

    /**
     * icon_green_color_selector is a single entry at 2131231278. Four close/open pairs follow on
     * 2131231279 to 2131231286, again with each open value one above its close value.
     */
    public static final int icon_green_color_selector = 2131231278;
    public static final int icon_green_safe_area_close_selector = 2131231279;
    public static final int icon_green_safe_area_open_selector = 2131231280;
    public static final int icon_green_similarityr_close_selector = 2131231281;
    public static final int icon_green_similarityr_open_selector = 2131231282;
    public static final int icon_green_smooth_close_selector = 2131231283;
    public static final int icon_green_smooth_open_selector = 2131231284;
    public static final int icon_green_transparency_close_selector = 2131231285;
    public static final int icon_green_transparency_open_selector = 2131231286;

    /**
     * icon_show_save_selector at 2131231294 and ksw_md_thumb at 2131231300 are single constants
     * with no partner fields.
     */
    public static final int icon_show_save_selector = 2131231294;
    public static final int ksw_md_thumb = 2131231300;
    /**
     * The material_ic entries are not contiguous: keyboard_arrow_left is 2131231311 while
     * keyboard_arrow_right is 2131231314.
     */
    public static final int material_ic_calendar_black_24dp = 2131231308;
    public static final int material_ic_clear_black_24dp = 2131231309;
    public static final int material_ic_edit_black_24dp = 2131231310;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231311;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231314;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231315;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231316;
    /**
     * The mtrl_ entries run 2131231326 to 2131231331, then resume at 2131231333 with the popup
     * menu backgrounds and the tab indicator.
     */
    public static final int mtrl_dialog_background = 2131231326;
    public static final int mtrl_dropdown_arrow = 2131231327;
    public static final int mtrl_ic_arrow_drop_down = 2131231328;
    public static final int mtrl_ic_arrow_drop_up = 2131231329;
    public static final int mtrl_ic_cancel = 2131231330;
    public static final int mtrl_ic_error = 2131231331;

    public static final int mtrl_popupmenu_background = 2131231333;
    public static final int mtrl_popupmenu_background_dark = 2131231334;
    public static final int mtrl_tabs_default_indicator = 2131231335;
    public static final int navigation_empty_icon = 2131231336;
    /**
     * The notification entries fill 2131231338 to 2131231349 without a gap. The normal and low
     * backgrounds each have a plain and a pressed variant, declared as separate constants.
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
    /**
     * The switch_common entries are one thumb and three track variants on 2131231784 to
     * 2131231787. The selected and unselected tracks have their own fields next to the plain
     * track.
     */
    public static final int switch_common_thumb = 2131231784;
    public static final int switch_common_track = 2131231785;
    public static final int switch_common_track_selected = 2131231786;
    public static final int switch_common_track_unselected = 2131231787;
    public static final int test_custom_background = 2131231794;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent constants, at 2131231796 and
     * 2131231797. They are the last and highest values in the class.
     */
    public static final int tooltip_frame_dark = 2131231796;
    public static final int tooltip_frame_light = 2131231797;

    /**
     * The empty private constructor blocks new R$drawable() from any other class. The class holds
     * only static constants, so an instance would carry nothing.
     */
    private R$drawable() {
    }

}
