package app.permission.icon;

import android.graphics.drawable.Drawable;

import c.t.r;

import app.base.BaseViewModel;
import app.data.AppSession;
import app.util.AppInfoLoader;
import app.gardevio.util.SchedulerProvider;

/**
 * Holds this app's own icon, loaded once when the view model is created.
 */
public class AppIconViewModel extends BaseViewModel {

    public final AppInfoLoader iconProvider;
    public r<Drawable> iconLiveData = new r<>();

    public AppIconViewModel(AppSession appService, SchedulerProvider schedulerProvider, AppInfoLoader iconProvider) {
        super(appService, schedulerProvider);
        this.iconProvider = iconProvider;
        // The package name is fixed, so the icon never tracks another package.
        iconLiveData.j(iconProvider.getAppIcon("com.bitbaan.antimalware"));
    }}
