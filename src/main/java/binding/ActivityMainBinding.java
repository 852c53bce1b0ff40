/*
 * Holds typed references to the nine views of the main activity's layout under a FrameLayout root.
 * These are the toolbar with its title, back icon and premiumGroup, the fragment and banner
 * containers, and the splash group with its progress bar and text. inflate creates the tree, and
 * bind finds each child in that order. bind throws a NullPointerException with the resource name
 * of the first view not found, and only bind calls the private constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the platform android.widget.Toolbar, not the AndroidX one, as the import shows.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView premiumGroup;

    /**
     * Found by R.id.fragment_container; the field name differs from the id.
     */
    @NonNull
    public final FrameLayout mainFragmentContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Typed as View, so the splash group may be any kind of view.
     */
    @NonNull
    public final View splashGroup;

    @NonNull
    public final ProgressBar splashProgressBar;

    @NonNull
    public final TextView splashProgressText;

    @NonNull
    private final FrameLayout rootView;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ImageView backIcon, @NonNull TextView premiumGroup, @NonNull FrameLayout mainFragmentContainer, @NonNull FrameLayout bannerContainer, @NonNull View splashGroup, @NonNull ProgressBar splashProgressBar, @NonNull TextView splashProgressText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.backIcon = backIcon;
        this.premiumGroup = premiumGroup;
        this.mainFragmentContainer = mainFragmentContainer;
        this.bannerContainer = bannerContainer;
        this.splashGroup = splashGroup;
        this.splashProgressBar = splashProgressBar;
        this.splashProgressText = splashProgressText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout parameters from a parent at inflation; it
     * receives them when it is later added somewhere.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break it holds the id not found: if the toolbar
        // and its title are found but back_icon is not, the message names back_icon.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.premium_group;
            TextView premiumGroup = ViewBindings.findChildViewById(rootView, id);
            if (premiumGroup == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainer == null) {
                break missingId;
            }

            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.splash_group;
            View splashGroup = ViewBindings.findChildViewById(rootView, id);
            if (splashGroup == null) {
                break missingId;
            }

            id = R.id.splash_progress_bar;
            ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (splashProgressBar == null) {
                break missingId;
            }

            id = R.id.splash_progress_text;
            TextView splashProgressText = ViewBindings.findChildViewById(rootView, id);
            if (splashProgressText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new ActivityMainBinding((FrameLayout) rootView, toolbar, toolbarTitle, backIcon, premiumGroup, mainFragmentContainer, bannerContainer, splashGroup, splashProgressBar, splashProgressText);
        }
        // Reached only through a break; getResourceName returns the full name of the id, ending in
        // id/splash_group when the splash group is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
