/*
 * Hosts a fragment-based main flow on a simple-stack backstack obtained through FlowNavigator,
 * acting as that backstack's StateChanger. Construction registers this host and starts the history
 * with one key, black or white depending on RemoteFlags. Each later state change is applied by
 * FragmentStateChanger, which reports the shown fragment through onFragmentChanged to the
 * FlowCallback. navigateTo and resetToKey change the top key when a backstack with a state changer
 * exists, and otherwise recreate the activity.
 */
package app.flow

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.SdkCore
import app.launch.RemoteFlags
import app.notify.SessionManager
import app.push.FlowNavigator
import com.alterel.ultra.cmu_navigations.CmuBaseKey
import com.alterel.ultra.cmu_navigations.black_flow.CmuMainBlackKey
import com.alterel.ultra.cmu_navigations.white_flow.CmuMainWhiteKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zhuinden.simplestack.History
import com.zhuinden.simplestack.StateChange
import com.zhuinden.simplestack.StateChanger

class MainFlowHost(
    private val activity: AppCompatActivity,
    private val container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val callback: FlowCallback,
) : StateChanger, FragmentStateChanger.OnFragmentChangedListener {

    interface FlowCallback {
        fun onFragmentSelected(fragment: Fragment)
        fun onFlowEmpty()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this exists
     * before the init block calls start.
     */
    private var stateChanger = FragmentStateChanger(
        fragmentManager,
        app.R.id.fragment_container,
        this
    )

    init {
        // This runs during construction, so the starting key depends on RemoteFlags at that
        // moment.
        FlowNavigator.instance().inject(this)
            .start(activity, container, History.single(defaultKey()))
    }

    private fun defaultKey(): CmuBaseKey {
        // Flags not yet made, or organic traffic, give the white key.
        return if (RemoteFlags.getInstance()?.isPaid() == true) {
            CmuMainBlackKey.COMPANION.create()
        } else {
            CmuMainWhiteKey.factory.create()
        }
    }

    override fun onFragmentChanged(fragment: Fragment) {
        callback.onFragmentSelected(fragment)
    }

    fun goBack() {
        // Jumps backward to the root, dropping every key above the first.
        FlowNavigator.backstackOf(activity).jumpToRoot(StateChange.BACKWARD)
    }

    /**
     * Looks up the fragment tagged with the describe() of the history's last key, which is the
     * top; this gives null when no fragment has that tag.
     */
    fun getCurrentFragment(): Fragment? {
        return fragmentManager.findFragmentByTag(
            (FlowNavigator.backstackOf(activity).getHistory()
                .get(FlowNavigator.backstackOf(activity).getHistory().size - 1) as CmuBaseKey).describe()
        )
    }

    fun isOutsideMainFlow(): Boolean {
        // True for any top key other than the two main keys, for example a result screen reached
        // through navigateTo.
        return currentKey() !is CmuMainBlackKey && currentKey() !is CmuMainWhiteKey
    }

    fun currentKey(): CmuBaseKey {
        return FlowNavigator.backstackOf(activity).getHistory().top() as CmuBaseKey
    }

    fun navigateTo(key: CmuBaseKey, bundle: Bundle? = null) {
        if (bundle != null) {
            SdkCore.getInstance().eventLogger.logEvent("try_show_result_fragment", bundle)
        } else {
            SdkCore.getInstance().eventLogger.logEvent("try_show_result_fragment")
        }

        // A NullPointerException from backstackOf is recorded and treated like a missing
        // backstack, so the recreate branch below runs.
        val backstack = try {
            FlowNavigator.backstackOf(activity)
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        if (backstack?.hasStateChanger() == true) {
            // With more than one entry, replaceTop is called with FORWARD. With one or
            // none, goTo is used.
            if (backstack.getHistory().size > 1) {
                backstack.replaceTop(key, StateChange.FORWARD)
            } else {
                backstack.goTo(key)
            }
        } else {
            // No usable backstack: rebuild the activity instead.
            try {
                if (!activity.isFinishing) {
                    activity.recreate()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Unlike the other methods, this asks FlowNavigator directly whether a backstack exists for
     * the activity, without reading history.
     */
    fun canNavigate(): Boolean {
        return FlowNavigator.isAvailable(activity)
    }

    fun isAtRoot(): Boolean {
        // True for an empty history as well as a single entry.
        return FlowNavigator.backstackOf(activity).getHistory().size <= 1
    }

    override fun handleStateChange(
        stateChange: StateChange,
        completionCallback: StateChanger.Callback
    ) {
        // A change whose new top equals the previous one completes at once, touching no fragments
        // and calling neither callback.
        if (stateChange.isTopNewKeyEqualToPrevious()) {
            completionCallback.stateChangeComplete()
            return
        }
        // Fragments are swapped first, then simple-stack is told the change is done, and only then
        // is onFlowEmpty called, on every applied change.
        stateChanger.applyStateChange(stateChange)
        completionCallback.stateChangeComplete()
        callback.onFlowEmpty()
    }

    /**
     * Same branching as navigateTo, but logs no event and marks the session active before changing
     * keys.
     */
    fun resetToKey(key: CmuBaseKey) {
        val backstack = try {
            FlowNavigator.backstackOf(activity)
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        if (backstack?.hasStateChanger() == true) {
            SessionManager.instance.setActive(true)
            if (backstack.getHistory().size > 1) {
                backstack.replaceTop(key, StateChange.FORWARD)
            } else {
                backstack.goTo(key)
            }
        } else {
            try {
                if (!activity.isFinishing) {
                    activity.recreate()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
