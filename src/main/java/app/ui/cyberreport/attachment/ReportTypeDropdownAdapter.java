/*
 * Supplies the rows of the report type dropdown, each showing an EventRecord's source. It handles
 * a pick itself by updating the owning SendCyberReportFragment and that fragment's view model.
 */
package app.ui.cyberreport.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.security.model.EventRecord;
import app.ui.binding.TitleBinding;
import app.ui.cyberreport.send.SendCyberReportFragment;
import app.ui.cyberreport.send.SendCyberReportPresenter;

import java.util.List;

public class ReportTypeDropdownAdapter extends ArrayAdapter<EventRecord> {

    public final Context context;
    public final int layoutRes;
    public final TypeSelectionListener listener;

    public ReportTypeDropdownAdapter(Context context, List<EventRecord> records, TypeSelectionListener listener) {
        super(context, R.layout.layout_dropdown_row, records);
        this.layoutRes = R.layout.layout_dropdown_row;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the pick as the selected subtype and shows its source in the type field. It then
     * clears the dropdown filter so later typing searches the full list again, and moves focus on
     * to the description field. The listener must be a SendCyberReportFragment.
     */
    public void onSuggestionSelected(EventRecord item, View view) {
        SendCyberReportFragment fragment = (SendCyberReportFragment) listener;
        ((SendCyberReportPresenter) fragment.viewModel).selectedSubtype.postValue(item);
        fragment.typeInput.setText(item.source);
        fragment.typeAdapter.getFilter().filter(null);
        fragment.typeInput.clearFocus();
        fragment.descriptionInput.requestFocus();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call instead of reusing convertView.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TitleBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);

        final EventRecord item = getItem(position);
        binding.titleText.setText(item.source);
        binding.titleText.setOnClickListener(view -> {
            onSuggestionSelected(item, view);
        });
        return binding.getRoot();
    }
}
