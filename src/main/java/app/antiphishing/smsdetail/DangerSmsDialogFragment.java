package app.antiphishing.smsdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import c.d0.w;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.antiPhishing.sms.receiverActivity.DangerSmsReceiverActivity;

import app.background.SmsRepository;
import app.base.BaseDialogFragment;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.Language;
import app.security.model2.RecentItem;
import app.ui.binding.CardProgressBinding;

import d.i.c.z.h0;

import f.b.u;

/**
 * Dialog that shows one dangerous SMS by id, with time, path and message text.
 */
public class DangerSmsDialogFragment extends BaseDialogFragment<CardProgressBinding, SmsDetailViewModel> {

    public Language component;

    /**
     * The dialog is created with E1(false). The SMS id is passed as an argument under "SMS_ID".
     */
    public static DangerSmsDialogFragment newInstance(int smsId) {
        Bundle args = new Bundle();
        args.putInt("SMS_ID", smsId);
        DangerSmsDialogFragment fragment = new DangerSmsDialogFragment();
        fragment.E1(false);
        fragment.u1(args);
        return fragment;
    }

    /**
     * Sets the window animation to the bottom sheet style, but only when the dialog exists.
     */
    @Override
    public void F0(Bundle savedInstanceState) {
        z0 = true;
        Dialog dialog = this.d1;
        if (dialog != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        }
    }

    @Override
    public void injectComponent(ServiceBinding component2) {
        FeatureComponent component = (FeatureComponent) component2;
        AppSession appSession = component.appComponent.getAppSession();
        h0.k(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        h0.k(schedulerProvider);
        SmsRepository smsRepository = component.appComponent.getSmsRepository();
        h0.k(smsRepository);
        this.viewModel = new SmsDetailViewModel(appSession, schedulerProvider, smsRepository);
        Language language = component.appComponent.getLanguage();
        h0.k(language);
        this.component = language;
    }

    @Override
    public void L0(Bundle savedInstanceState) {
        super.L0(savedInstanceState);
        // Without arguments nothing is loaded, and the progress bar stays visible.
        Bundle args = Z;
        if (args != null) {
            int smsId = args.getInt("SMS_ID");
            SmsDetailViewModel smsDetailViewModel = this.viewModel;
            f.b.b0.a disposables = smsDetailViewModel.disposables;
            SmsRepository smsRepository = smsDetailViewModel.smsRepository;
            if (smsRepository != null) {
                // Loads the SMS by id and posts it to smsLiveData through the io-to-main
                // transformer. Errors are logged by SmsDetailErrorLogger.
                disposables.c(u.<RecentItem>e(input -> smsRepository.emitSmsById(smsId, input)).d(smsDetailViewModel.dataSource.ioToMainTransformer()).u(smsDetailViewModel.smsLiveData::j, SmsDetailErrorLogger.INSTANCE));
                return;
            }
            throw null;
        }
    }

    /**
     * The progress bar is hidden once data arrives. The title shows the path and the message shows
     * the name.
     */
    public void bindSms(RecentItem smsMessage) {
        ((CardProgressBinding) this.binding).progressBar.setVisibility(View.GONE);
        ((CardProgressBinding) this.binding).subtitleText.setText(w.w(this.component, smsMessage.timestamp));
        ((CardProgressBinding) this.binding).titleText.setText(smsMessage.path);
        ((CardProgressBinding) this.binding).messageText.setText(smsMessage.name);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        initNavController();
        ((SmsDetailViewModel) this.viewModel).smsLiveData.f(z0(), this::bindSms);
        ((CardProgressBinding) this.binding).actionButton.setOnClickListener(view -> z1());
    }

    /**
     * A single host activity can stack several alerts; showCount tracks how many are still open.
     */
    @Override
    public void z1() {
        super.z1();
        // If the host is not a DangerSmsReceiverActivity, this cast throws.
        DangerSmsReceiverActivity activity = (DangerSmsReceiverActivity) k0();
        if (activity == null) {
            return;
        }
        // Close the host activity only when no further alerts are pending
        if (activity.showCount > 1) {
            activity.showCount--;
        } else {
            k0().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_alert_danger_sms;
    }
}
