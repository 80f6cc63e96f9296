/*
 * Holds final references to a card's action button, content layout, progress bar and three text
 * views, handed in by a subclass constructor that locates them. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the views it keeps.
 * txtTitle and txtSubtitle can each be reached through a second field that points at the same
 * view, so a change made through one name shows through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CardProgressBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout layoutContent;
    public final ProgressBar progressBar;
    public final TextView txtTitle;
    /** The txtTitle view, under the name the screens use. */
    public final TextView titleText;
    public final TextView txtSubtitle;
    /** The txtSubtitle view, under the name the screens use. */
    public final TextView subtitleText;
    public final TextView messageText;

    public CardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , CardView cvIcon
            , ImageView imgLeft
            , ImageView imgRight
            , ConstraintLayout layoutContent
            , LinearLayout layoutIcon
            , LinearLayout layoutTexts
            , ProgressBar progressBar
            , TextView txtTitle
            , TextView txtSubtitle
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
        // This must stay after the txtTitle assignment, because reading a blank final field
        // through this before it is assigned does not compile. The same holds for subtitleText
        // below.
        this.titleText = this.txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.subtitleText = this.txtSubtitle;
        this.messageText = messageText;
    }

}
