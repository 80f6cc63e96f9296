/*
 * Abstract binding for a row holding an icon, a title and a meta text inside a root LinearLayout.
 * It stores each of the four views it receives as a public final field and passes the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.binding;

public abstract class IconRowBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView metaText;

    public IconRowBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView metaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.metaText = metaText;
    }
}
