/*
 * Holds the integer resource IDs of three language arrays, each assigned once in the static
 * initializer.
 */
package com.lanbelix.legacy.language;

public final class R$array {
  public static final int language_country_names;

  public static final int language_names;

  public static final int language_country_codes;

  private R$array() {}

  static {
    language_country_names = 2130903091;
    language_names = 2130903090;
    language_country_codes = 2130903089;
  }
}
