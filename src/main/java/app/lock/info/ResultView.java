/*
 * Shows the lock screen for one internal storage target. The locked item is cast to
 * InternalStorageTarget, its label and icon are put in the header, and the base setup runs. A
 * fingerprint prompt is then offered if needed, and the toolbar title is replaced with the
 * back-button text.
 */
package app.lock.info;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bitbaan.antimalware.R;

import app.lock.screen.LockScreenView;
import app.security.model2.InternalStorageTarget;
import app.security.model2.StorageTarget;
import app.ui.binding.CollapsingAppBarBinding;

@SuppressLint("ViewConstructor")
public class ResultView extends LockScreenView {

    /**
     * This initializer runs after the super constructor, so it reads the inherited lockItem. Any
     * other StorageTarget makes construction fail with ClassCastException.
     */
    public final InternalStorageTarget binding2 = (InternalStorageTarget) lockItem;

    public ResultView(Context context, StorageTarget lockItem, LockScreenView.LockCallback lockCallback) {
        super(context, lockItem, lockCallback);
    }


    /**
     * The title is set after the base listeners are wired. The toolbar binding must be a
     * CollapsingAppBarBinding, or this cast throws.
     */
    @Override
    public void setupClickListeners() {
        super.setupClickListeners();
        ((CollapsingAppBarBinding) binding.toolbarBinding).titleLayout.titleText.setText(getResources().getString(R.string.text_btn_back));
    }

    @Override
    public void initViews() {
        binding.txtAppName.setText(binding2.label);
        binding.imgLabel.setImageDrawable(passwordStore.getAppIcon(binding2.path));

        super.initViews();
        showFingerprintIfNeeded();
    }
}
