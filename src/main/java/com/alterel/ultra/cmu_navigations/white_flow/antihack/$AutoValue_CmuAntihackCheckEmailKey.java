/*
 * Value behaviour for a key without fields: any CmuAntihackCheckEmailKey equals any other, the
 * hash is always 1, and toString shows only the type name.
 */
package com.alterel.ultra.cmu_navigations.white_flow.antihack;

abstract class $AutoValue_CmuAntihackCheckEmailKey extends CmuAntihackCheckEmailKey {

  $AutoValue_CmuAntihackCheckEmailKey() {
  }

  @Override
  public String toString() {
    return "CmuAntihackCheckEmailKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAntihackCheckEmailKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
