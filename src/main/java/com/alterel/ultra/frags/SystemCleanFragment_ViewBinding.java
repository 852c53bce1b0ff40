/*
 * Assigns the nine view fields of SystemCleanFragment from the inflated layout when
 * ButterKnife.bind runs: the start button, five size labels, two guideline spaces and the
 * background image.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class SystemCleanFragment_ViewBinding implements Unbinder {
  /**
   * A missing id, or a view of another class, makes the lookup throw with the quoted field
   * description, so the layout must contain all nine views.
   */
  public SystemCleanFragment_ViewBinding(SystemCleanFragment target, View source) {
    target.startButton = Utils.findRequiredViewAsType(source, R.id.start_button, "field 'startButton'", Button.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_text, "field 'cacheText'", TextView.class);
    target.residualText = Utils.findRequiredViewAsType(source, R.id.residual_text, "field 'residualText'", TextView.class);
    target.temporaryText = Utils.findRequiredViewAsType(source, R.id.temporary_text, "field 'temporaryText'", TextView.class);
    target.garbageText = Utils.findRequiredViewAsType(source, R.id.garbage_text, "field 'garbageText'", TextView.class);
    target.busySystemText = Utils.findRequiredViewAsType(source, R.id.busy_system_text, "field 'busySystemText'", TextView.class);
    // The two spaces and the image are the views the fragment passes to its progress animator
    // right after binding.
    target.progressBarTopGuidelineJunk = Utils.findRequiredViewAsType(source, R.id.progressBarTopGuidelineJunk, "field 'progressBarTopGuidelineJunk'", Space.class);
    target.progressBarBottomGuidelineJunk = Utils.findRequiredViewAsType(source, R.id.progressBarBottomGuidelineJunk, "field 'progressBarBottomGuidelineJunk'", Space.class);
    target.backgroundJunk = Utils.findRequiredViewAsType(source, R.id.backgroundJunk, "field 'backgroundJunk'", ImageView.class);
  }

  /**
   * The target keeps its field values after this call.
   */
  @Override
  public void unbind() {
  }
}
