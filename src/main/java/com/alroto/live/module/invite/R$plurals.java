/*
 * Holds one plural resource id, 0x7f110000, and blocks instantiation through a private
 * constructor.
 */
package com.alroto.live.module.invite;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;

  private R$plurals() {}
}
