package ui.feature.phoneverify.premiumdevices;

import android.widget.Toast;

import c.d0.w;
import c.t.r;

import app.base.BaseViewModel;
import com.bitbaan.antimalware.data.AppSession;
import app.purchase.model.Device;
import app.util.ToastUtils;
import app.gardevio.util.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the device list and whether continuing is allowed; active starts false.
 */
public class PremiumDevicesPresenter extends BaseViewModel<Object> {

    public r<Boolean> active = new r<>(false);
    public r<List<Device>> devices = new r<>();

    public PremiumDevicesPresenter(AppSession dataSource, SchedulerProvider schedulerProvider) {
        super(dataSource, schedulerProvider);
    }

    public void onError(Throwable t) {
        setLoading(false);
        String message = w.t(t);
        ToastUtils.show(dataSource.getContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * When the removal succeeds, the device is taken out of a copied list and active becomes true.
     */
    public void deleteDevice(Device device) {
        setLoading(true);
        disposables.c(
                dataSource.getUserRepository().removeDevice(device.deviceId)
                        .f(schedulerProvider.flowableTransformer())
                        .v(
                                () -> {
                                    setLoading(false);
                                    if (devices.d() != null) {
                                        ArrayList<Device> data = new ArrayList<>(devices.d());
                                        // remove depends on Device equality; if no element
                                        // matches, the list is posted again unchanged.
                                        data.remove(device);
                                        devices.j(data);
                                    }
                                    active.j(true);
                                },
                                this::onError
                        )
        );
    }

}
