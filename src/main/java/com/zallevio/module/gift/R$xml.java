/*
 * Holds ids of the module's XML resources under type byte 0x16, entries 0x0000 through 0x000A,
 * eleven constants in total.
 */
package com.zallevio.module.gift;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7F160000;

  public static final int file_paths = 0x7F160001;

  public static final int network_security_config = 0x7F160002;

  public static final int new_app_file_paths = 0x7F160003;

  public static final int rc_file_path = 0x7F160004;

  /**
   * The five badge entries run consecutively from 0x7F160005 to 0x7F160009.
   */
  public static final int standalone_badge = 0x7F160005;

  public static final int standalone_badge_gravity_bottom_end = 0x7F160006;

  public static final int standalone_badge_gravity_bottom_start = 0x7F160007;

  public static final int standalone_badge_gravity_top_start = 0x7F160008;

  public static final int standalone_badge_offset = 0x7F160009;

  public static final int web_files_public = 0x7F16000A;

  /**
   * Private constructor keeps this a constants-only holder.
   */
  private R$xml() {}
}
