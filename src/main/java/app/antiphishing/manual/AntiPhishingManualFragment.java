/*
 * Lets the user type a link and, after checking it, opens the link-scan screen with it. Clicking
 * the action button runs the checks in a fixed order and shows one toast for the first that fails:
 * empty input, no URL found in the text, or no network. Only input that passes all three is
 * trimmed and passed on in a Bundle. A text watcher shows the clear icon only while the field
 * holds text. Tapping that icon empties the field, which fires the watcher again and hides the
 * icon.
 */
package app.antiphishing.manual;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.util2.AppUtils;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.ui.binding.EditIconBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.DeviceUtils;

import java.util.ArrayList;

public class AntiPhishingManualFragment extends BaseFragment<EditIconBinding, DefaultViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anti_phishing_manual;
    }


    @Override
    public void setNavControllerFromView(View view) {
        initNavController();
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        // The feature component supplies the view model here; the cast throws ClassCastException
        // if a different ServiceBinding is passed in.
        this.viewModel = component.createReportEngine();
    }

    public void onScanClick(View view) {
        String link = ((EditIconBinding) this.binding).inputEditText.getText().toString();
        // The raw text is tested, so whitespace-only input such as "   " is not treated as empty
        // and goes on to the URL extraction check.
        if (link.isEmpty()) {
            showToast(R.string.message_scan_link_is_empty);
        } else if (((ArrayList) DeviceUtils.extractUrls(link)).isEmpty()) {
            showToast(R.string.message_unsupported_link);
        } else if (!AppUtils.isNetworkConnected(this.host)) {
            showToast(R.string.no_internet);
        } else {
            // Validation ran on the untrimmed text, but only the trimmed link is sent on, so "
            // a.com " arrives as "a.com".
            openScanResult(link.trim());
        }
    }

    public void onClearClick(View view) {
        ((EditIconBinding) this.binding).inputEditText.getText().clear();
    }

    public final void openScanResult(String link) {
        Bundle bundle = new Bundle();
        // The link travels under the "LINK_EXTRA" key of the navigation arguments.
        bundle.putString("LINK_EXTRA", link);
        navigate(R.id.action_antiPhishingFragment_to_scanLinkFragment, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditIconBinding) this.binding).actionButton.setOnClickListener(this::onScanClick);
        ((EditIconBinding) this.binding).inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including the clear() from the icon, so the icon is visible
            // exactly when the text is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                ((EditIconBinding) AntiPhishingManualFragment.this.binding).iconView.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        ((EditIconBinding) this.binding).iconView.setOnClickListener(this::onClearClick);
    }
}
