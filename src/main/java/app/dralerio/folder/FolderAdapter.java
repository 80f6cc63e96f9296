/*
 * Shows a list of FileEntry rows in a checkable card, each with a name, a position number and an
 * image loaded by Glide. Taps, long presses and checkbox presses are passed to the listener, which
 * is cast to HiddenFoldersFragment, so the listener must be that fragment. A null hidden value
 * marks an entry with no selection controls, and a tap then opens it instead of toggling it. The
 * adapter keeps the caller's list and refills it in place through updateItems.
 */
package app.dralerio.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.hidden.folders.ui.HiddenFoldersFragment;
import app.security.model2.FileEntry;
import app.ui.binding.CheckableCardBinding;
import app.util.LockDiffCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class FolderAdapter extends BaseNavigationAdapter {
    /**
     * The list passed to the constructor is kept as the same object, and updateItems clears and
     * refills it, so the caller sees the new contents too.
     */
    public final List<FileEntry> items;
    public final FolderClickListener listener;
    public final Context context;
    /**
     * When true, bindPosition makes startIcon visible; nothing here sets it back to GONE, so
     * otherwise the layout's default visibility applies.
     */
    public final boolean showBadge;

    public FolderAdapter(Context context, List<FileEntry> items, FolderClickListener listener, boolean showBadge) {
        this.context = context;
        this.showBadge = showBadge;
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
        final CheckableCardBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.media_folder_row, parent, false);
        return new FolderViewHolder(binding);
    }

    public void updateItems(List<FileEntry> list) {
        DiffUtil.calculateDiff(new LockDiffCallback(items, list)).dispatchUpdatesTo(this);
        // The diff is worked out from the old contents before they are cleared and replaced by the
        // new list.
        items.clear();
        items.addAll(list);
    }

    public class FolderViewHolder extends BaseViewHolder {
        public final CheckableCardBinding binding;

        public FolderViewHolder(CheckableCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onItemClick(FileEntry folder, View view) {
            // With selection controls shown, a tap flips the hidden state, so hidden=true calls
            // updateHiddenState(false, folder); a null hidden state opens the folder instead.
            if (folder.hidden != null) {
                ((HiddenFoldersFragment) listener).updateHiddenState(!folder.hidden, folder);
            } else {
                ((HiddenFoldersFragment) listener).openFolder(folder);
            }
        }

        @Override
        public void bindPosition(int position) {
            final FileEntry item = items.get(position);

            // A null selection state hides the selection controls
            if (item.hidden == null) {
                binding.checkBox.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else if (item.hidden) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(true);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(false);
                binding.divider.setVisibility(View.GONE);
            }
            if (showBadge) {
                binding.startIcon.setVisibility(View.VISIBLE);
            }

            binding.rootLayout.setOnLongClickListener(view -> onItemLongClick(item, view));
            binding.rootLayout.setOnClickListener(view -> onItemClick(item, view));
            binding.checkBox.setOnCheckedChangeListener((btn, isChecked) -> {
                // A recycled holder still carries the previous listener when setChecked runs
                // above, so only real user presses are passed on, never those programmatic
                // changes.
                if (!btn.isPressed()) return;
                ((HiddenFoldersFragment) listener).updateHiddenState(isChecked, item);
            });
            binding.subtitleText.setText(item.name);
            // The title shows the entry's position value as text, and the subtitle shows the name.
            binding.titleText.setText(String.valueOf(item.getPosition()));
            // The label is used as the image source; if it fails to load, img_not_preview is
            // shown.
            Glide.with(context).load(item.label)
                    .error(R.drawable.img_not_preview)
                    .transform(new CenterCrop())
                    .into(binding.endIcon);
        }

        public boolean onItemLongClick(FileEntry folder, View view) {
            ((HiddenFoldersFragment) listener).updateHiddenState(folder.hidden == null || !folder.hidden, folder);
            return true;
        }
    }
}
