/*
 * Exposes one app icon as LiveData. The constructor asks the app info loader for the icon of a
 * fixed package name and posts it right away, so observers receive it when they attach.
 */
package app.permission.icon;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

public class AppIconViewModel extends BaseViewModel {

    public final AppInfoLoader iconProvider;
    public MutableLiveData<Drawable> iconLiveData = new MutableLiveData<>();

    public AppIconViewModel(AppSession appService, SchedulerProvider schedulerProvider, AppInfoLoader iconProvider) {
        super(appService, schedulerProvider);
        this.iconProvider = iconProvider;
        iconLiveData.postValue(iconProvider.getAppIcon("com.bitbaan.antimalware"));
    }}
