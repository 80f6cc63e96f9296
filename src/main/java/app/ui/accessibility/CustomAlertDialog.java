/*
 * Shows a modal card with an optional icon, two texts and up to two buttons, set up through a
 * Builder. The Builder collects texts, listeners, gravity, corner radius and flags. build passes
 * it to the constructor, which copies these into the dialog's fields. onCreate then applies those
 * fields to the inflated layout. Each button runs its listener, if there is one, and then
 * dismisses.
 */
package app.ui.accessibility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;

import app.ui.binding.ButtonsCardBinding;
import app.util.DeviceUtils;

public class CustomAlertDialog extends Dialog {

    public ButtonsCardBinding binding;
    public String title;
    public String message;
    public String negativeText;
    public String positiveText;
    public Integer iconRes;
    /**
     * These defaults are overwritten in the constructor by the Builder's values, whose own
     * defaults are the same.
     */
    public Integer gravity = Gravity.CENTER;
    public Integer cornerRadius = 18;
    public View.OnClickListener negativeListener;
    public View.OnClickListener positiveListener;
    public boolean cancelable = true;
    public boolean singleButton = false;

    public CustomAlertDialog(Context context, Builder builder) {
        super(context);
        title = builder.title;
        message = builder.message;
        gravity = builder.gravity;
        negativeText = builder.negativeText;
        positiveText = builder.positiveText;
        iconRes = null;
        cornerRadius = builder.cornerRadius;
        negativeListener = builder.negativeListener;
        positiveListener = builder.positiveListener;
        cancelable = builder.cancelable;
        singleButton = builder.singleButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_alert_dialog, null, false);

        // requestWindowFeature must come before setContentView, or the platform throws. The
        // transparent background lets the card's rounded corners show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        // With cancelable true, a tap on contentLayout dismisses, and setCancelable also lets back
        // cancel; with false, none of these close the dialog.
        if (cancelable)
            binding.contentLayout.setOnClickListener(v -> dismiss());
        setCancelable(cancelable);
        if (iconRes != null) {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setImageResource(iconRes);
        }
        if (title != null) {
            binding.bodyText.setVisibility(View.VISIBLE);
            binding.bodyText.setText(title);
        }
        if (message != null) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(message);
            binding.titleText.setGravity(gravity);
        }
        // Before any text is applied, both buttons are GONE in single-button mode and INVISIBLE
        // otherwise, so an unused button keeps its space. For example, singleButton false with
        // only positiveText leaves the primary slot invisible but still sized; with singleButton
        // true that slot collapses.
        binding.secondaryButton.setVisibility(singleButton ? View.GONE : View.INVISIBLE);
        binding.primaryButton.setVisibility(singleButton ? View.GONE : View.INVISIBLE);

        // The positive text and listener go to secondaryButton, and the negative ones go to
        // primaryButton.
        if (positiveText != null) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setText(positiveText);
            binding.secondaryButton.setOnClickListener(v -> {
                if (positiveListener != null)
                    positiveListener.onClick(v);
                dismiss();
            });
        }
        if (negativeText != null) {
            binding.primaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setText(negativeText);
            binding.primaryButton.setOnClickListener(v -> {
                if (negativeListener != null)
                    negativeListener.onClick(v);
                dismiss();
            });
        }
        // The divider appears only when both buttons have text.
        if (negativeText != null && positiveText != null) {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        // The card radius goes through dpToPx, while the buttons get the raw value, 18 by default.
        binding.cardView.setRadius(DeviceUtils.dpToPx(cornerRadius.intValue()));
        binding.primaryButton.setCornerRadius(cornerRadius);
        binding.secondaryButton.setCornerRadius(cornerRadius);
        // Setting a null listener still makes buttonLayout clickable, so taps on it are consumed
        // there and are not passed on to a parent.
        binding.buttonLayout.setOnClickListener(null);
    }

    public static class Builder {
        public String message;
        public String title;
        public String positiveText;
        public String negativeText;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public Integer gravity = Gravity.CENTER;
        public Integer cornerRadius = 18;
        public boolean cancelable = true;
        public boolean singleButton = false;
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomAlertDialog build() {
            return new CustomAlertDialog(context, this);
        }

        /**
         * Also clears positiveListener, so any listener must be set after the text.
         */
        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            this.positiveListener = null;
            return this;
        }
    }
}
