/*
 * Binds the six annotated view fields of OfferFragment to their views in the offer layout, found
 * by resource id and checked against the declared type. A missing or mistyped view makes the
 * constructor throw, and unbind leaves the references in place.
 */
package com.alterel.ultra.frags;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alterel.ultra.R;

public class OfferFragment_ViewBinding implements Unbinder {
    public OfferFragment_ViewBinding(OfferFragment target, View source) {
        target.offerText = Utils.findRequiredViewAsType(source, R.id.offer_text, "field 'offerText'",
                TextView.class);
        target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerText'",
                TextView.class);
        target.actualPrice = Utils.findRequiredViewAsType(source, R.id.actual_price,
                "field 'actualPrice'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'",
                TextView.class);
        target.offerButton = Utils.findRequiredViewAsType(source, R.id.offerButton, "field 'offerButton'",
                Button.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'",
                ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
