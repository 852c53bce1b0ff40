// Stand-in for Glide's RequestBuilder: shows the placeholder, then the drawable resource loaded through the manager's context.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ImageView;

public final class RequestBuilder {

    private final Context context;
    private final int resourceId;
    private int placeholderId;

    RequestBuilder(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    // A failed load leaves the placeholder in place.
    public void into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        try {
            view.setImageDrawable(context.getDrawable(resourceId));
        } catch (Resources.NotFoundException e) {
            Log.w("Glide", "Load failed for resource " + resourceId, e);
        }
    }
}
