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
    /** The actionDivider view, under the name the screens use. */
    public final View divider;
    public final ImageView imgIcon;
    /** The imgIcon view, under the name the screens use. */
    public final ImageView iconImage;
    public final LinearLayout linearLayout8;
    public final TextView lblTitle;
    /** The lblTitle view, under the name the screens use. */
    public final TextView titleText;
    public final TextView txtMessage;
    /** The txtMessage view, under the name the screens use. */
    public final TextView messageText;

    public PermissionInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View actionDivider
            , ImageView imgIcon
            , LinearLayout linearLayout8
            , TextView lblTitle
            , TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDivider = actionDivider;
        this.divider = this.actionDivider;
        this.imgIcon = imgIcon;
        this.iconImage = this.imgIcon;
        this.linearLayout8 = linearLayout8;
        this.lblTitle = lblTitle;
        this.titleText = this.lblTitle;
        this.txtMessage = txtMessage;
        this.messageText = this.txtMessage;
    }

    /**
     * The view must come from permission_info_parent; binding a view from any other layout fails
     * inside the base bind.
     */
    public static PermissionInfoBinding2 bind(View view) {
        return (PermissionInfoBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.permission_info_parent);
    }

}
