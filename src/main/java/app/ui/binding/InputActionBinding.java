/*
 * Abstract binding for a form with an included collapsing app bar, a custom action button, a text
 * input, a title and a subtitle; it stores all five as public final fields.
 */
package app.ui.binding;

public abstract class InputActionBinding extends androidx.databinding.ViewDataBinding {
    public final CollapsingAppBarBinding includedBinding;
    public final com.bitbaan.antimalware.ui.customView.CustomMaterialButton actionButton;
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public InputActionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , CollapsingAppBarBinding collapsingAppBar
        , com.bitbaan.antimalware.ui.customView.CustomMaterialButton actionButton
        , com.google.android.material.textfield.TextInputEditText inputEditText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = collapsingAppBar;
        // Registers the included app bar binding as contained by this one, so any rebind it
        // requests goes up to this binding. The field must be assigned first, since the call reads
        // it.
        setContainedBinding(this.includedBinding);
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
