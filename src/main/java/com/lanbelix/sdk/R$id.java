/*
 * Holds fifteen view ID resources assigned in the static block. They are declared out of name
 * order.
 */
package com.lanbelix.sdk;

public final class R$id {
  public static final int id08;

  public static final int id07;

  public static final int id09;

  public static final int id06;

  public static final int id05;

  public static final int id04;

  public static final int id03;

  public static final int id02;

  public static final int id01;

  public static final int id13;

  public static final int id12;

  public static final int id15;

  public static final int id14;

  public static final int id11;

  public static final int id10;

  private R$id() {}

  static {
    // id05 through id15 take consecutive values in name order, 2131362720 through 2131362730.
    id08 = 2131362723;
    id07 = 2131362722;
    id09 = 2131362724;
    id06 = 2131362721;
    id05 = 2131362720;
    // id01 through id04 form a separate run, 2131362631 through 2131362634, below the other
    // eleven.
    id04 = 2131362634;
    id03 = 2131362633;
    id02 = 2131362632;
    id01 = 2131362631;
    id13 = 2131362728;
    id12 = 2131362727;
    id15 = 2131362730;
    id14 = 2131362729;
    id11 = 2131362726;
    id10 = 2131362725;
  }
}
