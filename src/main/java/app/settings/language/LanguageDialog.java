/*
 * Bottom sheet for switching the app language between English and Persian. It checks the radio
 * button for the injected current language; picking a different one saves it to the session
 * settings and restarts the app shortly after. Picking the current language only dismisses the
 * sheet.
 */
package app.settings.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.ui.binding.SelectionDialogBinding;
import app.security.model2.Language;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import dagger.internal.Preconditions;

public class LanguageDialog extends BaseBottomSheetFragment<SelectionDialogBinding, DefaultViewModel> {

    public Language language;

    @Override
    public void injectComponent(ServiceBinding businessComponent) {
        final FeatureComponent featureComponent = (FeatureComponent) businessComponent;
        viewModel = featureComponent.createReportEngine();
        Language currentLanguage = featureComponent.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(currentLanguage);
        // Language at injection time; changeLanguage compares the choice against it.
        language = currentLanguage;
    }

    // Relaunches the app from its launch activity and ends the current process
    public void restartApp() {
        Context context = host;
        // makeRestartActivityTask builds an intent that clears the existing task and starts the
        // launch activity as its root.
        Intent mStartActivity = Intent.makeRestartActivityTask(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent());
        context.startActivity(mStartActivity);
        // Ends the process right after starting the activity, so the relaunched activity runs in a
        // new process.
        Runtime.getRuntime().exit(0);
    }

    public final void changeLanguage(Language targetLocale) {
        // Reference comparison is enough for enum constants.
        if (language == targetLocale) {
            dismiss();
            return;
        }

        viewModel.session.getSettings().setLanguage(targetLocale);
        // The setting is saved first; the restart then waits 350 ms on a Handler bound to the
        // current thread's looper.
        new Handler().postDelayed(this::restartApp, 350);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        switch (language) {
            case ENGLISH:
                binding.radioGroup.check(R.id.radio_button_english);
                break;
            // Any language other than English shows the Persian button.
            default:
                binding.radioGroup.check(R.id.radio_button_persian);
                break;
        }

        // Attached after the initial check, so opening the sheet does not trigger changeLanguage.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_english:
                    changeLanguage(Language.ENGLISH);
                    break;
                case R.id.radio_button_persian:
                    changeLanguage(Language.PERSIAN);
                    break;
            }
        });

        binding.layoutCurve.setOnClickListener(null);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.rootLayout.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_change_language;
    }

}
