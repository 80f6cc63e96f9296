/*
 * Base class for a card layout's binding. It keeps final references to the card, its icon, its
 * title and body texts, a divider, the content and button layouts and the primary and secondary
 * buttons, so code holding the binding reaches them without any lookup. A subclass locates the
 * views and passes them in, together with the binding component, the root view and the count of
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ButtonsCardBinding extends ViewDataBinding {

	// properties
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final MaterialCardView cardView;
	public final View dividerView;
	public final AppCompatImageView iconImage;
	public final ConstraintLayout contentLayout;
	public final LinearLayout buttonLayout;
	public final TextView titleText;
	public final TextView bodyText;

    public ButtonsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialButton primaryButton
        ,MaterialButton secondaryButton
        ,MaterialCardView cardView
        ,View dividerView
        ,Guideline guideline1
        ,Guideline guideline2
        ,Guideline guideline3
        ,Guideline guideline4
        ,AppCompatImageView iconImage
        ,ConstraintLayout contentLayout
        ,LinearLayout buttonLayout
        ,TextView titleText
        ,TextView bodyText
        ) {
        // The data binding base must be set up with the component, root and local field count
        // before any view field is assigned; Java requires this call first.
        super(_bindingComponent, _root, _localFieldCount);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.cardView = cardView;
		this.dividerView = dividerView;
		this.iconImage = iconImage;
		this.contentLayout = contentLayout;
		this.buttonLayout = buttonLayout;
		this.titleText = titleText;
		this.bodyText = bodyText;
    }
	
}
