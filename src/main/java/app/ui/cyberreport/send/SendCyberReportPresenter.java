/*
 * Holds the cyber report form state as LiveData: loaded types and subtypes, the chosen type and
 * subtype, and the description, which the fragment observes or reads when sending. The types the
 * fragment requests in onStart come back through onTypesLoaded, which also fetches the subtypes of
 * the first type. Every request delivers its results on the UI scheduler.
 */
package app.ui.cyberreport.send;

import app.util2.AppUtils;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.services.worker.UpdateCyberReportTypesWorker;

import app.base.BaseViewModel;
import app.network.model.MessageResponse;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.DeviceRecord;
import app.security.model.EventRecord;
import app.security.model2.Language;
import app.util.AppLog;

import java.util.List;

public class SendCyberReportPresenter extends BaseViewModel<SendCyberReportView> {

    public MutableLiveData<List<DeviceRecord>> typeItems = new MutableLiveData<>();
    public MutableLiveData<List<EventRecord>> subtypeItems = new MutableLiveData<>();
    public MutableLiveData<DeviceRecord> selectedType = new MutableLiveData<>();
    public MutableLiveData<EventRecord> selectedSubtype = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();
    /**
     * The Language whose slug the fragment passes when loading report types.
     */
    public final Language attachments;

    public SendCyberReportPresenter(AppSession view, SchedulerProvider dataSource, Language attachments) {
        super(view, dataSource);
        this.attachments = attachments;
    }

    public void hideProgress() {
        setLoading(false);
    }

    /**
     * Each call adds a new subscription. Results post to subtypeItems, which the fragment observes
     * to rebuild its type dropdown, and failures are only logged.
     */
    public void loadSubtypes(int typeId) {
        disposables.add(
                view.getBankRepository()
                .getCyberReportSubtypes(typeId)
                .subscribeOn(dataSource.io())
                .observeOn(dataSource.ui())
                .subscribe(
                        subtypeItems::postValue,
                        ThrowableLogger.INSTANCE
                )
        );
    }

    public void onTypesLoaded(List<DeviceRecord> typeItems) {
        // No cached types yet: schedule a refresh instead of showing an empty list
        if (typeItems.isEmpty()) {
            UpdateCyberReportTypesWorker.enqueue(view.getContext());
            return;
        }
        // Subtypes of the first type are loaded up front, before any title is picked.
        loadSubtypes(typeItems.get(0).id);
        this.typeItems.postValue(typeItems);
    }

    public void onReportSent(MessageResponse baseResponse) {
        view.getAnalytics().logEvent("send_cyber_report");
        getBoundObject().showToast(baseResponse.data.message);
        getBoundObject().navigateBack();
    }

    public void onReportError(Throwable error) {
        getBoundObject().showToast(AppUtils.getErrorMessage(error));
    }

    /**
     * Timing hook passed to sendCyberReport. It logs start and stop as one comma-separated line,
     * so 100 and 250 give "100,250".
     */
    public static void logDuration(long startTime, long stopTime) {
        AppLog.logTaggedMessage("SendCyberReportTest", startTime + "," + stopTime);
    }
}
