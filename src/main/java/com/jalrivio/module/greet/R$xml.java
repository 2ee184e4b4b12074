/*
 * Gives int ids to eleven XML resources, all with the 0x7f16 prefix, running from 0x7f160000 to
 * 0x7f16000a in the alphabetical order of their names.
 */
package com.jalrivio.module.greet;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7f160000;
  public static final int file_paths = 0x7f160001;
  public static final int network_security_config = 0x7f160002;
  public static final int new_app_file_paths = 0x7f160003;
  public static final int rc_file_path = 0x7f160004;
  public static final int standalone_badge = 0x7f160005;
  /**
   * The gravity variants sort between standalone_badge and standalone_badge_offset, so they take
   * the consecutive entries 0x0006 to 0x0008.
   */
  public static final int standalone_badge_gravity_bottom_end = 0x7f160006;
  public static final int standalone_badge_gravity_bottom_start = 0x7f160007;
  public static final int standalone_badge_gravity_top_start = 0x7f160008;
  public static final int standalone_badge_offset = 0x7f160009;
  public static final int web_files_public = 0x7f16000a;

  private R$xml() {}
}
