/*
 * Holds a loading screen's animation view, container and message text for concrete bindings. The
 * animation view and the message text can each be reached under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.ui.customView.LoadingProccessView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final LoadingProccessView animationView;
    /** The animationView view, under the name the screens use. */
    public final LoadingProccessView loadingView;
    public final LinearLayout containerLayout;
    public final TextView messageTxt;
    /** The messageTxt view, under the name the screens use. */
    public final TextView messageText;
    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingProccessView animationView, LinearLayout containerLayout, TextView messageTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        // Each alias shares one object with its original, and neither can be reassigned since both
        // are final; containerLayout has no alias.
        this.loadingView = this.animationView;
        this.containerLayout = containerLayout;
        this.messageTxt = messageTxt;
        this.messageText = this.messageTxt;
    }

}
