/*
 * Shows one dangerous SMS in a dialog that cannot be cancelled. The SMS id arrives in the
 * arguments, and onCreate loads that message through the repository on a background thread. The
 * result is posted into the view model's smsLiveData, and bindSms fills the card and hides the
 * progress bar. Dismissing the dialog either decrements the host activity's showCount or, when it
 * reaches its last alert, finishes the activity.
 */
package app.antiphishing.smsdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.util2.AppUtils;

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

import dagger.internal.Preconditions;

import io.reactivex.Single;

public class DangerSmsDialogFragment extends BaseDialogFragment<CardProgressBinding, SmsDetailViewModel> {

    public Language component;

    /**
     * The dialog is created with setCancelable(false). The SMS id is passed as an argument under "SMS_ID".
     */
    public static DangerSmsDialogFragment newInstance(int smsId) {
        Bundle args = new Bundle();
        args.putInt("SMS_ID", smsId);
        DangerSmsDialogFragment fragment = new DangerSmsDialogFragment();
        fragment.setCancelable(false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window takes the bottom-sheet dialog animation style for its open and close
            // transitions.
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animation_MaterialComponents_BottomSheetDialog;
        }
    }

    @Override
    public void injectComponent(ServiceBinding component2) {
        FeatureComponent component = (FeatureComponent) component2;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        SmsRepository smsRepository = component.appComponent.getSmsRepository();
        Preconditions.checkNotNullFromComponent(smsRepository);
        this.viewModel = new SmsDetailViewModel(appSession, schedulerProvider, smsRepository);
        Language language = component.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(language);
        // The field named component holds the Language later used to format the SMS timestamp.
        this.component = language;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent.
            int smsId = args.getInt("SMS_ID");
            SmsDetailViewModel smsDetailViewModel = this.viewModel;
            io.reactivex.disposables.CompositeDisposable disposables = smsDetailViewModel.disposables;
            SmsRepository smsRepository = smsDetailViewModel.smsRepository;
            if (smsRepository != null) {
                // Single.create lets the repository emit the matching item or an error on the
                // emitter; the transformer moves the work off the main thread, and errors are only
                // logged, leaving the progress bar visible.
                disposables.add(Single.<RecentItem>create(input -> smsRepository.emitSmsById(smsId, input)).compose(smsDetailViewModel.dataSource.ioToMainTransformer()).subscribe(smsDetailViewModel.smsLiveData::postValue, SmsDetailErrorLogger.INSTANCE));
                return;
            }
            // Reached only when the view model has no repository; throw null raises a
            // NullPointerException.
            throw null;
        }
    }

    /**
     * Title and message take the item's path and name, the opposite order from the list rows, and
     * the subtitle holds the formatted time.
     */
    public void bindSms(RecentItem smsMessage) {
        ((CardProgressBinding) this.binding).progressBar.setVisibility(View.GONE);
        ((CardProgressBinding) this.binding).subtitleText.setText(AppUtils.formatTimestamp(this.component, smsMessage.timestamp));
        ((CardProgressBinding) this.binding).titleText.setText(smsMessage.path);
        ((CardProgressBinding) this.binding).messageText.setText(smsMessage.name);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        initNavController();
        ((SmsDetailViewModel) this.viewModel).smsLiveData.observe(getViewLifecycleOwner(), this::bindSms);
        ((CardProgressBinding) this.binding).actionButton.setOnClickListener(view -> dismiss());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The cast assumes the dialog is hosted by DangerSmsReceiverActivity and throws
        // ClassCastException for any other host.
        DangerSmsReceiverActivity activity = (DangerSmsReceiverActivity) getActivity();
        if (activity == null) {
            return;
        }
        // Close the host activity only when no further alerts are pending
        if (activity.showCount > 1) {
            // With showCount 2, dismissing lowers it to 1 and the activity stays; the next
            // dismiss, seeing 1, finishes it.
            activity.showCount--;
        } else {
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_alert_danger_sms;
    }
}
