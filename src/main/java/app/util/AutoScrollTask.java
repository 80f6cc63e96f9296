package app.util;

import java.util.TimerTask;

public class AutoScrollTask extends TimerTask {

    public final PagerIndicatorListener owner;

    public AutoScrollTask(PagerIndicatorListener pagerIndicatorListener) {
        this.owner = pagerIndicatorListener;
    }

    @Override
    public void run() {
        // post a runnable to the viewpager.
        owner.viewPager.post(this::advancePage);
    }

    /**
     * getDisplayPosition already adds one, so next is the following page, wrapping to page 0 after
     * the last.
     */
    public void advancePage() {
        int next = owner.getDisplayPosition();
        if (!owner.hasNextPage()) {
            // Check if the current page is the last page and
            // then, if must go back to the first page
            next = 0;
        }
        owner.viewPager.setCurrentItem(next);
    }
}
