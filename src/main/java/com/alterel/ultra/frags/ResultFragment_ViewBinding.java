/*
 * Fills the two view fields of ResultFragment from the inflated layout when ButterKnife.bind runs
 * on it.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class ResultFragment_ViewBinding implements Unbinder {
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    // The lookup throws, quoting the field, if the id is missing or its view has another type.
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.nativeContainer = Utils.findRequiredViewAsType(source, R.id.native_container, "field 'nativeContainer'", FrameLayout.class);
  }

  /**
   * Leaves both fields of the target set.
   */
  @Override
  public void unbind() {
  }
}
