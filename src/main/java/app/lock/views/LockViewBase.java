/*
 * Base class for the password, pattern, PIN and fingerprint lock inputs. It keeps the host lock
 * screen, the app-lock settings and one shared font for subclasses. getRootView inflates the
 * subclass layout and then calls setupViews to wire its widgets. The host and callbacks switch
 * input off and on through resetInput and enableInput.
 */
package app.lock.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.core.content.res.ResourcesCompat;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import app.lock.screen.LockScreenView;
import app.util.AppLockSettings;

@SuppressLint("ViewConstructor")
public abstract class LockViewBase<T extends ViewDataBinding> extends ViewGroup {

    public final LockScreenView host;
    public final Context context;
    public final AppLockSettings settings;
    public final Typeface typeface;
    public T binding;

    public LockViewBase(Context context, LockScreenView host) {
        super(context);
        this.context = context;
        this.host = host;

        this.settings = ((MyApplication) context.getApplicationContext()).appComponent.getAppLockSettings();
        typeface = ResourcesCompat.getFont(context, R.font.iran_yekan_mobile_localize);
    }

    @Override
    public View getRootView() {
        // Each call inflates a new binding and replaces the field, so widgets that setupViews
        // picks up belong to the latest root. binding stays null until the first call.
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setupViews();

        return binding.getRoot();
    }

    public T getViewDataBinding() {
        return binding;
    }

    public abstract void setupViews();

    public abstract int getLayoutId();


    public abstract void resetInput();

    public abstract void enableInput();


    /**
     * Lays out nothing, because no children are added to this group here.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
