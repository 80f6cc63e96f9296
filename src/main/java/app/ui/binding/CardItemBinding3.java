/*
 * Base class for a card item's binding. It keeps final references to the card, its icon and four
 * texts (title, subtitle, status and detail), which subclasses and callers fill in directly. A
 * subclass passes in the views it located along with the binding component, root and local field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding3 extends ViewDataBinding {

	// properties
	public final MaterialCardView cardView;
	public final ImageView iconImage;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView statusText;
	public final TextView detailText;

    public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialCardView cardView
        ,ImageView iconImage
        ,TextView titleText
        ,TextView subtitleText
        ,TextView statusText
        ,TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.cardView = cardView;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.statusText = statusText;
		this.detailText = detailText;
    }

}
