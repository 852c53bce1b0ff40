package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OfferTimer {
    public static final Companion companion = new Companion(null);
    private static final long TOTAL_DURATION_MILLIS =
            TimeUnit.HOURS.toMillis(12L);

    private CountDownTimer timer;

    private boolean running;

    private final Context context;

    public OfferTimer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final void setRunning(OfferTimer offerTimer, boolean value) {
        offerTimer.running = value;
    }

    private long getStartTime() {
        SharedPreferences prefs = context.getSharedPreferences("timer_prefs", Context.MODE_PRIVATE);
        long startTime = prefs.getLong("offer_timer_start_time", 0L);
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
            prefs.edit().putLong("offer_timer_start_time", startTime).apply();
        }
        return startTime;
    }

    public final boolean isExpired() {
        long expiryMillis = TOTAL_DURATION_MILLIS
                - TimeUnit.SECONDS.toMillis(10L);
        return System.currentTimeMillis() - getStartTime() >= expiryMillis;
    }

    public final boolean isRunning() {
        return running;
    }

    public final void start(TextView timerTextView, Runnable onFinish) {
        Intrinsics.checkNotNullParameter(timerTextView, "timerTextView");
        stopCountdown();
        running = true;

        long elapsed = System.currentTimeMillis() - getStartTime();
        long remaining = TOTAL_DURATION_MILLIS - elapsed;
        long intervalMillis = TimeUnit.SECONDS.toMillis(1L);
        timer = (new CountdownTicker(remaining, timerTextView, this, onFinish, intervalMillis)).start();
    }

    public final void stopCountdown() {
        running = false;
        if (timer != null) {
            Intrinsics.checkNotNull(timer);
            timer.cancel();
            timer = null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
