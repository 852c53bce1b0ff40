package com.alterel.ultra.navfrag;

import com.google.auto.value.AutoValue;

/** The blank screen under the splash until the start decides where to go. */
@AutoValue
public abstract class StubKey extends BaseKey {
    public static StubKey create() {
        return new AutoValue_StubKey();
    }

    @Override
    protected NavFragment newFragment() {
        return new NavFragment();
    }
}
