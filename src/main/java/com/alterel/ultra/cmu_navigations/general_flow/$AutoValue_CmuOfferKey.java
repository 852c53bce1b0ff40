/*
 * Makes every CmuOfferKey equal to every other, with the constant hash 1 and a toString that is
 * the type name followed by empty braces.
 */
package com.alterel.ultra.cmu_navigations.general_flow;

abstract class $AutoValue_CmuOfferKey extends CmuOfferKey {

  $AutoValue_CmuOfferKey() {
  }

  @Override
  public String toString() {
    return "CmuOfferKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuOfferKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
