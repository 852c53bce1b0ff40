// Stand-in for simple-stack's StateChange (obfuscated name, as handed to the StateChanger).
package com.zhuinden.simplestack;

import java.util.List;

public final class XbrQteVIDOyu4XN2B extends StateChange {

    XbrQteVIDOyu4XN2B(List<Object> previousKeys, List<Object> newKeys, int direction) {
        super(previousKeys, newKeys, direction);
    }

    // isTopNewKeyEqualToPrevious.
    public boolean wllldkE80LGX2mcHVz9tJ() {
        return isTopNewKeyEqualToPrevious();
    }
}
