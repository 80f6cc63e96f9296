/*
 * Full-height dialog that shows a bundled privacy policy page in a WebView and keeps the continue
 * button behind an accept checkbox. The page is chosen from the ordinal of the language setting
 * and loaded 500 ms after the view is created. A finished page or a load error hides the progress
 * bar, and errors are reported to Sentry. Tapping the content area flips the checkbox, which
 * drives the button's enabled style. Continue notifies the PrivacyPolicyListener and dismisses
 * only when the box is checked.
 */
package ui.feature.privacypolicy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;

import com.bitbaan.antimalware.R;


import app.base.BaseDialogFragment;
import app.base.DefaultViewModel;
import app.ui.binding.WebViewBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;

import io.sentry.Sentry;

public class PrivacyPolicyFragment extends BaseDialogFragment<WebViewBinding, DefaultViewModel> {

    public PrivacyPolicyListener listener;

    @Override
    public void injectComponent(ServiceBinding component) {
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    public void loadPolicyPage(WebView webView) {
        String url = null;
        // Ordinals 0 and 1 each pick a page bundled under android_asset.
        switch (viewModel.appSession.getSettings().getLanguage().ordinal()) {
            case 0:
                url = "file:///android_asset/privacy_policy_fa.html";
                break;
            case 1:
                url = "file:///android_asset/privacy_policy_en.html";
                break;
        }
        webView.loadUrl(url);
    }

    public void onAcceptCheckedChanged(CompoundButton compoundButton, boolean checked) {
        binding.customButton.setEnableStyle(checked);
    }

    public void toggleAccept(View view) {
        boolean checked = binding.checkBox.isChecked();
        // Flipping the checkbox fires onAcceptCheckedChanged, so the button style also follows
        // taps on the content area.
        binding.checkBox.setChecked(!checked);
    }

    public void onContinueClicked(View v) {
        if (binding.checkBox.isChecked()) {
            // The listener is optional. Without one, continue still dismisses the dialog.
            if (listener != null) {
                listener.onAccepted();
            }
            dismiss();
        } else {
            showToast(getResources().getString(R.string.message_not_accept_privacy_policy));
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initNavController();
        WebView webView = binding.webView;
        // Color 0 is fully transparent, so the dialog background shows through the page.
        webView.setBackgroundColor(0);
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The reported message joins the description and the numeric error code.
                Sentry.captureException(new Throwable(description + errorCode));
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.postDelayed(() -> loadPolicyPage(webView), 500L);
        binding.checkBox.setOnCheckedChangeListener(this::onAcceptCheckedChanged);
        binding.contentLayout.setOnClickListener(this::toggleAccept);
        binding.customButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_privacy_policy;
    }

}
