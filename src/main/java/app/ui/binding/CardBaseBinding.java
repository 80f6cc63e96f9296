/*
 * Abstract base for card item bindings: the constructor passes the binding component, root view
 * and observed-field count to ViewDataBinding, and keeps the card, icon and title views as public
 * final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView iconView;
    public final TextView titleView;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView cardView
            , ImageView imgArrow
            , ImageView iconView
            , TextView layoutOldPrice
            , TextView titleView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
