/*
 * Edits the presenter's options object in place. The slider sets the length, each switch sets one
 * character-class flag, and every change asks the presenter for a new password. options is read
 * once in onViewCreated, so all listeners write to that same instance. The copy button copies
 * whatever textFirst shows at that moment.
 */
package app.passwordManager.generator;

import android.os.Bundle;
import android.view.View;

import com.bitbaan.antimalware.R;
import com.rm.rmswitch.RMSwitch;

import app.base.BaseFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.prefs.settings.PasswordManagerSettings;
import app.ui.binding.SliderSettingsBinding;
import app.util.DeviceUtils;

/**
 * Generates a password from the chosen length and character classes; each change makes a new
 * one and keeps the choice.
 */
public class PasswordGeneratorFragment extends BaseFragment<SliderSettingsBinding, PasswordGeneratorPresenter> {

    @Override
    public void injectComponent(ServiceBinding component) {
        FeatureComponent featureComponent = (FeatureComponent) component;
        viewModel = new PasswordGeneratorPresenter(featureComponent.appComponent.getAppSession(),
                featureComponent.appComponent.getSchedulerProvider());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_generator;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarBinding.titleText.setText(R.string.title_password_manager);
        PasswordManagerSettings.PasswordGeneratorSettings options = viewModel.options;
        // fromUser is ignored, so moves made in code also regenerate. The float value is cut to an
        // int, so 12.0 gives 12.
        binding.slider.addOnChangeListener((slider, value, fromUser) -> {
            options.length = (int) value;
            binding.textSecond.setText(String.valueOf(options.length));
            viewModel.generatePassword(true);
        });
        // Each switch passes its setter as a Runnable, so onClassChanged can apply it first and
        // then check all four flags together.
        binding.switchFirst.addSwitchObserver((s, checked) -> onClassChanged(s, () -> options.isUseDigitChars = checked));
        binding.switchSecond.addSwitchObserver((s, checked) -> onClassChanged(s, () -> options.isUseLowerChars = checked));
        binding.switchThird.addSwitchObserver((s, checked) -> onClassChanged(s, () -> options.isUseSpecialChars = checked));
        binding.switchFourth.addSwitchObserver((s, checked) -> onClassChanged(s, () -> options.isUseUpperChars = checked));
        // Makes a new password from the current options without changing them.
        binding.buttonSecond.setOnClickListener(v -> viewModel.generatePassword(true));
        binding.buttonFirst.setOnClickListener(v -> {
            DeviceUtils.copyToClipboard(requireContext(), getString(R.string.title_password_manager),
                    String.valueOf(binding.textFirst.getText()));
            showToast(R.string.message_password_copied);
        });
    }

    /**
     * At least one character class stays on: the generator needs one to pick from.
     */
    public void onClassChanged(RMSwitch view, Runnable apply) {
        apply.run();
        PasswordManagerSettings.PasswordGeneratorSettings o = viewModel.options;
        // When the last class is switched off, the switch is turned back on and the method
        // returns, so no password is generated from an empty class set.
        if (!o.isUseDigitChars && !o.isUseLowerChars && !o.isUseSpecialChars && !o.isUseUpperChars) {
            view.setChecked(true);
            return;
        }
        viewModel.generatePassword(true);
    }
}
