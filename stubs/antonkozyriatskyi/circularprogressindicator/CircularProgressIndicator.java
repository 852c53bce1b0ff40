// Stand-in for antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator: a ring filled clockwise from the top by current/max progress, with the progress as text (through the text adapter) in the middle; "progress" is also an int property for ObjectAnimator.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom XML attributes are not read: stroke width, colors and text size are fixed here, while the
 * real view takes them from its layout attributes.
 */
public class CircularProgressIndicator extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private double maxProgress = 100;
    private double currentProgress;
    private ProgressTextAdapter textAdapter = progress -> String.valueOf((int) progress);

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8 * density);
        ring.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(0xFF3F51B5);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    /** The "progress" property animated by ObjectAnimator. */
    public void setProgress(int progress) {
        setCurrentProgress(progress);
    }

    public int getProgress() {
        return (int) currentProgress;
    }

    public void setProgressTextAdapter(ProgressTextAdapter textAdapter) {
        this.textAdapter = textAdapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth() / 2 + getPaddingLeft();
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        bounds.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        ring.setColor(0xFFE0E0E0);
        canvas.drawOval(bounds, ring);
        ring.setColor(0xFF3F51B5);
        float sweep = maxProgress > 0 ? (float) (360 * Math.min(currentProgress, maxProgress) / maxProgress) : 0;
        canvas.drawArc(bounds, -90, sweep, false, ring);
        canvas.drawText(textAdapter.formatText(currentProgress), getWidth() / 2f,
                getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }

    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }
}
