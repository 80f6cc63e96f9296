/*
 * Carries the SMS repository and the smsList LiveData that the list fragment observes. The
 * fragment's onStart uses the repository to load messages and posts the sorted items here.
 */
package app.antiphishing.sms;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.background.SmsRepository;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.RecentItem;

public class SmsListViewModel extends BaseViewModel {

    public final SmsRepository smsRepository;
    public MutableLiveData<List<RecentItem>> smsList = new MutableLiveData<>();

    public SmsListViewModel(AppSession appSession, SchedulerProvider schedulerProvider, SmsRepository smsRepository2) {
        super(appSession, schedulerProvider);
        this.smsRepository = smsRepository2;
    }

}
