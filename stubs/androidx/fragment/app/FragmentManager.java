// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments of an activity (or of a parent fragment), runs their transactions on the main looper, places each fragment's view in its container view and moves every fragment to the state of its host.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Fragment parent;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.post(this::execPending);
    }

    private void execPending() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void add(Fragment f, int containerId, String tag, int enterAnim) {
        f.mFragmentManager = this;
        f.mContainerId = containerId;
        f.mTag = tag;
        f.mAdded = true;
        f.mRemoving = false;
        f.mEnterAnim = enterAnim;
        if (!fragments.contains(f)) {
            fragments.add(f);
        }
    }

    void replace(Fragment f, int containerId, String tag, int enterAnim, int exitAnim) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old != f && old.mAdded && old.mContainerId == containerId) {
                remove(old, exitAnim);
            }
        }
        add(f, containerId, tag, enterAnim);
    }

    void remove(Fragment f, int exitAnim) {
        f.mAdded = false;
        f.mRemoving = true;
        f.mExitAnim = exitAnim;
    }

    void setHidden(Fragment f, boolean hidden, int anim) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            animate(f.mView, anim, null);
        }
        f.onHiddenChanged(hidden);
        if (f.mChildFragmentManager != null) {
            f.mChildFragmentManager.dispatchOnHiddenChanged();
        }
    }

    /** A parent's hide or show reaches its children, each with its own hidden state. */
    void dispatchOnHiddenChanged() {
        for (Fragment f : new ArrayList<>(fragments)) {
            f.onHiddenChanged(f.mHidden);
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatchOnHiddenChanged();
            }
        }
    }

    // ---- states ----

    void dispatch(int newState) {
        state = newState;
        moveAll();
    }

    void moveAll() {
        for (Fragment f : new ArrayList<>(fragments)) {
            moveToState(f);
        }
    }

    private FragmentActivity host() {
        return parent != null ? parent.mHost : activity;
    }

    private void moveToState(Fragment f) {
        int target = f.mAdded ? Math.min(state, f.mMaxState) : Fragment.INITIALIZING;
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = host();
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    createView(f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
            target = f.mAdded ? Math.min(state, f.mMaxState) : Fragment.INITIALIZING;
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    destroyView(f);
                    break;
                default:
                    f.performDestroy();
                    f.mHost = null;
                    break;
            }
            target = f.mAdded ? Math.min(state, f.mMaxState) : Fragment.INITIALIZING;
        }
        if (!f.mAdded && f.mState == Fragment.INITIALIZING) {
            fragments.remove(f);
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View root = parent != null ? parent.mView : activity.getWindow().getDecorView();
            View found = root != null ? root.findViewById(f.mContainerId) : null;
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        LayoutInflater inflater = f.performGetLayoutInflater();
        // Both onCreateView and onViewCreated always get a null savedInstanceState in this stub;
        // the library passes the saved state when it recreates a fragment.
        View view = f.onCreateView(inflater, container, null);
        f.mContainer = container;
        f.mView = view;
        f.mState = Fragment.VIEW_CREATED;
        if (view != null) {
            if (container != null) {
                container.addView(view);
                animate(view, f.mEnterAnim, null);
            }
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
            f.onViewReady(view);
        }
        f.mEnterAnim = 0;
        f.dispatchChild(Fragment.VIEW_CREATED);
    }

    private void destroyView(Fragment f) {
        f.mState = Fragment.CREATED;
        f.dispatchChild(Fragment.CREATED);
        f.onDestroyView();
        f.onViewGone();
        View view = f.mView;
        ViewGroup container = f.mContainer;
        if (view != null && container != null) {
            if (f.mExitAnim != 0) {
                // The container keeps drawing the leaving view until its exit animation has run.
                container.startViewTransition(view);
                container.removeView(view);
                animate(view, f.mExitAnim, () -> container.endViewTransition(view));
            } else {
                container.removeView(view);
            }
        }
        f.mExitAnim = 0;
        f.mView = null;
        f.mContainer = null;
    }

    /** Plays an animation resource on a view; afterwards the animation is cleared and {@code end} runs. */
    private void animate(View view, int animRes, Runnable end) {
        if (animRes == 0) {
            if (end != null) {
                end.run();
            }
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        view.startAnimation(animation);
        handler.postDelayed(() -> {
            if (view.getAnimation() == animation) {
                view.clearAnimation();
            }
            if (end != null) {
                end.run();
            }
        }, animation.computeDurationHint());
    }
}
