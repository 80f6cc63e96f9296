/*
 * Dropdown adapter that shows each LocalizedLabel as a single text row, using the adapter's
 * Language to pick the text. A tap on a row's text goes straight to the ItemClickListener with
 * that row's label.
 */
package app.lock.type.dropdown;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.security.model.LocalizedLabel;
import app.security.model2.Language;
import app.ui.binding.TitleBinding;

import java.util.List;

public class LockTypeDropdownAdapter extends ArrayAdapter<LocalizedLabel> {

    public final Context context;

    public final int layoutRes;

    public final ItemClickListener clickListener;

    public final Language textResolver;

    public LockTypeDropdownAdapter(Context context,
                                   List<LocalizedLabel> items,
                                   ItemClickListener clickListener,
                                   Language textResolver) {
        super(context, R.layout.layout_dropdown_row, items);
        this.layoutRes = R.layout.layout_dropdown_row;
        this.context = context;
        this.clickListener = clickListener;
        this.textResolver = textResolver;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates a new row on each call and ignores convertView, so each row's click listener is
        // bound to its own item.
        TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(inflater, layoutRes, parent, false);
        LocalizedLabel item = getItem(position);
        titleBinding.titleText.setText(item.getLabel(textResolver));
        // The listener is set on the text view rather than on the row root, so only taps that land
        // on the text view are reported.
        titleBinding.titleText.setOnClickListener(v -> clickListener.onItemClick(item));

        return titleBinding.getRoot();
    }
}
