/*
 * Holds the one layout resource ID, layout01, assigned in the static initializer.
 */
package com.lanbelix.sdk;

public final class R$layout {
  public static final int layout01;

  private R$layout() {}

  static {
    layout01 = 2131558630;
  }
}
