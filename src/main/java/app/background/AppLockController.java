/*
 * Supports the app-lock screens. It fills AppItem entries with name, icon and hidden state, and
 * answers whether a package is locked under the current re-lock setting. It also gates adding a
 * lock and maps a foreground component to a package name. Lock checks and inserts go through the
 * DAO of the shared AppSession and return Rx sources, so callers compose them into chains. A
 * Boolean decides the gating paths: startLock either inserts or throws, and gateByFlag either
 * passes at once or compares the locked-app count with KP.gflc().
 */
package app.background;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.bitbaan.antimalware.ui.feature.appLock.forgetPassword.ForgetPasswordContainerActivity;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.external.LockTransparentActivity;
import com.bitbaan.antimalware.ui.feature.appLock.lockScreen.internal.InternalLockActivity;
import com.bitbaan.antimalware.ui.feature.appLock.setup.permissions.instruction.InstructionActivity;
import com.bitbaan.antimalware.ui.feature.draleRio.intentReceiver.GalleryIntentReceiverActivity;
import com.bitbaan.antimalware.ui.feature.obtaRo.takePicture.TakeNosyPictureActivity;
import com.bitbaan.antimalware.ui.feature.splash.SplashActivity;
import com.bitbaan.antimalware.utils.KP;

import app.base.BaseViewModel2;
import app.gardevio.core.AppSession;
import app.gardevio.util.SchedulerProvider;
import app.security.model.AppItem;
import app.security.model2.PremiumAccessException;
import app.util.AppInfoLoader;
import app.util.AppLockSettings;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AppLockController extends BaseViewModel2 {
    /**
     * prefs holds the AppInfoLoader (app names, icons, hidden flag), while preferences holds the
     * AppLockSettings read for re-lock type and delay.
     */
    public final AppInfoLoader prefs;
    public final Context context;
    public final AppLockSettings preferences;
    public final LicenseChecker appHelper;

    public AppLockController(AppSession appSession, SchedulerProvider schedulerProvider, AppInfoLoader appInfoLoader, Context context, AppLockSettings appLockSettings, LicenseChecker appHelper) {
        super(appSession, schedulerProvider);
        this.prefs = appInfoLoader;
        this.context = context;
        this.preferences = appLockSettings;
        this.appHelper = appHelper;
    }

    /**
     * Mutates the given item in place and returns the same instance, so it fits directly into a
     * map step.
     */
    public final AppItem fillMetadata(AppItem appItem) {
        String packageName = appItem.packageName;
        appItem.appName = this.prefs.getAppName(packageName);
        appItem.icon = this.prefs.getAppIcon(packageName);
        appItem.hidden = this.prefs.isHidden(packageName);
        return appItem;
    }

    /**
     * Re-lock type TIME checks against the current time, SCREEN_ON_OFF checks per session, and
     * OPEN_CLOSED uses the plain locked check.
     */
    public Single<Boolean> getAppLockState(String str) {
        // Ordinal 0 checks against the current time, ordinal 2 uses the per-session check, and
        // every other ordinal falls back to the plain locked check, so the enum's declaration
        // order decides the branch.
        int ordinal = this.preferences.getSettings().reLockType.ordinal();
        return ordinal != 0 ? ordinal != 2 ? appSession.getDao().isLocked(str) : appSession.getDao().isLockedForSession(str) : appSession.getDao().isLockedAt(str, System.currentTimeMillis());
    }

    
    public AppItem markUnlocked(AppItem appItem) {
        // The date is now plus the configured delay, e.g. reLockTimeMillis 60000 gives a moment
        // one minute ahead; it is kept in the installDate field.
        appItem.installDate = new Date(System.currentTimeMillis() + this.preferences.getSettings().reLockTimeMillis);
        return appItem;
    }

    public SingleSource startLock(String str, Boolean bool) {
        // Only a true flag inserts a new locked entry; false ends the chain with
        // PremiumAccessException, which the throwing helper lets through without a throws clause.
        if (bool.booleanValue()) {
            return appSession.getDao().insertLockedApp(new AppItem(str));
        }
        throw sneakyThrow(new PremiumAccessException());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }

    public SingleSource gateByFlag(Boolean bool) {
        // A true flag passes at once; otherwise the result is true while the locked-app count is
        // below KP.gflc(), e.g. count 4 against 5 gives true and count 5 gives false.
        return bool ? Single.just(true) : appSession.getDao().countLockedApps().map(integer -> ((Integer) integer).intValue() < KP.gflc());
    }

    public SingleSource isLockable(AppItem appItem) {
        // The locked check for the item's package is mapped through a FlagApplier built for that
        // same item.
        return appSession.getDao().isLocked(appItem.packageName).map(new FlagApplier(appItem));
    }

    /**
     * Sets checked on the same instance and returns it.
     */
    public static AppItem applyFlag(AppItem appItem, Boolean bool) {
        appItem.checked = bool;
        return appItem;
    }

    /**
     * Sorts in place with the name comparator and returns the same list.
     */
    public static List sortByName(List list) {
        Collections.sort(list, new AppItem.AppItemNameComparator());
        return list;
    }

    public String getVisiblePackage(ComponentName componentName) {
        ActivityInfo activityInfo;
        // Flags 0 asks for no extra data; an unknown component leaves activityInfo null and the
        // method returns null.
        try {
            activityInfo = this.context.getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            activityInfo = null;
        }
        if (activityInfo == null) {
            return null;
        }
        String str = activityInfo.name;
        // Inside the app's own package, the seven listed lock, setup, splash and capture screens
        // also yield null, so callers see them like an unknown activity.
        if (activityInfo.packageName.equals("com.bitbaan.antimalware")) {
            if (str.equals(InternalLockActivity.class.getName())) {
                return null;
            }
            if (str.equals(SplashActivity.class.getName())) {
                return null;
            }
            if (str.equals(InstructionActivity.class.getName())) {
                return null;
            }
            if (str.equals(ForgetPasswordContainerActivity.class.getName())) {
                return null;
            }
            if (str.equals(GalleryIntentReceiverActivity.class.getName())) {
                return null;
            }
            if (str.equals(LockTransparentActivity.class.getName())) {
                return null;
            }
            if (str.equals(TakeNosyPictureActivity.class.getName())) {
                return null;
            }
        }
        // The result is taken from the component itself, not from the resolved activity info.
        return componentName.getPackageName();
    }
}
