/*
 * Holds the nine views of a card item layout: a MaterialCardView, two icons, a ConstraintLayout
 * and five text views. The constructor only stores them for subclasses to use. It includes no
 * other layout, so no contained binding is registered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView leftIconView;
    public final ImageView rightIconView;
    public final ConstraintLayout contentLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView extraView;
    public final TextView detailView;
    public final TextView footerView;

    public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView2, ImageView leftIconView2, ImageView rightIconView2, ConstraintLayout contentLayout2, TextView labelView2, TextView valueView2, TextView extraView2, TextView detailView2, TextView footerView2) {
        // _localFieldCount tells the base binding how many observed fields a subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
        this.leftIconView = leftIconView2;
        this.rightIconView = rightIconView2;
        this.contentLayout = contentLayout2;
        this.labelView = labelView2;
        this.valueView = valueView2;
        this.extraView = extraView2;
        this.detailView = detailView2;
        this.footerView = footerView2;
    }
}
