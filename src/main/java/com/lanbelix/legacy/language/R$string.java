/*
 * Holds one string resource ID, string01, assigned when the class initializes.
 */
package com.lanbelix.legacy.language;

public final class R$string {
  public static final int string01;

  private R$string() {}

  static {
    string01 = 2131951955;
  }
}
