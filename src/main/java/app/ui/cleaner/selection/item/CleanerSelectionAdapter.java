/*
 * Binds file groups and their file rows in an expandable list where each group and each file can
 * be ticked for cleaning. A group holder pushes a CHECKED or UNCHECKED state down onto every file
 * in the group, and a file holder flips one file's selected flag. Both then redraw the whole
 * adapter and ask the host's view model to recompute its total. The host must be a
 * CleanerSelectionFragment, because the callbacks that reach it cast it to that type.
 */
package app.ui.cleaner.selection.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox;
import com.bitbaan.antimalware.ui.feature.cleaner.selection.CleanerSelectionFragment;

import app.security.model2.FileGroup;
import app.ui.adapter.ExpandableAdapter;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import app.security.model2.FileItem;
import app.ui.binding.CheckableItemBinding2;
import app.ui.binding.CleanerGroupRowBinding;
import app.util.FileUtils;
import app.util.ToastUtils;

import java.util.List;

public class CleanerSelectionAdapter extends ExpandableAdapter<CleanerSelectionAdapter.GroupViewHolder, CleanerSelectionAdapter.FileViewHolder> {

    public final Context context;
    public final CleanerSelectionHost host;
    public final boolean checkable;

    public CleanerSelectionAdapter(List<? extends FileGroup> list, Context context, CleanerSelectionHost host, boolean checkable) {
        super(list);
        this.context = context;
        this.host = host;
        this.checkable = checkable;
    }

    public class GroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {

        public final CleanerGroupRowBinding binding;
        /**
         * Must be set before setGroupCheckState runs, since that method iterates group.getItems().
         */
        public FileGroup group;

        public GroupViewHolder(CleanerGroupRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setGroupCheckState(TriStateCheckBox.CheckState state) {
            // A semi-checked group leaves the children's selection as it is
            if (state != TriStateCheckBox.CheckState.SEMI_CHECKED) {
                boolean childState = state == TriStateCheckBox.CheckState.CHECKED;
                // The unchecked cast expects each entry to be a FileItem. For example, CHECKED
                // sets every file's selected flag to true and UNCHECKED sets it to false.
                for (FileItem item : (List<FileItem>) group.getItems()) {
                    item.selected = childState;
                }
            }
            binding.checkBox.setCheckState(state);
            // Redraws every row in the adapter, not just this group, and then the host's view
            // model recomputes its total.
            CleanerSelectionAdapter.this.notifyDataSetChanged();
            ((CleanerSelectionFragment) host).viewModel.computeTotal();
        }

        public void onSettingsClick(View view) {
            ((CleanerSelectionFragment) host).showLicensePromotion();
        }

        /**
         * Acts only when isChecked is true. A call with isChecked false changes nothing, whatever
         * newState holds.
         */
        public void onGroupCheckChanged(boolean isChecked, TriStateCheckBox.CheckState newState) {
            if (!isChecked)
                return;

            setGroupCheckState(newState);
        }
    }

    public class FileViewHolder extends ChildViewHolder {

        /**
         * Must be set before openFile or setItemChecked runs, since both read it.
         */
        public FileItem item;
        public final CheckableItemBinding2 binding;

        public FileViewHolder(CheckableItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void openFile(View view) {
            // Any failure, whether building the open intent or starting an activity for it
            // (including when no app can handle it), ends in a short message instead of a crash.
            try {
                Intent fileIntent = FileUtils.getOpenFileIntent(context, item.file);
                context.startActivity(fileIntent);
            } catch (Exception ex) {
                ToastUtils.showMessage(context, R.string.message_cant_open_files);
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public final void setItemChecked(boolean isChecked) {
            item.selected = isChecked;
            binding.checkBox.setChecked(isChecked);
            CleanerSelectionAdapter.this.notifyDataSetChanged();
            ((CleanerSelectionFragment) host).viewModel.computeTotal();
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ignore changes that were not made by the user
            if (!buttonView.isPressed())
                return;

            setItemChecked(isChecked);
        }

        public void onRowClick(View view) {
            // Toggles from the check box's current state, so tapping the row acts like tapping the
            // box.
            setItemChecked(!binding.checkBox.isChecked());
        }
    }

}
