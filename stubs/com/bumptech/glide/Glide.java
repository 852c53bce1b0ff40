// Stand-in for Glide's entry point (com.bumptech.glide.Glide): a request manager bound to a context (a view's or an attached fragment's).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    /** The fragment must be attached. */
    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }
}
