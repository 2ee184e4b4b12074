package com.alroto.ozo.module.login;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static final int bg_detail_img_boy_com = 2131689475;
        public static final int bg_detail_img_gril_com = 2131689476;
        public static final int bg_dialog_recomm = 2131689477;
        public static final int bg_grid_loading_com = 2131689481;
        public static final int bg_login_com = 2131689486;
        public static final int bg_matching_dialog_com = 2131689487;
        public static final int bg_matching_dialog_video_com = 2131689488;
        public static final int bg_pic_line_black_com = 2131689491;
        public static final int bg_pic_line_com = 2131689492;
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
        public static final int ic_black_select = 2131689566;
        public static final int ic_black_unselect = 2131689567;
        public static final int ic_friend_level_com = 2131689573;
        public static final int ic_launcher = 2131689581;
        public static final int ic_matching_dialog_err_com = 2131689585;
        public static final int ic_update_top_com = 2131689593;
        public static final int icon_add_sak_com = 2131689596;
        public static final int icon_add_sak_ozo = 2131689597;
        public static final int icon_arrow_left_black = 2131689623;
        public static final int icon_arrow_left_black_com = 2131689624;
        public static final int icon_back_recharge_method_com = 2131689631;
        public static final int icon_boy_com = 2131689891;
        public static final int icon_brand_facebook = 2131689893;
        public static final int icon_cake = 2131689895;
        public static final int icon_chat_btn_com = 2131689904;
        public static final int icon_check_main = 2131689912;
        public static final int icon_circle_close = 2131689913;
        public static final int icon_close_com = 2131689914;
        public static final int icon_close_gary_com = 2131689915;
        public static final int icon_close_recharge_method_com = 2131689917;
        public static final int icon_default_avatar_com = 2131689935;
        public static final int icon_default_img_big_random1 = 2131689937;
        public static final int icon_default_img_big_random2 = 2131689938;
        public static final int icon_default_img_big_random3 = 2131689939;
        public static final int icon_default_img_big_random4 = 2131689940;
        public static final int icon_default_img_big_random5 = 2131689941;
        public static final int icon_default_img_big_random6 = 2131689942;
        public static final int icon_default_img_big_random7 = 2131689943;
        public static final int icon_default_img_big_random8 = 2131689944;
        public static final int icon_default_img_big_random9 = 2131689945;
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
        public static final int icon_famale_com = 2131689973;
        public static final int icon_gift_small_com = 2131689984;
        public static final int icon_girl_com = 2131689985;
        public static final int icon_gold_small_com = 2131689987;
        public static final int icon_google_login = 2131689988;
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
        public static final int icon_phone_login = 2131690276;
        public static final int icon_recharge_method_diamond_com = 2131690288;
        public static final int icon_select_recharge_method_normal_com = 2131690305;
        public static final int icon_select_recharge_method_selected_com = 2131690306;
        public static final int icon_sign_female = 2131690318;
        public static final int icon_sign_male = 2131690319;
        public static final int icon_sketch_com = 2131690320;
        public static final int icon_small_google = 2131690322;
        public static final int icon_splash_name = 2131690325;
        public static final int icon_star_noselect_com = 2131690326;
        public static final int icon_star_select_com = 2131690327;
        public static final int icon_voice_receive_ozo = 2131690375;
        public static final int icon_voice_received_play1 = 2131690376;
        public static final int icon_voice_received_play2 = 2131690377;
        public static final int icon_voice_received_play3 = 2131690378;
        public static final int icon_voice_send_ozo = 2131690380;
        public static final int icon_voice_send_play1 = 2131690381;
        public static final int icon_voice_send_play2 = 2131690382;
        public static final int icon_voice_send_play3 = 2131690383;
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
        public static final int select_gender_com = 2131690427;
        public static final int set_common_add_com = 2131690429;
        public static final int set_plugin_com = 2131690430;
        public static final int site_note_bg = 2131690432;
        public static final int time_tilter = 2131690441;
        public static final int user_icon_comment = 2131690447;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755010;
        public static final int nav_user_login_phone_graph = 2131755013;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int audio_video_com = 2131886081;
        public static final int awsconfiguration = 2131886082;
        public static final int keep = 2131886083;
        public static final int picture_music = 2131886084;

        private raw() {
        }
    }

    public static final class xml {
        public static final int appsflyer_backup_rules = 2132148224;
        public static final int file_paths = 2132148225;
        public static final int network_security_config = 2132148226;
        public static final int new_app_file_paths = 2132148227;
        public static final int rc_file_path = 2132148228;
        public static final int standalone_badge = 2132148229;
        public static final int standalone_badge_gravity_bottom_end = 2132148230;
        public static final int standalone_badge_gravity_bottom_start = 2132148231;
        public static final int standalone_badge_gravity_top_start = 2132148232;
        public static final int standalone_badge_offset = 2132148233;
        public static final int web_files_public = 2132148234;

        private xml() {
        }
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131820544;

        private plurals() {
        }
    }
}
