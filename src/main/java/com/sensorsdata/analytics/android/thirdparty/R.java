package com.sensorsdata.analytics.android.thirdparty;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131559111;
        public static final int sensors_analytics_dialog_loading = 2131559112;
        public static final int sensors_analytics_verification_code = 2131559113;

        private layout() {
        }
    }

    public static final class id {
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
        public static final int sensors_analytics_tag_view_value = 2131363604;
        public static final int sensors_analytics_tag_view_webview = 2131363605;
        public static final int sensors_analytics_tag_view_webview_visual = 2131363606;
        public static final int sensors_analytics_verification_code_title = 2131363607;
        public static final int sensorsdata_analytics_loading_image1 = 2131363608;
        public static final int sensorsdata_analytics_loading_image2 = 2131363609;
        public static final int sensorsdata_analytics_loading_image3 = 2131363610;
        public static final int sensorsdata_analytics_loading_image4 = 2131363611;

        private id() {
        }
    }
}
