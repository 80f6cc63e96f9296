package app.passwordManager.check;

import android.content.Context;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.DeviceUtils;

public class PasswordAvailabilityPresenter extends BaseViewModel {

    public PasswordAvailabilityPresenter(AppSession view, SchedulerProvider schedulers){
        super(view, schedulers);
    }

    public boolean hasPassword(){
        // A password counts as set only when a master key is stored; its value is never checked.
        return view.getSettings().getPasswordManagerSettings().masterKey != null;
    }

    /**
     * The password database and its backup live in shared storage, so the manager needs storage
     * access before it is set up.
     */
    public boolean hasStoragePermission(Context context) {
        return DeviceUtils.hasStoragePermission(context);
    }
}
