/*
 * Abstract base binding for a toolbar with back and action image buttons, a title and a subtitle.
 * The subclass passes in the located views, and the constructor stores each one as a public final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding8 extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView actionButton;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public ToolbarBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, ImageView actionButton
            , Toolbar toolbar, AppCompatTextView titleText
            , TextView subtitleText) {
        // No included binding is held here, so nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
