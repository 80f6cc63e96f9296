/*
 * Abstract base that keeps one title TextView from a mapped layout for subclasses that pass the
 * views in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Only titleText is kept. The frame layout, guideline, header layout and titleTxt arguments
     * are dropped.
     */
    public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, Guideline guidelineArrow, LinearLayout header, TextView titleText, TextView titleTxt) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
