/*
 * Holds integer identifiers for image resources as public static final constants, which calling
 * code passes wherever an image resource ID is expected. Each field is initialized with a literal,
 * so it is a compile-time constant that the Java compiler copies into every class that reads it.
 * Editing a value here changes nothing in classes compiled earlier until they are rebuilt. The
 * class keeps no mutable state and has no behavior, serving only as a namespace for these values.
 */
package com.alroto.live.module.authen;

/**
 * Final, and given only a private constructor, so it can be neither subclassed nor instantiated.
 * Field values rise strictly in declaration order, and that order is alphabetical by name, from
 * 2131689475 for the first field up to 2131690447 for the last.
 */
public final class R$mipmap {
    public static final int bg_detail_img_boy_com = 2131689475;
    /**
     * The name is spelled gril, and references must match that spelling exactly; its value,
     * 2131689476, is one above the field before it.
     */
    public static final int bg_detail_img_gril_com = 2131689476;
    public static final int bg_dialog_recomm = 2131689477;
    public static final int bg_grid_loading_com = 2131689481;
    public static final int bg_login_com = 2131689486;
    public static final int bg_matching_dialog_com = 2131689487;
    public static final int bg_matching_dialog_video_com = 2131689488;
    public static final int bg_pic_line_black_com = 2131689491;
    public static final int bg_pic_line_com = 2131689492;
    /**
     * This close entry and the open entry below differ by one, 2131689500 and 2131689501.
     */
    public static final int btn_add_close_com = 2131689500;
    public static final int btn_add_open_com = 2131689501;
    public static final int btn_gift_com = 2131689503;
    public static final int btn_pic_com = 2131689506;
    public static final int btn_smile_com = 2131689507;
    public static final int btn_video_com = 2131689508;
    public static final int call_tip_bom_left_com = 2131689509;
    public static final int call_tip_bom_right_com = 2131689510;
    public static final int call_tip_top_com = 2131689511;
    public static final int charge_damond_com = 2131689512;
    public static final int com_picture_placeholder = 2131689516;
    public static final int comment_girl = 2131689517;
    public static final int comment_star = 2131689518;
    public static final int comment_star_fill = 2131689519;
    public static final int country_suo_com = 2131689520;
    public static final int detail_free_com = 2131689522;
    public static final int dialog_level_top_com = 2131689525;
    public static final int dialog_limit_text_com = 2131689527;
    public static final int diamond_big_com = 2131689529;
    public static final int diamond_small_com = 2131689530;
    public static final int earning_icon_nodetail = 2131689549;
    public static final int ic_arrow_right_red_com = 2131689565;
    /**
     * The select and unselect entries sit at 2131689566 and 2131689567, adjacent values in the
     * same alphabetical run.
     */
    public static final int ic_black_select = 2131689566;
    public static final int ic_black_unselect = 2131689567;
    public static final int ic_friend_level_com = 2131689573;
    public static final int ic_launcher = 2131689581;
    public static final int ic_matching_dialog_err_com = 2131689585;
    public static final int ic_update_top_com = 2131689593;
    public static final int icon_add_sak_com = 2131689596;
    public static final int icon_add_sak_ozo = 2131689597;
    public static final int icon_arrow_left_black_com = 2131689624;
    public static final int icon_back_recharge_method_com = 2131689631;
    public static final int icon_boy_com = 2131689891;
    public static final int icon_cake = 2131689895;
    public static final int icon_chat_btn_com = 2131689904;
    public static final int icon_check_main = 2131689912;
    public static final int icon_circle_close = 2131689913;
    public static final int icon_close_com = 2131689914;
    public static final int icon_close_gary_com = 2131689915;
    public static final int icon_close_recharge_method_com = 2131689917;
    public static final int icon_default_avatar_com = 2131689935;
    /**
     * The nine big_random entries take consecutive values, so the nth one equals big_random1 plus
     * n minus 1; for n = 5 that gives 2131689937 + 4 = 2131689941, the value of
     * icon_default_img_big_random5.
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
     * The nine plain random entries continue the sequence directly after big_random9 at
     * 2131689945: random1 is 2131689946 and random9 is 2131689946 + 8 = 2131689954. Because the
     * runs are adjacent, an offset of 9 from random1 lands on icon_define_sel_com, and an offset
     * of 9 from big_random1 lands on random1, not on another entry of the same run.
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
    /**
     * The famale spelling is the field's actual name, and callers must use it as written; it is
     * distinct from icon_male_com further down.
     */
    public static final int icon_famale_com = 2131689973;
    public static final int icon_gift_small_com = 2131689984;
    public static final int icon_girl_com = 2131689985;
    public static final int icon_gold_small_com = 2131689987;
    /**
     * The three greet play entries are consecutive, 2131690015 to 2131690017, and
     * icon_greet_voice_normal follows at 2131690018.
     */
    public static final int icon_greet_list_voice_play1 = 2131690015;
    public static final int icon_greet_list_voice_play2 = 2131690016;
    public static final int icon_greet_list_voice_play3 = 2131690017;
    public static final int icon_greet_voice_normal = 2131690018;
    public static final int icon_home_hi = 2131690038;
    public static final int icon_lib_update_app_update_com = 2131690046;
    public static final int icon_love_main = 2131690171;
    public static final int icon_main_add_com = 2131690172;
    public static final int icon_male_com = 2131690239;
    public static final int icon_message_award_bg = 2131690244;
    public static final int icon_message_award_coin = 2131690245;
    public static final int icon_message_award_coin_small = 2131690246;
    public static final int icon_message_award_diamond = 2131690247;
    public static final int icon_message_award_diamond_small = 2131690248;
    public static final int icon_message_block = 2131690249;
    public static final int icon_message_qbt = 2131690253;
    public static final int icon_message_red_bag = 2131690254;
    public static final int icon_message_red_bag_alph = 2131690255;
    public static final int icon_not_data = 2131690270;
    public static final int icon_official_id_com = 2131690271;
    public static final int icon_recharge_method_diamond_com = 2131690288;
    /**
     * Normal and selected entries are adjacent, 2131690305 and 2131690306.
     */
    public static final int icon_select_recharge_method_normal_com = 2131690305;
    public static final int icon_select_recharge_method_selected_com = 2131690306;
    public static final int icon_sign_female = 2131690318;
    public static final int icon_sign_male = 2131690319;
    public static final int icon_sketch_com = 2131690320;
    /**
     * Same pairing for stars: noselect at 2131690326, select at 2131690327.
     */
    public static final int icon_star_noselect_com = 2131690326;
    public static final int icon_star_select_com = 2131690327;
    public static final int icon_voice_receive_ozo = 2131690375;
    /**
     * Received play1 to play3 run from 2131690376 to 2131690378, directly after
     * icon_voice_receive_ozo at 2131690375.
     */
    public static final int icon_voice_received_play1 = 2131690376;
    public static final int icon_voice_received_play2 = 2131690377;
    public static final int icon_voice_received_play3 = 2131690378;
    public static final int icon_voice_send_ozo = 2131690380;
    /**
     * Send play1 to play3 run from 2131690381 to 2131690383, directly after icon_voice_send_ozo at
     * 2131690380.
     */
    public static final int icon_voice_send_play1 = 2131690381;
    public static final int icon_voice_send_play2 = 2131690382;
    public static final int icon_voice_send_play3 = 2131690383;
    /**
     * The white and withe back-arrow entries are separate constants, 2131690385 and 2131690386,
     * and each name must be used exactly as spelled.
     */
    public static final int icon_white_back_arrow_com = 2131690385;
    public static final int icon_withe_arrows_back_com = 2131690386;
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
    public static final int mine_famale_com = 2131690421;
    public static final int mine_male_com = 2131690422;
    public static final int pic_failure = 2131690423;
    public static final int pic_head = 2131690424;
    public static final int pic_success = 2131690426;
    public static final int select_gender_com = 2131690427;
    public static final int set_common_add_com = 2131690429;
    public static final int set_plugin_com = 2131690430;
    public static final int site_note_bg = 2131690432;
    public static final int time_tilter = 2131690441;
    public static final int user_icon_comment = 2131690447;

    /**
     * Empty and private, so no instance can be made outside the class; the fields are static and
     * need none.
     */
    private R$mipmap() {
    }
}
