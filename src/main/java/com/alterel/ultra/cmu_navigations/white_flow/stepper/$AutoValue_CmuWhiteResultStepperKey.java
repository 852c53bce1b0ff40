/*
 * Wraps the non-null ProcessData of a result stepper key and derives equals, hashCode and toString
 * from it. Two keys built from equal data are interchangeable wherever keys are compared or
 * hashed.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

abstract class $AutoValue_CmuWhiteResultStepperKey extends CmuWhiteResultStepperKey {

  private final CmuWhiteStepperWork.ProcessData data;

  $AutoValue_CmuWhiteResultStepperKey(
      CmuWhiteStepperWork.ProcessData data) {
    // This null check is the invariant that lets equals and hashCode call methods on data
    // directly.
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches on the abstract CmuWhiteResultStepperKey type and compares only the data.
    if (o instanceof CmuWhiteResultStepperKey) {
      CmuWhiteResultStepperKey that = (CmuWhiteResultStepperKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The result is 1000003 XOR the data hash; for a data hash of 1 that is 1000002.
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CmuWhiteResultStepperKey{"
        + "data=" + data
        + "}";
  }
}
