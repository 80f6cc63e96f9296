package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import c.q.d.l0;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.util.ToastUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import p.a.a;

/**
 * Base for plain dialogs whose window height comes from getDialogHeight.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends c.q.d.p_2 {

    public T binding;
    public V viewModel;

    public BaseActivity host;

    @Override
    public Dialog C1(Bundle savedInstanceState) {

        int mDialogHeight = getDialogHeight();
        RelativeLayout container = new RelativeLayout(k0());
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mDialogHeight
        );
        container.setLayoutParams(containerParams);

        Dialog dialog = new Dialog(m0());
        // Must be requested before setContentView, or the window feature cannot be applied.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide "Dialog Title" field

        dialog.setContentView(container);
        if (dialog.getWindow() != null) {
            // Transparent background so the layout's own shape is what shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mDialogHeight);
        }
        // The dialog can only be closed from inside its content.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void G1(FragmentManager fragmentManager, String tag) {
        l0 ft = new c.q.d.d_2(fragmentManager);
        // Removes an earlier fragment with the same tag so repeated calls do not stack duplicates.
        c.q.d.q prev = fragmentManager.E(tag);
        if (prev != null) {
            ft.h(prev);
        }
        // This transaction is never committed, so the removal only takes effect if something else
        // commits it.
        ft.c(null);
        showFragment(fragmentManager, tag);
    }

    private void showFragment(FragmentManager fragmentManager, String tag) {
        try {
            FragmentManager a = fragmentManager;
            l0 ft = (new c.q.d.d_2(a));
            ft.g(0, this, tag, 1);
            ft.e();
        } catch (Exception e) {
            a.c.d(e);
        }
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
        // Unlike the bottom sheet, super runs before injection here.
        super.L0(savedInstanceState);

        FeatureComponent.Builder featureBuilder = FeatureComponent.builder();
        featureBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        featureBuilder.viewModelModule = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.Builder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        extraBuilder.build();
    }

    public abstract void injectComponent(ServiceBinding component);

    public abstract int getLayoutId();

    public void initNavController() {
        try {
            // The controller is looked up but not stored; failures are logged.
            b.a.a.a.a.D(host, R.id.nav_host_main);
        } catch (Exception e) {
            try {
                a.c.d(e);
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = c.m.f_2.c(inflater, getLayoutId(), container, false);
        // The view model is bound at inflation, so it must be injected by L0.
        binding.q(1, viewModel);
        return binding.f;
    }

    @Override
    public void S0() {
        host = null;
        // viewModel is not null-checked here; injection must always set it.
        viewModel.clear();
        super.S0();
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        initNavController();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void z1() {
        super.A1();
    }

    /**
     * Override with a fixed height to show your dialog, for example
     * ...
     * return 1350;
     * ...
     * Or override with a height relative to the window height, for example
     * ...
     * return (int) Math.round(window-height * 0.7d)
     * ...
     * @return Height in pixels
     */
    public int getDialogHeight() {
        return RelativeLayout.LayoutParams.WRAP_CONTENT;
    }
}
