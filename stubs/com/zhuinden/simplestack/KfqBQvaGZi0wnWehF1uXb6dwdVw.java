// Stand-in for simple-stack's History under its other obfuscated name: the same immutable list of keys, root first, top last.
package com.zhuinden.simplestack;

import java.util.Collections;
import java.util.List;

public final class KfqBQvaGZi0wnWehF1uXb6dwdVw<T> extends History<T> {

    KfqBQvaGZi0wnWehF1uXb6dwdVw(List<? extends T> keys) {
        super(keys);
    }

    // single: a history holding only this key.
    public static <T> KfqBQvaGZi0wnWehF1uXb6dwdVw<T> F6c4mNVT2jH(T key) {
        return new KfqBQvaGZi0wnWehF1uXb6dwdVw<>(Collections.singletonList(key));
    }

    // top: the last key.
    public T fzf9nRBBig3HIJJNep4yduFBgmIW() {
        return R7R40fR82mge7nKu1pjo();
    }
}
