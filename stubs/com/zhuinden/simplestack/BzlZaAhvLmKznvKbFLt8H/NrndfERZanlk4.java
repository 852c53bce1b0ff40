// Stand-in for simple-stack's Navigator under another obfuscated name (package navigator = BzlZaAhvLmKznvKbFLt8H): hands on to navigator.Navigator.
package com.zhuinden.simplestack.BzlZaAhvLmKznvKbFLt8H;

import android.content.Context;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.navigator.Navigator;

public final class NrndfERZanlk4 {

    private NrndfERZanlk4() {
    }

    // getBackstack.
    public static Backstack mPbj7bF2RHxDbUQonKB5e8BiIOm(Context context) {
        return Navigator.getBackstack(context);
    }
}
