package app.push;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChanger;
import com.zhuinden.simplestack.navigator.Navigator;

/** The activity's navigation: installs a backstack with its state changer and hands it out. */
public final class FlowNavigator {
    private final Navigator.Installer installer = Navigator.configure();

    private FlowNavigator() {
    }

    public static FlowNavigator instance() {
        return new FlowNavigator();
    }

    public FlowNavigator inject(StateChanger stateChanger) {
        installer.setStateChanger(stateChanger);
        return this;
    }

    public void start(Activity activity, ViewGroup container, History<?> history) {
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
