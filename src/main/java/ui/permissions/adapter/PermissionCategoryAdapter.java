/*
 * Shows permission categories as rows with an icon, a name in the chosen language and a count
 * badge. Tapping a row opens the apps in that category. The item list is held here directly, and
 * updateItems replaces its contents and redraws every row.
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

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.LocalizedText;
import app.security.model2.IconEntry;
import app.security.model2.Language;
import app.ui.binding.SimpleItemBinding;

import java.util.Collections;
import java.util.List;

public class PermissionCategoryAdapter extends BaseNavigationAdapter {

    public final Context context;
    // Items from the model
    public List<IconEntry> items = Collections.emptyList();


    public final Language groupBy;


    public PermissionCategoryAdapter(Context context, List<IconEntry> items, Language groupBy) {
        this.context = context;
        // The list is kept as given, not copied; updateItems later clears and refills this same
        // list, so it must be mutable.
        this.items = items;
        this.groupBy = groupBy;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SimpleItemBinding binding =
                (SimpleItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.permission_category_row, parent, false);
        return new PermissionCategoryViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    public void updateItems(final List<IconEntry> items) {
        // The list is cleared and refilled in place, then notifyDataSetChanged rebinds every row,
        // since no per-item change is computed.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public class PermissionCategoryViewHolder extends BaseViewHolder {

        public final SimpleItemBinding binding;


        public PermissionCategoryViewHolder(SimpleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @SuppressLint("CheckResult")
        @Override
        public void bindPosition(int position) {
            IconEntry item = items.get(position);
            LocalizedText category = item.item;
            // Ordinal 1 of the language selects the localized category name; any other value
            // selects the plain name.
            binding.subtitleText.setText(groupBy.ordinal() != 1 ? category.name : category.nameLocalized);
            // Both branches set visibility because holders are recycled: a count of 0 hides the
            // badge, and a count of 3 shows it with the text 3.
            if (item.count == 0) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(String.valueOf(item.count));
            }


            binding.iconView.setImageDrawable(item.icon);
            binding.rootLayout.setOnClickListener(view -> openCategory(item, view));
        }


        public void openCategory(final IconEntry item, View view) {
            Bundle bundle = new Bundle();
            // The destination receives the category id and the category name as text in the chosen
            // language.
            bundle.putInt("CATEGORY_ID", item.item.id);
            bundle.putString("CATEGORY_NAME", item.item.getText(groupBy));

            navigate(view, R.id.action_permissionsFragment_to_appsByCategoryFragment, bundle);
        }
    }
}
