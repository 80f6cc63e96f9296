/*
 * Builds and fills the whole window in the constructor, so the caller only has to show it. The
 * item's name is the code and its details.name is the bank. The copy button puts the code on the
 * clipboard and closes the window; the close image just closes it.
 */
package app.otp.receive;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.security.model2.NamedItem;
import app.ui.binding.CodeDialogBinding;

/**
 * The window a bank code shows in (fragment_dialog_receive_otp) over whatever app is open: the
 * bank, the code and a button that copies it. Opened by BankOtpService, hence a window of its
 * own (drawn over other apps) rather than a fragment.
 */
public class ReceiveOtpDialog extends Dialog {

    public final CodeDialogBinding binding;
    public final NamedItem code;

    public ReceiveOtpDialog(Context context, NamedItem code) {
        // The AppTheme wrapper lets the layout's theme attributes resolve whatever context the
        // caller passes in.
        super(new ContextThemeWrapper(context, R.style.AppTheme));
        this.code = code;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_receive_otp, null, false);
        setContentView(binding.getRoot());
        // From API 26 such windows must use TYPE_APPLICATION_OVERLAY, and earlier releases use
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps grant.
        if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else if (getWindow() != null) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        if (getWindow() != null) {
            // As wide as the screen and as tall as the code's content (a dialog window wraps its content).
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // code and code.details must be non-null, or the constructor throws a
        // NullPointerException.
        binding.textView.setText(code.details.name);
        binding.materialText.setText(code.name);
        // The code is shown at once, so there is nothing to reveal.
        binding.secondButton.setVisibility(View.GONE);
        binding.firstButton.setOnClickListener(v -> copyCode());
        binding.firstImage.setOnClickListener(v -> dismiss());
    }

    /** Puts the code on the clipboard, labelled with the bank's name, and closes the window. */
    public void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The bank name is only the clip's label; the text that gets pasted is code.name.
        clipboard.setPrimaryClip(ClipData.newPlainText(code.details.name, code.name));
        dismiss();
    }
}
