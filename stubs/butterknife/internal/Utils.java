// Stand-in for butterknife.internal.Utils: the view lookups of generated bindings; a missing view or one of the wrong type throws, naming the field or method that wanted it.
package butterknife.internal;

import android.view.View;

public final class Utils {

    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id + " for " + who
                    + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    /** findRequiredViewAsType */
    public static <T> T I55vlDKIqU8gzwefCgzf(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type (" + view.getClass().getName() + ", not " + cls.getName() + ").");
        }
        return cls.cast(view);
    }

    private static String resourceName(View view, int id) {
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
