/*
 * Holds the views of a form with an answer field, a new-password field, their input layouts, error
 * and guide texts, an apply button and an included header binding. The constructor stores each one
 * once and registers the header as a contained binding; a LockChangePresenter can be kept in
 * viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.settings.recovery.LockChangePresenter;

public abstract class CredentialsFormBinding extends ViewDataBinding {
    public final ActionBarBinding header;
    public final CustomMaterialButton btnApply;
    public final TextInputEditText edtAnswer;
    public final TextInputEditText edtPasswordNew;
    public final TextInputLayout layoutAnswer;
    public final TextInputLayout layoutPasswordNew;
    public final TextView txtError;
    public final TextView txtGuide;

    public CredentialsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActionBarBinding header
            , CustomMaterialButton btnApply
            , TextInputEditText edtAnswer
            , TextInputEditText edtPasswordNew
            , TextInputLayout layoutAnswer
            , TextInputLayout layoutPasswordNew
            , TextView txtError
            , TextView txtGuide
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // A null header is stored but not registered; setContainedBinding makes a non-null header
        // send its rebind requests through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        this.btnApply = btnApply;
        this.edtAnswer = edtAnswer;
        this.edtPasswordNew = edtPasswordNew;
        this.layoutAnswer = layoutAnswer;
        this.layoutPasswordNew = layoutPasswordNew;
        this.txtError = txtError;
        this.txtGuide = txtGuide;
    }

    /**
     * Not final and not set by the constructor, so it is null until a caller assigns it.
     */
    public LockChangePresenter viewModel;
}
