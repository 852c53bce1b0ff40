// Stand-in for simple-stack's StateChange: the keys before and after a navigation step and its direction.
package com.zhuinden.simplestack;

import java.util.List;

public class StateChange {
    public static final int REPLACE = 0;
    public static final int FORWARD = 1;
    public static final int BACKWARD = -1;

    private final List<Object> previousKeys;
    private final List<Object> newKeys;
    private final int direction;

    StateChange(List<Object> previousKeys, List<Object> newKeys, int direction) {
        this.previousKeys = previousKeys;
        this.newKeys = newKeys;
        this.direction = direction;
    }

    // FORWARD, BACKWARD or REPLACE.
    public int getDirection() {
        return direction;
    }

    public List<Object> getPreviousKeys() {
        return previousKeys;
    }

    public List<Object> getNewKeys() {
        return newKeys;
    }

    // The key that ends up on top.
    public Object topNewKey() {
        return newKeys.get(newKeys.size() - 1);
    }

    public boolean isTopNewKeyEqualToPrevious() {
        return !previousKeys.isEmpty() && !newKeys.isEmpty()
                && previousKeys.get(previousKeys.size() - 1).equals(topNewKey());
    }
}
