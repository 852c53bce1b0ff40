/*
 * Looks up DescriptionFragment's four views in the inflated layout and stores them in its fields;
 * each lookup throws when the id is absent or the view has another type.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class DescriptionFragment_ViewBinding implements Unbinder {
    public DescriptionFragment_ViewBinding(DescriptionFragment target, View sources) {
        target.button = Utils.findRequiredViewAsType(sources, R.id.button_desc, "field 'button'", Button.class);
        target.imageView = Utils.findRequiredViewAsType(sources, R.id.image_button_desc, "field 'imageView'", ImageView.class);
        target.largeText = Utils.findRequiredViewAsType(sources, R.id.large_text_view, "field 'largeText'", TextView.class);
        target.smallText = Utils.findRequiredViewAsType(sources, R.id.small_text_view, "field 'smallText'", TextView.class);
    }

    /**
     * Nothing is cleared; the fields keep their views.
     */
    @Override
    public void unbind() {

    }
}
