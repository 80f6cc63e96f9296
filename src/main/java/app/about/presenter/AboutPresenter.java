/*
 * View model for the about screen. The constructor fills LiveData fields once, from the session
 * and its app state: the version label, the install source, the user name, and whether update info
 * exists. Click handlers open the update link, the about and contact pages, or a share chooser,
 * and log analytics events for the last three. runUpdateCheck and downloadUpdate drive the loading
 * state around asynchronous session and license work.
 */
package app.about.presenter;

import app.util2.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.background.LicenseChecker;
import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model2.AppUpdateInfo;
import app.security.model2.Store;
import app.util.ToastUtils;

import io.reactivex.SingleSource;

public class AboutPresenter extends BaseViewModel<Object> {

    public MutableLiveData<String> versionText = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    public MutableLiveData<String> userText = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateAvailable = new MutableLiveData<>();


    public MutableLiveData<Integer> progressValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final LicenseChecker repo;
    /**
     * Snapshot taken in the constructor. Later changes to the app state's updateInfo do not reach
     * this field, updateAvailable or openDownload.
     */
    public final AppUpdateInfo updateInfo;

    public AboutPresenter(final AppSession session,
                          final SchedulerProvider schedulerProvider,
                          final LicenseChecker repo) {
        super(session, schedulerProvider);
        this.repo = repo;

        updateInfo = this.session.getAppState().updateInfo;

        versionText.setValue(String.format(getString2(R.string.format_text_version), "3.2.3"));
        // A null store leaves statusText unset. Store.NONE gives the direct-download message, and
        // any other store's title resource fills the format string.
        final Store store = AppUtils.findCurrentStore();
        if (store != null) {
            if (store == Store.NONE) {
                statusText.setValue(getString2(R.string.message_direct_downloaded));
            } else {
                statusText.setValue(String.format(getString2(R.string.message_downloaded_from), getString2(store.getTitle())));
            }
        }
        if (this.session.isGuestUser()) {
            userText.setValue(getString2(R.string.guest_user));
        } else {
            userText.setValue(this.session.getPreferences().getLoginInfo().username);
        }
        // True exactly when update info was present at construction.
        updateAvailable.setValue(updateInfo == null ? false : true);
    }

    /**
     * Checks run in order: no update info gives a "not needed" toast, and a null link gives a "not
     * possible" toast. Otherwise the link is opened with an ACTION_VIEW intent.
     */
    public void openDownload(final Context context) {
        if (updateInfo == null) {
            ToastUtils.show(context, getString2(R.string.message_not_need_update), 0);
            return;
        }
        final String link = updateInfo.link;
        if (link == null) {
            ToastUtils.show(context, getString2(R.string.message_not_possible), 0);
            return;
        }
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        context.startActivity(intent);
    }

    public boolean isAutoUpdateEnabled() {
        return session.getSettings().getUpdateSettings().isEnabled();
    }

    /**
     * Posts the flag with postValue, so it may be called off the main thread. Returns
     * checkLicenseState flat-mapped into countLicenses for the caller to subscribe to.
     */
    public SingleSource downloadUpdate(final Boolean current) {
        loadingState.postValue(current);
        return repo.checkLicenseState()
                .flatMap(info -> repo.countLicenses(info));
    }

    /**
     * Loading is set before subscribing and cleared on either completion or error, so the
     * indicator does not stay on after a failure.
     */
    public void runUpdateCheck() {
        setLoading(true);
        session.getUpdateManager()
                .doOnComplete(() -> {
                    setLoading(false);
                })
                .subscribe(() -> {
                }, throwable -> setLoading(false));
    }

    public void openAbout(final Context context) {
        // The {language} placeholder is filled by AppUtils.fillLanguage before the page opens; the
        // analytics event is logged afterwards.
        AppUtils.openWebPage(context, AppUtils.fillLanguage(context, "https://vendor.example/{language}/about"));
        session.getAnalytics().logEvent("about_button_click");
    }

    public void openContact(final Context context) {
        AppUtils.openWebPage(context, AppUtils.fillLanguage(context, "https://vendor.example/{language}/contact"));
        session.getAnalytics().logEvent("contact_us_button_click");
    }

    public void shareApp(final Context context) {
        // The event is logged before the link check, so a click is counted even when no share link
        // exists.
        session.getAnalytics().logEvent("share_button_click");
        final String link = session.getAppState().shareLink;
        if (link == null) {
            ToastUtils.show(context, getString2(R.string.message_not_possible), 0);
            return;
        }
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_TASK on both the inner intent and the chooser intent lets
        // startActivity work when context is not an Activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);

        final Intent shareIntent = Intent.createChooser(sendIntent, context.getResources().getString(R.string.title_share_with));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(shareIntent);
    }


}
