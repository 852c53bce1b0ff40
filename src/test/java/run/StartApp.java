package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launch.RemoteFlags;

import com.alterel.ultra.cmu_activities.CmuMainActivity;
import com.zhuinden.simplestack.navigator.Navigator;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, the Android host: the launcher activity (or the one --activity
 * names) runs to its first screen, whose texts are printed and whose picture is saved as
 * target/screen.png.
 * Options: --activity A (the class of the activity to start), --referrer R (the Play install referrer: paid traffic opens the black flow, none or an
 * organic one the white flow), --action A (the intent's action), --extra key=value (repeatable; a
 * value of true or false is a boolean extra), --pref file:key=value (repeatable; a setting the app
 * reads from outside: a remote-config key in remote_config_local, the mediation in
 * mediation_remote_config, WAD_HELPER's ads flag).
 */
public final class StartApp {
    public static void main(String[] args) {
        // The screen runs in Robolectric's own class loader, so the options reach it as system properties.
        StringBuilder extras = new StringBuilder();
        StringBuilder prefs = new StringBuilder();
        for (int i = 0; i < args.length; i += 2) {
            switch (args[i]) {
                case "--activity" -> System.setProperty("start.activity", args[i + 1]);
                case "--referrer" -> System.setProperty("install.referrer", args[i + 1]);
                case "--action" -> System.setProperty("start.action", args[i + 1]);
                case "--extra" -> extras.append(args[i + 1]).append('\n');
                case "--pref" -> {
                    // Only the settings the app reads from outside; the premium state is not one of them.
                    if (!List.of("remote_config_local", "mediation_remote_config", "WAD_HELPER").contains(args[i + 1].split(":")[0])) {
                        throw new IllegalArgumentException("not a setting from outside: " + args[i + 1]);
                    }
                    prefs.append(args[i + 1]).append('\n');
                }
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        System.setProperty("start.extras", extras.toString());
        System.setProperty("start.prefs", prefs.toString());
        Result result = new JUnitCore().run(Screen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Screen {
        private static void texts(View view, List<String> out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }

        @Test
        public void firstScreen() throws Exception {
            for (String line : System.getProperty("start.prefs").split("\n")) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] pref = line.split("[:=]", 3);
                SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(pref[0], 0).edit();
                if (pref[2].equals("true") || pref[2].equals("false")) {
                    editor.putBoolean(pref[1], Boolean.parseBoolean(pref[2])).commit();
                } else {
                    editor.putString(pref[1], pref[2]).commit();
                }
            }
            // The app decides paid or organic traffic in the background when it starts.
            for (int i = 0; i < 500 && !RemoteFlags.getInstance().isFlowTypeKnown(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            Intent intent = new Intent(System.getProperty("start.action"));
            for (String line : System.getProperty("start.extras").split("\n")) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] extra = line.split("=", 2);
                if (extra[1].equals("true") || extra[1].equals("false")) {
                    intent.putExtra(extra[0], Boolean.parseBoolean(extra[1]));
                } else {
                    intent.putExtra(extra[0], extra[1]);
                }
            }
            Class<? extends Activity> type = Class.forName(System.getProperty("start.activity", CmuMainActivity.class.getName()))
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // A notification action navigates from a background coroutine: give it time to land.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View root = activity.getWindow().getDecorView();
            List<String> shown = new ArrayList<>();
            texts(root, shown);
            System.out.println("Screen: " + (activity instanceof CmuMainActivity
                    ? ((CmuMainActivity) activity).getMainFlowHost().getCurrentFragment().getClass().getName()
                    : Navigator.getBackstack(activity).getHistory().top()));
            shown.forEach(text -> System.out.println("  " + text));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/screen.png");
            // A finished screen (a restart on a new ad mediation, a banned app) ends, and what it started is shown.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
                for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                    System.out.println("Finished; started " + next);
                }
            }
        }
    }
}
