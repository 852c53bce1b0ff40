// Stand-in for com.github.lzyzsd.circleprogress.CircleProgress: a circle filled from the bottom up to progress/100 of its height; "progress" is an int property for ObjectAnimator.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        paint.setColor(0x33FFFFFF);
        canvas.drawOval(bounds, paint);
        // The filled part is the segment under a chord at the progress height: the arc spans 2 * angle around the bottom.
        float radius = side / 2;
        float height = side * progress / MAX;
        float angle = (float) Math.toDegrees(Math.acos((radius - height) / radius));
        paint.setColor(0xFF4CAF50);
        canvas.drawArc(bounds, 90 - angle, 2 * angle, false, paint);
    }
}
