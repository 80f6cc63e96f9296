/*
 * Declares the typed view references for a card layout that shows a title, a description, a list
 * and an action button. Subclasses find the views in an inflated tree and pass them in through the
 * constructor, which stores them as final fields. The fields are never reassigned, so callers can
 * read them at any time after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    /**
     * Subclasses must pass views in exactly this order. Several parameters share a type, so a swap
     * would still compile and silently bind the wrong view.
     */
    public CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton actionButton, MaterialCardView cardView,
                                  ConstraintLayout rootLayout, LinearLayout contentLayout,
                                  RecyclerView recyclerView, TextView footerText, TextView titleText,
                                  TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
