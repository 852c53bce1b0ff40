// Stand-in for Glide's entry point (com.bumptech.glide.Glide): a request manager bound to a context.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
