package ui.feature.applock.home;

import com.bitbaan.antimalware.ui.feature.appLock.home.HomeAppLockFragment;

/**
 * Action run when a lock toggle completes; success needs no further handling.
 */
public final class AppLockToggleAction implements io.reactivex.functions.Action {
    /**
     * Kept here but never used by run.
     */
    public final HomeAppLockFragment.LockToggleCallback fragment;

    @Override
    public final void run() {
    }

    public AppLockToggleAction(HomeAppLockFragment.LockToggleCallback fragment) {
        super();
        this.fragment = fragment;
    }
}
