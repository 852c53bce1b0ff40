package base;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.flow.BaseFragment;
import app.flow.TransitionOptions;
import app.ui.binding.MainTabsBinding;

import pager.TabMediator;

/**
 * A home screen: pages in a pager driven by a bottom navigation bar. The toolbar shows the title
 * of the current page.
 */
public abstract class BaseTabFragment extends BaseFragment {
    private MainTabsBinding binding;

    public MainTabsBinding getBinding() {
        return binding;
    }

    public void setBinding(MainTabsBinding binding) {
        this.binding = binding;
    }

    public abstract void setupNavigation();

    public abstract void setupPager();

    public abstract int getCurrentTabTitle();

    @Override
    public int getTitleResId() {
        return getCurrentTabTitle();
    }

    /** A home shows the toolbar and the premium label. */
    @Override
    public TransitionOptions getTransitionOptions() {
        return new TransitionOptions(false, true, true);
    }

    /** The mediator follows the pager's pages; none when the fragment has no activity. */
    public void attachMediator(TabMediator mediator) {
        if (mediator != null && binding != null) {
            binding.viewPager.registerOnPageChangeCallback(mediator);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupNavigation();
        setupPager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
