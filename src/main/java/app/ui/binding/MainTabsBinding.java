/*
 * Binds the main_tabs layout, which pairs a ViewPager2 with a BottomNavigationView under a
 * LinearLayout root. inflate creates the root and passes it to bind. bind resolves the pager first
 * and then the navigation bar, and throws with the missing ID's resource name if either is absent.
 * The binding holds only the references; it does not connect the pager's page changes to the bar's
 * selection.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alterel.ultra.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Typed references to the views of one inflated layout; bind builds it only when every view is found. */
public final class MainTabsBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final BottomNavigationView navigationBar;

    @NonNull
    private final LinearLayout rootView;

    private MainTabsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView navigationBar) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attaching afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID that
        // failed.
        missingId:
        {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            BottomNavigationView navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element of main_tabs is not a
            // LinearLayout.
            return new MainTabsBinding((LinearLayout) rootView, viewPager, navigationBar);
        }
        // If the view pager is missing, the navigation bar is never looked up, and only view_pager
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
