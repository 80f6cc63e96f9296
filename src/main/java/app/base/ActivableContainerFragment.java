/*
 * Keeps one child page in the container view, chosen by canProceedToSms: getCurrentFragment builds
 * the main or intro page, and showFragment swaps it in with a replace on the child fragment
 * manager. Subclasses supply the two page builders and the condition; showNextStep, showInspector
 * and onSetupCompleted all lead to the main page.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bitbaan.antimalware.R;

import app.ui.binding.FrameContainerBinding2;

/**
 * Container of a feature screen: it shows the feature's intro page until the feature can run,
 * then its main page. Pages ask it to switch through {@link #showPrimaryFragment()}.
 */
public abstract class ActivableContainerFragment<V extends BaseViewModel> extends BaseFragment<FrameContainerBinding2, V> {

    /** The main page of the feature. */
    public abstract Fragment createFirstStepFragment();

    /** The page shown while the feature cannot run yet. */
    public abstract Fragment createSmsIntroFragment();

    /** Whether the feature can run, so the main page is shown. */
    public abstract boolean canProceedToSms();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_activate_container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A return from the back stack keeps the page shown unless the feature's state needs the other one.
        Fragment shown = getChildFragmentManager().findFragmentById(R.id.activable_container_view);
        Fragment page = getCurrentFragment();
        // Comparing classes, not instances, keeps a restored page and its state when it is already
        // the right one; the freshly built page is then dropped.
        if (shown == null || shown.getClass() != page.getClass()) {
            showFragment(page);
        }
    }

    /**
     * The page that fits the feature's state now.
     */
    public Fragment getCurrentFragment() {
        return canProceedToSms() ? createFirstStepFragment() : createSmsIntroFragment();
    }

    public void showFragment(Fragment fragment) {
        // A fragment that is not attached has no usable child manager, so the request is dropped.
        if (!isAdded()) {
            return;
        }
        // commitAllowingStateLoss does not throw after the state is saved, but a change made then
        // can be lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.activable_container_view, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Moves from the intro page to the feature's main page.
     */
    public void showPrimaryFragment() {
        showFragment(createFirstStepFragment());
    }

    public void showNextStep() {
        showPrimaryFragment();
    }

    public void showInspector() {
        showPrimaryFragment();
    }

    public void onSetupCompleted() {
        showPrimaryFragment();
    }
}
