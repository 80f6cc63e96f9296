/*
 * Forwards the session and scheduler provider to BaseViewModel and adds nothing of its own.
 */
package app.scan.other;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

public class OtherAppCategoryViewModel extends BaseViewModel<Object> {

    public OtherAppCategoryViewModel(AppSession session, SchedulerProvider dataSource) {
        super(session, dataSource);
    }
}
