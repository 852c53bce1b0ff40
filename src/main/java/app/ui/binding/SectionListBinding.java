/*
 * Binds the five required children of the section_list layout, two text views, an image, a
 * recycler view and a material button, to final fields. inflate builds the layout and passes its
 * root to bind, which checks each child in a fixed order and either returns the holder or throws
 * an exception naming the first child it did not find. The root itself must be a ConstraintLayout,
 * or the cast in bind fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.R;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.sdk.recycler.TerraRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TerraRecyclerView recyclerView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * The public field names differ from the layout ids: titleText holds the view with id content,
     * description holds the one with id restore_button, and actionButton holds the one with id
     * start.
     */
    private SectionListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView content, @NonNull ImageView icon,
            @NonNull TextView restoreButton, @NonNull TerraRecyclerView recyclerView,
            @NonNull MaterialButton start) {
        this.rootView = rootView;
        this.titleText = content;
        this.icon = icon;
        this.description = restoreButton;
        this.recyclerView = recyclerView;
        this.actionButton = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, inflate returns the layout root rather than the parent.
        // Attaching is done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.section_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order content, icon, restore_button, section_list_recycler, start,
        // and id is updated before each one. If content and icon exist but restore_button does
        // not, id is left at R.id.restore_button, and that name goes into the message.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
                if (icon != null) {
                    id = R.id.restore_button;
                    TextView restoreButton = ViewBindings.findChildViewById(rootView, R.id.restore_button);
                    if (restoreButton != null) {
                        id = R.id.section_list_recycler;
                        TerraRecyclerView sectionListRecycler = ViewBindings.findChildViewById(rootView, R.id.section_list_recycler);
                        if (sectionListRecycler != null) {
                            id = R.id.start;
                            MaterialButton start = ViewBindings.findChildViewById(rootView, R.id.start);
                            if (start != null) {
                                return new SectionListBinding((ConstraintLayout) rootView, content, icon, restoreButton, sectionListRecycler, start);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // This is reached only through the break, because every path that finds all five children
        // returns inside the block.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
