/*
 * Builds the activity in a fixed order: onCreate injects first, so viewModel exists before the
 * layout is inflated and bound, and onDestroy undoes the dialog and the model's subscriptions.
 * showLoading creates the dialog lazily and keeps it for reuse; setLoading only forwards to it.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bitbaan.antimalware.MyApplication;

import app.di.component.DetectionProvider;
import app.di.factory.ProviderModule;
import app.ui.accessibility.LoadingDialog;
import app.util.ToastUtils;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

/**
 * Base of the activities, and the host every Base*Fragment attaches to: it applies the theme and
 * locale, injects the subclass, inflates its layout through data binding with the view model bound
 * as variable 1, and offers the loading dialog, toasts, tooltips and keyboard hiding the fragments
 * call on it.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {

    public T binding;

    public V viewModel;

    public LoadingDialog loadingDialog;

    public final String className = getClass().getSimpleName();

    public abstract int getLayoutId();

    /**
     * Sets {@link #viewModel} (and anything else the activity needs) from the component.
     */
    public abstract void injectComponent(DetectionProvider component);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ThemeContextWrapper.wrapContext(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate; the cast needs the application context to be
        // MyApplication, whose appComponent backs the new DetectionProvider.
        injectComponent(new DetectionProvider(new ProviderModule(this),
                ((MyApplication) getApplicationContext()).appComponent));
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Variable id 1 gets the view model; setVariable ignores an id the layout does not
        // declare.
        binding.setVariable(1, viewModel);
        // A lifecycle owner lets LiveData used in layout expressions refresh the views while the
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    public void setLoading(boolean loading) {
        showLoading(loading);
    }

    public void showLoading(boolean loading) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                // Not cancelable, so back cannot close it; only showLoading(false) or onDestroy
                // does.
                loadingDialog.setCancelable(false);
            }
            // Skips a second show of a visible dialog and any show for an activity that is
            // finishing.
            if (!loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String message) {
        ToastUtils.showToastMessage(this, message, Toast.LENGTH_SHORT);
    }

    public void showToast(int message) {
        showToast(getString(message));
    }

    /**
     * A tooltip below the anchor that closes itself after a few seconds.
     */
    public void showTooltip(View anchorView, int message) {
        if (isFinishing()) {
            return;
        }
        new SimpleTooltip.Builder(this)
                .anchorView(anchorView)
                .text(getString(message))
                .gravity(android.view.Gravity.BOTTOM)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .onShowListener(tooltip -> new Handler(Looper.getMainLooper()).postDelayed(tooltip::dismiss, 4000L))
                .build()
                .show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token
        // hideSoftInputFromWindow needs.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // The dialog belongs to this window, so it is closed before the activity goes.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (viewModel != null) {
            // Ends the model's subscriptions so their callbacks stop reaching this activity.
            viewModel.clear();
        }
        super.onDestroy();
    }
}
