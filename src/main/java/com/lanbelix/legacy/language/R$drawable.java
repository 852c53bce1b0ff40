/*
 * Holds the integer resource IDs of thirteen flag drawables, one static field per flag, all
 * assigned in the static block.
 */
package com.lanbelix.legacy.language;

public final class R$drawable {
  public static final int flag_tr;

  public static final int flag_pt;

  public static final int flag_it;

  public static final int flag_pl;

  public static final int flag_de;

  public static final int flag_fr;

  public static final int flag_ua;

  public static final int flag_es;

  public static final int flag_ru;

  public static final int flag_kz;

  public static final int flag_ro;

  public static final int flag_nl;

  public static final int flag_us;

  /**
   * The private constructor prevents instances. The class has only static fields.
   */
  private R$drawable() {}

  static {
    // Declaration order is mixed. flag_us to flag_ro map in the languages' order to 2131231193 through
    // 2131231205.
    flag_tr = 2131231202;
    flag_pt = 2131231201;
    flag_it = 2131231200;
    flag_pl = 2131231203;
    flag_de = 2131231198;
    flag_fr = 2131231199;
    flag_ua = 2131231196;
    flag_es = 2131231197;
    flag_ru = 2131231194;
    flag_kz = 2131231195;
    flag_ro = 2131231205;
    flag_nl = 2131231204;
    // No two flags share a value, so each field picks out its own drawable.
    flag_us = 2131231193;
  }
}
