/*
 * Builds the overlay content that lists saved credentials for autofill and sends taps back to the
 * launcher. getRootView inflates the card and adds one row per credential, with dividers between
 * rows. It wires the add, search and row clicks to the callback, which every handler casts to
 * AutofillNodeLauncher. With three or more rows it puts a touch flag on the scroll view and, one
 * second later, shakes the list if it has not been touched yet. A touch outside the overlay
 * removes the service's popup and clears its target package.
 */
package app.ui.accessibility;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingUtil;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;

import app.autofill.rx.AutofillNodeLauncher;
import app.security.model.SavedCredential;
import app.security.model2.AccessibilityNode;
import app.security.model2.CredentialPair;
import app.ui.binding.FragmentCardScrollBinding;
import app.ui.binding.TextPairRowBinding;
import app.util.DeviceUtils;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class AutofillSavedPasswordsView extends ViewGroup {

    public final CredentialPair<AccessibilityNode> presenter;
    public final Callback callback;
    public List<SavedCredential> items = new ArrayList<>();
    public FragmentCardScrollBinding binding;

    public AutofillSavedPasswordsView(Context context, CredentialPair<AccessibilityNode> presenter, Callback callback,
            List<SavedCredential> items) {
        super(context);
        this.presenter = presenter;
        this.callback = callback;
        this.items = items;
    }

    /**
     * Children are never positioned here; the visible content is the binding root that getRootView
     * returns.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Records that a touch happened and returns false, so the touch is not consumed and the scroll
     * view still scrolls.
     */
    public static boolean markTouched(AtomicBoolean atomicBoolean, View view, MotionEvent motionEvent) {
        atomicBoolean.set(true);
        return false;
    }

    /**
     * Builds a 1dp line, inset 32dp on both sides, placed between consecutive rows.
     */
    private View getDividerView() {
        LinearLayout dividerView = new LinearLayout(getContext());
        dividerView.setBackgroundColor(getResources().getColor(R.color.borderColor));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dpToPx(1));
        params.rightMargin = DeviceUtils.dpToPx(32);
        params.leftMargin = DeviceUtils.dpToPx(32);
        dividerView.setLayoutParams(params);
        return dividerView;
    }

    public boolean onOverlayTouch(View view, MotionEvent event) {
        // Only touches outside the overlay close the popup. The null check stops a second outside
        // event from removing a view that is already gone.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            AccessibilityAutoFillService service = ((AutofillNodeLauncher) callback).service;
            WindowManager windowManager = service.windowManager;
            if (service.popupView != null) {
                windowManager.removeView(service.popupView);
                service.popupView = null;
            }
            service.targetPackage = null;
        }
        return false;
    }

    public void shakeIfIdle(AtomicBoolean fisrtTouchHappened) {
        // Shakes only while the flag is still false, so a list touched within the delay shows no
        // animation.
        if (!fisrtTouchHappened.get()) {
            final NestedScrollView scrollView = binding.scrollView;
            // The value runs from 0 to 6 to -6 over one second with deceleration;
            // AppUtils.scrollViewAnimationUpdate turns each value into scroll view movement.
            final ValueAnimator anim = ValueAnimator.ofFloat(0, 6, -6);
            anim.setDuration(1000);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.addUpdateListener(valueAnimator -> AppUtils.scrollViewAnimationUpdate(scrollView, anim, valueAnimator));
            anim.start();
        }
    }

    @Override
    public View getRootView() {
        // Each call inflates a new layout and replaces binding, so shakeIfIdle and later handlers
        // act on the latest inflation.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.accessibility_autofill_layout, null, false);

        binding.getRoot().setOnTouchListener(this::onOverlayTouch);
        binding.layoutRight.setOnClickListener(v -> ((AutofillNodeLauncher) callback).launchAddPasswordActivity());
        binding.layoutBottom.setOnClickListener(v -> ((AutofillNodeLauncher) callback).launchSearchableAutofill());

        // A null or empty list leaves only the add and search actions, and the divider is not made
        // visible.
        if (items != null && !items.isEmpty()) {
            binding.divider.setVisibility(View.VISIBLE);
            int index = 0;
            for (SavedCredential savedCred : items) {
                TextPairRowBinding listItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.layout_saved_password, null, false);
                // Each row captures its own credential, so a tap passes that exact entry to
                // onNodeSelected.
                listItemBinding.container.setOnClickListener(v -> ((AutofillNodeLauncher) callback).onNodeSelected(savedCred));
                // An empty or null username shows the empty-username string instead of blank text.
                listItemBinding.subtitleText.setText(TextUtils.isEmpty(savedCred.username) ?
                        getResources().getString(R.string.text_empty_username) : savedCred.username);
                listItemBinding.titleText.setText(savedCred.name);
                binding.layoutLeft.addView(listItemBinding.getRoot());
                // Dividers go only between rows: with three items, dividers follow rows 0 and 1
                // but not row 2.
                if (index < items.size() - 1)
                    binding.layoutLeft.addView(getDividerView());
                index++;
            }
            if (items.size() >= 3) {
                try {
                    AtomicBoolean fisrtTouchHappened = new AtomicBoolean(false);
                    binding.scrollView.setOnTouchListener(new TouchFlagListener(fisrtTouchHappened));
                    // new Handler() binds to the calling thread's Looper and throws if that thread
                    // has none; the catch logs the error and skips the hint.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> shakeIfIdle(fisrtTouchHappened), 1000);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
        return binding.getRoot();
    }

    /**
     * Empty marker type. The click handlers above need the passed callback to be an
     * AutofillNodeLauncher, or a click throws ClassCastException.
     */
    public interface Callback {
    }
}
