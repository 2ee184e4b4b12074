/*
 * Holds the id of the module's single plurals resource, type byte 0x11.
 */
package com.zallevio.module.gift;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7F110000;

  private R$plurals() {}
}
