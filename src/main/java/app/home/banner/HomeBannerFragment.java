package app.home.banner;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import c.d0.w;
import c.i0.b0.k_2;
import c.i0.p_2;
import c.i0.q;
import c.i0.z;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.worker.BannerClickWorker;

import app.base.BaseFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model.SourceRecord;
import app.ui.binding.ImageBaseBinding;
import app.util.DeviceUtils;
import d.f.a.i_2;
import d.f.a.n.x.c.y;

import java.util.HashMap;

import p.a.a;

public class HomeBannerFragment extends BaseFragment<ImageBaseBinding, DefaultViewModel> {
    public SourceRecord banner;

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        FeatureComponent component = (FeatureComponent) serviceBinding;
        viewModel = component.createReportEngine();
    }

    @Override
    public void L0(Bundle savedInstance) {
        super.L0(savedInstance);

        // Reads the banner from arguments; if there are no arguments, banner stays null and later
        // access fails.
        Bundle arg = Z;
        if (arg != null) {
            this.banner = (SourceRecord) arg.getSerializable("BANNER_DATA");
        }
    }

    public final void handleBannerClick() {

        // Banners without an origin do nothing on click: no action, no worker and no analytics
        // event.
        if (banner.getOrigin() == null) return;

        // Only ordinals 1 and 2 act, so reordering the enum changes which action runs.
        switch (banner.getOrigin().ordinal()) {
            case 1:
                w.X(host, banner.message);
                break;
            case 2:
                Bundle data = new Bundle();
                data.putString("BANNER_CLICK_EXTRA", banner.message);
                // Sends the banner message to the parent fragment's result listener.
                t0().Z("BANNER_CLICK_LISTENER", data);
                break;
        }

        String note = banner.note;
        // The click is reported in the background with note as UUID, and only on a connected
        // network.
        if (note != null) {
            k_2 workerManager = k_2.e(host);

            HashMap map = new HashMap<>();
            map.put("UUID", note);

            c.i0.f_2 inputData = new c.i0.f_2(map);
            c.i0.f_2.i(inputData);

            c.i0.d_2.a builder1 = new c.i0.d_2.a();
            builder1.c_4 = p_2.CONNECTED;
            c.i0.d_2 constraints = new c.i0.d_2(builder1);

            z.a builder2 = new q.a(BannerClickWorker.class);
            builder2.c_4.j =  constraints;
            builder2.c_4.e = inputData;

            q workRequest = (q) builder2.b();

            workerManager.b(workRequest);
        }

        try {
            Bundle params = new Bundle();
            params.putString("banner_action_type", banner.originSlug);
            params.putString("banner_meta", banner.message);
            params.putString("banner_uuid", banner.note);
            // Analytics failures are logged so that the click still completes.
            viewModel.view.getAnalytics().b("home_banner_clicked", params);
        } catch (Exception e) {
            a.c.d(e);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void i1(View view, Bundle savedInstance) {
        super.i1(view, savedInstance);

        if (banner.packageName == null) {
            i_2 request = d.f.a.b_2.g(host)
                    .m(w0().getDrawable(R.drawable.default_home_banner));

            // Lollipop and newer use the built-in transform; older versions use rounded corners
            // sized from card_corner_radius.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((i_2) request.s(new d.f.a.n.x.c.i_2(), true)).z(binding.imageView);
            } else {
                ((i_2) request.s(new y(DeviceUtils.dpToPx(w0().getDimension(R.dimen.card_corner_radius))), true))
                        .z(binding.imageView);
            }

        } else {
            // Loads the banner image from packageName, with img_not_preview as a fallback.
            i_2 request = (i_2) d.f.a.b_2.g(host)
                    .o(banner.packageName)
                    .f(R.drawable.img_not_preview);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ((i_2) request.s(new d.f.a.n.x.c.i_2(), true)).z(binding.imageView);
            } else {
                ((i_2) request.s(new y(DeviceUtils.dpToPx(w0().getDimension(R.dimen.card_corner_radius))), true))
                        .z(binding.imageView);
            }
        }

        binding.imageView.setOnClickListener(v -> handleBannerClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_banner_slide;
    }
}
