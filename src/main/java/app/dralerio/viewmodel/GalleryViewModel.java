/*
 * View model with no logic of its own: all its behaviour comes from BaseViewModel, which receives
 * the session and the scheduler provider.
 */
package app.dralerio.viewmodel;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;

/**
 * View model of the hidden-gallery screens that need only the session and the schedulers;
 * FeatureComponent builds it for them.
 */
public class GalleryViewModel extends BaseViewModel<Object> {

    /**
     * Both arguments go straight to the base class; no other state is kept.
     */
    public GalleryViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        super(appSession, schedulerProvider);
    }
}
