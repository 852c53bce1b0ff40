/*
 * Binds a card layout to thirteen typed child views, one of which is itself a nested
 * ConstraintLayout. inflate builds the tree from R.layout.promo_card and passes its root to bind.
 * bind resolves every child from the root in a fixed order and either constructs the binding or
 * throws for the first ID it cannot find. Because findChildViewById searches each child's subtree,
 * views placed inside contentLayout are found from the root just like top-level ones. The finished
 * binding only holds references and adds no behaviour of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;
import com.google.android.material.button.MaterialButton;

public final class PromoCardBinding implements ViewBinding {
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView imageView;

    /**
     * A nested ConstraintLayout distinct from rootView. Its own children are still bound directly
     * from the root rather than through this field.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView priceView;

    /**
     * Filled from R.id.start and typed MaterialButton. A view of another class under that ID fails
     * with ClassCastException inside bind.
     */
    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final Space bottomSpacer;

    /**
     * Exposed only through getRoot, which returns it as ConstraintLayout without re-querying the
     * tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters follow the same order as the lookups in bind, so a new view must be added to the
     * field list, this signature, bind's lookup sequence and the final constructor call together.
     */
    private PromoCardBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
                             @NonNull TextView titleView, @NonNull TextView subtitleView,
                             @NonNull ImageView imageView, @NonNull ConstraintLayout contentLayout,
                             @NonNull TextView descriptionView, @NonNull TextView priceView,
                             @NonNull MaterialButton startButton, @NonNull TextView ratingView,
                             @NonNull TextView footerView, @NonNull TextView badgeView,
                             @NonNull TextView captionView, @NonNull Space bottomSpacer) {
        this.rootView = rootView;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.startButton = startButton;
        this.ratingView = ratingView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.captionView = captionView;
        this.bottomSpacer = bottomSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false makes inflate return the card root itself rather than parent. parent is
        // used only for layout parameters here.
        View root = inflater.inflate(R.layout.promo_card, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so a card with a missing child is already in parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static PromoCardBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so when a lookup fails and breaks out, id names that view
        // for the error message.
        int id;
        // Any null lookup breaks out of this block to the throw. Only the return leaves it when
        // all thirteen views exist.
        missingId:
        {
            // Lookups run top to bottom, so if several views are missing only the first in this
            // order is reported.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The lookup uses the same generic call as the others. It returns null if nothing has
            // this ID and fails with ClassCastException if the view found is not a
            // ConstraintLayout.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.description_view;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.start;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.rating_view;
            TextView ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            TextView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.caption_view;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.bottom_spacer;
            Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            // Reached only with every field non-null. The root cast adds one more requirement: the
            // layout's top-level view must be a ConstraintLayout.
            return new PromoCardBinding((ConstraintLayout) rootView, spacer, titleView, subtitleView,
                    imageView, contentLayout, descriptionView, priceView, startButton, ratingView,
                    footerView, badgeView, captionView, bottomSpacer);
        }
        // getResourceName yields the full package:type/entry name, which makes the message
        // identify the resource itself rather than a bare number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
