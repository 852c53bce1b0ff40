// Stand-in for simple-stack's History: an immutable list of navigation keys, root first, top last.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class History<T> extends AbstractList<T> {

    private final List<T> keys;

    History(List<? extends T> keys) {
        this.keys = new ArrayList<>(keys);
    }

    /** A history holding only this key. */
    public static <T> History<T> single(T key) {
        return new History<>(Collections.singletonList(key));
    }

    // The first key (null when empty).
    public T root() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    // The last key (null when empty).
    public T top() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}
