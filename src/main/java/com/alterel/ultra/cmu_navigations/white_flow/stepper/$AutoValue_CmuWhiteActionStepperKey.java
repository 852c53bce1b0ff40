/*
 * Stores the ProcessData of an action stepper key and bases equality, hashing and the string form
 * on that single value. The constructor enforces that the value is non-null, and every other
 * method relies on that.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

abstract class $AutoValue_CmuWhiteActionStepperKey extends CmuWhiteActionStepperKey {

  private final CmuWhiteStepperWork.ProcessData data;

  $AutoValue_CmuWhiteActionStepperKey(
      CmuWhiteStepperWork.ProcessData data) {
    // Once this throws, a key can never hold null data, so the methods below never guard against
    // it.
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
    // Any CmuWhiteActionStepperKey with equal data counts as equal, not just instances of this
    // class.
    if (o instanceof CmuWhiteActionStepperKey) {
      CmuWhiteActionStepperKey that = (CmuWhiteActionStepperKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying 1 by 1000003 and XORing the data hash means a data hash of 5 yields 1000006.
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CmuWhiteActionStepperKey{"
        + "data=" + data
        + "}";
  }
}
