// Stand-in for androidx.fragment.app.Fragment: a piece of UI hosted by a FragmentActivity; its FragmentManager moves it through onCreateView/onViewCreated/onStart/onResume/onPause/onStop/onDestroyView/onDestroy following the host, and its own Lifecycle follows.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    int mMaxState = RESUMED;
    boolean mAdded;
    boolean mRemoving;
    boolean mHidden;
    int mContainerId;
    String mTag;
    int mEnterAnim;
    int mExitAnim;
    FragmentManager mFragmentManager;
    FragmentActivity mHost;
    FragmentManager mChildFragmentManager;
    View mView;
    ViewGroup mContainer;
    private Bundle mArguments;
    private final LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    /** The host activity, or null while the fragment is not attached. */
    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    /** The view made by onCreateView, while the fragment has one. */
    public final View getView() {
        return mView;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    /** Whether the fragment was detached from the UI; no transaction here detaches one. */
    public final boolean isDetached() {
        return false;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.dispatch(mState);
        }
        return mChildFragmentManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The contract is registered with the host activity at the first launch, when the fragment has one. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            private ActivityResultLauncher<I> registered;

            @Override
            public void launch(I input) {
                if (registered == null) {
                    registered = requireActivity().registerForActivityResult(contract, callback);
                }
                registered.launch(input);
            }
        };
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    /** The fragment's state to keep; this manager does not save instance state, so it is not called. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    // ---- driven by FragmentManager ----

    /** The inflater handed to onCreateView; DialogFragment takes its dialog's. */
    LayoutInflater performGetLayoutInflater() {
        return LayoutInflater.from(mHost);
    }

    /** Called once onViewCreated has run; DialogFragment puts the view into its dialog. */
    void onViewReady(View view) {
    }

    /** Called once onDestroyView has run; DialogFragment dismisses its dialog. */
    void onViewGone() {
    }

    void performCreate() {
        mState = CREATED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        dispatchChild(CREATED);
    }

    void performStart() {
        mState = STARTED;
        onStart();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        dispatchChild(STARTED);
    }

    void performResume() {
        mState = RESUMED;
        onResume();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        dispatchChild(RESUMED);
    }

    void performPause() {
        mState = STARTED;
        dispatchChild(STARTED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        mState = VIEW_CREATED;
        dispatchChild(VIEW_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroy() {
        mState = INITIALIZING;
        dispatchChild(INITIALIZING);
        mChildFragmentManager = null;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    void dispatchChild(int state) {
        if (mChildFragmentManager != null) {
            mChildFragmentManager.dispatch(state);
        }
    }
}
