/*
 * Weak reference to a View, letting the view be garbage collected.
 */
package refs;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {

    public ViewRef(View view) {
        super(view);
    }
}
