/*
 * Supplies the two pages of a lock setup stepper for ViewPager2. The lock type given at
 * construction picks the PIN, pattern or password set fragment, and the page index picks the flag
 * passed to newInstance: false for page 0 and true for page 1.
 */
package app.settings.stepper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.prefs.settings.LockSettings;
import app.lock.setup.password.PasswordSetFragment;
import app.lock.setup.pattern.PatternSetFragment;
import app.lock.setup.pin.PinSetFragment;

public class LockTypePagerAdapter extends FragmentStateAdapter {
    public final LockSettings.LockType lockType;

    public LockTypePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, LockSettings.LockType lockType) {
        super(fragmentManager, lifecycle);
        this.lockType = lockType;
    }

    @Override
    public Fragment createFragment(int position) {
        // Example: lockType PATTERN at position 1 returns PatternSetFragment.newInstance(true).
        // Any position other than 0 or 1 falls through to the null return.
        switch (lockType) {
            case PIN:
                if (position == 0) {
                    return PinSetFragment.newInstance(false);
                }
                if (position == 1) {
                    return PinSetFragment.newInstance(true);
                }
                break;
            case PATTERN:
                if (position == 0) {
                    return PatternSetFragment.newInstance(false);
                }
                if (position == 1) {
                    return PatternSetFragment.newInstance(true);
                }
                break;
            case PASSWORD:
                if (position == 0) {
                    return PasswordSetFragment.newInstance(false);
                }
                if (position == 1) {
                    return PasswordSetFragment.newInstance(true);
                }
                break;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so the pager only asks createFragment for positions 0 and 1.
        return 2;
    }
}
