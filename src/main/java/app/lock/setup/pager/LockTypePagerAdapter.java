/*
 * Supplies the three lock setup pages for one lock type fixed at construction. For PIN, pattern
 * and password, the first two pages come from the matching set fragment's newInstance, with false
 * on page 0 and true on page 1. Page 2 is a RecoveryQuestionFragment in all three cases. The count
 * is fixed at 3, so the pager asks only for positions 0 to 2.
 */
package app.lock.setup.pager;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.lock.setup.password.PasswordSetFragment;
import app.lock.setup.pattern.PatternSetFragment;
import app.lock.setup.pin.PinSetFragment;
import app.lock.setup.recovery.RecoveryQuestionFragment;
import app.prefs.settings.LockSettings;

public class LockTypePagerAdapter extends FragmentStateAdapter {

    /**
     * Fixed once per adapter, so showing another lock type takes a new adapter.
     */
    public final LockSettings.LockType lockType;

    public LockTypePagerAdapter(FragmentManager fragmentManager,
                                Lifecycle lifecycle, LockSettings.LockType lockType) {
        super(fragmentManager, lifecycle);
        this.lockType = lockType;
    }

    @Override
    public Fragment createFragment(int position) {
        // Stays null for a position outside 0 to 2 or a lock type not listed in the switch.
        Fragment fragment = null;
        switch (lockType) {
            case PIN:
                switch (position) {
                    case 0:
                        fragment = PinSetFragment.newInstance(false);
                        break;
                    case 1:
                        fragment = PinSetFragment.newInstance(true);
                        break;
                    case 2:
                        fragment = new RecoveryQuestionFragment();
                        break;
                }
                break;
            case PATTERN:
                switch (position) {
                    case 0:
                        fragment = PatternSetFragment.newInstance(false);
                        break;
                    case 1:
                        fragment = PatternSetFragment.newInstance(true);
                        break;
                    case 2:
                        fragment = new RecoveryQuestionFragment();
                        break;
                }
                break;
            case PASSWORD:
                switch (position) {
                    case 0:
                        fragment = PasswordSetFragment.newInstance(false);
                        break;
                    case 1:
                        fragment = PasswordSetFragment.newInstance(true);
                        break;
                    case 2:
                        fragment = new RecoveryQuestionFragment();
                        break;
                }
                break;
        }
        return fragment;
    }

    /**
     * @return count of all views inside pager
     */
    @Override
    public int getItemCount() {
        // Must match the three positions handled in createFragment.
        return 3;
    }
}
