/*
 * Touch listener that records a first touch in a shared AtomicBoolean through
 * AutofillSavedPasswordsView.markTouched. It returns false, so the touched view still handles the
 * event itself.
 */
package app.ui.accessibility;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TouchFlagListener implements View.OnTouchListener {
    public final AtomicBoolean flag;

    public TouchFlagListener(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AutofillSavedPasswordsView.markTouched(flag, view, event);
        return false;
    }
}
