/*
 * Supplies the rows of the report title dropdown, each showing a DeviceRecord's name. Tapping a
 * row passes that record to the listener, which must be a SendCyberReportFragment because the
 * click casts it.
 */
package app.ui.cyberreport.attachment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.security.model.DeviceRecord;
import app.ui.binding.TitleBinding;
import app.ui.cyberreport.send.SendCyberReportFragment;

import java.util.List;

public class ReportTitleDropdownAdapter extends ArrayAdapter<DeviceRecord> {

    public final Context context;
    public final int layoutRes;
    public final AttachmentListener listener;

    public ReportTitleDropdownAdapter(Context context, List<DeviceRecord> records, AttachmentListener listener) {
        super(context, R.layout.layout_dropdown_row, records);
        this.layoutRes = R.layout.layout_dropdown_row;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so rows are never reused.
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TitleBinding binding = DataBindingUtil.inflate(inflater, layoutRes, parent, false);

        final DeviceRecord item = getItem(position);
        binding.titleText.setText(item.name);
        // The click is set on the title text, not handled by the dropdown's item click, so the
        // fragment's onTitleSelected fills the field itself.
        binding.titleText.setOnClickListener(view -> {
            ((SendCyberReportFragment) listener).onTitleSelected(item);
        });
        return binding.getRoot();
    }
}
