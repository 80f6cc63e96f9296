/*
 * Holds the premium device list and an active flag for PremiumDevicesFragment, and removes devices
 * through the user repository.
 */
package ui.feature.phoneverify.premiumdevices;

import app.util2.AppUtils;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.purchase.model.Device;
import app.util.ToastUtils;
import app.gardevio.util.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class PremiumDevicesPresenter extends BaseViewModel<Object> {

    /**
     * Starts false and is set to true after each successful removal. Nothing in this class sets it
     * back to false.
     */
    public MutableLiveData<Boolean> active = new MutableLiveData<>(false);
    public MutableLiveData<List<Device>> devices = new MutableLiveData<>();

    public PremiumDevicesPresenter(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

    public void onError(Throwable t) {
        // A failure clears the loading flag and shows a short toast through the session's context.
        // The list and active stay unchanged.
        setLoading(false);
        String message = AppUtils.getErrorMessage(t);
        ToastUtils.show(appSession.getContext(), message, Toast.LENGTH_SHORT);
    }

    public void deleteDevice(Device device) {
        setLoading(true);
        disposables.add(
                appSession.getUserRepository().removeDevice(device.deviceId)
                        .compose(schedulerProvider.flowableTransformer())
                        .subscribe(
                                () -> {
                                    setLoading(false);
                                    if (devices.getValue() != null) {
                                        // The list is copied before removal so the LiveData
                                        // receives a new list instance. remove relies on Device
                                        // equality, and the shortened list is posted before
                                        // active.
                                        ArrayList<Device> data = new ArrayList<>(devices.getValue());
                                        data.remove(device);
                                        devices.postValue(data);
                                    }
                                    active.postValue(true);
                                },
                                this::onError
                        )
        );
    }

}
