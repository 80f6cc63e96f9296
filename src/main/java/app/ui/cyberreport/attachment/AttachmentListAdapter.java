/*
 * Lists the files attached to a report, one row per file showing its name, and tapping the row's
 * icon removes that file. The adapter's files list is also read and changed directly by the
 * fragment. Rows stay in step with it only if each change is followed by a matching notify call.
 */
package app.ui.cyberreport.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.ui.binding.IconTextBaseBinding;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentListAdapter extends BaseNavigationAdapter {

    public final Context context;
    /**
     * The constructor replaces this initial list, so the caller's list is the one that is shown
     * and edited.
     */
    public List<File> files = new ArrayList<>();

    public AttachmentListAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        IconTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.report_file_row, viewGroup, false);
        return new AttachmentViewHolder(binding);
    }

    public class AttachmentViewHolder extends BaseViewHolder {

        public final IconTextBaseBinding binding;

        public AttachmentViewHolder(IconTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindPosition(int position) {
            File item = files.get(position);
            binding.textView.setText(item.getName());
            binding.iconView.setOnClickListener(view -> {
                // Reads getAdapterPosition at click time rather than the bound position. Earlier
                // removals shift rows without rebinding them, so the bound position can be stale.
                removeFile(getAdapterPosition());
            });
        }
    }

    public void removeFile(int pos) {
        // An out-of-range position, such as -1 for a row that is already leaving, throws in remove
        // and is only logged.
        try {
            files.remove(pos);
            notifyItemRemoved(pos);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
