/*
 * Abstract binding for a card with an action button, a title and a subtitle, which it keeps as
 * public final fields; the card view and image view it receives are not stored, so callers reach
 * only those three views through it.
 */
package app.ui.binding;

public abstract class CardActionBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public CardActionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.card.MaterialCardView descCard
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
