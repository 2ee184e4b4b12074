/*
 * Holds constant int IDs for eleven XML resources, numbered consecutively from 2132148224 to
 * 2132148234 in name order. The private constructor leaves the static fields as the only access,
 * and these values sit above every ID in the other resource classes shown.
 */
package com.alroto.ozo.module.main;

public final class R$xml {
  public static final int appsflyer_backup_rules = 2132148224;

  public static final int file_paths = 2132148225;

  public static final int network_security_config = 2132148226;

  public static final int new_app_file_paths = 2132148227;

  public static final int rc_file_path = 2132148228;

  /**
   * The five standalone_badge entries take the unbroken run 2132148229 through 2132148233.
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
