/*
 * Key of the main screen, with no fields; each call to newFragment builds a new MainFragment.
 */
package com.alterel.ultra.navfrag;

import com.alterel.ultra.frags.MainFragment;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MainKey extends BaseKey {
    public static MainKey create() {
        return new AutoValue_MainKey();
    }

    @Override
    protected NavFragment newFragment() {
        return new MainFragment();
    }
}
