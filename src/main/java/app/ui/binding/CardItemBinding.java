/*
 * Base for a card item layout that exposes a background view, two icons, a constraint root and two
 * texts to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView imageView, ImageView imageView2, ConstraintLayout rootLayout,
      FrameLayout layoutNoData, View progress, MaterialCardView recyclerview,
      TextView txtMessageNoData, TextView mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    // Arguments are taken by position and renamed: imageView becomes leftIcon, imageView2
    // rightIcon, txtMessageNoData titleText and mboundView2 subtitleText, so a caller must pass
    // views in parameter order, not field order.
    this.leftIcon = imageView;
    this.rightIcon = imageView2;
    this.rootLayout = rootLayout;
    this.titleText = txtMessageNoData;
    this.subtitleText = mboundView2;
  }
}
