package com.alterel.ultra.cmu_navigations;

import app.flow.BaseFragment;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Base for navigation keys. Each subclass chooses the fragment it opens, and the key travels
 * inside that fragment's arguments.
 */
public abstract class CmuBaseKey implements Parcelable {

    // Builds the fragment for this key and stores the key in its arguments under "KEY".
    public final BaseFragment toFragment() {
        BaseFragment fragment = this.createFragment();
        // Arguments already set by createFragment are kept. The key is added to them instead of
        // replacing the bundle.
        Bundle args = fragment.getArguments();
        if (args == null)
            args = new Bundle();
        args.putParcelable("KEY", this);
        fragment.setArguments(args);
        return fragment;
    }

    public final String describe() {
        return toString();
    }

    protected abstract BaseFragment createFragment();


}
