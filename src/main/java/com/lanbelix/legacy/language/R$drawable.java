package com.lanbelix.legacy.language;

/**
 * These are set in a static block and are not compile-time constants, so callers read them at run
 * time.
 */
public final class R$drawable {
  public static final int drawable10;

  public static final int drawable09;

  public static final int drawable08;

  public static final int drawable11;

  public static final int drawable06;

  public static final int drawable07;

  public static final int drawable04;

  public static final int drawable05;

  public static final int drawable02;

  public static final int drawable03;

  public static final int drawable13;

  public static final int drawable12;

  public static final int drawable01;

  private R$drawable() {}

  static {
    // Declaration order is mixed. drawable01 to drawable13 map in name order to 2131231193 through
    // 2131231205.
    drawable10 = 2131231202;
    drawable09 = 2131231201;
    drawable08 = 2131231200;
    drawable11 = 2131231203;
    drawable06 = 2131231198;
    drawable07 = 2131231199;
    drawable04 = 2131231196;
    drawable05 = 2131231197;
    drawable02 = 2131231194;
    drawable03 = 2131231195;
    drawable13 = 2131231205;
    drawable12 = 2131231204;
    drawable01 = 2131231193;
  }
}
