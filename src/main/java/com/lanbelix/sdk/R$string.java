/*
 * Holds four string resource IDs. Their numeric order, from string01 lowest to string04 highest,
 * matches their names.
 */
package com.lanbelix.sdk;

public final class R$string {
  public static final int string02;

  public static final int string04;

  public static final int string03;

  public static final int string01;

  private R$string() {}

  static {
    string02 = 2131951884;
    string04 = 2131952210;
    string03 = 2131951942;
    string01 = 2131951807;
  }
}
