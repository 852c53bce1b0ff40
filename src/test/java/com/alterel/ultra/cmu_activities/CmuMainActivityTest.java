package com.alterel.ultra.cmu_activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CmuMainActivityTest {
    @Test
    public void starts() {
        ShadowLog.stream = System.out;
        CmuMainActivity activity = Robolectric.buildActivity(CmuMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.findViewById(com.alterel.ultra.R.id.toolbar_title);
        System.out.println("TITLE " + title.getText() + " " + activity.getMainFlowHost().getCurrentFragment());
        assertEquals(View.GONE, activity.findViewById(com.alterel.ultra.R.id.splash_group).getVisibility());
    }
}
