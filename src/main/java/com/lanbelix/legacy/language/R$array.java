package com.lanbelix.legacy.language;

/**
 * These are set in a static block, so callers read them at run time rather than inlining them.
 */
public final class R$array {
  public static final int array03;

  public static final int array02;

  public static final int array01;

  private R$array() {}

  static {
    array03 = 2130903091;
    array02 = 2130903090;
    array01 = 2130903089;
  }
}
