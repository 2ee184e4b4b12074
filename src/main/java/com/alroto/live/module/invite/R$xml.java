/*
 * Holds eleven xml resource ids as compile-time constants, 0x7f160000 through 0x7f16000a with no
 * gaps, in the alphabetical order of their names. A private constructor keeps the class from being
 * instantiated.
 */
package com.alroto.live.module.invite;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7f160000;
  
  public static final int file_paths = 0x7f160001;
  
  public static final int network_security_config = 0x7f160002;
  
  public static final int new_app_file_paths = 0x7f160003;
  
  public static final int rc_file_path = 0x7f160004;
  
  /**
   * Five standalone_badge ids follow one another at 0x0005 through 0x0009: the plain one, three
   * gravity variants, then offset.
   */
  public static final int standalone_badge = 0x7f160005;
  
  public static final int standalone_badge_gravity_bottom_end = 0x7f160006;
  
  public static final int standalone_badge_gravity_bottom_start = 0x7f160007;
  
  public static final int standalone_badge_gravity_top_start = 0x7f160008;
  
  public static final int standalone_badge_offset = 0x7f160009;
  
  public static final int web_files_public = 0x7f16000a;

  private R$xml() {}
}
