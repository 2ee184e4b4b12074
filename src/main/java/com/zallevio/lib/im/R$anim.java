/*
 * Holds integer identifiers for animation and interpolator resources, one public constant per
 * resource, for code that loads them through the Android resource system. Each value follows the
 * packed resource id layout: the top byte 0x7f marks the application package, the next byte gives
 * the resource type, which every constant here shares, and the low sixteen bits give the entry
 * index. No state or call order is involved, because callers only read the constants.
 */
package com.zallevio.lib.im;

public final class R$anim {
    /**
     * Worked example: 0x7f010000 splits into package 0x7f, type 0x01 and entry 0x0000, so this is
     * entry zero of this type. As a static final int set to a constant, the value is inlined into
     * the class files that use it, so a changed value only reaches code that is recompiled.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    /**
     * The entry indices are not contiguous, since 0x7f01000b jumps to 0x7f01000d here, so callers
     * must look ids up by name and never derive one from a neighbour by adding an offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000d;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000e;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f01000f;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010010;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010011;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010012;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010013;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010014;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010015;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010016;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010017;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010018;

    public static final int design_bottom_sheet_slide_in = 0x7f01001b;

    public static final int design_bottom_sheet_slide_out = 0x7f01001c;

    public static final int design_snackbar_in = 0x7f01001d;

    public static final int design_snackbar_out = 0x7f01001e;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010022;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f010023;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010024;

    public static final int mtrl_card_lowers_interpolator = 0x7f010025;

    public static final int rc_picture_anim_album_dismiss = 0x7f010042;

    public static final int rc_picture_anim_album_show = 0x7f010043;

    public static final int rc_picture_anim_anticipate_interpolator = 0x7f010044;

    public static final int rc_picture_anim_down_out = 0x7f010045;

    public static final int rc_picture_anim_enter = 0x7f010046;

    public static final int rc_picture_anim_exit = 0x7f010047;

    public static final int rc_picture_anim_fade_in = 0x7f010048;

    public static final int rc_picture_anim_fade_out = 0x7f010049;

    public static final int rc_picture_anim_modal_in = 0x7f01004a;

    public static final int rc_picture_anim_modal_out = 0x7f01004b;

    public static final int rc_picture_anim_overshoot_interpolator = 0x7f01004c;

    public static final int rc_picture_anim_up_in = 0x7f01004d;

    /**
     * The private constructor prevents instantiation, since the class only holds static constants.
     */
    private R$anim() {
    }
}
