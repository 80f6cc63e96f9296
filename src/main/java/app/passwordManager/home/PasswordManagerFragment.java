/*
 * Home screen of the password manager. Three sections lead to adding a password, viewing saved
 * passwords and the generator, and the header leads to settings or back. Viewing saved passwords
 * first goes through InternalLockActivity, and only a RESULT_OK returned under
 * MY_PASSWORDS_REQUEST_CODE opens the list. On each resume the fragment decides whether to show a
 * tooltip suggesting the accessibility autofill service. Showing the tooltip records the time
 * through HomePresenter, so the next suggestion waits a week.
 */
package app.passwordManager.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;

import app.base.BaseActivity;
import app.base.BaseChildFragment;
import app.gardevio.core.AppSession;
import app.ui.binding.CardContainerBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PasswordManagerFragment extends BaseChildFragment<CardContainerBinding, HomePresenter> {

    /**
     * Ties the lock-screen result to this fragment's request; onActivityResult ignores any other
     * code.
     */
    private static final int MY_PASSWORDS_REQUEST_CODE = 2121;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as backing out of the lock screen, leaves this
        // screen unchanged.
        if (requestCode == MY_PASSWORDS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            navigate(R.id.action_passwordManagerContainerFragment_to_listPasswordsFragment, null);
        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        AppSession appSession = featureComponent.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = featureComponent.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        // The presenter is built by hand from the app component's session and schedulers.
        // checkNotNullFromComponent throws early if the component supplies null.
        viewModel = new HomePresenter(appSession, schedulerProvider);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_manager_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.headerBinding.titleView.setText(getString(R.string.title_password_manager));
        binding.headerBinding.titleView.setOnClickListener(this::onTitleClicked);
        binding.headerBinding.settingsButton.setOnClickListener(view1 -> {
            navigateTo(R.id.action_passwordManagerContainerFragment_to_passwordManagerSettingFragment);
        });

        binding.leftSection.setOnClickListener(this::onInsertClicked);
        binding.centerSection.setOnClickListener(this::onMyPasswordsClicked);
        binding.rightSection.setOnClickListener(this::onGeneratorClicked);
    }

    public void onTitleClicked(View v) {
        navController.popBackStack();
    }

    public void showAccessibilityHint() {
        // The hint anchors to the header's settings button, and the time is stamped right after it
        // is shown.
        host.showTooltip(binding.headerBinding.settingsButton, R.string.message_suggest_setup_accessibility_autofill_service);
        viewModel.markPromptShown();
    }

    public void onInsertClicked(View v) {
        navigate(R.id.action_passwordManagerContainerFragment_to_insert_password_navigation, null);
    }

    public void onMyPasswordsClicked(View v) {
        InternalLockActivity.startFromFragment(this, getString(R.string.title_my_passwords), MY_PASSWORDS_REQUEST_CODE);
    }

    public void onGeneratorClicked(View v) {
        navigate(R.id.action_passwordManagerContainerFragment_to_passwordGeneratorFragment, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            HomePresenter pr = (HomePresenter) viewModel;
            BaseActivity activity = host;
            // 604800 seconds is seven days. With a stamp at T, a resume at T plus three days shows
            // nothing, while at T plus eight days the hint appears unless the autofill service is
            // already enabled. A null stamp always shows it.
            Long lastSuggestion = pr.view.getSettings().getPasswordManagerSettings().lastAccessibilitySuggestion;
            // suggest the autofill service when never suggested, or a week has passed and it is still disabled
            boolean s = !(lastSuggestion != null
                    && (lastSuggestion + TimeUnit.SECONDS.toMillis(604800L) >= System.currentTimeMillis()
                    || DeviceUtils.isAccessibilityServiceEnabled(activity, AccessibilityAutoFillService.class)));
            // The hint runs half a second later through a Handler on the current looper.
            if (s) new Handler().postDelayed(this::showAccessibilityHint, 500);
        } catch (Exception e) {
            // Any failure while reading settings or checking the service is logged and the hint is
            // skipped, so resuming never fails because of it.
            Timber.e(e);
        }
    }
}
