// Stand-in for androidx.viewbinding.ViewBinding under the renamed package the bindings import: a binding's root view.
package bindingsupport;

import android.view.View;

public interface Binding {
    View getRoot();
}
