// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: gives ViewPager2 one fragment per page, made by createFragment and added through the given FragmentManager into the page's container; pages not shown are held at STARTED, the shown one may resume.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /** Called by ViewPager2: makes sure the page's fragment lives in {@code page} and caps its state. */
    public final void bindPage(ViewGroup page, int position, boolean shown) {
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(position, fragment);
            transaction.add(page.getId(), fragment, "f" + position);
        }
        transaction.setMaxLifecycle(fragment, shown ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED).commitNow();
    }
}
