/*
 * Shows a list of feature strings in a RecyclerView, one licence_feature_row per entry. The
 * adapter inflates each row through data binding and wraps it in an inner holder. onBindViewHolder
 * passes the position to that holder, which reads the shared features list and sets the row's
 * title text.
 */
package licence.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.ui.binding.ImageTextBinding;

import java.util.List;

public class FeatureAdapter extends BaseNavigationAdapter
{

	public final List<String> features;
	public final Context context;

	public FeatureAdapter(Context context, List<String> data)
	{
		this.context = context;
		// The list is stored, not copied, so later changes to it must be reported to the
		// RecyclerView through a notify call.
		this.features = data;
	}

	@Override
	public int getItemCount()
	{
		return features.size();
	}


	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
	{
		((BaseViewHolder) holder).bindPosition(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ImageTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.licence_feature_row, parent, false);
		return new FeatureViewHolder(binding);
	}

	public class FeatureViewHolder extends BaseViewHolder
	{
		public final ImageTextBinding binding;

		public FeatureViewHolder(final ImageTextBinding binding)
		{
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void bindPosition(int position)
		{
			// The position comes straight from onBindViewHolder and must be less than
			// features.size().
			String item = features.get(position);
			binding.titleText.setText(item);

		}
	}
}
