/*
 * Makes every CmuAntihackListKey equal to every other, with the constant hash 1 and a toString
 * that is the type name followed by empty braces.
 */
package com.alterel.ultra.cmu_navigations.white_flow.antihack;

abstract class $AutoValue_CmuAntihackListKey extends CmuAntihackListKey {

  $AutoValue_CmuAntihackListKey() {
  }

  @Override
  public String toString() {
    return "CmuAntihackListKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAntihackListKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
