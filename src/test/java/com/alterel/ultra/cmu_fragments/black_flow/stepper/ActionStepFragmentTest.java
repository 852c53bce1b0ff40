/*
 * Exercises ActionStepFragment, the step screen of the black flow, inside a full CmuMainActivity.
 * open resets the flow host to a CmuActionStepKey built from ProcessData and runs looper tasks
 * until the step is current. It then clears the fragment's ads delegate by reflection, so only the
 * test feeds the private progressListener. runDelegate replays what the delegate reports when no
 * ad is available: progress from 0 to 100 in tens, then onComplete, which moves the flow to
 * ResultStepFragment. Step work such as stopping apps or deleting cache files finishes
 * asynchronously, so await polls for its effect before the result is checked.
 */
package com.alterel.ultra.cmu_fragments.black_flow.stepper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import app.actionads.AdsDelegate;
import app.actionads.AdsListener;
import app.analytics.ActionDialogFragment;
import app.battery.BatteryModeManager;
import app.battery.Feature;
import app.core.SdkCore;
import app.flow.MainFlowHost;
import features.Features;

import com.alterel.ultra.R;
import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.alterel.ultra.cmu_navigations.black_flow.stepper.CmuActionStepKey;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.ToIntFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionStepFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test by startApp, together with host, the activity's flow host that
     * opens steps and reports whether it is at the root.
     */
    private CmuMainActivity activity;
    private MainFlowHost host;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        // Idles before taking the host, so the activity's first navigation has settled.
        idle();
        host = activity.getMainFlowHost();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The step work runs on its own thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 checks 50 ms apart, about 5 s. The final assertion makes a timeout fail with
        // the condition still false.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the action step the way the black home pages do. */
    private ActionStepFragment open(Feature feature, int step, boolean needRefresh) throws Exception {
        host.resetToKey(CmuActionStepKey.COMPANION.create(new CmuBlackStepperWork.ProcessData(feature, step, 1, needRefresh)));
        while (!(host.getCurrentFragment() instanceof ActionStepFragment)) {
            // Runs one queued task at a time and stops as soon as the step fragment is current,
            // leaving later tasks queued until the delegate is cleared.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ActionStepFragment fragment = (ActionStepFragment) host.getCurrentFragment();
        // The delegate's own progress is stopped: the tests report progress themselves.
        Field delegate = ActionStepFragment.class.getDeclaredField("adsDelegate");
        delegate.setAccessible(true);
        ((AdsDelegate) delegate.get(fragment)).clear();
        return fragment;
    }

    /** The listener the fragment hands its ads delegate. */
    private static AdsListener listenerOf(ActionStepFragment fragment) throws Exception {
        // progressListener is private; reflection gives the test the same listener object that the
        // delegate would call.
        Field field = ActionStepFragment.class.getDeclaredField("progressListener");
        field.setAccessible(true);
        return (AdsListener) field.get(fragment);
    }

    /** What the ads delegate reports when no ad can be had: progress up to 100, then the end. */
    private static void runDelegate(ActionStepFragment fragment) throws Exception {
        AdsListener listener = listenerOf(fragment);
        // Eleven reports: 0, 10, 20 … 100.
        for (int progress = 0; progress <= 100; progress += 10) {
            listener.onProgress(progress);
        }
        // onComplete moves the flow on, and the idle lets that navigation run before the caller
        // reads the result.
        listener.onComplete();
        idle();
    }

    private String messageOfResult() {
        ResultStepFragment result = (ResultStepFragment) host.getCurrentFragment();
        // The message view is found through the activity, because the result's views are part of
        // the activity's view tree.
        return ((TextView) result.requireActivity().findViewById(R.id.black_message_text)).getText().toString();
    }

    private ActionDialogFragment dialogOf(ActionStepFragment fragment) {
        // Both the exit dialog and the fake dialog at 50% use the tag "back_dialog_fake" in the
        // child fragment manager; null means that neither has been shown.
        return (ActionDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("back_dialog_fake");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void memoryStepStopsBackgroundAppsShowsTheResultAndDoneGoesHome() throws Exception {
        // Installs another package, so the memory step has a background app to stop; the shadow
        // ActivityManager then reports that package through getBackgroundPackage.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = "com.example.other";
        shadowOf(app.getPackageManager()).installPackage(other);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        ActionStepFragment step = open(Feature.MEMORY, 1, false);
        assertEquals(app.getString(R.string.memory_title), text(activity.findViewById(R.id.toolbar_title)));
        runDelegate(step);

        await(() -> "com.example.other".equals(shadowOf(activityManager).getBackgroundPackage()));
        // The memory manager's boost flag goes down once the step's work is done.
        await(() -> !SdkCore.getInstance().getFeatures().getMemoryManager().isNeedToBoost());
        assertEquals(app.getString(R.string.black_result_memory), messageOfResult());

        // The result's action button returns the flow to its root.
        activity.findViewById(R.id.black_action_button).performClick();
        idle();
        assertTrue(host.isAtRoot());
    }

    @Test
    public void junkCpuAndEnergyStepsDoTheirWorkBeforeTheResult() throws Exception {
        Features features = SdkCore.getInstance().getFeatures();
        File junk = new File(app.getCacheDir(), "junk.bin");
        // Creates an empty file in the cache directory; its deletion shows that the junk step ran.
        assertTrue(junk.createNewFile());
        runDelegate(open(Feature.JUNK, 1, false));
        await(() -> !junk.exists());
        assertEquals(app.getString(R.string.black_result_junk), messageOfResult());

        runDelegate(open(Feature.CPU, 1, false));
        await(() -> !features.getCpuMonitor().isNeedToCool());
        assertEquals(app.getString(R.string.black_result_cpu), messageOfResult());

        // Steps 3 and 4 apply the extreme mode, 5 to 7 the ultra mode; either puts the feature's flag down.
        List<BatteryModeManager.BatteryData> seen = new CopyOnWriteArrayList<>();
        // Records each BatteryData that the manager publishes; appliedMode looks only at the last
        // one.
        features.getBatteryModeManager().addListener("test", seen::add);
        runDelegate(open(Feature.ENERGY, 4, false));
        await(() -> appliedMode(seen, BatteryModeManager.EstimatedLifetime::getExtreme));
        assertEquals(app.getString(R.string.black_result_energy), messageOfResult());
        // Step 5 is the first step of the ultra range.
        runDelegate(open(Feature.ENERGY, 5, false));
        await(() -> appliedMode(seen, BatteryModeManager.EstimatedLifetime::getUltra));
    }

    private static boolean appliedMode(List<BatteryModeManager.BatteryData> seen, ToIntFunction<BatteryModeManager.EstimatedLifetime> mode) {
        // An empty list means nothing has been published yet, so no mode counts as applied.
        if (seen.isEmpty()) {
            return false;
        }
        BatteryModeManager.BatteryData last = seen.get(seen.size() - 1);
        // A mode counts as applied when the clean flag is down and the lifetime for the current
        // mode equals the estimate's lifetime for that mode.
        return !last.isNeedToCleanValue() && last.getLifetimeForCurrentMode() == mode.applyAsInt(last.getEstimatedLifetime());
    }

    @Test
    public void backOnTheStepAsksFirstAndBackOnTheResultLeavesAtOnce() throws Exception {
        ActionStepFragment step = open(Feature.JUNK, 1, false);
        AdsListener listener = listenerOf(step);
        // isReady follows the exit dialog: false while the step runs, true while the dialog shows,
        // and false again after Continue.
        assertFalse(listener.isReady());

        activity.onBackPressed();
        idle();
        ActionDialogFragment dialog = dialogOf(step);
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(listener.isReady());
        TextView title = dialog.getDialog().findViewById(R.id.title_text);
        assertEquals(app.getString(R.string.black_exit_title), text(title));

        // Continue keeps the step; a later back asks again, Stop leaves it.
        dialog.getDialog().findViewById(R.id.positive_button).performClick();
        idle();
        assertFalse(listener.isReady());
        assertTrue(host.getCurrentFragment() instanceof ActionStepFragment);
        activity.onBackPressed();
        idle();
        dialogOf(step).getDialog().findViewById(R.id.neutral_button).performClick();
        idle();
        assertTrue(host.isAtRoot());

        runDelegate(open(Feature.JUNK, 1, false));
        // runDelegate has already reached the result; from there, back goes straight to the root
        // without a dialog.
        assertTrue(host.getCurrentFragment() instanceof ResultStepFragment);
        activity.onBackPressed();
        idle();
        assertTrue(host.isAtRoot());
    }

    @Test
    public void stepTextsFollowTheFeatureAndTheStep() throws Exception {
        ActionStepFragment step = open(Feature.MEMORY, 1, false);
        assertEquals("1 / 7", text(activity.findViewById(R.id.black_fake_dialog_text)));
        // The step-1 texts come from three separate strings; the other cases below are compared
        // against per-feature string arrays.
        assertArrayEquals(new String[]{app.getString(R.string.black_memory_step1_a), app.getString(R.string.black_memory_step1_b),
                app.getString(R.string.black_memory_step1_c)}, stepTexts());

        // CPU step 3 with needRefresh shows "3 / 3" and not a count out of seven.
        open(Feature.CPU, 3, true);
        assertEquals("3 / 3", text(activity.findViewById(R.id.black_fake_dialog_text)));
        assertArrayEquals(app.getResources().getStringArray(R.array.black_cpu_three), stepTexts());

        open(Feature.ENERGY, 7, false);
        assertArrayEquals(app.getResources().getStringArray(R.array.black_energy_seven), stepTexts());
        // Beyond the seven steps the step-2 labels are shown.
        open(Feature.JUNK, 9, false);
        assertArrayEquals(app.getResources().getStringArray(R.array.black_junk_two), stepTexts());
    }

    private String[] stepTexts() {
        return new String[]{text(activity.findViewById(R.id.black_step_text1)), text(activity.findViewById(R.id.black_step_text2)),
                text(activity.findViewById(R.id.black_step_text3))};
    }

    @Test
    public void progressTicksTheRowsAndTheFakeDialogComesAtFiftyOnStepsThreeAndSixOnly() throws Exception {
        ActionStepFragment step = open(Feature.MEMORY, 3, false);
        AdsListener listener = listenerOf(step);
        // Just below the threshold, there is no fake dialog, the text shows the percentage and
        // only the first row is ticked (it has a left compound drawable).
        listener.onProgress(49);
        idle();
        assertNull(dialogOf(step));
        assertEquals("49 %", text(activity.findViewById(R.id.black_progress_text)));
        TextView first = activity.findViewById(R.id.black_step_text1);
        TextView second = activity.findViewById(R.id.black_step_text2);
        assertNotNull(first.getCompoundDrawables()[0]);
        assertNull(second.getCompoundDrawables()[0]);

        listener.onProgress(50);
        idle();
        ActionDialogFragment fake = dialogOf(step);
        assertEquals(app.getString(R.string.black_fake_title), text(fake.getDialog().findViewById(R.id.title_text)));
        // Once per screen: after closing it, 50 again shows nothing.
        fake.getDialog().findViewById(R.id.positive_button).performClick();
        idle();
        listener.onProgress(50);
        idle();
        assertNull(dialogOf(step));

        // Step 4, and step 6 with needRefresh, show no fake dialog at 50. Step 6 without
        // needRefresh does show it, so needRefresh suppresses the dialog there.
        for (Object[] noFake : new Object[][]{{4, false}, {6, true}}) {
            step = open(Feature.MEMORY, (int) noFake[0], (boolean) noFake[1]);
            listenerOf(step).onProgress(50);
            idle();
            assertNull(dialogOf(step));
        }
        step = open(Feature.MEMORY, 6, false);
        listenerOf(step).onProgress(50);
        idle();
        assertTrue(dialogOf(step).getDialog().isShowing());
    }
}
