/*
 * Reads installed-package data from the PackageManager and converts it into the app's scan models.
 * Plain lookups return a value directly, and they log failures and return null, false or empty
 * results rather than throw. The Rx wrappers defer that work until subscription, so the caller
 * picks the thread with subscribeOn. Reports, entries and permission states are built from these
 * lookups. The permission-state methods return a Boolean that can be null, meaning unknown or not
 * requested.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;

import app.security.model.ApplicationReport;
import app.security.model.PermissionInfo;
import app.security.model.ScanRecord;
import app.security.model.ScanState;
import app.security.model2.AppEntry;
import app.security.model2.CheckedItem;

import app.util2.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AppInfoLoader {

    public final Context context;

    public AppInfoLoader(Context context) {
        this.context = context;
    }

    public Observable<List<AppEntry>> loadItems(List<ScanRecord> items) {
        // Emits a single list; if resolveApps returns null, fromCallable turns the null into a
        // NullPointerException error.
        return Observable.fromCallable(() -> resolveApps(items));
    }

    public Single<List<PermissionInfo>> observeSelected(List<CheckedItem> allItems) {
        return Single.create(emitter -> emitSelected(allItems, emitter));
    }

    public Single<ScanRecord> observeAttachedItem(ApplicationReport info) {
        return Single.fromCallable(() -> createAttachedItem(info));
    }

    /**
     * Every installed app is checked with isLaunchable, and each check makes several
     * PackageManager lookups, so this stream is slow on devices with many apps.
     */
    public Observable<ApplicationInfo> observeLaunchableApps() {
        return Observable.fromIterable(
                context.getPackageManager().getInstalledApplications(0))
                .distinct()
                .filter(applicationInfo -> isLaunchable(applicationInfo.packageName));
    }

    public static boolean hasSource(ScanRecord info) {
        // Returns false only when sha256 is empty; a null sha256 throws NullPointerException.
        return !info.sha256.equals("");
    }

    public Single<AppEntry> observeItem(ScanRecord info) {
        return Single.fromCallable(() -> loadItem(info));
    }

    public SingleSource<ScanRecord> observeAppItem(ApplicationInfo apkInfo) {
        final String packageName = apkInfo.packageName;
        return Single.fromCallable(() -> loadScanRecord(packageName));
    }

    /**
     * Makes two package lookups: the main one builds the report, and the signature lookup may fail
     * on its own, leaving signature null while the report is still returned. A missing package at
     * the first lookup yields null. installedAt is the APK file's last-modified time, which is 0
     * if the file cannot be read.
     */
    public ApplicationReport loadAppInfo(String packageName) {
        try {
            PackageInfo pkg = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            File file = new File(pkg.applicationInfo.publicSourceDir);

            ApplicationReport.ApplicationInformation appInfo = new ApplicationReport.ApplicationInformation();
            appInfo.packageName = packageName;
            appInfo.versionCode = pkg.versionCode;
            appInfo.versionName = pkg.versionName;
            appInfo.appName = getAppLabel(packageName);
            appInfo.systemApp = isSystemApp(packageName);

            String signature = null;
            try {
                Signature[] signs = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;

                // Only the first signing certificate is hashed; later certificates are ignored.
                if (signs.length > 0) {
                    signature = AppUtils.sha256OfBytes(signs[0].toByteArray());
                }
            } catch (PackageManager.NameNotFoundException e) {
                Timber.e(e);
            }
            appInfo.signature = signature;

            ApplicationReport.InstallInformation installInfo = new ApplicationReport.InstallInformation();
            installInfo.installedAt = file.lastModified();
            installInfo.installerPackageName = getInstallerPackage(packageName);

            ApplicationReport info = new ApplicationReport();
            info.applicationInformation = appInfo;
            info.installInformation = installInfo;
            info.sha256 = AppUtils.fileSha256(file);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Returns an empty list, never null, when the package is missing, requests nothing, or any
     * lookup fails.
     */
    public List<String> getRequestedPermissions(String packageName) {
        List<String> permissions = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            if (info.requestedPermissions != null) {
                permissions.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return permissions;
    }

    /**
     * Returns three states: true or false from the grant flag, or null when the permission was not
     * requested or any lookup failed. Example: requested [CAMERA, INTERNET] with flags [0,
     * GRANTED] gives INTERNET true, CAMERA false, and LOCATION null.
     */
    public Boolean isPermissionGranted(String packageName, final String permissionName) {
        try {
            final PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            final String[] permissions = pkgInfo.requestedPermissions;
            Integer index = null;
            // Finds the first position of the name, because requestedPermissionsFlags is indexed
            // in parallel with requestedPermissions.
            for (int i = 0; i < permissions.length; i++) {
                if (permissionName.equals(permissions[i])) {
                    index = i;
                    break;
                }
            }
            if (index == null) {
                // The permission was not requested
                return null;
            }

            final int flags = pkgInfo.requestedPermissionsFlags[index];
            return (flags & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;

        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Catches only NameNotFoundException, while getApkFile catches any exception; both return the
     * same file.
     */
    public File getSourceFile(String packageName) {
        try {
            PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            return new File(pkgInfo.applicationInfo.publicSourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return null;
        }
    }

    public File getApkFile(String packageName) {
        try {
            PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            return new File(pkgInfo.applicationInfo.publicSourceDir);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    public Drawable getAppIcon(String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * An installed app counts as launchable if it has a launcher intent or is not a system app.
     * Example: a system service with no launcher entry gives false, and a user app with no
     * launcher entry gives true.
     */
    public boolean isLaunchable(String packageName) {
        if (!isInstalled(packageName)) {
            return false;
        }

        Intent launchIntentForPackage = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage != null) {
            return true;
        }
        return !isSystemApp(packageName);
    }

    public boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSystemApp(String packageName) {
        try {
            PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);

            // FLAG_SYSTEM is the lowest bit, so comparing the masked value with 1 tests that bit;
            // any failure gives false.
            return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Exception e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * Keeps checked items in input order; an empty or all-unchecked input succeeds with an empty
     * list.
     */
    public static void emitSelected(List<CheckedItem> allItems, SingleEmitter<List<PermissionInfo>> emitter) {
        final List<PermissionInfo> selectedPermissions = new ArrayList<>();

        for (CheckedItem item : allItems) {
            if (item.checked) {
                selectedPermissions.add(item.item);
            }
        }
        emitter.onSuccess(selectedPermissions);
    }

    /**
     * Each record gets an icon, and its timestamp field gets the APK file's length in bytes. A
     * missing package leaves both fields at their defaults but keeps the entry. Any other
     * exception discards the whole result and returns null.
     */
    public List<AppEntry> resolveApps(List<ScanRecord> items) {
        try {
            final List<AppEntry> mItems = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                AppEntry appEntry = new AppEntry(items.get(i));
                try {
                    appEntry.icon = context.getPackageManager().getApplicationIcon(
                            appEntry.info.packageName);
                    appEntry.timestamp = getSourceFile(appEntry.info.packageName).length();
                } catch (PackageManager.NameNotFoundException e) {
                    Timber.e(e);
                }
                mItems.add(appEntry);
            }

            // The list is sorted in place by AppEntry's comparator before it is returned.
            Collections.sort(mItems, new AppEntry.ByInfoComparator());

            return mItems;
        } catch (Exception e) {

            Timber.e(e);
            return null;
        }
    }

    /**
     * Same as one step of resolveApps but without the timestamp; a missing package keeps the entry
     * without an icon.
     */
    public AppEntry loadItem(ScanRecord info) {
        AppEntry appEntry = new AppEntry(info);
        try {
            appEntry.icon = context.getPackageManager().getApplicationIcon(appEntry.info.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        return appEntry;
    }

    /**
     * Returns null when the package lookup or the label lookup fails; both failures are contained
     * here.
     */
    public String getAppLabel(String packageName) {
        String label = null;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (final Exception ignored) {
        }

        try {
            label = context.getPackageManager().getApplicationLabel(applicationInfo).toString();

        } catch (final Exception e) {
            try {
                Timber.e(e);
            } catch (Exception ignored) {

            }
        }
        return label;
    }

    public String getAppName(String packageName) {
        return getAppLabel(packageName);
    }

    /**
     * Whether the app shows no entry in the launcher.
     */
    public boolean isHidden(String packageName) {
        // Does not check that the package is installed; a missing package also has no launch
        // intent and so counts as hidden.
        return context.getPackageManager().getLaunchIntentForPackage(packageName) == null;
    }

    /**
     * Returns null when no installer is recorded or the lookup throws, for example for a package
     * that is not installed.
     */
    public String getInstallerPackage(String packageName) {
        try {
            return context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * Produces one state per permission in input order, and the granted value may be null as
     * isPermissionGranted allows.
     */
    public List<ScanState> toPermissionItems(List<PermissionInfo> permissions, ScanRecord
            item) {
        final List<ScanState> states = new ArrayList<>();

        for (PermissionInfo permission : permissions) {
            states.add(new ScanState(item.id, permission.id,
                    isPermissionGranted(item.packageName, permission.name)));
        }
        return states;
    }

    public static ScanRecord createAttachedItem(ApplicationReport info) {
        ScanRecord record = new ScanRecord(info);
        // Marks the record with the same note that loadScanRecord sets, so records from both paths
        // are handled alike.
        record.note = "needsAttach";
        return record;
    }

    public ScanRecord loadScanRecord(String packageName) {
        // loadAppInfo returns null for a missing package, and that null is passed to the
        // ScanRecord constructor.
        ScanRecord record = new ScanRecord(loadAppInfo(packageName));
        record.note = "needsAttach";

        return record;
    }

    /**
     * Like toPermissionItems, but it pairs each permission with its grant state for a checkable
     * list, in input order.
     */
    public List<CheckedItem> toFlaggedItems(List<PermissionInfo> permissions, String packageName) {
        ArrayList<CheckedItem> flaggedItems = new ArrayList<>();
        for (PermissionInfo permissionInfo : permissions) {
            flaggedItems.add(
                    new CheckedItem(permissionInfo,
                            isPermissionGranted(packageName, permissionInfo.name)));
        }
        return flaggedItems;
    }
}
