/*
 * Reads a serializable list of ThreatDetails from the fragment's arguments and shows it through
 * BankGridAdapter in a grid. The view model comes from createReportEngine. Missing arguments or a
 * missing BANK_EXTRA entry give an empty grid instead of a crash.
 */
package app.security.client.ui.feature.otp.setup.active.bankpage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.otp.bankgrid.BankGridAdapter;
import app.security.model.ThreatDetails;
import app.ui.binding.RecyclerBinding3;

/**
 * One page of the bank grid of the OTP screen: the banks handed over under BANK_EXTRA, in a grid.
 */
public class BankPageFragment extends BaseFragment<RecyclerBinding3, DefaultViewModel> {

    public static final String BANK_EXTRA = "BANK_EXTRA";

    /**
     * Four banks per row, so nine banks fill three rows of 4, 4 and 1.
     */
    public static final int SPAN_COUNT = 4;

    @Override
    public void injectComponent(ServiceBinding component) {
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_slide;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<ThreatDetails> banks = null;
        if (getArguments() != null) {
            // The cast is unchecked, so the caller must put a List of ThreatDetails under
            // BANK_EXTRA; any other list only fails later with a ClassCastException where an
            // element is used.
            banks = (List<ThreatDetails>) getArguments().getSerializable(BANK_EXTRA);
        }
        BankGridAdapter adapter = new BankGridAdapter(requireContext(), banks != null ? banks : new ArrayList<>());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        binding.recyclerView.setAdapter(adapter);
    }
}
