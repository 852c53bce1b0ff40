/*
 * Runs the paid-traffic start from end to end. Once the traffic check has settled, CmuMainActivity
 * should show the junk pager with four tabs, send the pending conversion postback once, and open a
 * step when a widget intent arrives. A local JDK HttpServer on a free port records each postback
 * query. Its URL is written into the "remote_config_local" preferences and remote config is
 * fetched before the activity is built. Each wait combines main-looper idles with 10 ms sleeps and
 * a round cap, because the traffic check and the postback complete off the main thread.
 */
package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.battery.Feature;
import app.core.SdkCore;
import app.clean.ui.JunkPagerFragment;
import app.launch.RemoteFlags;

import com.alterel.ultra.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import com.alterel.ultra.cmu_fragments.black_flow.stepper.ResultStepFragment;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Paid traffic: once the app's traffic check has decided, it starts to the black home and sends the pending
 * postback; the widget opens steps.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidStartTest {
    @BeforeClass
    public static void paidReferrer() {
        // src=ads makes the install paid; cnv_id and srv_id are the values expected back in the
        // postback query.
        System.setProperty("install.referrer", "src=ads&cnv_id=7&srv_id=3");
    }

    @Test
    public void paidTrafficStartsToTheBlackHomeWithItsFourPages() throws Exception {
        // At most 500 rounds, about 5 s, until the flow type is known either way; the assertion
        // below then checks that it is paid.
        for (int i = 0; i < 500 && !RemoteFlags.getInstance().isFlowTypeKnown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(RemoteFlags.getInstance().isPaid());

        // The conversion's postback is still pending: the main screen sends it to the attribution server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> queries = new CopyOnWriteArrayList<>();
        server.createContext("/postback", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            // A length of -1 sends an empty body; the handler only needs to record the query
            // string.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config_local", Context.MODE_PRIVATE).edit()
                .putString("postback_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/postback").commit();
        // Fetches and activates remote config, so the postback URL written just above is part of
        // the config the activity reads.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();

        ActivityController<CmuMainActivity> controller = Robolectric.buildActivity(CmuMainActivity.class).setup();
        CmuMainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMainFlowHost().getCurrentFragment() instanceof JunkPagerFragment);
        assertEquals(List.of("Memory boost", "Apps manager", "Battery saver", "Junk cleaner"), CmuMainActivityTest.menuTitles(activity));
        assertEquals("Memory boost", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Waits up to about 2 s until the referrer tracker no longer has a referrer to send, and
        // only then stops the server.
        for (int i = 0; i < 200 && SdkCore.getInstance().getReferrerTracker().shouldSendReferrer(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.stop(0);
        // Exactly one request arrived, carrying the event name and then the referrer's cnv_id and
        // srv_id in that order.
        assertEquals(List.of("event=event1&cnv_id=7&srv_id=3"), queries);

        // A widget tap opens the matching step, which runs (no ad can be had) to its result.
        controller.newIntent(new Intent().putExtra("fromWidget", true).putExtra("notification_action", "Junk"));
        for (int i = 0; i < 200 && !(activity.getMainFlowHost().getCurrentFragment() instanceof ResultStepFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ResultStepFragment result = (ResultStepFragment) activity.getMainFlowHost().getCurrentFragment();
        assertEquals(Feature.JUNK, result.getProcessData().getFeature());
    }
}
