package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.ui.binding.CollapsingAppBarBinding;
import app.util.AppLog;
import app.util.ToastUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

/**
 * Base for screens bound through data binding, with navigation and back-press helpers.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends c.q.d.q {

    public T binding;

    public V viewModel;

    public BaseActivity host;

    public NavController navController;

    public boolean shouldRefresh = true;

    public abstract static class BackPressHandler {

        public abstract void handleBackPress(c.a.b_2 callback);
    }

    public void addBackPressCallback(BackPressHandler backPressHandler) {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed;
        // host must be non-null.
        host.Y.a(z0(), new c.a.b_2(true) {
            @Override
            public void a() {
                backPressHandler.handleBackPress(this);
            }
        });
    }

    public void setNavControllerFromView(View view) {
        try {
            navController = b.a.a.a.a.E(view);
        } catch (Exception ignored) {
        }
    }

    public boolean isNetworkConnected() {
        // False when detached, since host is then null.
        return host != null && c.d0.w.P(host.getApplicationContext());
    }


    public void showToast(String message) {
        ToastUtils.show(host, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void I0(Context context) {
        super.I0(context);
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
        }
    }

    @Override
    public void L0(Bundle savedInstanceState) {

        FeatureComponent.Builder featureBuilder = FeatureComponent.builder();
        featureBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        featureBuilder.viewModelModule = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.Builder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        extraBuilder.build();

        super.L0(savedInstanceState);
        // super.L0 runs after injection, as in the bottom sheet.
        w1(false);

    }

    public void initNavController() {
        try {
            navController = b.a.a.a.a.D(host, R.id.nav_host_main);
        } catch (Exception e) {
            p.a.a.c.d(e);
        }
    }


    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.m.f_2.c(inflater, getLayoutId(), container, false);

        return binding.f;
    }

    public void showToast(int message) {
        ToastUtils.show(host, w0().getString(message), Toast.LENGTH_SHORT);
    }

    public abstract void injectComponent(ServiceBinding component);

    public abstract int getLayoutId();


    @Override
    public void S0() {

        host = null;
        // Subclasses that return false from isBackEnabled keep their view model alive past S0.
        if (isBackEnabled()) {
            viewModel.clear();
        }
        // Sets the flag directly instead of calling super.S0.
        z0 = true;
    }

    @Override
    public void g1() {
        z0 = true;
        // After g1 runs, shouldRefresh stays false until a subclass resets it.
        shouldRefresh = false;
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        binding.q(1, viewModel);
        binding.p(this);
        binding.f();
        // Taken from the view, so nested nav hosts resolve to the nearest controller.
        setNavControllerFromView(view);
    }

    public boolean isBackEnabled() {
        return true;
    }

    public void navigate(int destination) {
        navigate(destination, null);
    }

    public void navigate(int destination, Bundle bundle) {
        try {

            // Both branches pass the same arguments; null means no arguments.
            if (bundle == null)
                navController.f(destination, null, null);
            else
                navController.f(destination, bundle, null);

        } catch (Exception e) {
            // A missing controller or an unknown destination is logged and navigation is skipped.
            p.a.a.c.d(e);
        }
    }

    public void setupToolbarScroll(CollapsingAppBarBinding binding){
        binding.appBarLayout.a((appBarLayout, verticalOffset) -> {
            // Fully collapsed when the offset equals minus the scroll range, for example range 300
            // with offset -300.
            if (binding.appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                k0().runOnUiThread(() -> binding.contentView.setVisibility(View.VISIBLE));

            } else {

                k0().runOnUiThread(() -> binding.contentView.setVisibility(View.GONE));
            }

            AppLog.logTaggedMessage("onScrolled", String.valueOf(false));
            AppLog.logTaggedMessage("onScrolled", String.valueOf(verticalOffset));
        });
    }
}
