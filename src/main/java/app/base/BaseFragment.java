/*
 * Base for data-bound screen fragments hosted by a BaseActivity and driven by the navigation
 * component. onCreate builds a feature component around this fragment and hands it to
 * injectComponent before super.onCreate. onCreateView inflates the subclass layout. onViewCreated
 * binds viewModel, makes the fragment the lifecycle owner and takes the nav controller from the
 * view tree. The navigate helpers depend on that nav controller, and onDetach clears the view
 * model only when isBackEnabled returns true.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.ui.binding.CollapsingAppBarBinding;
import app.util.AppLog;
import app.util.ToastUtils;
import app.util2.AppUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.google.android.material.appbar.AppBarLayout;

import timber.log.Timber;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;

    public V viewModel;

    public BaseActivity host;

    public NavController navController;

    public boolean shouldRefresh = true;

    /**
     * The handler receives the callback itself, so it can disable or remove it to let later
     * callbacks or the activity handle back.
     */
    public abstract static class BackPressHandler {

        public abstract void handleBackPress(OnBackPressedCallback callback);
    }

    public void addBackPressCallback(BackPressHandler backPressHandler) {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed. Call
        // this between onCreateView and onDestroyView with host attached, or getViewLifecycleOwner
        // or host throws.
        host.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPressHandler.handleBackPress(this);
            }
        });
    }

    public void setNavControllerFromView(View view) {
        try {
            // Searches up the view's parents for a navigation host; a failure leaves navController
            // unchanged.
            navController = Navigation.findNavController(view);
        } catch (Exception ignored) {
        }
    }

    public boolean isNetworkConnected() {
        // Reports not connected whenever the fragment is detached and host is null.
        return host != null && AppUtils.isNetworkConnected(host.getApplicationContext());
    }


    public void showToast(String message) {
        ToastUtils.show(host, message, Toast.LENGTH_SHORT);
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

        FeatureComponent.FeatureComponentBuilder featureBuilder = FeatureComponent.builder();
        // The application context has to be a MyApplication or this cast throws.
        featureBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        featureBuilder.module = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.ExtraComponentBuilder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        extraBuilder.build();

        super.onCreate(savedInstanceState);
        // super.onCreate runs after injection, as in the bottom sheet.
        setHasOptionsMenu(false);

    }

    public void initNavController() {
        try {
            navController = Navigation.findNavController(host, R.id.nav_host_main);
        } catch (Exception e) {
            // A failed lookup is logged and leaves navController unchanged.
            Timber.e(e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        return binding.getRoot();
    }

    public void showToast(int message) {
        ToastUtils.show(host, getResources().getString(message), Toast.LENGTH_SHORT);
    }

    public abstract void injectComponent(ServiceBinding component);

    public abstract int getLayoutId();


    @Override
    public void onDetach() {

        host = null;
        // Subclasses that return false from isBackEnabled keep their view model alive past onDetach.
        if (isBackEnabled()) {
            // When isBackEnabled returns true, viewModel has to be non-null here.
            viewModel.clear();
        }
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After onStart runs, shouldRefresh stays false until a subclass resets it.
        shouldRefresh = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(1, viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // Takes the nav controller from the view tree rather than from the activity.
        setNavControllerFromView(view);
    }

    public boolean isBackEnabled() {
        // In this class its only use is deciding whether onDetach clears the view model.
        return true;
    }

    public void navigate(int destination) {
        navigate(destination, null);
    }

    /**
     * Same as navigate(destination).
     */
    public void navigateTo(int destination) {
        navigate(destination, null);
    }

    public void navigate(int destination, Bundle bundle) {
        // If navController is still null, for example before onViewCreated, the
        // NullPointerException is logged and no navigation happens.
        try {

            if (bundle == null)
                navController.navigate(destination, null, null);
            else
                navController.navigate(destination, bundle, null);

        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setupToolbarScroll(CollapsingAppBarBinding binding){
        // verticalOffset is 0 when the bar is fully expanded and minus the scroll range when it is
        // fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // With a scroll range of 300, an offset of -300 sums to 0, so the content view shows.
            // An offset of -120 sums to 180, so the content view is hidden.
            if (binding.appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                getActivity().runOnUiThread(() -> binding.contentView.setVisibility(View.VISIBLE));

            } else {

                getActivity().runOnUiThread(() -> binding.contentView.setVisibility(View.GONE));
            }

            // Logs two entries per offset change; the first is always "false".
            AppLog.logTaggedMessage("onScrolled", String.valueOf(false));
            AppLog.logTaggedMessage("onScrolled", String.valueOf(verticalOffset));
        });
    }
}
