package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a toolbar with an icon and a title.
 */
public abstract class ToolbarBinding5 extends ActionBarBinding {

    public final ImageView iconView;
    /** The iconView view, under the name the screens use. */
    public final ImageView settingsButton;
    /** The iconView view, under the name the screens use. */
    public final ImageView settingButton;

    public final Toolbar toolbar;

    public final AppCompatTextView titleView;
    /** The titleView view, under the name the screens use. */
    public final AppCompatTextView titleText;

    /**
     * The titleText argument is stored as titleView.
     */
    public ToolbarBinding5(Object bindingComponent, View root, int localFieldCount, ImageView iconView, Toolbar toolbar, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.settingsButton = this.iconView;
        this.settingButton = this.iconView;
        this.toolbar = toolbar;
        this.titleView = titleText;
        this.titleText = this.titleView;
    }

}
