/*
 * Base binding for a screen with an included toolbar, an action button, a list, and title and
 * description texts. Subclasses find the views and pass them in. Each kept view becomes a final
 * field, and the toolbar binding is registered as contained before the others are stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class LottieRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding appbarToolbar;
    @NonNull
    public final CustomMaterialButton actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;

    public LottieRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ActionBarBinding appbarToolbar,
                                    CustomMaterialButton actionButton, LinearLayout contentLayout,
                                    LottieAnimationView animationView, RecyclerView recyclerView,
                                    TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarToolbar = appbarToolbar;
        // The toolbar is a child binding and not a plain view, so besides being stored it is
        // registered as contained.
        setContainedBinding(this.appbarToolbar);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
