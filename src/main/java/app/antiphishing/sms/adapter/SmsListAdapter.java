package app.antiphishing.sms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model2.Language;
import app.security.model2.RecentItem;
import app.ui.binding.TripleTextBinding;
import app.util.GroupDiffCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows SMS alert items in rows with three text fields: formatted time, name and path. submitList
 * diffs the new list against the current one, notifies the RecyclerView, then copies the new items
 * in. Each row's view holder reads its item from the shared list by position when bound.
 */
public class SmsListAdapter extends BaseNavigationAdapter {

    public final Context context;
    public final Language smsHost;
    public List<RecentItem> items = new ArrayList<>();

    public SmsListAdapter(Context context2, Language smsHost2) {
        this.context = context2;
        this.smsHost = smsHost2;
    }

    @Override
    public int getItemCount() {
        // The count comes from the adapter's own copy, which submitList replaces only after
        // dispatching the diff.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // "layout_inflater" is the Context system-service key for a LayoutInflater; viewType is
        // ignored, so every row uses the same layout.
        return new SmsViewHolder((TripleTextBinding) DataBindingUtil.inflate((LayoutInflater) this.context.getSystemService("layout_inflater"), R.layout.layout_danger_sms_row, parent, false));
    }

    public void submitList(List<RecentItem> recentItems) {
        // The diff must be computed against the old contents, so items is only cleared after the
        // updates are dispatched.
        DiffUtil.calculateDiff(new GroupDiffCallback(this.items, recentItems)).dispatchUpdatesTo(this);
        this.items.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not alter what is shown.
        this.items.addAll(recentItems);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class SmsViewHolder extends BaseViewHolder {
        public final TripleTextBinding binding;

        public SmsViewHolder(TripleTextBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }

        @Override
        public void bindPosition(int position) {
            RecentItem item = items.get(position);
            // The title is the item's timestamp formatted with the injected Language; the name and
            // path fill the other two lines.
            binding.titleText.setText(AppUtils.formatTimestamp(smsHost, item.timestamp));
            binding.subtitleText.setText(item.name);
            binding.footerText.setText(item.path);
        }
    }
}
