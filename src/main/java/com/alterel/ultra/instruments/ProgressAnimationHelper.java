/*
 * start spins the background image a full turn every 20 seconds, at a steady rate and without end.
 * stop cancels the spin and sets the rotation back to zero.
 */
package com.alterel.ultra.instruments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Space;

/** Turns a page's background image slowly behind its progress ring while the page is shown. */
public class ProgressAnimationHelper {
    private ObjectAnimator animator;

    public void start(Space top, Space bottom, ImageView background) {
        animator = ObjectAnimator.ofFloat(background, "rotation", 0f, 360f);
        animator.setDuration(20000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop(ImageView background) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Reset even when nothing ran, because cancel leaves the image at whatever angle it had
        // reached.
        background.setRotation(0f);
    }
}
