// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: lays its children out top to bottom like a vertical LinearLayout (constraints are not read; the project's layouts are written plainly).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
