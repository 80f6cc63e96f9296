/*
 * Shows one banner image as a pager slide and reacts when it is tapped. onCreate reads the
 * SourceRecord passed under "BANNER_DATA", and onViewCreated loads its image through Glide and
 * sets a click listener that calls handleBannerClick. A click first acts on the record's origin:
 * it either opens a web page or hands the message to the parent fragment. It then queues a
 * BannerClickWorker carrying the note, when there is one, and finally logs an analytics event. The
 * banner field is filled in onCreate and read by both later steps without a null check, so the
 * fragment needs its arguments to be set before it is created.
 */
package app.home.banner;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.util2.AppUtils;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.worker.BannerClickWorker;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model.SourceRecord;
import app.ui.binding.ImageBaseBinding;
import app.util.DeviceUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.HashMap;

import timber.log.Timber;

public class HomeBannerFragment extends BaseFragment<ImageBaseBinding, DefaultViewModel> {
    /**
     * Set only in onCreate from the "BANNER_DATA" argument and stays null when there are no
     * arguments; HomeBannerPagerAdapter always supplies one.
     */
    public SourceRecord banner;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        // The view model's view object supplies the analytics logger that handleBannerClick uses.
        viewModel = component.createReportEngine();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Bundle arg = getArguments();
        if (arg != null) {
            this.banner = (SourceRecord) arg.getSerializable("BANNER_DATA");
        }
    }

    public final void handleBannerClick() {

        // With no origin the method returns here, so neither the worker nor the analytics event
        // runs for such a banner.
        if (banner.getOrigin() == null) return;

        // Branches on the enum's ordinal, not on its constants: ordinal 1 opens message as a web
        // page, and ordinal 2 passes message to the parent. Any other ordinal, such as 0, does
        // nothing here but still reaches the worker and analytics steps below.
        switch (banner.getOrigin().ordinal()) {
            case 1:
                AppUtils.openWebPage(host, banner.message);
                break;
            case 2:
                Bundle data = new Bundle();
                data.putString("BANNER_CLICK_EXTRA", banner.message);
                // Delivered to whichever listener the parent fragment manager has registered for
                // "BANNER_CLICK_LISTENER", with the message under "BANNER_CLICK_EXTRA".
                getParentFragmentManager().setFragmentResult("BANNER_CLICK_LISTENER", data);
                break;
        }

        String note = banner.note;
        // A null note skips the background report, but the analytics event below is still logged.
        if (note != null) {
            WorkManager workerManager = WorkManager.getInstance(host);

            HashMap<String, Object> map = new HashMap<>();
            map.put("UUID", note);

            Data inputData = new Data.Builder().putAll(map).build();

            // With the CONNECTED constraint, WorkManager holds the request until a network is
            // available instead of running it offline.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(BannerClickWorker.class)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .build();

            // Each tap enqueues a new, unnamed request, so three taps queue three separate worker
            // runs.
            workerManager.enqueue(workRequest);
        }

        // Analytics failures are caught and logged so that they cannot disturb the click handling
        // that has already run.
        try {
            Bundle params = new Bundle();
            params.putString("banner_action_type", banner.originSlug);
            params.putString("banner_meta", banner.message);
            params.putString("banner_uuid", banner.note);
            viewModel.view.getAnalytics().logEventWithBundle("home_banner_clicked", params);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // With no packageName the bundled default banner drawable is shown; otherwise packageName
        // is used as the Glide load source.
        if (banner.packageName == null) {
            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(host)
                    .load(getResources().getDrawable(R.drawable.default_home_banner));

            // On API 21 and above the image is only center-cropped. Older versions get rounded
            // corners instead, with the card_corner_radius dimension converted through
            // DeviceUtils.dpToPx.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(binding.imageView);
            } else {
                request.transform(new RoundedCorners(DeviceUtils.dpToPx(getResources().getDimension(R.dimen.card_corner_radius))))
                        .into(binding.imageView);
            }

        } else {
            // If loading packageName fails, img_not_preview is shown in its place.
            RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(host)
                    .load(banner.packageName)
                    .error(R.drawable.img_not_preview);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(binding.imageView);
            } else {
                request.transform(new RoundedCorners(DeviceUtils.dpToPx(getResources().getDimension(R.dimen.card_corner_radius))))
                        .into(binding.imageView);
            }
        }

        // Set after the image request, so taps work whether or not the image has finished loading.
        binding.imageView.setOnClickListener(v -> handleBannerClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_banner_slide;
    }
}
