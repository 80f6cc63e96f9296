/*
 * Abstract holder for a card made of a linear layout root, a title text and a frame for content; a
 * subclass passes the found views once, and they stay fixed in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    public CardFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout _rootLayout, FrameLayout _contentFrame, TextView _titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = _rootLayout;
        this.contentFrame = _contentFrame;
        this.titleText = _titleText;
    }
}
