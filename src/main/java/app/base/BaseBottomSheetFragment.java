/*
 * Base for data-bound bottom sheet dialogs that get their view model through dependency injection.
 * onAttach keeps the host when it is a BaseActivity. onCreate builds a feature component around
 * this fragment, hands it to the subclass's injectComponent, and then fixes the dialog style.
 * onCreateDialog builds a themed BottomSheetDialog whose show listener sizes and expands the
 * sheet. onCreateView inflates the subclass layout into binding, and onViewCreated attaches
 * viewModel to it and looks up the navigation controller. Showing and dismissing both use the
 * state-loss-tolerant transaction calls, and onDetach drops the host and clears the view model.
 */
package app.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.di.component.ExtraComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.di.factory.ViewModelModule;
import app.util.ToastUtils;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import timber.log.Timber;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment {

    /**
     * Null until onCreateView inflates the layout, so it is only usable from onCreateView through
     * the end of the view's life.
     */
    public T binding;

    /**
     * Not assigned in this class; onViewCreated binds it to the layout, and onDetach clears it
     * only when it is non-null.
     */
    public V viewModel;

    /**
     * Set only when the attaching context is a BaseActivity and reset to null in onDetach, so
     * toasts and the nav lookup have a context only while attached.
     */
    public BaseActivity host;
    /**
     * Stays null when the lookup in initNavController fails, so callers have to check it before
     * navigating.
     */
    public NavController navController;

    /**
     * Optional; when set, onDismiss calls it before the framework's own dismiss handling.
     */
    public DialogInterface.OnDismissListener dismissListener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built with getTheme(), which onCreate sets to the custom bottom sheet theme before the
        // dialog is created.
        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());

        // The listener runs once the dialog window exists, which is when the sheet's container
        // view can be found and resized.
        dialog.setOnShowListener(this::setupBottomSheet);

        return dialog;
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Replaces the framework's show so the add is committed with commitAllowingStateLoss and
        // any failure is logged rather than thrown.
        showFragment(fragmentManager, tag);
    }

    public void showToast(String message) {
        // Uses host as the toast context, so it only has one between onAttach and onDetach.
        ToastUtils.showToastMessage(host, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves host null.
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
        }
    }

    public BaseActivity getHostActivity() {
        return host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so viewModel is set before any later lifecycle step uses
        // it.
        FeatureComponent.FeatureComponentBuilder featureBuilder = FeatureComponent.builder();
        // The application context has to be a MyApplication or this cast throws
        // ClassCastException; its appComponent is the parent of the per-fragment component.
        featureBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        // The module receives this fragment, so the built component is tied to it.
        featureBuilder.module = new ViewModelModule(this);
        injectComponent(featureBuilder.build());

        ExtraComponent.ExtraComponentBuilder extraBuilder = ExtraComponent.builder();
        extraBuilder.setAppComponent(((MyApplication) getContext().getApplicationContext()).appComponent);
        extraBuilder.build();

        super.onCreate(savedInstanceState);

        // Style 0 with the custom theme; this must precede onCreateDialog, which reads the theme.
        setHasOptionsMenu(false);
        // normal style with the custom bottom sheet theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Receives the component built in onCreate; it runs before super.onCreate.
     */
    public abstract void injectComponent(ServiceBinding component);

    /**
     * Must name a data-binding layout whose generated binding class is T, because onCreateView
     * casts the inflated binding to it.
     */
    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    /**
     * A failed lookup is swallowed and leaves navController unchanged.
     */
    public void initNavController() {
        try {
            navController = Navigation.findNavController(host, R.id.nav_host_main);
        } catch (Exception e) {
        }
    }

    public void setupBottomSheet(DialogInterface dialogInterface) {

        // The cast holds because onCreateDialog always builds a BottomSheetDialog.
        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialogInterface;
        // Material's container view for the sheet content; its height and behavior are adjusted
        // below.
        FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheet.getLayoutParams();

        int windowHeight = 0;
        if (getContext() == null) {
            windowHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (bottomSheetLayoutParams != null) {
            // Takes the subclass's height; with the default MATCH_PARENT the sheet fills the
            // parent height.
            bottomSheetLayoutParams.height = getBottomSheetHeight();
        }
        bottomSheet.setLayoutParams(bottomSheetLayoutParams);
        // Opening expanded skips the collapsed peek state, so the full height shows at once.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Override to return a pixel height or another LayoutParams constant; setupBottomSheet applies
     * it each time the dialog is shown.
     */
    public int getBottomSheetHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding exists from here on, so onViewCreated can bind the view model to it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }


    public void show(FragmentManager manager) {
        // The tag defaults to the class's simple name, so two instances of one class are added
        // under the same tag.
        showFragment(manager, getClass().getSimpleName());
    }


    public void showToast(int message) {
        // The argument is a string resource id; getResources needs the fragment to be attached.
        ToastUtils.showToastMessage(host, getResources().getString(message), Toast.LENGTH_SHORT);
    }

    @Override
    public void onDetach() {
        host = null;
        // The null check lets subclasses that never set a view model detach without failing.
        if (viewModel != null) {
            viewModel.clear();
        }
        super.onDetach();
    }


    /**
     * Adds without a back stack entry. A state-loss commit can run after the host saved its state,
     * but then the add may not survive a restore. Exceptions are logged and not rethrown, so the
     * caller cannot tell whether the add happened.
     */
    public final void showFragment(FragmentManager fragmentManager, String TAG) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(1, viewModel);
        // Lets LiveData used in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Applies the bindings immediately instead of on the next frame, so the first drawn state
        // already shows the view model.
        binding.executePendingBindings();

        initNavController();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null)
            dismissListener.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        // Dismissing after the host saved its state does not throw, but the removal may not
        // survive a restore.
        super.dismissAllowingStateLoss();
    }

}
