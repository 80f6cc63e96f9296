/*
 * Backs a terms screen. submit sends the typed identity and the chosen IdentityType to
 * acceptTerms. On success, the response reference, OTP time and LoginInfo go to the bound
 * TermsView, and failures go to showError. Loading is raised on submit and cleared in doFinally
 * however the call ends.
 */
package ui.feature.terms;

import app.util2.AppUtils;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;


import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.network.model.OperationResponse;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

public class TermsPresenter extends BaseViewModel<TermsView> {

    public final MutableLiveData<String> phoneInput = new MutableLiveData<>();
    public boolean accepted;

    public TermsPresenter(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
        accepted = AppUtils.isGooglePlayStore();
    }

    public String getInputText() {
        String input = phoneInput.getValue();
        if (input != null) {
            // The input is trimmed and its digits converted by toEnglishDigits. An unset field
            // yields null, which submit puts into LoginInfo as it is.
            return DeviceUtils.toEnglishDigits(input.trim());
        } else {
            return null;
        }
    }

    public void showResult(LoginInfo loginInfo, OperationResponse response) {
        // A response without data leaves the view unchanged.
        if (response.data != null) {
            getBoundObject().showData(response.data.reference, response.data.otpTime, loginInfo);
        }
    }

    public void openPrivacyPage(Context context) {
        // Opening the terms page is first logged as an analytics event. The {language} placeholder
        // in the address is filled from the context.
        appSession.getAnalytics().logEvent("show_privacy_page");
        AppUtils.openWebPage(context, AppUtils.fillLanguage(context, "https://company.example/{language}/personal/mobile/terms"));
    }

    public void submit(IdentityType identityType) {
        setLoading(true);
        LoginInfo loginInfo = new LoginInfo(getInputText(), identityType);
        disposables.add(
                appSession.getUserRepository().acceptTerms(loginInfo)
                        .subscribeOn(schedulerProvider.computationScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .doFinally(() -> setLoading(false))
                        .subscribe(response -> showResult(loginInfo, response), error -> {
                            TermsView termsView = getBoundObject();
                            termsView.showError(AppUtils.getErrorMessage(error));
                        })
        );
    }


}
