/*
 * Value-type base for CmuAppsManagerProcessBlackKey that holds one required ProcessData. Equality,
 * hash code and text form all come from that data alone. The parcelable subclass only adds reading
 * and writing of the same field.
 */
package com.alterel.ultra.cmu_navigations.black_flow.apps_manager;

import com.alterel.ultra.cmu_fragments.black_flow.apps_manager.CmuAppsManagerWorkBlack;

abstract class $AutoValue_CmuAppsManagerProcessBlackKey extends CmuAppsManagerProcessBlackKey {

  private final CmuAppsManagerWorkBlack.ProcessData data;

  $AutoValue_CmuAppsManagerProcessBlackKey(
      CmuAppsManagerWorkBlack.ProcessData data) {
    // Refusing null here lets equals and hashCode dereference data without checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CmuAppsManagerWorkBlack.ProcessData getData() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CmuAppsManagerProcessBlackKey, not only this class, and compares through
    // getData.
    if (o instanceof CmuAppsManagerProcessBlackKey) {
      CmuAppsManagerProcessBlackKey that = (CmuAppsManagerProcessBlackKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a data hash of 5 gives 1000003 XOR 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CmuAppsManagerProcessBlackKey{"
        + "data=" + data
        + "}";
  }

}
