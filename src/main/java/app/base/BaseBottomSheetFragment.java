package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import c.q.d.l0;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.util.ToastUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Base for bottom-sheet dialogs bound through data binding; subclasses supply the layout and
 * inject the view model via injectComponent.
 */
public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends d.i.a.e.s.e_2 {

    public T binding;

    public V viewModel;

    public BaseActivity host;
    public NavController navController;

    public DialogInterface.OnDismissListener dismissListener;


    @Override
    public Dialog C1(Bundle savedInstanceState) {

        // The dialog is built with X0, which L0 sets to the custom bottom sheet theme before the
        // dialog is created.
        Dialog dialog = new d.i.a.e.s.d_2(m0(), X0);

        // Sizing is deferred to show time because the design_bottom_sheet view only exists once
        // the dialog is shown.
        dialog.setOnShowListener(this::setupBottomSheet);

        return dialog;
    }


    @Override
    public void G1(FragmentManager fragmentManager, String tag) {
        // Showing goes through showFragment so failures are logged instead of thrown.
        showFragment(fragmentManager, tag);
    }

    public void showToast(String message) {
        ToastUtils.show(host, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void I0(Context context) {
        super.I0(context);
        // host stays null when the fragment is attached to anything other than a BaseActivity, so
        // toasts then get a null context.
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
        }
    }

    public BaseActivity getHostActivity() {
        return host;
    }

    @Override
    public void L0(Bundle savedInstanceState) {

        // Injection runs before super.L0 so viewModel is set before any later lifecycle step uses
        // it.
        FeatureComponent.Builder featureBuilder = FeatureComponent.builder();
        featureBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        featureBuilder.viewModelModule = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.Builder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) m0().getApplicationContext()).appComponent);
        extraBuilder.build();

        super.L0(savedInstanceState);

        // Style 0 with the custom theme; these assignments must precede C1, which reads X0.
        w1(false);
        // normal style with the custom bottom sheet theme
        if (FragmentManager.J(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017429");
        }
        W0 = 0;
        X0 = R.style.CustomBottomSheetDialogTheme;
    }

    public abstract void injectComponent(ServiceBinding component);

    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    public void initNavController() {
        try {
            // Failure to find the nav host leaves navController null; callers must check it.
            navController = b.a.a.a.a.D(host, R.id.nav_host_main);
        } catch (Exception e) {
        }
    }

    public void setupBottomSheet(DialogInterface dialogInterface) {

        d.i.a.e.s.d_2 sheetDialog = (d.i.a.e.s.d_2) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.G(bottomSheet);

        ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheet.getLayoutParams();

        // windowHeight is computed but never read; the height comes only from
        // getBottomSheetHeight.
        int windowHeight = 0;
        if (m0() == null) {
            windowHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) m0()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (bottomSheetLayoutParams != null) {
            // Subclasses override getBottomSheetHeight to change the sheet height; the default
            // fills the window.
            bottomSheetLayoutParams.height = getBottomSheetHeight();
        }
        bottomSheet.setLayoutParams(bottomSheetLayoutParams);
        // Opens fully expanded so a tall sheet does not stop at the peek height.
        bottomSheetBehavior.L(BottomSheetBehavior.STATE_EXPANDED);
    }

    public int getBottomSheetHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public View P0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists from here on, so i1 can bind the view model to it.
        binding = c.m.f_2.c(inflater, getLayoutId(), container, false);
        return binding.f;
    }


    public void show(FragmentManager manager) {
        showFragment(manager, getClass().getSimpleName());
    }


    public void showToast(int message) {
        ToastUtils.show(host, w0().getString(message), Toast.LENGTH_SHORT);
    }

    @Override
    public void S0() {
        // Clearing host first stops toasts after destruction; viewModel may be null if injection
        // never set it.
        host = null;
        if (viewModel != null) {
            viewModel.clear();
        }
        super.S0();
    }


    /**
     * Adds this fragment by tag in one transaction; any exception is logged and the sheet is
     * simply not shown.
     */
    public final void showFragment(FragmentManager fragmentManager, String TAG) {
        try {
            FragmentManager a = fragmentManager;
            l0 ft = (new c.q.d.d_2(a));
            ft.g(0, this, TAG, 1);
            ft.e();
        } catch (Exception e) {
            p.a.a.c.d(e);
        }
    }

    @Override
    public void i1(View view, Bundle savedInstanceState) {
        // Variable id 1 receives the view model; the layout must declare it under that id.
        binding.q(1, viewModel);
        binding.p(this);
        binding.f();

        initNavController();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The optional external listener runs before the base dismissal handling.
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    @Override
    public void z1() {
        super.A1();
    }

}
