// Stand-in for butterknife.internal.Utils: the view lookups of generated bindings; a missing view or one of the wrong type throws, naming the field or method that wanted it.
package butterknife.internal;

import android.view.View;

public final class Utils {

    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException(who + " needs view " + resourceName(source, id) + ", which the layout lacks");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        if (!cls.isInstance(view)) {
            throw new IllegalStateException(who + " needs view " + resourceName(view, id) + " as a " + cls.getName()
                    + ", but it is a " + view.getClass().getName());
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
