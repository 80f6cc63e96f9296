// Stand-in for com.rm.rmswitch.RMSwitch (RMSwitch 1.2.2, not served): a two-state switch view that
// toggles on tap and tells its observers.
package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

import java.util.ArrayList;
import java.util.List;

public class RMSwitch extends Switch {

    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }

    private final List<RMSwitchObserver> observers = new ArrayList<>();

    public RMSwitch(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to Switch here; the library's RMSwitch also reads its own checked-state and
     * colour attributes from them.
     */
    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(this::notifyObservers);
    }

    private void notifyObservers(CompoundButton button, boolean isChecked) {
        for (RMSwitchObserver observer : new ArrayList<>(observers)) {
            observer.onCheckStateChange(this, isChecked);
        }
    }

    public void addSwitchObserver(RMSwitchObserver observer) {
        if (observer != null) {
            observers.add(observer);
        }
    }

    public void removeSwitchObserver(RMSwitchObserver observer) {
        observers.remove(observer);
    }

    public void removeSwitchObservers() {
        observers.clear();
    }
}
