/*
 * Binds each annotated view field of MemoryCleanFragment to its view in the inflated layout, found
 * by resource id and cast to the declared type. The constructor assigns all thirteen fields at
 * once. Utils.findRequiredViewAsType fails with an exception naming the field when a view is
 * missing or has a different type, so layout and field names must stay in step.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;
import com.github.lzyzsd.circleprogress.CircleProgress;

public class MemoryCleanFragment_ViewBinding implements Unbinder {
    public MemoryCleanFragment_ViewBinding(MemoryCleanFragment target, View source) {
        // The two Space guidelines are the views handed to ProgressAnimationHelper.start in
        // onCreateView.
        target.progressBarTopGuidelineMemory = Utils.findRequiredViewAsType(source,
                R.id.progress_bar_top_guideline_memory, "field 'progressBarTopGuidelineMemory'",
                Space.class);
        target.progressBarBottomGuidelineMemory = Utils.findRequiredViewAsType(source,
                R.id.progress_bar_bottom_guideline_memory, "field 'progressBarBottomGuidelineMemory'",
                Space.class);
        target.progressBarMemory = Utils.findRequiredViewAsType(source,
                R.id.progress_bar_memory, "field 'progressBarMemory'",
                CircularProgressIndicator.class);
        target.memoryButton = Utils.findRequiredViewAsType(source, R.id.clean_button_memory,
                "field 'memoryButton'", Button.class);
        target.usedRamText = Utils.findRequiredViewAsType(source, R.id.progress_bar_text_memory,
                "field 'usedRamText'", TextView.class);
        // totalMemory is bound to the progress bar subtext view, where the total RAM size is
        // written.
        target.totalMemory = Utils.findRequiredViewAsType(source, R.id.progress_bar_subtext_memory,
                "field 'totalMemory'", TextView.class);
        // This is the CircleProgress driven by the ObjectAnimator during a clean, distinct from
        // the CircularProgressIndicator that shows the usage percentage.
        target.memoryProgressBar = Utils.findRequiredViewAsType(source, R.id.memory_progress_bar,
                "field 'memoryProgressBar'", CircleProgress.class);
        target.busyMemoryText = Utils.findRequiredViewAsType(source, R.id.busy_memory_text,
                "field 'busyMemoryText'", TextView.class);
        target.finishImage = Utils.findRequiredViewAsType(source, R.id.finish_image,
                "field 'finishImage'", ImageView.class);
        target.freedText = Utils.findRequiredViewAsType(source, R.id.freed_text,
                "field 'freedText'", TextView.class);
        target.freedMemory = Utils.findRequiredViewAsType(source, R.id.freed_memory,
                "field 'freedMemory'", TextView.class);
        // Bound as a ConstraintLayout because the result appear animation is started on this
        // container.
        target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'",
                ConstraintLayout.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'",
                ImageView.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
