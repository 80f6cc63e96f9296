package app.dralerio.folder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.m.f_2;
import c.y.d.n_2;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.hidden.folders.ui.HiddenFoldersFragment;
import app.security.model2.MediaFolder;
import app.ui.binding.MediaFolderRowBinding;
import app.util.MediaFolderDiffCallback;
import d.f.a.b_2;
import d.f.a.n.x.c.i_2;

import java.util.List;

/**
 * Lists media folders; each row either opens the folder or, when the folder carries a selection
 * state, toggles whether it is hidden.
 */
public class FolderAdapter extends BaseNavigationAdapter {
    public final List<MediaFolder> items;
    public final FolderClickListener listener;
    public final Context context;
    public final boolean showBadge;

    public FolderAdapter(Context context, List<MediaFolder> items, FolderClickListener listener, boolean showBadge) {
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
    public void onBindViewHolder(RecyclerView.c0 holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.c0 onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final MediaFolderRowBinding binding = f_2.c(layoutInflater, R.layout.media_folder_row, parent, false);
        return new FolderViewHolder(binding);
    }

    /**
     * The diff is computed against the old contents and dispatched before the backing list is
     * replaced, so the list passed in must not be the same object as items, or clear() would empty
     * both.
     */
    public void updateItems(List<MediaFolder> list) {
        n_2.a(new MediaFolderDiffCallback(items, list)).a(this);
        items.clear();
        items.addAll(list);
    }

    public class FolderViewHolder extends BaseViewHolder {
        public final MediaFolderRowBinding binding;

        public FolderViewHolder(MediaFolderRowBinding binding) {
            super(binding.f);
            this.binding = binding;
        }

        /**
         * A non-null selection state means the row is in selection mode, so a click flips hidden
         * state instead of opening the folder.
         */
        public void onItemClick(MediaFolder folder, View view) {
            if (folder.selected != null) {
                ((HiddenFoldersFragment) listener).updateHiddenState(!folder.selected, folder);
            } else {
                ((HiddenFoldersFragment) listener).openFolder(folder);
            }
        }

        @Override
        public void bindPosition(int position) {
            final MediaFolder item = items.get(position);

            // A null selection state hides the selection controls
            if (item.selected == null) {
                binding.checkBox.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else if (item.selected) {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(true);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.checkBox.setChecked(false);
                binding.divider.setVisibility(View.GONE);
            }
            // The badge is only ever made visible here, never hidden again, so a recycled row
            // keeps whatever visibility it already had.
            if (showBadge) {
                binding.startIcon.setVisibility(View.VISIBLE);
            }

            binding.rootLayout.setOnLongClickListener(view -> onItemLongClick(item, view));
            binding.rootLayout.setOnClickListener(view -> onItemClick(item, view));
            binding.checkBox.setOnCheckedChangeListener((btn, isChecked) -> {
                // Only user presses count; programmatic setChecked during binding must not report
                // a hidden-state change.
                if (!btn.isPressed()) return;
                ((HiddenFoldersFragment) listener).updateHiddenState(isChecked, item);
            });
            binding.subtitleText.setText(item.name);
            // The title shows the folder's position value as text, while the name goes in the
            // subtitle.
            binding.titleText.setText(String.valueOf(item.getPosition()));
            b_2.e(context).o(item.label)
                    .f(R.drawable.img_not_preview)
                    .s(new i_2(), true)
                    .z(binding.endIcon);
        }

        /**
         * A folder with no selection state, or one not selected, is asked to become selected;
         * returning true consumes the long press so no click follows.
         */
        public boolean onItemLongClick(MediaFolder folder, View view) {
            ((HiddenFoldersFragment) listener).updateHiddenState(folder.selected == null || !folder.selected, folder);
            return true;
        }
    }
}
