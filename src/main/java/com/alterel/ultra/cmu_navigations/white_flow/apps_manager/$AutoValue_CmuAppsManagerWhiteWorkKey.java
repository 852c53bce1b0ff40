/*
 * Value behaviour for a key without fields: any CmuAppsManagerWhiteWorkKey equals any other, the
 * hash is always 1, and toString shows only the type name.
 */
package com.alterel.ultra.cmu_navigations.white_flow.apps_manager;

abstract class $AutoValue_CmuAppsManagerWhiteWorkKey extends CmuAppsManagerWhiteWorkKey {

  $AutoValue_CmuAppsManagerWhiteWorkKey() {
  }

  @Override
  public String toString() {
    return "CmuAppsManagerWhiteWorkKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAppsManagerWhiteWorkKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
