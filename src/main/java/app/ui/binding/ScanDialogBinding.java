/*
 * Holds the close and scan buttons and the root ConstraintLayout of a dialog as final fields, set
 * by a subclass that passes ten views by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ScanDialogBinding extends ViewDataBinding {
    public final MaterialButton btnClose;
    public final MaterialButton btnDoScan;
    public final ConstraintLayout rootLayout;

    public ScanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnClose
            , MaterialButton btnDoScan
            , Guideline guidelineFooter
            , Guideline guidelineHeader
            , Guideline guidelineLeft
            , Guideline guidelineRight
            , ConstraintLayout rootLayout
            , LinearLayout layoutCurve
            , TextView txtMessage
            , TextView txtTitle
    ) {
        // Only three of the ten view arguments are stored; the guidelines, curve layout and text
        // views cannot be reached through this binding afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnDoScan = btnDoScan;
        this.rootLayout = rootLayout;
    }
}
