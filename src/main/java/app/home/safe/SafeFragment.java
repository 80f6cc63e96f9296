/*
 * Shows a last-scan line on the safe card. onViewCreated formats the current time, either with
 * SimpleDateFormat or as a Shamsi date from PersianDate depending on the date-type setting. It
 * stores the text in lastScanText, and showLastScan renders it. The Language injected in
 * injectComponent decides whether the time is moved in front of the date.
 */
package app.home.safe;

import saman.zamani.persiandate.PersianDate;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.security.model2.Language;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.HeaderBaseBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class SafeFragment extends BaseFragment<HeaderBaseBinding, SafeViewModel> {

    /**
     * Set in injectComponent and read by showLastScan, so injection has to happen before the view
     * is created.
     */
    public Language language;

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        SafeViewModel safeViewModel = new SafeViewModel(appSession, schedulerProvider);

        viewModel = safeViewModel;
        Language appLanguage = component.appComponent.getLanguage();
        Preconditions.checkNotNullFromComponent(appLanguage);
        language = appLanguage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MutableLiveData<String> lastScanText = viewModel.lastScanText;
        String lastScanTimeStamp = null;
        // Date type with ordinal 1 uses the Gregorian format, any other the library date
        if (viewModel.view.getSettings().getDateType().ordinal() == 1) {

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd - HH:mm");
                lastScanTimeStamp = sdf.format(new Date());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            PersianDate shamsi = new PersianDate();
            // Year, month and day are not zero-padded but hour and minute are. Like the Gregorian
            // branch, the date and the time are joined by " - ", which is the separator
            // showLastScan splits on.
            lastScanTimeStamp = shamsi.getShYear() + "/" + shamsi.getShMonth() + "/" + shamsi.getShDay() + " - " + String.format("%02d:%02d", shamsi.getHour(), shamsi.getMinute());
        }

        // The value is set before the observer is registered, so the observer gets it as soon as
        // the view lifecycle becomes active.
        lastScanText.setValue(lastScanTimeStamp);

        viewModel.lastScanText.observe(getViewLifecycleOwner(), this::showLastScan);
    }

    /**
     * Expects text in the form "date - time", and for Persian turns it into "time - date". If s
     * contains no " - ", split[1] throws, the exception is logged, and the original text is shown
     * unchanged.
     */
    public void showLastScan(String s) {
        String title = s;
        try {
            // Persian shows the time part before the date part
            if (language == Language.PERSIAN) {
                String[] split = s.split(" - ");
                title = split[1] + " - " + split[0];
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        String formatTitle = String.format(getResources().getString(R.string.text_format_last_scan_check), title);

        binding.titleText.setText(formatTitle);
    }
}
