/*
 * Base for data-bound dialog fragments that get their view model through dependency injection.
 * onCreate builds a feature component around this fragment after super.onCreate and hands it to
 * injectComponent. onCreateDialog builds an untitled dialog with a transparent background, a
 * window height from getDialogHeight, and no cancelling on outside taps. onCreateView inflates the
 * subclass layout and binds viewModel immediately, and onViewCreated looks up the navigation
 * controller. onDetach drops the host and clears the view model. show first removes any fragment
 * already added under the same tag, then adds this one.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.util.ToastUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import timber.log.Timber;

public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    public T binding;
    public V viewModel;

    public BaseActivity host;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Read once per dialog creation; the default WRAP_CONTENT sizes the window to its content.
        int mDialogHeight = getDialogHeight();
        RelativeLayout container = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                mDialogHeight
        );
        container.setLayoutParams(containerParams);

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide "Dialog Title" field

        dialog.setContentView(container);
        if (dialog.getWindow() != null) {
            // A transparent window background means no default dialog frame is drawn behind the
            // content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width always matches the parent; only the height comes from getDialogHeight.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mDialogHeight);
        }
        // Outside taps no longer cancel the dialog, but cancelability itself is unchanged.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // An earlier fragment under the same tag is removed so that only one dialog per tag stays
        // added.
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // The removal is committed only when an earlier fragment was found.
        ft.addToBackStack(null);
        if (prev != null) {
            ft.commitAllowingStateLoss();
        }
        // The add runs as a separate transaction after the removal.
        showFragment(fragmentManager, tag);
    }

    private void showFragment(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showToast(String message) {
        ToastUtils.showToastMessage(host, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs before injection, unlike in the other fragment bases.
        super.onCreate(savedInstanceState);

        FeatureComponent.FeatureComponentBuilder featureBuilder = FeatureComponent.builder();
        featureBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        featureBuilder.module = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.ExtraComponentBuilder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        extraBuilder.build();
    }

    public abstract void injectComponent(ServiceBinding component);

    public abstract int getLayoutId();

    public void initNavController() {
        try {
            Navigation.findNavController(host, R.id.nav_host_main);
        } catch (Exception e) {
            try {
                Timber.e(e);
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view model is bound at inflation, so it must be injected by onCreate.
        binding.setVariable(1, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        host = null;
        // There is no null check, so viewModel has to be set by the time the fragment detaches.
        viewModel.clear();
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike the bottom sheet, the binding is not given a lifecycle owner here.
        initNavController();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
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
