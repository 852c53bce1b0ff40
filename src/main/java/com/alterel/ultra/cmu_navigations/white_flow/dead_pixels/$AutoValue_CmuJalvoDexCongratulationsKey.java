/*
 * Value behaviour for a key that carries nothing: any two CmuJalvoDexCongratulationsKey instances
 * are equal, each hashes to 1, and toString prints the type name in braces.
 */
package com.alterel.ultra.cmu_navigations.white_flow.dead_pixels;

abstract class $AutoValue_CmuJalvoDexCongratulationsKey extends CmuJalvoDexCongratulationsKey {

  $AutoValue_CmuJalvoDexCongratulationsKey() {
  }

  @Override
  public String toString() {
    return "CmuJalvoDexCongratulationsKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuJalvoDexCongratulationsKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
