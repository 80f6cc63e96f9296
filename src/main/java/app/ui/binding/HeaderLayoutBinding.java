/*
 * Abstract base for a header layout that keeps only the header container. The other layout, the
 * two primary texts, the secondary text and the start image are accepted and dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderLayoutBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public HeaderLayoutBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , LinearLayout headerLayout
    , LinearLayout linearLayout4
    , TextView primaryText
    , TextView primaryText2
    , TextView secondaryText
    , ImageView headerStart
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        // The headerLayout field is filled from the headerLayout argument.
        this.headerLayout = headerLayout;
    }

}
