package com.alterel.ultra.navfrag;

import android.os.Bundle;

import com.alterel.ultra.frags.ResultFragment;
import com.google.auto.value.AutoValue;

/** The result screen; its value is the string resource of what was done. */
@AutoValue
public abstract class ResultKey extends BaseKey {
    public static ResultKey create(int value) {
        return new AutoValue_ResultKey(value);
    }

    public abstract int getValue();

    @Override
    protected NavFragment newFragment() {
        ResultFragment fragment = new ResultFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("action", getValue());
        fragment.setArguments(arguments);
        return fragment;
    }
}
