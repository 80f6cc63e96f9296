/*
 * Feeds a RecyclerView with ignored-link entries. setLinks diffs the new list against the held one
 * and copies it in, and each view holder binds the entry at its position. A tap on a row's content
 * frame passes that entry's name to the listener, which must be an
 * IgnoredAntiPhishingLinkFragment.
 */
package app.antiphishing.ignorelinks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.settings.antiPhishing.ignoreLinks.IgnoredAntiPhishingLinkFragment;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.ui.binding.CardFrameBinding;
import app.security.model.NamedTimestamp;
import app.util.AppDiffCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one ignored link's name; tapping its delete control hands that name back to the listener.
 */
public class IgnoredLinksAdapter extends BaseNavigationAdapter {

    public final IgnoredLinkListener listener;
    public final Context context;

    /**
     * Held list the adapter reads from; setLinks replaces its contents in place rather than
     * swapping the reference.
     */
    public List<NamedTimestamp> links = new ArrayList<>();

    public IgnoredLinksAdapter(Context context, IgnoredLinkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's own context and not attached to the parent, since
        // RecyclerView attaches them itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CardFrameBinding binding = DataBindingUtil.inflate(inflater, R.layout.ignored_link_list_row, parent, false);
        return new IgnoredLinkViewHolder(binding);
    }

    public void setLinks(List<NamedTimestamp> links) {
        DiffUtil.calculateDiff(new AppDiffCallback(this.links, links)).dispatchUpdatesTo(this);
        // The entries are copied, so later changes to the caller's list do not reach the adapter.
        this.links.clear();
        this.links.addAll(links);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class IgnoredLinkViewHolder extends BaseViewHolder {

        public final CardFrameBinding binding;

        public IgnoredLinkViewHolder(CardFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            // The entry is captured here, so the click handler passes the name bound to this row.
            NamedTimestamp link = links.get(position);
            binding.titleText.setText(link.name);
            binding.contentFrame.setOnClickListener(v -> onLinkClicked(link, v));
        }

        /**
         * Casts the listener to IgnoredAntiPhishingLinkFragment and passes the link's name to
         * addIgnoredLink; a listener of any other type throws ClassCastException on click.
         */
        public void onLinkClicked(NamedTimestamp link, View view) {
            ((IgnoredAntiPhishingLinkFragment) listener).addIgnoredLink(link.name);
        }

    }

}
