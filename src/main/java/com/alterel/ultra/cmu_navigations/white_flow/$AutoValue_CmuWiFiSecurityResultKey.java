/*
 * Holds the single ProcessData value of a CmuWiFiSecurityResultKey and gives the key value
 * semantics. The constructor rejects null, and equals, hashCode and toString are all derived from
 * that one field.
 */
package com.alterel.ultra.cmu_navigations.white_flow;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

abstract class $AutoValue_CmuWiFiSecurityResultKey extends CmuWiFiSecurityResultKey {

  private final CmuWhiteStepperWork.ProcessData data;

  $AutoValue_CmuWiFiSecurityResultKey(
      CmuWhiteStepperWork.ProcessData data) {
    // Rejecting null here lets getData, equals and hashCode dereference data without any further
    // checks.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public CmuWhiteStepperWork.ProcessData getData() {
    return data;
  }

  @Override
  public String toString() {
    return "CmuWiFiSecurityResultKey{"
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type, so any CmuWiFiSecurityResultKey with equal data
    // matches, not only this subclass.
    if (o instanceof CmuWiFiSecurityResultKey) {
      CmuWiFiSecurityResultKey that = (CmuWiFiSecurityResultKey) o;
      return (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash is 1 times 1000003, XORed with the data's hash; for example, a data hash of 0 yields
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    return h$;
  }

}
