/*
 * Holds nine dimension resource IDs, set in the static block and listed from dimen09 down to
 * dimen01.
 */
package com.lanbelix.sdk;

public final class R$dimen {
  public static final int dimen09;

  public static final int dimen08;

  public static final int dimen07;

  public static final int dimen06;

  public static final int dimen05;

  public static final int dimen04;

  public static final int dimen03;

  public static final int dimen02;

  public static final int dimen01;

  private R$dimen() {}

  static {
    // The values fall as the number falls, from 2131165412 for dimen09 to 2131165399 for dimen01,
    // with gaps of one or two.
    dimen09 = 2131165412;
    dimen08 = 2131165410;
    dimen07 = 2131165408;
    dimen06 = 2131165406;
    dimen05 = 2131165405;
    dimen04 = 2131165403;
    dimen03 = 2131165402;
    dimen02 = 2131165401;
    dimen01 = 2131165399;
  }
}
