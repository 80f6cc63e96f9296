/*
 * Shows scan progress: a spinning icon, and a title with the number of apps still waiting to be
 * scanned. onViewCreated starts the broadcast listener in ScanningViewModel, which turns each
 * update into a remaining count on scanCount, and showScanCount renders that count.
 */
package app.home.scanning;

import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bitbaan.antimalware.R;

import app.base.BaseFragment;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.ui.binding.ImageTextFrameBinding;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import dagger.internal.Preconditions;

public class ScanningFragment extends BaseFragment<ImageTextFrameBinding, ScanningViewModel> {

    @Override
    public void injectComponent(ServiceBinding binding) {
        FeatureComponent component = (FeatureComponent) binding;
        AppSession appSession = component.appComponent.getAppSession();
        Preconditions.checkNotNullFromComponent(appSession);
        SchedulerProvider schedulerProvider = component.appComponent.getSchedulerProvider();
        Preconditions.checkNotNullFromComponent(schedulerProvider);
        ScanningViewModel scanningViewModel = new ScanningViewModel(appSession, schedulerProvider);

        viewModel = scanningViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scanning;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.listenScanUpdate(getActivity());
        viewModel.scanCount.observe(getViewLifecycleOwner(), this::showScanCount);

        // Type 1 is Animation.RELATIVE_TO_SELF, so the icon turns around its own centre. A repeat
        // count of -1 (INFINITE) makes the 1000 ms turn loop for as long as the animation runs.
        RotateAnimation r = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        r.setDuration(1000L);
        r.setRepeatCount(-1);
        r.setInterpolator(new LinearInterpolator());
        binding.icon.startAnimation(r);
    }

    /**
     * A count of 0 shows the plain syncing text. Any positive count, for example 3, is placed into
     * the in-scanning message instead.
     */
    public void showScanCount(Integer integer) {
        String normalMessage = getResources().getString(R.string.stateBox_syncing);
        String message = normalMessage;
        if (integer > 0) {
            message = String.format(getResources().getString(R.string.message_count_app_in_scanning), integer);
        }

        binding.title.setText(message);
    }
}
