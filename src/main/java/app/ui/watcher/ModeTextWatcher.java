/*
 * Data-binding after-text-changed listener shared by several input fields, each created with its
 * own mode number. On every edit it casts the host to the form binding and, for modes 1 to 5, asks
 * that binding's presenter to react. Any other mode does nothing.
 */
package app.ui.watcher;

import android.text.Editable;

import app.passwordManager.add.AddPasswordPresenter;
import app.ui.binding.MultiFieldFormBinding;
import app.ui.binding.PasswordGeneratorBinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ModeTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final Host host;
    public final int mode;

    public ModeTextWatcher(final Host host, final int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // The host must be a PasswordGeneratorBinding2, or the cast throws ClassCastException; a
        // null host passes the cast and is rejected by the check below.
        final MultiFieldFormBinding binding = (PasswordGeneratorBinding2) host;
        if (binding == null) {
            throw new NullPointerException();
        }
        // Each watched field (ids 1 to 5) tells the presenter that the input changed
        switch (mode) {
            case 1: {
                final AddPasswordPresenter presenter = binding.presenter;
                // The presenter may not be bound yet, and then the edit is ignored.
                if (presenter != null) {
                    presenter.onInputChanged();
                }
                break;
            }
            case 2: {
                final AddPasswordPresenter presenter = binding.presenter;
                if (presenter != null) {
                    presenter.onInputChanged();
                }
                break;
            }
            case 3: {
                final AddPasswordPresenter presenter = binding.presenter;
                if (presenter != null) {
                    presenter.onInputChanged();
                }
                break;
            }
            case 4: {
                final AddPasswordPresenter presenter = binding.presenter;
                if (presenter != null) {
                    presenter.onInputChanged();
                }
                break;
            }
            case 5: {
                final AddPasswordPresenter presenter = binding.presenter;
                if (presenter != null) {
                    presenter.onInputChanged();
                }
                break;
            }
            default:
                break;
        }
    }

    public interface Host {}
}
