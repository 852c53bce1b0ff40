/*
 * Value behaviour for a key without fields: any CmuAppsManagerScanningKey equals any other, the
 * hash is always 1, and toString shows only the type name.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

abstract class $AutoValue_CmuAppsManagerScanningKey extends CmuAppsManagerScanningKey {

  $AutoValue_CmuAppsManagerScanningKey() {
  }

  @Override
  public String toString() {
    return "CmuAppsManagerScanningKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAppsManagerScanningKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
