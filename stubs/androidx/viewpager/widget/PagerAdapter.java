// Stand-in for androidx.viewpager.widget.PagerAdapter: makes the pages of a ViewPager; each page is an object (a view, a fragment) whose view instantiateItem puts into the pager.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    public abstract int getCount();

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException();
    }

    /** The pages made or destroyed since the last call are done. */
    public void finishUpdate(ViewGroup container) {
    }

    public abstract boolean isViewFromObject(View view, Object object);

    /** Where the page's object now is after a data change, or POSITION_NONE when it is gone. */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
