/*
 * Lists identifiers of animator resources, such as state list animators and motion specs, as
 * packed Android resource ids whose type byte is 0x02; for example, 0x7f020000 is entry zero.
 */
package com.zallevio.lib.im;

public final class R$animator {
    public static final int design_appbar_state_list_animator = 0x7f020000;

    public static final int design_fab_hide_motion_spec = 0x7f020001;

    public static final int design_fab_show_motion_spec = 0x7f020002;

    /**
     * Indices jump from 0x7f020002 to 0x7f02000d, so one id cannot be computed from another.
     */
    public static final int mtrl_btn_state_list_anim = 0x7f02000d;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02000e;

    public static final int mtrl_card_state_list_anim = 0x7f02000f;

    public static final int mtrl_chip_state_list_anim = 0x7f020010;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020013;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f020014;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f020015;

    public static final int mtrl_fab_hide_motion_spec = 0x7f020016;

    public static final int mtrl_fab_show_motion_spec = 0x7f020017;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020018;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020019;

    /**
     * The constructor is private so that this constant holder is never instantiated.
     */
    private R$animator() {
    }
}
