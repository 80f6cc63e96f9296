package app.apps.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.m.f_2;

import com.bitbaan.antimalware.R;

import app.base.BaseViewHolder;
import app.security.model2.AppEntry;
import app.ui.binding.IncludedToolbarLinearBinding;

import d.f.a.b_2;
import d.f.a.i_2;
import d.f.a.j_2;
import d.f.a.r.e_2;

import java.util.List;

import p.a.a;

public class SearchAppsAdapter extends AppListAdapter {

    public SearchAppsAdapter(Context context, List<AppEntry> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.c0 j(ViewGroup parent, int viewType) {
        // Each row inflates search_apps_list_row without attaching it to the parent; the
        // RecyclerView attaches it.
        IncludedToolbarLinearBinding binding = f_2.c(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.search_apps_list_row,
                parent,
                false
        );
        return new SearchAppViewHolder(binding);
    }

    @Override
    public void setItems(List<AppEntry> newItems) {
        items.clear();
        items.addAll(newItems);
        a_4.b();
    }

    public class SearchAppViewHolder extends BaseViewHolder {

        public final IncludedToolbarLinearBinding binding;

        public SearchAppViewHolder(IncludedToolbarLinearBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        @SuppressLint("CheckResult")
        @Override
        public void bindPosition(final int position) {
            AppEntry item = items.get(position);
            binding.itemToolbar.title.setText(item.info.label);
            binding.itemToolbar.subtitle.setText(item.info.packageName);
            e_2 options = new e_2();
            j_2 manager = b_2.e(context);
            // The shared image manager is locked while its default options are set, since other
            // rows use the same instance.
            synchronized (manager) {
                manager.r(options);
            }
            ((i_2) manager.m(item.icon).h()).z(binding.itemToolbar.icon);
            // The item is captured per bind, so a recycled view always opens the entry it last
            // showed.
            binding.contentLayout.setOnClickListener((v) -> openAppDetails(item, v));
        }

        public void openAppDetails(AppEntry item, View v) {
            try {
                Bundle args = new Bundle();
                // PACKAGE_NAME is the key the details screen reads its argument from.
                args.putString("PACKAGE_NAME", item.info.packageName);
                SearchAppsAdapter.this.navigate(v, R.id.appDetailsFragment, args);
            } catch (Exception e) {
                // A failed navigation is logged and ignored so a click never crashes the list.
                a.c.d(e);
            }
        }
    }
}
