/*
 * Keeps references to a button, a LinearLayout content area and an included info row, which is
 * linked as a child binding so that its rebinds go through this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLinearLayoutBinding extends ViewDataBinding {
    public final InfoRowBinding infoRow;
    /** The infoRow view, under the name the screens use. */
    public final BaseAppRowBinding toolbar;
    public final MaterialButton button;
    public final LinearLayout content;
    public ButtonLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, InfoRowBinding infoRow, MaterialButton button, LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoRow = infoRow;
        // Same object as infoRow, cast to BaseAppRowBinding; a null infoRow leaves this field null
        // rather than throwing.
        this.toolbar = (BaseAppRowBinding) this.infoRow;
        if (infoRow != null) {
            setContainedBinding(infoRow);
        }
        this.button = button;
        this.content = content;
    }
}
