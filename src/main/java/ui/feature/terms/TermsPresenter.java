package ui.feature.terms;

import android.content.Context;

import c.d0.w;
import c.t.r;
import c.w.a;

import app.base.BaseViewModel;
import com.bitbaan.antimalware.data.AppSession;
import app.network.model.OperationResponse;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import app.util.DeviceUtils;
import app.gardevio.util.SchedulerProvider;

/**
 * Holds the phone input and sends the terms acceptance with the identity type chosen by the
 * caller.
 */
public class TermsPresenter extends BaseViewModel<TermsView> {

    public final r<String> phoneInput = new r<>();
    public boolean accepted;

    public TermsPresenter(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
        accepted = w.N();
    }

    /**
     * Trims the input and converts its digits to English before sending; a null input stays null.
     */
    public String getInputText() {
        String input = phoneInput.d();
        if (input != null) {
            return DeviceUtils.toEnglishDigits(input.trim());
        } else {
            return null;
        }
    }

    /**
     * A response without data gives no callback, so the view gets neither data nor an error.
     */
    public void showResult(LoginInfo loginInfo, OperationResponse response) {
        if (response.data != null) {
            getBoundObject().showData(response.data.reference, response.data.otpTime, loginInfo);
        }
    }

    public void openPrivacyPage(Context context) {
        dataSource.getAnalytics().logEvent("show_privacy_page");
        w.X(context, a.a_2.f(context, "https://company.example/{language}/personal/mobile/terms"));
    }

    /**
     * Loading is switched on here and switched off in the completion step for both success and
     * error.
     */
    public void submit(IdentityType identityType) {
        setLoading(true);
        LoginInfo loginInfo = new LoginInfo(getInputText(), identityType);
        // The request runs on the computation scheduler and its result is handled on the main
        // scheduler, so view callbacks run on the main thread.
        disposables.c(
                dataSource.getUserRepository().acceptTerms(loginInfo)
                        .w(schedulerProvider.computationScheduler())
                        .r(schedulerProvider.mainScheduler())
                        .g(() -> setLoading(false))
                        .u(response -> showResult(loginInfo, response), error -> {
                            TermsView termsView = getBoundObject();
                            termsView.showError(w.t(error));
                        })
        );
    }


}
