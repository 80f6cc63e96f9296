/*
 * Holds the database the detail sheet queries and the device it shows. setDevice posts rather than
 * sets, so it can be called from any thread; the value reaches observers later on the main thread,
 * and of several quick posts only the last is delivered.
 */
package app.ui.network.devicedetail;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.data.local.db.GardeVioDatabase;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model.NetworkDevice;
import app.gardevio.util.SchedulerProvider;

public class NetworkDeviceDetailViewModel extends BaseViewModel {

    public final GardeVioDatabase database;

    public MutableLiveData<NetworkDevice> deviceLiveData = new MutableLiveData<>();

    public NetworkDeviceDetailViewModel(AppSession gardeVio,
                                        SchedulerProvider scheduler,
                                        GardeVioDatabase database) {

        super(gardeVio, scheduler);
        this.database = database;
    }

    public void setDevice(NetworkDevice device) {
        deviceLiveData.postValue(device);
    }
}
