/*
 * Declares a holder class of int constants, one per animation resource name. Their values all fall
 * between 0x7f010000 and 0x7f010053 and rise in the order listed. Nothing is computed here:
 * callers read a field and pass the number on, so the class keeps no state and needs no call
 * order.
 */
package com.alroto.live.module.authen;

public final class R$anim {
    /**
     * The private constructor, together with the final modifier, stops any instance or subclass
     * from being made, leaving the static fields as the only thing to use.
     */
    private R$anim() {
    }

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant that
     * Java copies into every class that reads it; changing a value here has no effect on classes
     * compiled against the old value until they are rebuilt.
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
     * The values are not consecutive: 0x7f01000b is followed by 0x7f01000d, so 0x7f01000c has no
     * field here, and code must never derive one ID by adding an offset to another.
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
    public static final int dchlib_anim_alpha_out_long_time = 0x7f010019;
    public static final int dchlib_anim_empty = 0x7f01001a;
    public static final int design_bottom_sheet_slide_in = 0x7f01001b;
    public static final int design_bottom_sheet_slide_out = 0x7f01001c;
    public static final int design_snackbar_in = 0x7f01001d;
    public static final int design_snackbar_out = 0x7f01001e;
    /**
     * Another gap: 0x7f01001e jumps straight to 0x7f010022, skipping three values, and later ones
     * skip again after 0x7f010029 and 0x7f01003b.
     */
    public static final int fragment_fast_out_extra_slow_in = 0x7f010022;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010023;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f010024;
    public static final int mtrl_card_lowers_interpolator = 0x7f010025;
    /**
     * These four names also appear in R$animator with different values; for example,
     * nav_default_enter_anim is 0x7f010026 here but 0x7f02001a there, so the class that qualifies
     * the name decides which number a caller gets.
     */
    public static final int nav_default_enter_anim = 0x7f010026;
    public static final int nav_default_exit_anim = 0x7f010027;
    public static final int nav_default_pop_enter_anim = 0x7f010028;
    public static final int nav_default_pop_exit_anim = 0x7f010029;
    public static final int pickerview_dialog_scale_in = 0x7f01002c;
    public static final int pickerview_dialog_scale_out = 0x7f01002d;
    public static final int pickerview_slide_in_bottom = 0x7f01002e;
    public static final int pickerview_slide_out_bottom = 0x7f01002f;
    public static final int picture_anim_album_dismiss = 0x7f010030;
    public static final int picture_anim_album_show = 0x7f010031;
    public static final int picture_anim_anticipate_interpolator = 0x7f010032;
    public static final int picture_anim_down_out = 0x7f010033;
    public static final int picture_anim_enter = 0x7f010034;
    public static final int picture_anim_exit = 0x7f010035;
    public static final int picture_anim_fade_in = 0x7f010036;
    public static final int picture_anim_fade_out = 0x7f010037;
    public static final int picture_anim_modal_in = 0x7f010038;
    public static final int picture_anim_modal_out = 0x7f010039;
    public static final int picture_anim_overshoot_interpolator = 0x7f01003a;
    public static final int picture_anim_up_in = 0x7f01003b;
    public static final int push_bottom_in = 0x7f010040;
    public static final int push_bottom_out = 0x7f010041;
    /**
     * The rc_picture_anim_ fields repeat the picture_anim_ names above one for one but hold their
     * own IDs, such as 0x7f010042 against 0x7f010030 for album dismiss, so the two sets are not
     * interchangeable.
     */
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
    public static final int ucrop_anim_fade_in = 0x7f01004e;
    public static final int ucrop_close = 0x7f01004f;
    public static final int ucrop_item_animation_fall_down = 0x7f010050;
    public static final int ucrop_layout_animation_fall_down = 0x7f010051;
    public static final int ucrop_loader_circle_path = 0x7f010052;
    public static final int ucrop_loader_circle_scale = 0x7f010053;
}
