// Stand-in for ButterKnife's entry point (butterknife.ButterKnife): binds a target through its generated <Target>_ViewBinding class, found by name (walking up the superclasses) and made with its (Target, View) constructor.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    /** Binds the activity's fields against its window's decor view. */
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String name = cls.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            Constructor<?> constructor;
            try {
                constructor = Class.forName(name + "_ViewBinding", true, cls.getClassLoader()).getConstructor(cls, View.class);
            } catch (ClassNotFoundException e) {
                continue;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(name + "_ViewBinding has no (target, view) constructor", e);
            }
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        // Nothing to bind: the target has no generated binding.
        return new Unbinder() {
            @Override
            public void unbind() {
            }
        };
    }
}
