/*
 * Shows a bottom sheet with a title, an instruction image and a message chosen by app language,
 * plus a confirm button. The constructor stores the texts and listener in final fields.
 * onViewCreated reads them and uses the right-to-left image and message only when the language
 * slug matches Persian. The button runs the listener and then closes the sheet.
 */
package app.ui.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bitbaan.antimalware.R;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model2.Language;
import app.ui.binding.ItemCardBinding;
import app.util2.AppUtils;

public class AccessibilityInstructionDialog extends BaseBottomSheetFragment<ItemCardBinding, DefaultViewModel> {
    public final String title;
    public final String rtlMessage;
    public final String ltrMessage;
    public final View.OnClickListener onConfirmClick;

    public AccessibilityInstructionDialog(String title, String rtlMessage, String ltrMessage, View.OnClickListener onConfirmClick) {
        this.title = title;
        this.rtlMessage = rtlMessage;
        this.ltrMessage = ltrMessage;
        this.onConfirmClick = onConfirmClick;
    }

    /** The system's form, on recreation: the texts and listener are lost, so the sheet closes. */
    public AccessibilityInstructionDialog() {
        this(null, null, null, null);
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        // Assumes the injected component is a FeatureComponent; any other ServiceBinding throws
        // ClassCastException here.
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null title means the sheet was built without its texts, so it closes before any
        // binding field is touched.
        if (title == null) {
            dismiss();
            return;
        }
        binding.titleText.setText(title);
        // Any other slug, English for example, falls to the left-to-right image and ltrMessage.
        if (AppUtils.getLanguageSlug().equals(Language.PERSIAN.getSlug())) {
            binding.image.setImageResource(R.drawable.img_accessibility_instruction_rtl);
            binding.subtitleText.setText(rtlMessage);
        } else {
            binding.image.setImageResource(R.drawable.img_accessibility_instruction_ltr);
            binding.subtitleText.setText(ltrMessage);
        }
        // The listener runs first, and the sheet dismisses afterwards even when no listener was
        // given.
        binding.button.setOnClickListener(v -> {
            if (onConfirmClick != null) onConfirmClick.onClick(v);
            dismiss();
        });
    }

    @Override
    public int getBottomSheetHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.accessibility_service_instruction_dialog;
    }
}
