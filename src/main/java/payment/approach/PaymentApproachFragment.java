/*
 * Bottom sheet that lists one licence's payment approaches and shows its title and effective
 * price. The licence and listener fields must be set before the view is created. onViewCreated
 * reads licence.approaches, and the adapter later calls listener when a row is tapped. The
 * fragment passes itself to the adapter as its listener. The adapter casts it back, forwards the
 * chosen approach to listener and dismisses the sheet.
 */
package payment.approach;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.purchase.model.Approach;
import app.purchase.model.LicenseProduct;
import app.ui.binding.CardRecyclerBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import payment.approach.list.PaymentApproachAdapter;
import payment.approach.list.PaymentApproachListener;

public class PaymentApproachFragment extends BaseBottomSheetFragment<CardRecyclerBinding, DefaultViewModel> implements PaymentApproachListener
{

	public LicenseProduct licence;
	public OnApproachSelectedListener listener;

	@Override
	public void injectComponent(ServiceBinding serviceBinding)
	{
		viewModel = ((FeatureComponent) serviceBinding).createReportEngine();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = binding.recyclerView;
		// host serves as the adapter's context for inflation and image loading.
		PaymentApproachAdapter adapter = new PaymentApproachAdapter(host, licence.approaches, this);
		recyclerView.setAdapter(adapter);

		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		binding.descriptionText.setText(licence.licenseInfo.title);
		binding.titleText.setText(licence.licensePrice.effectivePriceText);
		// The action button only closes the sheet, without picking an approach.
		binding.actionButton.setOnClickListener(v ->
		{
			dismiss();
		});
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_dialog_payment_approach;
	}

	public interface OnApproachSelectedListener
	{

		void onApproachSelected(Approach approach);

	}
}
