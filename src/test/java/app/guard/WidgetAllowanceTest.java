/*
 * Checks the guard's widget allowance: an action before allowWidgets is skipped and runs once
 * widgets are allowed.
 */
package app.guard;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetAllowanceTest {
    @Test
    public void theWidgetRunsOnlyOnceAllowedAndStaysAllowedForTheNextGuard() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        NotificationGuard guard = new NotificationGuard(app, () -> false);
        guard.runIfWidgetAllowed(() -> { ran.add("before"); return Unit.INSTANCE; });
        guard.allowWidgets();
        guard.runIfWidgetAllowed(() -> { ran.add("allowed"); return Unit.INSTANCE; });
        // A new guard on the same application also runs the action, so the allowance is not held
        // by the guard instance.
        new NotificationGuard(app, () -> false).runIfWidgetAllowed(() -> { ran.add("next guard"); return Unit.INSTANCE; });
        assertEquals(List.of("allowed", "next guard"), ran);
    }
}
