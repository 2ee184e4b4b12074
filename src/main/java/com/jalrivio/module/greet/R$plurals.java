/*
 * Holds the int id of the single plural-string resource this module can reference.
 */
package com.jalrivio.module.greet;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;

  private R$plurals() {}
}
