/*
 * One integer ID, prefixed 0x7f11, for a quantity-dependent string resource.
 */
package com.alroto.live.module.liveauthen;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110000;

  private R$plurals() {
  }
}
