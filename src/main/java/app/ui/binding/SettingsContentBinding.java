/*
 * Abstract binding for a settings-style list screen with an included collapsing app bar, a header
 * layout, a content layout, a progress bar, a recycler view, a title and a message; each view it
 * receives is stored as a public final field.
 */
package app.ui.binding;

public abstract class SettingsContentBinding extends androidx.databinding.ViewDataBinding {
    public final CollapsingAppBarBinding includedBinding;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;

    public SettingsContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , CollapsingAppBarBinding collapsingAppBar
        , android.widget.LinearLayout headerLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = collapsingAppBar;
        // Registers the app bar binding as contained by this one, so its rebind requests are
        // routed up here. The call reads the field, so it must follow the assignment above.
        setContainedBinding(this.includedBinding);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
