/*
 * Holds the constant int IDs of two navigation graphs, 2131755011 and 2131755012, in a class that
 * cannot be instantiated.
 */
package com.alroto.ozo.module.main;

public final class R$navigation {
  public static final int nav_graph_profile = 2131755011;

  public static final int nav_graph_safe = 2131755012;

  private R$navigation() {
  }
}
