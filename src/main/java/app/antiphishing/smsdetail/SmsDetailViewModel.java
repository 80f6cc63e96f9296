/*
 * Carries the SMS repository and the smsLiveData the danger-SMS dialog observes. The dialog's
 * onCreate loads one message by id through the repository and posts the result here.
 */
package app.antiphishing.smsdetail;

import androidx.lifecycle.MutableLiveData;

import app.background.SmsRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.RecentItem;

public class SmsDetailViewModel extends BaseViewModel {

    public final SmsRepository smsRepository;
    public MutableLiveData<RecentItem> smsLiveData = new MutableLiveData<>();

    public SmsDetailViewModel(AppSession appSession, SchedulerProvider schedulerProvider, SmsRepository smsRepository2) {
        super(appSession, schedulerProvider);
        this.smsRepository = smsRepository2;
    }

}
