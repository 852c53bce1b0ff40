// Stand-in for androidx.constraintlayout.widget.Group: an invisible, zero-size view whose visibility is given to the sibling views named in its constraint_referenced_ids attribute (comma-separated id names).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends View {
    private int[] referencedIds = new int[0];

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null attrs throws NullPointerException in this stub, whereas the library's Group skips
        // reading attributes when attrs is null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                String[] names = attrs.getAttributeValue(i).split(",");
                referencedIds = new int[names.length];
                for (int n = 0; n < names.length; n++) {
                    referencedIds[n] = getResources().getIdentifier(names[n].trim(), "id", context.getPackageName());
                }
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyVisibility();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private void applyVisibility() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        for (int id : referencedIds) {
            View view = ((ViewGroup) getParent()).findViewById(id);
            if (view != null) {
                view.setVisibility(getVisibility());
            }
        }
    }
}
