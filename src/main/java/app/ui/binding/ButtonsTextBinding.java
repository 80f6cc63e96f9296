/*
 * Abstract holder for a message text and a positive and a negative material button in a constraint
 * layout; a subclass constructor passes the views it has already found, and each field is final
 * once set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ساختار ظاهر دکمه مثبت و دکمه منفی و پیام
 */
public abstract class ButtonsTextBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final ConstraintLayout buttonsLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MaterialButton positiveButton;


    public ButtonsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton _positiveButton, MaterialButton _negativeButton, ConstraintLayout _buttonsLayout
            , LinearLayout _buttonContainer, TextView _messageText) {
        // The parent must be built first; the local field count tells it how many observable
        // fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = _positiveButton;
        this.negativeButton = _negativeButton;
        this.buttonsLayout = _buttonsLayout;
        this.messageText = _messageText;
    }
}
