/*
 * Holds compile-time integer IDs for eleven XML resources as static constants, and the private
 * constructor keeps the class from being instantiated.
 */
package com.alroto.live.module.authen;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132148224;
    public static final int file_paths = 2132148225;
    public static final int network_security_config = 2132148226;
    public static final int new_app_file_paths = 2132148227;
    public static final int rc_file_path = 2132148228;
    /**
     * The five standalone_badge entries hold consecutive values, 2132148229 through 2132148233, in
     * the same order as they are declared.
     */
    public static final int standalone_badge = 2132148229;
    public static final int standalone_badge_gravity_bottom_end = 2132148230;
    public static final int standalone_badge_gravity_bottom_start = 2132148231;
    public static final int standalone_badge_gravity_top_start = 2132148232;
    public static final int standalone_badge_offset = 2132148233;
    public static final int web_files_public = 2132148234;

    private R$xml() {
    }
}
