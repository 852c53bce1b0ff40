/*
 * Value behaviour for a key without fields: any CmuAppsManagerBlackWorkKey equals any other, the
 * hash is the constant 1, and toString shows only the type name.
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

abstract class $AutoValue_CmuAppsManagerBlackWorkKey extends CmuAppsManagerBlackWorkKey {

  $AutoValue_CmuAppsManagerBlackWorkKey() {
  }

  @Override
  public String toString() {
    return "CmuAppsManagerBlackWorkKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAppsManagerBlackWorkKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
