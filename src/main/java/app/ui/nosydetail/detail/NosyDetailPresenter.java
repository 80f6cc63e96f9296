/*
 * Detail presenter that runs the repository's storePhoto on an item and tells the view the detail
 * is loaded once that completes; any error shows a generic retry toast.
 */
package app.ui.nosydetail.detail;

import com.bitbaan.antimalware.R;

import app.background.NosyCamera;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.FileItem;

public class NosyDetailPresenter extends BaseViewModel<NosyDetailView> {

    public final NosyCamera repository;

    public void loadEvent(FileItem item) {
        // view() is evaluated when the method reference is built, so a view must already be
        // attached when loadEvent is called, not just when the chain completes.
        disposables.add(repository.storePhoto(item)
                .doOnComplete(view()::onDetailLoaded)
                .compose(dataSource.flowableTransformer())
                .subscribe(NoOpAction.INSTANCE, error -> showToast(R.string.message_error_occurred_try_again)));
    }

    public NosyDetailPresenter(AppSession session, SchedulerProvider provider, NosyCamera repository) {
        super(session,provider);
        this.repository=repository;
    }
}
