/*
 * Checks how the main flow host changes screens. Navigating to the subscription key hides the home
 * fragment and adds the new screen under the tag given by the key's describe(). Going back removes
 * that fragment, shows home again and leaves the host at its root.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.general_flow.CmuSubsKey;
import com.alterel.ultra.cmu_navigations.white_flow.CmuMainWhiteKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateChangerTest {
    @Test
    public void goingForwardHidesTheHomeAndAddsTheScreenGoingBackRemovesItAndShowsTheHome() {
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFlowHost host = activity.getMainFlowHost();
        Fragment home = host.getCurrentFragment();
        // The tag comes from a fresh key, so describe() has to return the same string for each new
        // key of that type.
        String subsTag = CmuSubsKey.FACTORY.create().describe();

        host.navigateTo(CmuSubsKey.FACTORY.create(), null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment subs = activity.getSupportFragmentManager().findFragmentByTag(subsTag);
        assertTrue(home.isHidden());
        assertFalse(subs.isHidden());
        assertEquals(subs, host.getCurrentFragment());
        // Home can still be found by the white main key's tag, so it was hidden rather than
        // removed.
        assertEquals(home, activity.getSupportFragmentManager().findFragmentByTag(CmuMainWhiteKey.factory.create().describe()));

        host.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        // After going back, the subscription fragment is gone from the fragment manager, not just
        // hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(subsTag));
        assertFalse(home.isHidden());
        assertTrue(host.isAtRoot());
    }
}
