package app.ui.binding;

/**
 * Base for a row with an icon, title and subtitle, held as plain view references.
 */
public abstract class InfoRowBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    /** The iconView view, under the name the screens use. */
    public final android.widget.ImageView appIcon;
    public final android.widget.TextView titleText;
    /** The titleText view, under the name the screens use. */
    public final android.widget.TextView appNameText;
    public final android.widget.TextView subtitleText;
    /** The subtitleText view, under the name the screens use. */
    public final android.widget.TextView appTypeText;

    public InfoRowBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.appIcon = this.iconView;
        this.titleText = titleText;
        this.appNameText = this.titleText;
        this.subtitleText = subtitleText;
        this.appTypeText = this.subtitleText;
    }
}
