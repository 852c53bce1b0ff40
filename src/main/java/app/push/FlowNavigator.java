package app.push;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.EqdNs2wUZheEAWvsnhdV7Nv0tLw1o;
import com.zhuinden.simplestack.KfqBQvaGZi0wnWehF1uXb6dwdVw;
import com.zhuinden.simplestack.navigator.Navigator;

/** The activity's navigation: installs a backstack with its state changer and hands it out. */
public final class FlowNavigator {
    private final Navigator.Installer installer = Navigator.configure();

    private FlowNavigator() {
    }

    public static FlowNavigator instance() {
        return new FlowNavigator();
    }

    public FlowNavigator inject(EqdNs2wUZheEAWvsnhdV7Nv0tLw1o stateChanger) {
        installer.setStateChanger(stateChanger);
        return this;
    }

    public void start(Activity activity, ViewGroup container, KfqBQvaGZi0wnWehF1uXb6dwdVw<?> history) {
        installer.install(activity, container, history);
    }

    public static Backstack backstackOf(Context context) {
        return Navigator.getBackstack(context);
    }

    /** Goes back one screen if the backstack can; false at its root. */
    public static boolean isAvailable(Context context) {
        return Navigator.onBackPressed(context);
    }
}
