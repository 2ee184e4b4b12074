/*
 * Maps animation resource names to the integer ids that Android's resource system assigns, so
 * other code can pass a named constant wherever an animation id is expected. Every field is a
 * compile-time constant sharing the same package byte and type byte, and nothing is computed or
 * stored at run time. The values are only keys; the platform resolves each animation from its id
 * when it is loaded.
 */
package com.jalrivio.module.earning;

/**
 * Each field is a static final int with a constant initializer, so the Java compiler copies its
 * value into every class that reads it; a changed value reaches those callers only once they are
 * recompiled as well.
 */
public final class R$anim {
  /**
   * The value packs three parts in the resource id layout: the top byte 0x7f is the application
   * package, the next byte 0x01 is the anim type, and the low 16 bits are the entry index, so
   * 0x7f010000 is entry 0 and 0x7f01000b below is entry 11.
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
   * The ids step from 0x7f01000b straight to 0x7f01000d, so entry indices are not consecutive
   * across the list and one id must never be derived from a neighbour by adding an offset.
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
  public static final int earning_anim_overshoot_interpolator = 0x7f01001f;
  public static final int earning_popwindow_dismiss = 0x7f010020;
  public static final int earning_popwindow_show = 0x7f010021;
  public static final int fragment_fast_out_extra_slow_in = 0x7f010022;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010023;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010024;
  public static final int mtrl_card_lowers_interpolator = 0x7f010025;
  /**
   * The same four nav_default names appear in R$animator with different values such as 0x7f02001a,
   * because that class covers another resource type; the two sets of ids are not interchangeable,
   * so callers must take the one matching the kind of resource they load.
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
  
  /**
   * The private constructor stops other code from creating instances; the class is only a holder
   * of static constants.
   */
  private R$anim() {}
}
