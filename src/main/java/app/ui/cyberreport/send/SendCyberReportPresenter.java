package app.ui.cyberreport.send;

import c.t.r;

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

/**
 * Holds report form state as observable values that the fragment watches.
 */
public class SendCyberReportPresenter extends BaseViewModel<SendCyberReportView> {

    public r<List<DeviceRecord>> typeItems = new r<>();
    public r<List<EventRecord>> subtypeItems = new r<>();
    public r<DeviceRecord> selectedType = new r<>();
    public r<EventRecord> selectedSubtype = new r<>();
    public r<String> description = new r<>();
    public final Language attachments;

    public SendCyberReportPresenter(AppSession view, SchedulerProvider dataSource, Language attachments) {
        super(view, dataSource);
        this.attachments = attachments;
    }

    public void hideProgress() {
        setLoading(false);
    }

    /**
     * Posts subtypes on the UI thread. A failure is only logged, and the previous subtypes stay.
     */
    public void loadSubtypes(int typeId) {
        disposables.c(
                view.getBankRepository()
                .getCyberReportSubtypes(typeId)
                .w(dataSource.io())
                .r(dataSource.ui())
                .u(
                        subtypeItems::j,
                        ThrowableLogger.INSTANCE
                )
        );
    }

    /**
     * Preselects subtypes for the first type, so a non-empty list is required past the empty
     * check.
     */
    public void onTypesLoaded(List<DeviceRecord> typeItems) {
        // No cached types yet: schedule a refresh instead of showing an empty list
        if (typeItems.isEmpty()) {
            UpdateCyberReportTypesWorker.enqueue(view.getContext());
            return;
        }
        loadSubtypes(typeItems.get(0).id);
        this.typeItems.j(typeItems);
    }

    public void onReportSent(MessageResponse baseResponse) {
        view.getAnalytics().logEvent("send_cyber_report");
        getBoundObject().showToast(baseResponse.data.message);
        getBoundObject().navigateBack();
    }

    public void onReportError(Throwable error) {
        // The toast text is derived from the error.
        getBoundObject().showToast(c.d0.w.t(error));
    }

    /**
     * Logs the start and stop values as "start,stop" under a fixed tag.
     */
    public static void logDuration(long startTime, long stopTime) {
        AppLog.logTaggedMessage("SendCyberReportTest", startTime + "," + stopTime);
    }
}
