/*
 * Shows one row per ListState in a RecyclerView, with the item's title as the row text and the
 * row's loading view driven by the item's result LiveData. onCreateViewHolder inflates the junk
 * scan row through data binding. onBindViewHolder passes the position to the holder, which reads
 * it from the adapter's shared items list. updateItems swaps that list and redraws every row.
 */
package app.ui.cleaner.junk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model2.ListState;
import app.ui.binding.LoadingBinding;

import java.util.List;

public class JunkScanAdapter extends BaseNavigationAdapter {

    public final Context context;
    /**
     * Not final, because updateItems replaces it. Holders read this field at bind time, so each
     * bind uses whatever list is current then.
     */
    public List<ListState> items;
    public final LifecycleOwner lifecycleOwner;

    public JunkScanAdapter(Context context, List<ListState> items, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.items = items;
        this.lifecycleOwner = lifecycleOwner;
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LoadingBinding binding = DataBindingUtil.inflate(inflater, R.layout.junk_scan_row, viewGroup, false);
        return new JunkScanViewHolder(binding);
    }

    public class JunkScanViewHolder extends BaseViewHolder {

        public final LoadingBinding binding;
        /** The result the row shows now; the observer leaves it when the row shows another. */
        private LiveData<Boolean> shownResult;
        /**
         * Built once per holder so the same reference can be handed to removeObserver. A fresh
         * method reference on each bind would not match the observer that was registered.
         */
        private final Observer<Boolean> processingObserver;

        public JunkScanViewHolder(LoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.processingObserver = binding.loadingView::setProcessing;
        }

        @Override
        public void bindPosition(int position) {
            // The row subscribes with the adapter's lifecycle owner and drops its previous
            // subscription whenever it is bound to another position.
            final ListState item = items.get(position);
            binding.messageText.setText(item.title);
            if (shownResult != null) {
                shownResult.removeObserver(processingObserver);
            }
            shownResult = item.resultLiveData;
            shownResult.observe(lifecycleOwner, processingObserver);
        }
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds and
     * moves its observer over to the new item's result.
     */
    public void updateItems(List<ListState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
