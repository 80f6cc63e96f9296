package app.lock.presentation;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.lock.setup.callback.LockSetupCallback;
import app.util.ToastUtils;

/**
 * Base fragment for the lock setup screens. It holds the setup callback and the repeat-mode flag.
 */
public abstract class BaseLockFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {

    public LockSetupCallback callback;

    public boolean repeatMode = false;

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments may be absent; repeat mode then stays false, so the screen acts as the first
        // entry.
        if (getArguments() != null) {
            repeatMode = getArguments().getBoolean("REPEAT_MODE");
        }

        // The callback comes from the host activity, or else from the parent fragment.
        if (host instanceof LockSetupCallback) {
            callback = (LockSetupCallback) host;
        } else if (getParentFragment() instanceof LockSetupCallback) {
            callback = (LockSetupCallback) getParentFragment();
        }
    }
}
