/*
 * Gives a key with no properties its value behaviour: every CmuMainBlackKey equals every other,
 * all hash to 1, and toString prints the type name with empty braces.
 */
package com.alterel.ultra.cmu_navigations.black_flow;

abstract class $AutoValue_CmuMainBlackKey extends CmuMainBlackKey {

  $AutoValue_CmuMainBlackKey() {
  }

  @Override
  public String toString() {
    return "CmuMainBlackKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuMainBlackKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
