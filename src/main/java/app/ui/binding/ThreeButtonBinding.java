/*
 * Holds left, middle and right custom buttons and their container layout, handed in by a subclass
 * constructor. All three button arguments share one type, so only their positions decide which of
 * btnLeft, btnMiddle and btnRight each view becomes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class ThreeButtonBinding extends ViewDataBinding {
    public final CustomMaterialButton btnLeft;
    public final CustomMaterialButton btnMiddle;
    public final CustomMaterialButton btnRight;
    public final LinearLayout layoutContainer;

    public ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomMaterialButton btnLeft
            , CustomMaterialButton btnMiddle
            , CustomMaterialButton btnRight
            , LinearLayout layoutContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.layoutContainer = layoutContainer;
    }

}
