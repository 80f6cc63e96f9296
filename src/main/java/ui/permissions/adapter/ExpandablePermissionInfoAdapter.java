/*
 * Shows each permission as an expandable row. The header holds the title in the chosen language,
 * the last segment of the permission name and an icon. The hidden section holds the description
 * and a link to the apps that use the permission. Items, context and language come from the shared
 * permissions base adapter, and each holder reads that list by position.
 */
package ui.permissions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.skydoves.expandablelayout.ExpandableLayout;

import app.base.BaseViewHolder;
import app.security.model.PermissionInfo;
import app.security.model2.AppIcon;
import app.security.model2.Language;
import app.ui.binding.ExpandableBinding;
import app.ui.binding.PermissionInfoBinding2;
import app.ui.binding.PermissionInfoChildBinding;

import java.util.List;

public class ExpandablePermissionInfoAdapter extends PermissionsBaseAdapter {

    public ExpandablePermissionInfoAdapter(Context context, List<AppIcon> items, Language groupBy) {
        super(context, items, groupBy);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding without attaching it to the parent, because the
        // RecyclerView attaches it later.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ExpandableBinding layoutBinding =
                (ExpandableBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.expandable_permission_info_row, parent, false);

        return new PermissionInfoViewHolder(layoutBinding);
    }




    public class PermissionInfoViewHolder extends BaseViewHolder {

        public final ExpandableBinding binding;

        public final PermissionInfoBinding2 detailsBinding;

        public final PermissionInfoChildBinding actionsBinding;


        public PermissionInfoViewHolder(ExpandableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The two inner bindings are bound once here to the layouts the expandable layout
            // already holds, so bindPosition only has to fill them.
            detailsBinding = PermissionInfoBinding2.bind(binding.expandableLayout.getParentLayout());
            actionsBinding = PermissionInfoChildBinding.bind(binding.expandableLayout.getSecondLayout());
        }


        @SuppressLint("CheckResult")
        @Override
        public void bindPosition(int position) {
            AppIcon item = items.get(position);
            // Rows whose permission has the divider flag show the divider and the subtitle.
            if (item.item.hasDivider) {
                detailsBinding.divider.setVisibility(View.VISIBLE);
                actionsBinding.subtitleText.setVisibility(View.VISIBLE);
            }

            detailsBinding.titleText.setText(item.item.getText(groupBy));
            PermissionInfo permission = item.item;
            // Ordinal 1 of the grouping language picks the localized description; any other
            // constant, such as ordinal 0, picks the plain description.
            actionsBinding.titleText.setText(groupBy.ordinal() != 1 ? permission.description
                    : permission.descriptionLocalized);

            // Keeps the part after the last dot, so a name like android.permission.CAMERA shows
            // CAMERA, and a name with no dots is shown whole.
            String[] permissions = item.item.name.split("\\.");
            detailsBinding.messageText.setText(permissions[permissions.length - 1]);

            detailsBinding.iconImage.setImageDrawable(item.icon);
            // A new listener is set on each bind and replaces the one left from the row's previous
            // position.
            binding.expandableLayout.getParentLayout().setOnClickListener(this::toggleExpansion);

            actionsBinding.valueText.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The row holds a drawable, so only its permission (Serializable) goes into the arguments.
                bundle.putSerializable("PERMISSION_INFO_ITEM", item.item);
                navigate(view, R.id.appsByPermissionInfoFragment, bundle);
            });
        }


        public void toggleExpansion(View view) {
            ExpandableLayout expandableLayout = binding.expandableLayout;
            // isExpanded holds the current expanded state, so each tap flips between collapse and
            // expand.
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
            } else {
                expandableLayout.expand();
            }
        }
    }
}
