/*
 * Shows MediaFile rows with a Glide thumbnail, a checkbox that mirrors each item's selected flag,
 * and a badge on videos. The holder never changes selection itself. It asks the listener, cast to
 * MediaListFragment, to set the checked state for an adapter position. New items then arrive
 * through setItems. A tap on the frame opens the detail screen with the item and the view model's
 * hidden mode; a tap or long press elsewhere toggles selection.
 */
package app.dralerio.mediaadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.draleRio.mediaList.MediaListFragment;

import app.base.BaseFragment;
import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.dralerio.viewmodel.MediaListViewModel;
import app.security.model2.MediaFile;
import app.ui.binding.CheckableItemBinding;
import app.util.ShortcutDiffCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class MediaAdapter extends BaseNavigationAdapter {

    /**
     * The caller's list object is kept and refilled in place by setItems.
     */
    public final List<MediaFile> items;
    public final MediaClickListener listener;
    public final Context context;

    public MediaAdapter(Context context, List<MediaFile> items, MediaClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CheckableItemBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.media_row, parent, false);
        return new MediaViewHolder(binding);
    }

    public void setItems(List<MediaFile> items) {
        // The diff is computed against the old contents first, and then the list is replaced
        // before dispatch, so any rebinding reads the new items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ShortcutDiffCallback(this.items, items));
        this.items.clear();
        this.items.addAll(items);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Example: with 3 items, positions 0 to 2 are valid, while 3 or -1 (RecyclerView.NO_POSITION,
     * returned by getAdapterPosition for a holder no longer in the adapter) are not.
     */
    public static boolean isInvalidPosition(MediaAdapter adapter, int position) {
        return position < 0 || position >= adapter.items.size();
    }

    public class MediaViewHolder extends BaseViewHolder {
        public final CheckableItemBinding binding;

        public MediaViewHolder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A row tap and a row long press both toggle selection; only the frame opens the detail
         * view.
         */
        public void onRowClick(View view) {
            toggleSelection(getAdapterPosition());
        }

        public void openDetail(MediaFile item, View view) {
            // The listener must be a MediaListFragment whose viewModel is a MediaListViewModel, or
            // these casts throw.
            BaseFragment fragment = (MediaListFragment) listener;
            Bundle bundle = new Bundle();
            // putParcelable takes a Parcelable, so MediaFile must implement it to be passed this
            // way.
            bundle.putParcelable("MEDIA_EXTRA", item);
            bundle.putBoolean("IS_HIDDEN_MEDIA_EXTRA", ((MediaListViewModel) fragment.viewModel).hiddenMode);
            fragment.navigate(R.id.action_mediaListFragment_to_mediaDetailFragment, bundle);
        }

        public boolean onRowLongClick(View view) {
            toggleSelection(getAdapterPosition());
            return true;
        }

        public final void toggleSelection(int position) {
            // Does nothing while the holder has no valid adapter position, such as during a
            // removal animation.
            if (isInvalidPosition(MediaAdapter.this, getAdapterPosition())) return;
            // The requested state is the opposite of what the box shows now; the checkbox itself
            // is not changed here.
            boolean shouldCheck = !binding.checkBox.isChecked();
            ((MediaListFragment) listener).setItemChecked(shouldCheck, position);
        }

        @Override
        public void bindPosition(int position) {
            final MediaFile item = items.get(position);
            boolean isSelected = item.getSelected();
            binding.checkBox.setChecked(isSelected);
            // The separator appears only on selected rows.
            binding.separator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // The right icon marks videos; any other media type hides it.
            binding.rightIcon.setVisibility(item.mediaType == MediaFile.MediaType.VIDEO ? View.VISIBLE : View.GONE);
            // setChecked above runs while an earlier listener may still be attached;
            // onCheckedChanged ignores it because the box was not pressed.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
            binding.container.setOnClickListener(this::onRowClick);
            binding.frame.setOnClickListener(view -> openDetail(item, view));
            binding.container.setOnLongClickListener(this::onRowLongClick);
            Glide.with(context).load(item.path)
                    .error(R.drawable.img_not_preview)
                    .transform(new CenterCrop())
                    .into(binding.leftIcon);
        }

        public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
            // Only a user press is reported; programmatic setChecked calls from bindPosition fail
            // the isPressed check.
            if (!btn.isPressed()) return;
            if (isInvalidPosition(MediaAdapter.this, getAdapterPosition())) return;
            ((MediaListFragment) listener).setItemChecked(isChecked, getAdapterPosition());
        }
    }
}
