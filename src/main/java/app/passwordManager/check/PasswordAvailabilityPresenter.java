package app.passwordManager.check;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class PasswordAvailabilityPresenter extends BaseViewModel {

    public PasswordAvailabilityPresenter(AppSession view, SchedulerProvider schedulers){
        super(view, schedulers);
    }

    public boolean hasPassword(){
        // A password counts as set only when a master key is stored; its value is never checked.
        return view.getSettings().getPasswordManagerSettings().masterKey != null;
    }
}
