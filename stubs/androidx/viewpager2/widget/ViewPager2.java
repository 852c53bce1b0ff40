// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time, each page in its own container; pages within the offscreen limit of the current one are made too; a horizontal fling turns the page; registered callbacks hear of each page selected, the first one included.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    private final SparseArray<FrameLayout> pages = new SparseArray<>();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final GestureDetector swipe;
    private FragmentStateAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = -1;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        currentItem = 0;
        showPages();
        // Like the real pager on its first layout, the callbacks then hear of the page shown.
        post(() -> {
            for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
                callback.onPageSelected(currentItem);
            }
        });
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        showPages();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * This stub takes any value, and below 1 (the default -1 included) it makes only the current
     * page, while androidx throws for values below 1 other than -1 and at -1 leaves caching to its
     * RecyclerView.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        showPages();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipe.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    private void showPages() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        int reach = Math.max(offscreenPageLimit, 0);
        for (int position = Math.max(0, currentItem - reach); position <= Math.min(count - 1, currentItem + reach); position++) {
            if (pages.get(position) == null) {
                FrameLayout page = new FrameLayout(getContext());
                page.setId(View.generateViewId());
                addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pages.put(position, page);
            }
        }
        // Pages going out of sight are held back before the shown page comes forward.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.keyAt(i) != currentItem) {
                pages.valueAt(i).setVisibility(View.GONE);
                adapter.bindPage(pages.valueAt(i), pages.keyAt(i), false);
            }
        }
        FrameLayout shown = pages.get(currentItem);
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
            adapter.bindPage(shown, currentItem, true);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
