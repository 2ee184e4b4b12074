/*
 * Integer IDs for two navigation graphs, both prefixed 0x7f10.
 */
package com.alroto.live.module.liveauthen;

public final class R$navigation {
  public static final int nav_ancthor_graph = 0x7f100000;

  public static final int nav_bind_phone_graph = 0x7f100001;

  private R$navigation() {
  }
}
