package app.ui.network.deviceedit;

import c.t.r;

import p.a.a;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.background.NetworkScanner;
import app.gardevio.util.SchedulerProvider;

public class NetworkDeviceEditViewModel extends BaseViewModel<NetworkDeviceEditListener> {

    public r<NetworkDevice.DeviceType> typeLiveData = new r<>();
    public r<String> titleLiveData = new r<>();

    public NetworkDevice device;

    public final NetworkScanner repository;

    public NetworkDeviceEditViewModel(AppSession gardeVio,
                                      SchedulerProvider scheduler,
                                      NetworkScanner repository) {

        super(gardeVio, scheduler);
        this.repository = repository;
    }

    /**
     * Logs the failure before telling the bound fragment, which keeps the sheet open.
     */
    public void onSaveError(Throwable e) {
        a.c.d(e);
        getBoundObject().onSaveError();
    }

    /**
     * Writes the chosen type and title into the shared device object before persisting, so the
     * in-memory object changes even if the update fails.
     */
    public void save() {
        device.deviceType = typeLiveData.d();
        device.displayName = titleLiveData.d();

        disposables.c(repository.database.networkDao().updateDevice(device)
                .f(dataSource.flowableTransformer())
                .v(getBoundObject()::onSaveSuccess, this::onSaveError));
    }
}
