package app.ui.cleaner.selection;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.ui.feature.cleaner.selection.CleanerSelectionFragment;

/**
 * Item touch listener that blocks all interaction with the list's rows.
 */
public class BlockingTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public BlockingTouchListener(CleanerSelectionFragment onSettingClick) {
    }

    // Intercepts every touch event so the list's children never receive it
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true routes every gesture to this listener, whose empty handlers then drop it.
        return true;
    }
}
