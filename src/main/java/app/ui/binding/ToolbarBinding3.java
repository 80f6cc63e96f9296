/*
 * Abstract binding for a toolbar with a title text view. It stores the toolbar and the title, and
 * titleView is assigned the same title object, so both fields point to one view.
 */
package app.ui.binding;

public abstract class ToolbarBinding3 extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /** The titleText view, under the name the screens use. */
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ToolbarBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.titleView = this.titleText;
    }
}
