// Stand-in for androidx.fragment.app.FragmentTransaction: a list of fragment operations run together.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private int enterAnim;
    private int exitAnim;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction disallowAddToBackStack() {
        return this;
    }

    /** Enter and exit animations for the operations added after this call; pop animations have no back stack here. */
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        enterAnim = enter;
        exitAnim = exit;
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        int enter = enterAnim;
        ops.add(() -> manager.add(fragment, containerViewId, tag, enter));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        int enter = enterAnim;
        int exit = exitAnim;
        ops.add(() -> manager.replace(fragment, containerViewId, tag, enter, exit));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        int exit = exitAnim;
        ops.add(() -> manager.remove(fragment, exit));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        int exit = exitAnim;
        ops.add(() -> manager.setHidden(fragment, true, exit));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        int enter = enterAnim;
        ops.add(() -> manager.setHidden(fragment, false, enter));
        return this;
    }

    /** Caps the state the fragment may reach (used by FragmentStateAdapter for pages not shown). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // DESTROYED and INITIALIZED both become CREATED in this stub; the library throws
        // IllegalArgumentException for DESTROYED, and for INITIALIZED once the fragment has been
        // created.
        int max = state == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        ops.add(() -> fragment.mMaxState = max);
        return this;
    }

    /** Runs on the main looper. */
    public int commitAllowingStateLoss() {
        manager.enqueue(this);
        return -1;
    }

    public void commitNow() {
        run();
    }

    void run() {
        for (Runnable op : ops) {
            op.run();
        }
        manager.moveAll();
    }
}
