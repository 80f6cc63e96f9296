/*
 * Exposes two buttons, a text input field, a constraint container, three linear containers and a
 * text view as final fields, each assigned once from a subclass constructor. It also has a mutable
 * ImportPasswordsPresenter reference. The view fields are fixed at construction, while the
 * presenter field can be assigned at any later time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.passwords.transfer.importing.ImportPasswordsPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ConstraintFormBinding extends ViewDataBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final TextInputEditText inputField;

    public final ConstraintLayout constraintContainer;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    public final TextView textView;

    /**
     * Not final and never set in this class, so it stays null until some code assigns it. Any
     * reader must handle null.
     */
    public ImportPasswordsPresenter viewModel;

    public ConstraintFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton firstButton
            , MaterialButton secondButton
            , TextInputEditText inputField
            , ConstraintLayout constraintContainer
            , LinearLayout firstContainer
            , LinearLayout secondContainer
            , LinearLayout thirdContainer
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.inputField = inputField;
        this.constraintContainer = constraintContainer;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.textView = textView;
    }
}
