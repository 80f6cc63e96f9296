/*
 * Holds the event list for the nosy detector screen and the Rx chains that fill it. loadEvents
 * reads all records, attaches an icon to each and posts the list to events, and deleteEvent calls
 * loadEvents again once its repository call completes.
 */
package app.ui.obtaro;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.background.NosyCamera;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.FileItem;
import app.util.AppInfoLoader;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ObtaRoViewModel extends BaseViewModel {

    /**
     * Written from background chains with postValue, so observers receive the list on the main
     * thread.
     */
    public MutableLiveData<List<FileItem>> events=new MutableLiveData<>();
    public final AppInfoLoader settingsRepository;
    public final NosyCamera eventRepository;


    public void deleteEvent(FileItem item){
        disposables.add(eventRepository.storePhoto(item)
                .doOnComplete(this::loadEvents)
                .compose(dataSource.flowableTransformer())
                .subscribe(NoopCompleteAction.INSTANCE, event -> showToast(R.string.message_error_occurred_try_again)));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void loadEvents(){
        // The list is posted in doOnSuccess before deleteStaleRecords runs; ignoreElement drops
        // the list so the cleanup Completable follows only a successful load.
        Single iconsLoaded=view.getDao().getAllRecords().flatMapObservable(Observable::fromIterable)
                .map(this::attachIcon).toList().doOnSuccess(events::postValue);
        disposables.add(iconsLoaded.ignoreElement().andThen(view.getDao().deleteStaleRecords()).compose(dataSource.flowableTransformer()).subscribe(IgnoreCompleteAction.INSTANCE, ErrorLogger.INSTANCE));
    }

    /**
     * Mutates and returns the same item: a non-null name is looked up as an app icon, and a null
     * name gets the lock-screen drawable.
     */
    public FileItem attachIcon(FileItem item){
        if (item.name!=null) {
            item.icon=settingsRepository.getAppIcon(item.name);
        }else{
            item.icon=view.getContext().getResources().getDrawable(R.drawable.ic_lock_screen);
        }
        return item;
    }


    public ObtaRoViewModel(AppSession view, SchedulerProvider dataSource, AppInfoLoader settings, NosyCamera eventRepository) {
        super(view, dataSource);
        this.settingsRepository=settings;
        this.eventRepository=eventRepository;
    }
}
