/*
 * Holds the edit sheet's chosen type and title, writes them into the device on save, and reports
 * back through the bound NetworkDeviceEditListener.
 */
package app.ui.network.deviceedit;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.background.NetworkScanner;
import app.gardevio.util.SchedulerProvider;

public class NetworkDeviceEditViewModel extends BaseViewModel<NetworkDeviceEditListener> {

    public MutableLiveData<NetworkDevice.DeviceType> typeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public NetworkDevice device;

    public final NetworkScanner repository;

    public NetworkDeviceEditViewModel(AppSession gardeVio,
                                      SchedulerProvider scheduler,
                                      NetworkScanner repository) {

        super(gardeVio, scheduler);
        this.repository = repository;
    }

    public void onSaveError(Throwable e) {
        Timber.e(e);
        getBoundObject().onSaveError();
    }

    /**
     * Copies the LiveData values into the shared device before the update, so an empty LiveData
     * writes null into its field. The method reference getBoundObject()::onSaveSuccess fixes the
     * listener when save runs, not when the result arrives.
     */
    public void save() {
        device.deviceType = typeLiveData.getValue();
        device.displayName = titleLiveData.getValue();

        disposables.add(repository.database.networkDao().updateDevice(device)
                .compose(dataSource.flowableTransformer())
                .subscribe(getBoundObject()::onSaveSuccess, this::onSaveError));
    }
}
