// Stand-in for Glide's RequestManager: starts requests for drawable resources.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
