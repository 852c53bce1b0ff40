/*
 * Makes every CmuSubsKey equal to every other, with the constant hash 1 and a toString that is the
 * type name followed by empty braces.
 */
package com.alterel.ultra.cmu_navigations.general_flow;

abstract class $AutoValue_CmuSubsKey extends CmuSubsKey {

  $AutoValue_CmuSubsKey() {
  }

  @Override
  public String toString() {
    return "CmuSubsKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuSubsKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
