/*
 * Holds two array resource IDs, with array01 one below array02.
 */
package com.lanbelix.sdk;

public final class R$array {
  public static final int array02;

  public static final int array01;

  private R$array() {}

  static {
    array02 = 2130903101;
    array01 = 2130903100;
  }
}
