/*
 * Shows a title-less progress dialog on a transparent window, with a message line that falls back
 * to the default loading string when the message is null or empty.
 */
package app.ui.accessibility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.ui.binding.ProgressTextBinding;

public class LoadingDialog extends Dialog {
    public ProgressTextBinding binding;
    public String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * binding exists only after onCreate, so this must not be called before the dialog is created;
     * before that, assign message directly and onCreate applies it.
     */
    public void setMessage(String message) {
        this.message = message;
        binding.messageText.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.message_loading) : message);
        binding.getRoot().requestLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.text_progress_dialog, null, false);
        // The no-title feature is requested before setContentView, since window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        setMessage(message);
    }

}
