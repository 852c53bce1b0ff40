/*
 * Holds three drawable resource IDs, set once in the static initializer. Their values are not
 * contiguous.
 */
package com.lanbelix.sdk;

public final class R$drawable {
  public static final int drawable03;

  public static final int drawable02;

  public static final int drawable01;

  private R$drawable() {}

  static {
    drawable03 = 2131231441;
    drawable02 = 2131231176;
    drawable01 = 2131231166;
  }
}
