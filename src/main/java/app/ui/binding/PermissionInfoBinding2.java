package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.R;

/**
 * Base binding for a permission info row; bind() attaches an existing view instead of inflating a
 * new one.
 */
public abstract class PermissionInfoBinding2 extends ViewDataBinding {
    public final View actionDivider;
    public final ImageView imgIcon;
    public final LinearLayout linearLayout8;
    public final TextView lblTitle;
    public final TextView txtMessage;

    public PermissionInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View actionDivider
            , ImageView imgIcon
            , LinearLayout linearLayout8
            , TextView lblTitle
            , TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDivider = actionDivider;
        this.imgIcon = imgIcon;
        this.linearLayout8 = linearLayout8;
        this.lblTitle = lblTitle;
        this.txtMessage = txtMessage;
    }

    /**
     * The view must come from permission_info_parent; binding a view from any other layout fails
     * inside the base bind.
     */
    public static PermissionInfoBinding2 bind(View view) {
        return (PermissionInfoBinding2) ViewDataBinding.bind(DataBindingUtil.b, view, R.layout.permission_info_parent);
    }

}
