/*
 * Holds the one required ProcessData value of a congratulations navigation key and gives the key
 * value semantics. Equality, hash code and string form all come from that data alone, so two keys
 * with equal data act as the same key.
 */
package com.alterel.ultra.cmu_navigations.white_flow.stepper;

import com.alterel.ultra.cmu_fragments.white_flow.stepper.CmuWhiteStepperWork;

abstract class $AutoValue_CmuCongratulationsKey extends CmuCongratulationsKey {

  private final CmuWhiteStepperWork.ProcessData data;

  $AutoValue_CmuCongratulationsKey(
      CmuWhiteStepperWork.ProcessData data) {
    // Null is rejected here, so equals, hashCode and toString can dereference data without
    // checking it again.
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
    // The check is against the abstract key type, so any CmuCongratulationsKey whose getData() is
    // equal will match.
    if (o instanceof CmuCongratulationsKey) {
      CmuCongratulationsKey that = (CmuCongratulationsKey) o;
      return this.data.equals(that.getData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // h$ goes from 1 to 1000003 before the data hash is XORed in, so a data hash of 0 gives
    // 1000003.
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CmuCongratulationsKey{"
        + "data=" + data
        + "}";
  }
}
