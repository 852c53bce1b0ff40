// Stand-in for androidx.viewbinding.ViewBindings under the renamed package the bindings import: bind(root, id) is
// findChildViewById, the first view with that id among the root's children and their descendants (also called by
// that name, typed to the caller's view class).
package bindingsupport;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View bind(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) bind(rootView, id);
    }
}
