/*
 * Abstract base whose constructor takes an end icon, a guideline, a layout and two texts but keeps
 * none of them; it only passes the component, the root and the field count up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    public GuidelineBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , FrameLayout endIcon
    , Guideline guideline
    , LinearLayout linearLayout4
    , TextView primaryText
    , TextView secondaryText
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
    }

}
