/*
 * Gives a key with no properties its value behaviour: every CmuMainWhiteKey equals every other,
 * all hash to 1, and toString prints the type name with empty braces.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

abstract class $AutoValue_CmuMainWhiteKey extends CmuMainWhiteKey {

  $AutoValue_CmuMainWhiteKey() {
  }

  @Override
  public String toString() {
    return "CmuMainWhiteKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuMainWhiteKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
