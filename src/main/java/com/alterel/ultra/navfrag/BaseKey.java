/*
 * Base for parcelable navigation keys. Subclasses build their fragment in newFragment, and
 * createFragment stores the key itself in that fragment's arguments under "KEY" while keeping any
 * arguments the subclass already set.
 */
package com.alterel.ultra.navfrag;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class BaseKey implements Parcelable {
    public final NavFragment createFragment() {
        final NavFragment fragment = newFragment();
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putParcelable("KEY", this);
        fragment.setArguments(arguments);

        return fragment;
    }

    abstract protected NavFragment newFragment();

    public String describe() {
        return toString();
    }
}
