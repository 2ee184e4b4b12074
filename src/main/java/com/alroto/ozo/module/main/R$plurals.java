/*
 * Holds the constant int ID 2131820544 for this module's one plurals resource.
 */
package com.alroto.ozo.module.main;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131820544;

  private R$plurals() {
  }
}
