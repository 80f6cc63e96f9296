/*
 * Shows a bottom sheet whose icon or animation, texts, custom content and two buttons all come
 * from a serializable Builder. newInstance stores the Builder in the fragment arguments, and
 * onCreate reads it back into the builder field. onCreateView inflates the sheet and any custom
 * layout, and onViewCreated applies every setting. After recreation a directly set customView is
 * null, but customLayoutId still inflates its layout.
 */
package app.ui.accessibility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bitbaan.antimalware.R;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBottomSheetFragment;
import app.base.DefaultViewModel;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.ui.binding.LottieDialogBinding;
import app.util.DeviceUtils;
import app.util2.AppUtils;

import java.io.Serializable;

public class CustomBottomSheet extends BaseBottomSheetFragment<LottieDialogBinding, DefaultViewModel> {
    public Builder builder;
    /**
     * Uses the screen-width value from AppUtils.getScreenWidth() minus 36dp on each side; it is computed when the
     * field is initialised, so it reflects that moment.
     */
    public final ViewGroup.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
            AppUtils.getScreenWidth() - DeviceUtils.dpToPx(36) * 2,
            ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Use this instead of the constructor so the Builder survives recreation through the
     * arguments.
     */
    public static CustomBottomSheet newInstance(Builder builder) {
        Bundle args = new Bundle();
        // Builder travels through fragment arguments; its View and listener fields are transient,
        // so they are not kept when the arguments are serialized.
        args.putSerializable("Builder", builder);
        CustomBottomSheet fragment = new CustomBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads builder.
        if (getArguments() != null) {
            builder = (Builder) getArguments().getSerializable("Builder");
        }
    }

    @Override
    public void injectComponent(ServiceBinding component) {
        viewModel = ((FeatureComponent) component).createReportEngine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_bottom_sheet, container, false);
        // The custom layout inflates here, and onViewCreated attaches it later; customView, if it was set
        // directly, is used as given.
        if (builder.customLayoutId != null) {
            // A layout id replaces any customView set directly, because the new view is written
            // into the same field.
            builder.customView = getLayoutInflater()
                    .inflate(builder.customLayoutId, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The defaults are 36dp top and bottom and zero on the sides.
        binding.buttonsLayout.setPaddingRelative(builder.paddingStart, builder.paddingTop, builder.paddingEnd, builder.paddingBottom);
        if (builder.customView != null)
            binding.frame.addView(builder.customView);
        // The icon comes first: the Lottie animation is shown only when iconRes is null.
        if (builder.iconRes != null) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(builder.iconRes);
            // For example, iconSize 48 sets both width and height to dpToPx(48), which is 144 px
            // at density 3.
            if (builder.iconSize != null) {
                ViewGroup.LayoutParams iconParams = binding.iconView.getLayoutParams();
                iconParams.width = DeviceUtils.dpToPx(builder.iconSize);
                iconParams.height = DeviceUtils.dpToPx(builder.iconSize);
                binding.iconView.setLayoutParams(iconParams);
            }
        } else if (builder.lottieAnimationRes != null) {
            binding.animationView.setVisibility(View.VISIBLE);
            // A repeat count of -1 repeats without end; 0 plays the animation once.
            binding.animationView.setRepeatCount(builder.loopAnimation ? -1 : 0);
            binding.animationView.setAnimation(builder.lottieAnimationRes);
        }
        if (builder.message != null) {
            binding.messageView.setVisibility(View.VISIBLE);
            binding.messageView.setText(builder.message);
        }
        if (builder.title != null) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(builder.title);
        }
        // closeButtonVisible controls both the root-tap dismiss and whether back can cancel the
        // sheet.
        if (builder.closeButtonVisible)
            binding.rootLayout.setOnClickListener(v -> dismiss());
        setCancelable(builder.closeButtonVisible);
        // With full-width buttons both start GONE; otherwise they start INVISIBLE, so an unused
        // one keeps its space. Each becomes visible only when its text is set.
        binding.negativeButton.setVisibility(builder.fullWidthButtons ? View.GONE : View.INVISIBLE);
        binding.positiveButton.setVisibility(builder.fullWidthButtons ? View.GONE : View.INVISIBLE);
        // positiveText and positiveListener go to the view named negativeButton, and the negative
        // pair goes to positiveButton.
        if (builder.positiveText != null) {
            binding.negativeButton.setVisibility(View.VISIBLE);
            binding.negativeButton.setText(builder.positiveText);
            binding.negativeButton.setOnClickListener(v -> {
                if (builder.positiveListener != null)
                    builder.positiveListener.onClick(v);
                dismiss();
            });
            // Full width means the screen width minus 72dp; on a 1080 px screen at density 3 that
            // is 1080 - 216 = 864 px.
            if (builder.fullWidthButtons)
                binding.negativeButton.setLayoutParams(contentLayoutParams);
        }
        if (builder.negativeText != null) {
            binding.positiveButton.setVisibility(View.VISIBLE);
            binding.positiveButton.setText(builder.negativeText);
            binding.positiveButton.setOnClickListener(v -> {
                if (builder.negativeListener != null)
                    builder.negativeListener.onClick(v);
                dismiss();
            });
            if (builder.fullWidthButtons)
                binding.positiveButton.setLayoutParams(contentLayoutParams);
        }

        // Without a cornerRadius, the buttons keep the radius the layout gives them.
        if (builder.cornerRadius != null) {
            binding.positiveButton.setCornerRadius(builder.cornerRadius);
            binding.negativeButton.setCornerRadius(builder.cornerRadius);
        }
        // A null listener still makes buttonsLayout clickable, so taps on it are consumed there
        // and are not passed on to a parent.
        binding.buttonsLayout.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        // The same layout that onCreateView inflates.
        return R.layout.fragment_custom_bottom_sheet;
    }

    public static class Builder implements Serializable {
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public Integer iconRes;
        /** Icon width and height in dp; null keeps the layout's size. */
        public Integer iconSize;
        public Integer cornerRadius;
        public Integer customLayoutId;
        public String lottieAnimationRes;
        public transient View.OnClickListener positiveListener;
        public transient View.OnClickListener negativeListener;
        public transient View customView;
        public boolean loopAnimation = false;
        /**
         * dpToPx runs when a Builder is constructed; deserialization does not rerun these
         * initialisers, so the stored pixel values are kept.
         */
        public int paddingTop = DeviceUtils.dpToPx(36);
        public int paddingBottom = DeviceUtils.dpToPx(36);
        public int paddingEnd = 0;
        public int paddingStart = 0;
        public boolean closeButtonVisible = true;
        public boolean fullWidthButtons = false;

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Also clears negativeListener, so set the listener after the text.
         */
        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            this.negativeListener = null;
            return this;
        }

    }
}
