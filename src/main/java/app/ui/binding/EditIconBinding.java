package app.ui.binding;

/**
 * Base for an edit row. Only the button, input and start icon are kept; the other views passed in
 * are dropped.
 */
public abstract class EditIconBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.EditText inputEditText;
    public final android.widget.ImageView iconView;

    public EditIconBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.EditText inputEditText
        , android.widget.ImageView iconView
        , android.widget.ImageView iconEnd
        , android.widget.LinearLayout layout
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;
        this.iconView = iconView;
    }
}
