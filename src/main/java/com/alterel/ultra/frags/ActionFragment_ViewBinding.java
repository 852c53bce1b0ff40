/*
 * Binds ActionFragment's five view fields from the inflated layout; ButterKnife.bind finds this
 * class by its name and calls the constructor with the fragment and its root view.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class ActionFragment_ViewBinding implements Unbinder {

    /**
     * Leaves the fields pointing at their views; nothing is released.
     */
    @Override
    public void unbind() {

    }

    /**
     * Each lookup throws if the id is absent from source or the view has another type; the quoted
     * text names the field in that error.
     */
    public ActionFragment_ViewBinding(ActionFragment target, View source) {
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.action_progress_bar, "field 'progressBar'", CircularProgressIndicator.class);
        target.backgroundAction = Utils.findRequiredViewAsType(source, R.id.background_transitional_image, "field 'backgroundAction'", ImageView.class);
        target.actionBack = Utils.findRequiredViewAsType(source, R.id.action_back_image, "field 'actionBack'", ImageView.class);
        target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressText'", TextView.class);
        target.progressBarBack = Utils.findRequiredViewAsType(source, R.id.action_progress_bar_back_container, "field 'progressBarBack'", ImageView.class);
    }
}
