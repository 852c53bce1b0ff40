/*
 * Value behaviour for a key that carries nothing: any two CmuAppsManagerCongratulationsKey
 * instances are equal, each hashes to 1, and toString prints the type name in braces.
 */
package com.alterel.ultra.cmu_navigations.general_flow.apps_manager;

abstract class $AutoValue_CmuAppsManagerCongratulationsKey extends CmuAppsManagerCongratulationsKey {

  $AutoValue_CmuAppsManagerCongratulationsKey() {
  }

  @Override
  public String toString() {
    return "CmuAppsManagerCongratulationsKey{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    return o instanceof CmuAppsManagerCongratulationsKey;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }

}
