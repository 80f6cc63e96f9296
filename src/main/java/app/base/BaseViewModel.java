/*
 * Several public names alias the same objects: the four session fields share one AppSession and
 * the three scheduler fields one SchedulerProvider, all set once in the constructor. Subclasses
 * add subscriptions to disposables, report progress through setLoading, and reach the screen
 * through getBoundObject or its aliases, which return null once the screen is collected.
 */
package app.base;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters and view models: holds the session, the schedulers, the subscriptions
 * made while the screen lives, a loading flag the screen observes, and a weak reference to the
 * screen (the bound object, N) that callbacks go to.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    /** The application session (subclasses also read it as session, view or app). */
    public final AppSession appSession;
    public final AppSession session;
    public final AppSession view;
    public final AppSession app;

    /** Where work runs and results are delivered (subclasses also read it as schedulers or dataSource). */
    public final SchedulerProvider schedulerProvider;
    public final SchedulerProvider schedulers;
    public final SchedulerProvider dataSource;

    /**
     * clear empties this container but leaves it usable, so subscriptions can be added again
     * afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public final String className = getClass().getSimpleName();

    private WeakReference<N> boundObject;

    public BaseViewModel(AppSession appSession, SchedulerProvider schedulerProvider) {
        this.appSession = appSession;
        this.session = appSession;
        this.view = appSession;
        this.app = appSession;
        this.schedulerProvider = schedulerProvider;
        this.schedulers = schedulerProvider;
        this.dataSource = schedulerProvider;
    }

    public void setLoading(boolean loading) {
        // setValue works only on the main thread; elsewhere postValue hands the value over, and
        // several posts before delivery leave only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingLiveData.setValue(loading);
        } else {
            loadingLiveData.postValue(loading);
        }
    }

    public void setBoundObject(N boundObject) {
        // Held weakly so the model does not keep a finished screen alive; a later call replaces
        // the earlier screen.
        this.boundObject = new WeakReference<>(boundObject);
    }

    /**
     * The screen this model reports to, or null once it is gone or was never bound.
     */
    public N getBoundObject() {
        return boundObject == null ? null : boundObject.get();
    }

    /**
     * getView, view and getNavigator all return the same bound object.
     */
    public N getView() {
        return getBoundObject();
    }

    public N view() {
        return getBoundObject();
    }

    public N getNavigator() {
        return getBoundObject();
    }

    public String getString2(int resId) {
        // Strings resolve through the session's context, so the model needs no screen to read
        // them.
        return appSession.getContext().getString(resId);
    }

    public String getString(int resId) {
        return getString2(resId);
    }

    public String getStringWithArgs(int resId, Object... formatArgs) {
        return appSession.getContext().getString(resId, formatArgs);
    }

    public void showToast(int message) {
        ToastUtils.showToastRes(appSession.getContext(), message);
    }

    public void showToast(String message) {
        ToastUtils.showToastText(appSession.getContext(), message);
    }

    /**
     * Ends every subscription made through {@link #disposables}; the screen calls it when it goes.
     */
    public void clear() {
        disposables.clear();
    }

    @Override
    public void onCleared() {
        // The framework calls this when the owning store is cleared, ending the same subscriptions
        // as clear.
        clear();
        super.onCleared();
    }
}
