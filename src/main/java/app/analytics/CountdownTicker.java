package app.analytics;

import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

public final class CountdownTicker extends CountDownTimer {

    final TextView timerTextView;

    final OfferTimer offerTimer;

    final Runnable onFinishAction;

    CountdownTicker(long millisInFuture, TextView timerTextView,
                           OfferTimer offerTimer, Runnable onFinishAction,
                           long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timerTextView = timerTextView;
        this.offerTimer = offerTimer;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timerTextView.setText(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        OfferTimer.setRunning(offerTimer, false);
        if (onFinishAction != null) {
            onFinishAction.run();
        }

    }
}
