/*
 * View model for the attachment picker. Both cancelAttachments and resetAttachments do nothing
 * more than call setLoading(false).
 */
package app.ui.cyberreport.attachment.picker;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class AttachmentPresenter extends BaseViewModel<AttachmentCallback> {

    public AttachmentPresenter(AppSession view, SchedulerProvider dataSource) {
        super(view, dataSource);
    }

    public void cancelAttachments() {
        setLoading(false);
    }

    public void resetAttachments() {
        setLoading(false);
    }
}
