// Stand-in for androidx.fragment.app.FragmentTransaction: a list of fragment operations run together, under the names the code calls (wFVBAMRZ3F = add, CjDBQ7EFmyTT4C = replace, HRUhDEXehIYVBga = remove, UPYXh5W94va1URvE = hide, g6J8hFNVmlHylpHNgykfzafDlg816 = show, F6c4mNVT2jH = commitAllowingStateLoss).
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

    /** add */
    public FragmentTransaction wFVBAMRZ3F(int containerViewId, Fragment fragment, String tag) {
        int enter = enterAnim;
        ops.add(() -> manager.add(fragment, containerViewId, tag, enter));
        return this;
    }

    /** replace */
    public FragmentTransaction CjDBQ7EFmyTT4C(int containerViewId, Fragment fragment, String tag) {
        int enter = enterAnim;
        int exit = exitAnim;
        ops.add(() -> manager.replace(fragment, containerViewId, tag, enter, exit));
        return this;
    }

    /** remove */
    public FragmentTransaction HRUhDEXehIYVBga(Fragment fragment) {
        int exit = exitAnim;
        ops.add(() -> manager.remove(fragment, exit));
        return this;
    }

    /** hide */
    public FragmentTransaction UPYXh5W94va1URvE(Fragment fragment) {
        int exit = exitAnim;
        ops.add(() -> manager.setHidden(fragment, true, exit));
        return this;
    }

    /** show */
    public FragmentTransaction g6J8hFNVmlHylpHNgykfzafDlg816(Fragment fragment) {
        int enter = enterAnim;
        ops.add(() -> manager.setHidden(fragment, false, enter));
        return this;
    }

    /** Caps the state the fragment may reach (used by FragmentStateAdapter for pages not shown). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        int max = state == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : state == Lifecycle.State.STARTED ? Fragment.STARTED : Fragment.CREATED;
        ops.add(() -> fragment.mMaxState = max);
        return this;
    }

    /** commitAllowingStateLoss: runs on the main looper. */
    public int F6c4mNVT2jH() {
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
