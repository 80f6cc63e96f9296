/*
 * Keeps a page indicator in step with a ViewPager2 and reports the next-page position used by
 * auto-scrolling. The listener registers itself on the pager, updates the indicator on each page
 * change, and then forwards the change to an optional external callback. The page count is read
 * once, so later adapter changes are not reflected.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.util2.AppUtils;

import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

public class PagerIndicatorListener extends ViewPager2.OnPageChangeCallback {

    public final Timer timer = new Timer();

    public final ViewPager2 viewPager;

    public int interval = 3000;
    public ViewPager2.OnPageChangeCallback externalListener;

    public PageIndicatorView indicatorView;
    public int pageCount;

    public PagerIndicatorListener(ViewPager2 viewPager, PageIndicatorView indicatorView) {
        this.viewPager = viewPager;
        this.viewPager.registerOnPageChangeCallback(this);

        // The adapter must be set before construction; the listener is already registered when
        // this throws.
        this.pageCount = Objects.requireNonNull(viewPager.getAdapter()).getItemCount();

        if (indicatorView != null) {
            this.indicatorView = indicatorView;
            this.indicatorView.setCount(pageCount);
            Context context = this.indicatorView.getContext();
            // In right-to-left locales the indicator is rotated 180 degrees so that its dots run
            // in reading order.
            if (TextUtils.getLayoutDirectionFromLocale(new Locale(AppUtils.getLanguageCode(context)))
                    == View.LAYOUT_DIRECTION_RTL) {
                this.indicatorView.setRotation(180);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorView != null) {
            indicatorView.setSelection(position);
        }

        if (externalListener != null) {
            externalListener.onPageSelected(position);
        }
    }

    /**
     * Returns the index of the page after the current one. Example: current item 1 gives 2.
     */
    public int getDisplayPosition() {
        return viewPager.getCurrentItem() + 1;
    }

    /**
     * With 3 pages, current item 2 gives position 3, and 3 <= 2 is false, so auto-scroll wraps to
     * page 0.
     */
    public boolean hasNextPage() {
        return getDisplayPosition() <= (pageCount - 1);
    }
}
