/*
 * Abstract base for a PIN entry screen tied to a PhoneVerifyPresenter. The constructor hands the
 * component, root and observed-field count to ViewDataBinding and stores the PIN view, the confirm
 * button, the root layout and four texts in public final fields. The presenter field is public and
 * not final, and it starts null because nothing here assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;
import com.chaos.view.PinView;

import ui.feature.phoneverify.PhoneVerifyPresenter;

public abstract class PinScreenBinding extends ViewDataBinding {

    // ==================== View References ====================

    public final PinView pinView;

    /**
     * Receives the titleText argument; subtitleText, errorText and hintText below come from their
     * same-named arguments.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView errorText;

    public final TextView hintText;

    public final CustomMaterialButton confirmButton;

    /**
     * Taken from the rootLayout argument, which is separate from the root View handed to the
     * superclass.
     */
    public final LinearLayout rootLayout;

    // ==================== Data Fields ====================

    public PhoneVerifyPresenter viewModel;

    // ==================== Constructor ====================

    public PinScreenBinding(Object bindingComponent, View root, int localFieldCount,
                              CustomMaterialButton confirmButton,
                              FrameLayout contentFrame,
                              Guideline startGuideline,
                              ImageView logoImage,
                              LinearLayout rootLayout,
                              LinearLayout cardContainer,
                              PinView pinView,
                              TextView footerText,
                              TextView titleText,
                              TextView subtitleText,
                              TextView errorText,
                              TextView hintText) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclasses register.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.pinView = pinView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
