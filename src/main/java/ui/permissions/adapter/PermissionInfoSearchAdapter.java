/*
 * Shows permission search results, one row per permission. Each row holds its title in the chosen
 * language, the last segment of its name and an icon. Items, context and language are shared with
 * the permissions base adapter, but this adapter replaces the list with a full refresh. A tap
 * opens the apps that use the permission.
 */
package ui.permissions.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseViewHolder;
import app.security.model2.AppIcon;
import app.security.model2.Language;
import app.ui.binding.IconTextBinding;

import java.util.List;

public class PermissionInfoSearchAdapter extends PermissionsBaseAdapter {


    public PermissionInfoSearchAdapter(Context context, List<AppIcon> items,
                                       Language groupBy) {
        super(context, items, groupBy);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        IconTextBinding binding =
                (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.permission_info_item_search_row, parent, false);

        return new PermissionInfoSearchViewHolder(binding);
    }




    @Override
    public void updateItems(final List<AppIcon> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public class PermissionInfoSearchViewHolder extends BaseViewHolder {

        public final IconTextBinding binding;


        public PermissionInfoSearchViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @SuppressLint("CheckResult")
        @Override
        public void bindPosition(int position) {
            AppIcon app = items.get(position);

            binding.titleView.setText(app.item.getText(groupBy));

            // For android.permission.INTERNET this keeps INTERNET; a name with no dots is shown
            // unchanged.
            String[] permissions = app.item.name.split("\\.");
            binding.messageView.setText(permissions[permissions.length - 1]);

            binding.iconView.setImageDrawable(app.icon);
            // The listener is replaced on every bind, so it always carries the permission at the
            // row's current position.
            binding.containerLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The row holds a drawable, so only its permission (Serializable) goes into the arguments.
                bundle.putSerializable("PERMISSION_INFO_ITEM", app.item);

                navigate(view, R.id.action_searchPermissionsFragment_to_appsByPermissionInfoFragment,
                        bundle);
            });
        }
    }
}
