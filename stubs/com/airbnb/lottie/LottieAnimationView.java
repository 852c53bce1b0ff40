// Stand-in for com.airbnb.lottie.LottieAnimationView: reads a composition's length from its raw JSON and runs its progress on a ValueAnimator; nothing is drawn beyond the ImageView itself.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LottieAnimationView extends ImageView {

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The duration is (out point - in point) / frame rate of the composition.
    public void setAnimation(int rawRes) {
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = getResources().openRawResource(rawRes)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                json.write(buffer, 0, n);
            }
            JSONObject composition = new JSONObject(json.toString(StandardCharsets.UTF_8.name()));
            double frames = composition.getDouble("op") - composition.getDouble("ip");
            animator.cancel();
            animator.setDuration((long) (frames / composition.getDouble("fr") * 1000));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + rawRes, e);
        }
    }

    // -1 repeats forever.
    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void playAnimation() {
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
