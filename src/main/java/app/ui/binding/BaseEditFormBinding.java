/*
 * Holds the views of an edit form (a toolbar binding, a save button, five text inputs and a
 * container frame) as final fields, plus one mutable presenter slot. A subclass maps the layout
 * and hands every view to the constructor, which stores each one and ties the included toolbar
 * binding to this binding before storing the rest. Nothing here reads or writes the presenter
 * field after construction, so it stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.passwordManager.save.PasswordSavePresenter;

/**
 * Base of the PasswordGeneratorBinding4 binding: the views it hands over, in the order it passes them.
 */
public abstract class BaseEditFormBinding extends ViewDataBinding {
    public final ActionBarBinding toolbarBinding;
    public final com.google.android.material.button.MaterialButton btnSave;
    public final com.google.android.material.textfield.TextInputEditText inputFourth;
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.google.android.material.textfield.TextInputEditText inputFifth;
    public final com.google.android.material.textfield.TextInputEditText inputThird;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    public final android.widget.FrameLayout layoutPasswordGenerator;

    /** The presenter bound to the form, set through setVariable. */
    public PasswordSavePresenter fieldBinding;

    /**
     * The five inputs share one type and arrive as fourth, first, fifth, third, second. A subclass
     * must pass them in exactly that order, because swapping two compiles fine but puts the wrong
     * view behind each name.
     */
    public BaseEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding toolbarBinding
            , com.google.android.material.button.MaterialButton btnSave
            , com.google.android.material.textfield.TextInputEditText inputFourth
            , com.google.android.material.textfield.TextInputEditText inputFirst
            , com.google.android.material.textfield.TextInputEditText inputFifth
            , com.google.android.material.textfield.TextInputEditText inputThird
            , com.google.android.material.textfield.TextInputEditText inputSecond
            , android.widget.FrameLayout layoutPasswordGenerator) {
        // The local field count sizes the observer table ViewDataBinding keeps for observable
        // fields; this class only passes it through.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding makes this binding the container of the toolbar binding, so the
        // child's rebind requests are routed through this one instead of being scheduled on their
        // own.
        setContainedBinding(this.toolbarBinding);
        this.btnSave = btnSave;
        this.inputFourth = inputFourth;
        this.inputFirst = inputFirst;
        this.inputFifth = inputFifth;
        this.inputThird = inputThird;
        this.inputSecond = inputSecond;
        this.layoutPasswordGenerator = layoutPasswordGenerator;
    }
}
