// Stand-in for simple-stack's History (obfuscated name): an immutable list of navigation keys, root first, top last.
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KfqBQvaGZi0wnWehF1uXb6dwdVw<T> extends AbstractList<T> {

    private final List<T> keys;

    KfqBQvaGZi0wnWehF1uXb6dwdVw(List<? extends T> keys) {
        this.keys = new ArrayList<>(keys);
    }

    // single: a history holding only this key.
    public static <T> KfqBQvaGZi0wnWehF1uXb6dwdVw<T> F6c4mNVT2jH(T key) {
        return new KfqBQvaGZi0wnWehF1uXb6dwdVw<>(Collections.singletonList(key));
    }

    // top: the last key.
    public T fzf9nRBBig3HIJJNep4yduFBgmIW() {
        return keys.get(keys.size() - 1);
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
