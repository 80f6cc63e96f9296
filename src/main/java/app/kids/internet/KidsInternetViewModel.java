/*
 * Holds the running-time text for the kids internet screen, stores its on/off flag in the settings
 * and logs each change as an analytics event.
 */
package app.kids.internet;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.prefs.settings.KidsInternetSettings;
import app.gardevio.util.SchedulerProvider;

public class KidsInternetViewModel extends BaseViewModel {

    public MutableLiveData<String> timerText;

    public KidsInternetViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
        timerText = new MutableLiveData<>();
    }

    /**
     * The tick count is ignored; each tick recomputes the elapsed time from start.
     */
    public void onTimerTick(long start, Long sec) {
        updateTimer(start);
    }

    public void setInternetEnabled(boolean enabled) {
        KidsInternetSettings settings = appSession.getSettings().getKidsInternetSettings();
        settings.kidsInternetEnabled = enabled;
        appSession.getSettings().setKidsInternetSettings(settings);

        appSession.getAnalytics().logEvent(enabled ? "kids_internet_connected" : "kids_internet_disconnected");
    }

    /**
     * Splits the elapsed whole seconds into hours, minutes and seconds. For example, 3725 s gives
     * 01:02:05. Hours do not wrap, so 90000 s gives 25:00:00.
     */
    public final void updateTimer(long start) {
        final long stop = System.currentTimeMillis();
        final long millis = stop - start;
        final long sec = millis / 1000;

        final long seconds = sec % 60;
        final long minutes = sec / 60 % 60;
        final long hours = sec / 60 / 60;

        timerText.postValue(String.format("%02d:%02d:%02d", hours, minutes, seconds));
    }
}
