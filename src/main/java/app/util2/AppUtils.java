/*
 * Collects static helpers used across the app. They cover color blending in linear light, date and
 * relative-time text, SHA-256 hex digests, and int-to-enum conversions for WorkManager values.
 * They also cover connectivity and fingerprint checks, starting and stopping services, opening web
 * pages, store pages and vendor auto-start screens, and turning network errors into messages for
 * the user. The class keeps no fields, so calls can come in any order. The chained paths are
 * these: formatDate and formatTimestamp pick formatDateAndTime or formatFullDate by language,
 * getErrorMessage falls through extractErrorMessage and reports to Sentry, and
 * openAutoStartSettings checks installed packages before startComponentActivity.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import app.security.model.ActivityLog;
import app.security.model.NetworkDevice;
import app.security.model2.DeviceInfo;
import app.security.model2.Language;
import app.security.model2.Store;
import app.network.model.LoggableResponse;
import app.di.factory.ViewModelModule;
import app.prefs.settings.SettingsStoreImpl;
import app.ui.accessibility.DividerItemDecoration;
import ui.permissions.adapter.PermissionAppsAdapter;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util.IntentSenderFactory;
import app.util.ToastUtils;

import io.sentry.Scope;
import io.sentry.Sentry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dagger.internal.Preconditions;

import saman.zamani.persiandate.PersianDate;

import timber.log.Timber;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {

    /**
     * Resources.getDimension returns the dimension already scaled to pixels for the current
     * display, as a float and not rounded.
     */
    public static float getDimension2(Context context,int anyDimenResId) {
        return context.getResources().getDimension(anyDimenResId);
    }

    // Blends two ARGB colors in linear color space
    public static int blendColors(float v, int i, int i2) {
        // Identical colors return at once, which skips six power calls and returns the input
        // exactly instead of a value that may be off after rounding.
        if (i == i2) {
            return i;
        }
        // Alpha is not sRGB-encoded, so it is read as a plain 0..1 fraction and interpolated
        // directly. Only the three color channels go through srgbToLinear.
        float f = ((float) Color.alpha(i)) / 255.0f;
        float l = srgbToLinear(((float) Color.red(i)) / 255.0f);
        float l2 = srgbToLinear(((float) Color.green(i)) / 255.0f);
        float l3 = srgbToLinear(((float) Color.blue(i)) / 255.0f);
        float l4 = srgbToLinear(((float) Color.red(i2)) / 255.0f);
        float l5 = srgbToLinear(((float) Color.green(i2)) / 255.0f);
        float l6 = srgbToLinear(((float) Color.blue(i2)) / 255.0f);
        // Each channel is start + (end - start) * v, so v = 0 gives the first color and v = 1 the
        // second. v is not clamped here.
        float a = (((float) Color.alpha(i2)) / 255.0f - f) * v + f;
        // Interpolating in linear light makes mid-tones brighter than plain sRGB averaging. For
        // black to white at v = 0.5 the linear value is 0.5, linearToSrgb gives about 0.735, and
        // the channel comes out as 188 instead of 128.
        float a2 = (l4 - l) * v + l;
        float a3 = (l5 - l2) * v + l2;
        float a4 = (l6 - l3) * v + l3;
        // Each blended channel goes back to sRGB, is scaled to 0..255 and rounded to the nearest
        // int before packing into ARGB.
        return Color.argb(
                Math.round(a * 255.0f),
                Math.round(linearToSrgb(a2) * 255.0f),
                Math.round(linearToSrgb(a3) * 255.0f),
                Math.round(linearToSrgb(a4) * 255.0f)
        );
    }



    /**
     * Both int arguments come from the same padding_list dimension, cast from float pixels to int
     * by truncation.
     */
    public static DividerItemDecoration createPaddedItemDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                (int) context.getResources().getDimension(R.dimen.padding_list),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }


    /**
     * The folder sits at the root of shared external storage and is created on first call. The
     * result of mkdirs is not checked, so callers get the File even when it could not be created.
     */
    public static File getMoveTargetDir() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
                "BitbaanGallery");
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir;
    }

    /**
     * Only the first animator's current value is read. It must be a Float, or the cast throws
     * ClassCastException. The value is truncated to an int and used as the vertical scroll target,
     * and x stays 0.
     */
    public static void scrollViewAnimationUpdate(NestedScrollView nestedScrollView, ValueAnimator animation1, ValueAnimator animation2) {
        nestedScrollView.smoothScrollTo(0, (int) ((Float) animation1.getAnimatedValue()).floatValue());
    }


    /**
     * sRGB decoding: values up to the 0.04045 knee are on the linear segment, and above it the
     * 2.4-power curve applies. For example 0.5 gives ((0.555)/1.055)^2.4, about 0.214.
     */
    public static float srgbToLinear(float f) {
        return (f <= 0.04045f) ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * The dot-prefixed name keeps the folder out of listings that hide dotfiles. Like
     * getMoveTargetDir, it is created on demand and returned even if mkdirs fails.
     */
    public static File getHiddenDirectory() {
        File file = new File(Environment.getExternalStorageDirectory(), ".bmh");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Matches Build.MANUFACTURER, lowercased, against the same seven values that
     * openAutoStartSettings handles, so a true result means that method has a branch for this
     * device.
     */
    public static boolean autoStartPermissionRequired(Context context) {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "asus":
            case "xiaomi":
            case "letv":
            case "honor":
            case "oppo":
            case "vivo":
            case "nokia":
                return true;
            default:
                return false;
        }
    }





    /**
     * Decodes URL-safe Base64 (with - and _ and no padding or line breaks) and reads the bytes as
     * UTF-8. Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static String transformName(String str) {
        return new String(Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }

    /**
     * Output is the Gregorian year-month-day, a " - " separator, then 24-hour time. Any exception,
     * such as one from a null date, is printed and turns into a null return.
     */
    public static String formatFullDate(Date date) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd - HH:mm");
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * Produces 64 lowercase hex characters. Any failure, including a null array, is rethrown as
     * RuntimeException, unlike sha256OfString, which returns null.
     */
    public static String sha256OfBytes(byte[] bytes) {
        String hex = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(bytes);
            StringBuilder hexString = new StringBuilder();
            for (byte hexLetterByte : digest) {
                // Masking with 0xff turns the signed byte into 0..255. Byte -1 becomes 255, which
                // is "ff".
                String hexLetterString = Integer.toHexString((hexLetterByte & 0xff));
                // toHexString drops leading zeros, so single-digit results get a '0' in front.
                // Byte 10 gives "a", which is written as "0a" to keep two characters per byte.
                if (hexLetterString.length() == 1)
                    hexString.append('0');
                hexString.append(hexLetterString);
            }
            hex = hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return hex;
    }

    /**
     * Reads the layout an ObjectOutputStream writer must have produced: an int count, then for
     * each entry a modified-UTF string with the URI and a boolean for descendants. A null input
     * gives an empty ContentUriTriggers.
     */
    public static ContentUriTriggers deserializeUriList(byte[] bytes) {
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (bytes == null) {
            return triggers;
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = null;
        try {
            // The ObjectInputStream constructor reads the stream header, so bytes that were not
            // written by an ObjectOutputStream fail here with an IOException.
            objectInputStream = new ObjectInputStream(inputStream);
            int numEntries = objectInputStream.readInt();
            for (int i = 0; i < numEntries; ++i) {
                Uri uri = Uri.parse(objectInputStream.readUTF());
                boolean triggerForDescendants = objectInputStream.readBoolean();
                triggers.add(uri, triggerForDescendants);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }


    /**
     * The first inset is 92 dp converted to pixels through DeviceUtils.dpToPx. The second is the
     * padding_list dimension.
     */
    public static DividerItemDecoration createLargeItemDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                DeviceUtils.dpToPx(92.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    /**
     * Returns null when fingerprint auth can be used, otherwise the text of the first failed
     * check. The checks run in this order: API level, service, hardware, permission, enrolled
     * prints, secure lock screen.
     */
    public static String getFingerprintUnavailableReason(Context context) {
        // The comparison uses <=, so API 23 itself is reported as unsupported and only API 24 and
        // later go on to the hardware checks.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (fingerprintManager == null) return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        Boolean isFingerprintHardwareDetected = null;
        try {
            isFingerprintHardwareDetected = fingerprintManager.isHardwareDetected();
        } catch (Exception ex) {
            Timber.e(ex);
        }

        // The Boolean is null only when isHardwareDetected threw. That case is logged above and
        // then handled the same as missing hardware.
        if (isFingerprintHardwareDetected == null || !isFingerprintHardwareDetected) {
            return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return context.getResources().getString(R.string.message_need_fingerprint_permission);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            return context.getResources().getString(R.string.message_not_find_fingerprint);
        } else if (!keyguardManager.isKeyguardSecure()) {
            return context.getResources().getString(R.string.message_device_lock_screen_disable);
        } else {
            return null;
        }
    }


    /**
     * Does nothing when isServiceRunning already sees the class. On Android O and later, the
     * service has to call startForeground soon after starting, or the system stops it.
     */
    public static void startServiceCompat(Context context, Class<? extends Service> serviceClass) {
        if (isServiceRunning(context, serviceClass)) return;
        Intent intent = new Intent(context, serviceClass);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }



    public static boolean isFingerprintAvailable(Context context) {
        // Availability is defined only as getFingerprintUnavailableReason finding no problem, so
        // both methods stay consistent.
        return getFingerprintUnavailableReason(context) == null;
    }


    /**
     * Any failure from openCustomTab, such as no app able to show the URL, is logged and shown to
     * the user as a short toast instead of being thrown.
     */
    public static void openWebPage(Context context, String webUrl) {
        try {
            openCustomTab(context, webUrl);
        } catch (Exception ex) {
            Timber.e(ex);
            ToastUtils.showToastMessage(context, context.getString(R.string.message_not_find_browser_for_show_web_page), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Throwables that are not ANError are ignored. For an ANError, the server's message is logged
     * as a warning when the body parses, otherwise the whole throwable is logged under the same
     * tag.
     */
    public static void logNetworkError(Throwable t) {
        if (t instanceof ANError) {
            String errorMessage = extractErrorMessage((ANError) t);
            if (errorMessage != null) {
                AppLog.logTaggedWarning("NetworkError", errorMessage);
            } else {
                Timber.tag("NetworkError").e(t);
            }
        }
    }

    /**
     * Scans the full list from getInstalledApplications for an exact package-name match. The
     * result is boxed, so callers that unbox it get a plain boolean.
     */
    public static Boolean isPackageInstalled(Context context, String packagename) {
        List<ApplicationInfo> packages;
        PackageManager pm = context.getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packagename)) return true;
        }
        return false;
    }

    /**
     * Each supported manufacturer first has its settings package checked with isPackageInstalled.
     * A missing package throws NameNotFoundException, and an unlisted manufacturer does nothing.
     */
    public static void openAutoStartSettings(Context context) throws PackageManager.NameNotFoundException {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi": {
                if (isPackageInstalled(context,"com.miui.securitycenter")) {
                    startComponentActivity(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "oppo": {
                // The check passes if either package is present. The launches below then try three
                // known activity names in turn, each later one only after the earlier
                // startActivity threw.
                if (isPackageInstalled(context,"com.coloros.safecenter") || isPackageInstalled(context,"com.oppo.safe")) {
                    try {
                        startComponentActivity(context, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            startComponentActivity(context, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                            // The last attempt is not caught, so if all three components are
                            // missing the unchecked exception from startActivity reaches the
                            // caller.
                            startComponentActivity(context, "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        }
                    }

                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "vivo": {
                // Same three-step fallback as the oppo branch, split across the two possible
                // settings packages.
                if ( isPackageInstalled(context,"com.iqoo.secure") || isPackageInstalled(context,"com.vivo.permissionmanager")) {
                    try {
                        startComponentActivity(context, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            startComponentActivity(context, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                            startComponentActivity(context, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                        }
                    }
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "letv":
                if (isPackageInstalled(context,"com.letv.android.letvsafe")) {
                    startComponentActivity(context, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "honor":
                if (isPackageInstalled(context,"com.huawei.systemmanager")) {
                    startComponentActivity(context, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "asus":
                if (isPackageInstalled(context,"com.asus.mobilemanager")) {
                    startComponentActivity(context, "com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "nokia":
                if (isPackageInstalled(context,"com.evenwell.powersaving.g3")) {
                    startComponentActivity(context, "com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
        }
    }

    /**
     * Converts the stored int code: 0 is EXPONENTIAL, 1 is LINEAR, and any other value throws
     * IllegalArgumentException.
     */
    public static BackoffPolicy toBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to BackoffPolicy");
        }
    }



    /**
     * Asks the PackageManager for a single package and treats NameNotFoundException as "not
     * installed", instead of scanning the whole list as isPackageInstalled does.
     */
    public static boolean hasPackage(String packageName, Context context) {
        boolean app_installed;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Codes 0..5 follow the declaration order of WorkInfo.State, so workStateToInt(toWorkState(n))
     * returns n for each valid code. Any other value throws.
     */
    public static WorkInfo.State toWorkState(int value) {
        switch (value) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    /**
     * Returns the first Store constant whose slug matches the fixed slug, ignoring case, or NONE
     * when none matches. The target is constant, so every call gives the same answer.
     */
    public static Store findCurrentStore() {
        for (Store s : Store.values())
            if (s.getSlug().equalsIgnoreCase("MyKet")) return s;
        return Store.NONE;
    }

    public static String formatRelativeTime(Context context, Date date, Language language) {
        // Elapsed milliseconds are divided with truncation. For 90 minutes, minutes is 90 and
        // hours is 1, so the result is "an hour ago". For 150 minutes, hours is 2 and the hours
        // format is used.
        long elapsed = new Date().getTime() - date.getTime();
        int hours = (int) (elapsed / 3600000L);
        int minutes = (int) (elapsed / 60000L);
        if (minutes == 0) {
            return context.getString(R.string.text_a_few_moments_ago);
        }
        if (minutes == 1) {
            return context.getString(R.string.text_a_minute_ago);
        }
        // Reached only when minutes is 2 or more, since 0 and 1 have fixed strings above.
        if (minutes < 60) {
            return String.format(context.getString(R.string.text_format_minutes_ago), minutes);
        }
        if (hours == 1) {
            return context.getString(R.string.text_an_hour_ago);
        }
        if (hours < 24) {
            return String.format(context.getString(R.string.text_format_hours_ago), hours);
        }
        // From 24 hours on, the text is an absolute date whose calendar depends on language,
        // through formatDate.
        return formatDate(language, date);
    }

    /**
     * Uses the same 78 dp first inset and padding_list second inset as createGridDecoration.
     */
    public static DividerItemDecoration createListDecoration(Context context) {
        return new DividerItemDecoration(context,
                DeviceUtils.dpToPx(78.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    public static void openCustomTab(Context context, String webUrl) throws Exception {
        try {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // OR-ing with 0xFF000000 forces the toolbar color fully opaque. A resource color of
            // 0x00123456 is used as 0xFF123456.
            intentBuilder.setToolbarColor(context.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000);
            intentBuilder.setInstantAppsEnabled(true);

            CustomTabsIntent customTabsIntent = intentBuilder.build();
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application or
            // service context, and starting an activity from one of those requires a new task.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri in = Uri.parse(webUrl);

            customTabsIntent.launchUrl(context, in);

        } catch (Exception ex) {
            // Any failure is wrapped in a checked Exception, which openWebPage catches to show its
            // toast.
            throw new Exception(ex);
        }
    }

    public static boolean isWifiConnected(Context context){
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Queries the Wi-Fi network type directly, so it reports Wi-Fi specifically, unlike
        // isNetworkConnected, which looks at whichever network is active.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi.isConnected();
    }

    /**
     * 0 means run as non-expedited work and 1 means drop the request. Other codes throw.
     */
    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0:
                return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1:
                return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to OutOfQuotaPolicy");
        }
    }

    public static NetworkType toNetworkType(int value) {
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            case 5:
                // TEMPORARILY_UNMETERED exists only from Android R, so code 5 is accepted only
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return NetworkType.TEMPORARILY_UNMETERED;
                }
                // older releases fall through to the error
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to NetworkType");
        }
    }

    /**
     * Switching on the ordinal makes each result equal to the ordinal, which is the reverse of
     * toWorkState. A null state throws NullPointerException at ordinal().
     */
    public static int workStateToInt(WorkInfo.State state) {
        switch (state.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }



    public static DividerItemDecoration createGridDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                DeviceUtils.dpToPx(78.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    /**
     * False when the service is missing, when there is no active network, or when the active
     * network is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        }
        return connected;
    }

    /**
     * Parsing is delegated to ToastUtils.fromJson with ActivityLog.ActivityAppInfo as the target
     * type.
     */
    public static ActivityLog.ActivityAppInfo parseJsonResponse(String jsonData) {
        return ToastUtils.fromJson(jsonData, ActivityLog.ActivityAppInfo.class);
    }

    /**
     * Null maps to null both ways here and in dateToMillis, so a missing value stays missing
     * through the conversion.
     */
    public static Date millisToDate(Long millis) {
        return (millis == null) ? null : new Date(millis);
    }

    public static Long dateToMillis(Date date) {
        return (date == null) ? null : date.getTime();
    }


    /**
     * Inverse of srgbToLinear: below 0.0031308 it scales by 12.92, otherwise it uses the 1/2.4
     * power curve. For example 0.214 comes back to about 0.5.
     */
    public static float linearToSrgb(float f) {
        return (f <= 0.0031308f) ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.055f - 0.055f);
    }

    /**
     * Attaches the error's fields to the given scope and then captures the error. getErrorMessage
     * calls it inside Sentry.withScope, so the extras apply only to this one event.
     */
    public static void setSentryErrorExtras(ANError error, Scope scope) {
        // A null message or body is stored as the text "null", so the extra is always present in
        // the report.
        scope.setExtra("ErrorMessage", error.getMessage() == null ? "null" : error.getMessage());
        scope.setExtra("ErrorDetail", error.getErrorDetail());
        scope.setExtra("ErrorBody", error.getErrorBody() == null ? "null" : error.getErrorBody());
        scope.setExtra("ErrorCode", String.valueOf(error.getErrorCode()));
        // The raw response is attached only when both the response and its body exist.
        if (error.getResponse() != null && error.getResponse().body() != null)
            scope.setExtra("Response", error.getResponse().toString());

        Sentry.captureException(error);
    }

    /**
     * Reads the error body as a LoggableResponse and returns its error.message. Any failure along
     * the way, such as a null body, invalid JSON or a missing error object, is logged and gives
     * null.
     */
    public static String extractErrorMessage(ANError error) {
        try {
            LoggableResponse errorResponse = ToastUtils.fromJson(error.getErrorBody(), LoggableResponse.class);
            return errorResponse.error.message;
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        return PatternLockUtils.patternToString(patternLockView, pattern);
    }

    /**
     * Launches an explicit component. startActivity throws ActivityNotFoundException when the
     * class does not exist, and openAutoStartSettings relies on that to move to its next
     * candidate.
     */
    public static void startComponentActivity(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        context.startActivity(intent);
        // Runs only after startActivity returned without throwing, so it records only a settings
        // screen that was actually launched.
        IntentSenderFactory.onSettingsOpened(context);
    }

    public static void stopServiceCompat(
            Context context,
            Class<? extends Service> serviceClass) {
        // Issues stopService without checking isServiceRunning. Stopping a service that is not
        // running has no effect.
        Intent stopServiceIntent = new Intent(context, serviceClass);
        context.stopService(stopServiceIntent);
    }

    /**
     * Builds a fresh snapshot on each call from constants, Build fields, a system property and the
     * system display metrics. Nothing is cached.
     */
    public static DeviceInfo createDeviceInfo() {
        DeviceInfo ev = new DeviceInfo();
        ev.createdAt = new Date();
        ev.appVersion = "3.2.3";
        ev.osName = "android";
        ev.store = "MyKet";
        ev.sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        ev.osVersion = Build.VERSION.RELEASE;
        ev.brand = Build.BRAND;
        ev.model = Build.MODEL;
        String versionName = "UNKNOWN";
        try {
            // System.getProperty returns null when the property is absent, so kernelVersion can be
            // null. The default text survives only if the call throws.
            versionName = System.getProperty("os.version");
        } catch (Exception ex) {
            Timber.e(ex);
        }
        ev.kernelVersion = versionName;
        ev.screenWidth = String.valueOf(getScreenWidth());
        // Width and height come from system resources in raw pixels and are stored as decimal
        // strings.
        ev.screenHeight = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
        return ev;
    }

    public static PermissionAppsAdapter createEmptyFileList(ViewModelModule model) {
        // The adapter starts with an empty list and the activity held by the module's view-model
        // factory.
        PermissionAppsAdapter adapter = new PermissionAppsAdapter(model.viewModelFactory.getActivity(), new ArrayList<>());
        Preconditions.checkNotNullFromProvides(adapter);
        return adapter;
    }


    public static String formatTimestamp(Language language, long timeStamp) {
        // The Language constant at ordinal 1 gets the Gregorian formatFullDate. All other
        // languages get the Persian-calendar formatDateAndTime.
        if (language.ordinal() != 1) {
            return formatDateAndTime(new Date(timeStamp));
        }
        return formatFullDate(new Date(timeStamp));
    }

    public static int getScreenWidth() {
        // Uses the system display metrics, not an activity window's, so the value is the screen's
        // pixel width regardless of window size.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void openAppRating(Context context) {
        Store store = findCurrentStore();
        // findCurrentStore returns either a matching constant or NONE.
        if (store == null) {
            return;
        }
        // Store ordinals 0..4 each pick an app-store URI. Any other ordinal, NONE included, does
        // nothing.
        switch (store.ordinal()) {
            case 0:
                // Only this branch catches launch failures and shows a toast. In the other
                // branches a failed startActivity propagates to the caller.
                try {
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("market://details?id=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } catch (Exception ex) {
                    Timber.e(ex);
                    ToastUtils.showToastMessage(context, context.getString(R.string.message_not_fine_market), Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                // Each of the remaining branches first checks the store's own package with
                // hasPackage and shows a toast naming the missing store instead of launching.
                if (hasPackage("com.farsitel.bazaar", context)) {
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=com.bitbaan.antimalware"));
                    intent.setPackage("com.farsitel.bazaar");
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_cafebazaar), Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                if (hasPackage("net.jhoobin.jhub.charkhune", context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("jhoobin://comment?q=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_charkhune), Toast.LENGTH_SHORT);
                }
                break;
            case 3:
                if (hasPackage("com.android.vending", context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.vending");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_google_play), Toast.LENGTH_SHORT);
                }
                break;
            case 4:
                if (hasPackage("ir.mservices.market", context)) {
                    Intent myketIntent = new Intent(Intent.ACTION_VIEW);
                    myketIntent.setData(Uri.parse("myket://comment?id=com.bitbaan.antimalware"));
                    context.startActivity(myketIntent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_myket), Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Linear search by ordinal. An ordinal with no constant, such as a negative one or one past
     * the end, gives UNKNOWN instead of an ArrayIndexOutOfBoundsException.
     */
    public static NetworkDevice.DeviceType findStatusByOrdinal(int ordinal) {
        for (NetworkDevice.DeviceType d : NetworkDevice.DeviceType.values())
            if (d.ordinal() == ordinal)
                return d;
        return NetworkDevice.DeviceType.UNKNOWN;
    }

    public static String getErrorMessage(Throwable error) {
        // The generic "error occurred, try again" text is the fallback when the error gives
        // nothing more specific.
        String defaultMessage = MyApplication.getResString(R.string.message_error_occurred_try_again);
        return getErrorMessageOrDefault(error, defaultMessage);
    }

    /**
     * Order of preference: the server's own message from the body, then the status-code mapping.
     * Only ANError bodies without a readable message are reported to Sentry. Any other Throwable
     * gets the default without a report.
     */
    public static String getErrorMessageOrDefault(Throwable error, String defaultMessage) {
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            String errorMessage = extractErrorMessage(anError);
            if (errorMessage != null) {
                return errorMessage;
            }
            Sentry.withScope(scope -> setSentryErrorExtras(anError, scope));
            // Any status code of 500 or more gets the shared server-error text.
            if (anError.getErrorCode() >= 500) {
                return MyApplication.getResString(R.string.network_message_status_code_500);
            } else if (anError.getErrorCode() == 0 && anError.getErrorDetail().equals("connectionError")) {
                return MyApplication.getResString(R.string.network_message_status_code_unknown);
            }
        }
        return defaultMessage;
    }

    /**
     * Same language split as formatTimestamp, but taking a Date directly.
     */
    public static String formatDate(Language language, Date date) {
        if (language.ordinal() != 1) {
            return formatDateAndTime(date);
        }
        return formatFullDate(date);
    }



    @SuppressLint("DefaultLocale")
    public static String formatDateAndTime(Date date) {
        // Converts the Date into the Persian calendar before reading year, month and day.
        PersianDate calendar = new PersianDate(date);
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.getShYear());
        sb.append("/");
        sb.append(calendar.getShMonth());
        sb.append("/");
        sb.append(calendar.getShDay());
        sb.append(" - ");
        // Year, month and day are appended without padding, while hour and minute are padded to
        // two digits, so 9:05 shows as 09:05.
        sb.append(String.format("%02d:%02d", calendar.getHour(), calendar.getMinute()));
        return sb.toString();
    }

    /**
     * Same hex encoding as sha256OfBytes, applied to the string's UTF-8 bytes. Any exception,
     * including a null argument, is swallowed and the result stays null.
     */
    public static String sha256OfString(String data) {
        String hex = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = md.digest(data.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();
            for (byte hexLetterByte : digestBytes) {
                String hexLetterString = Integer.toHexString((hexLetterByte & 0xff));
                if (hexLetterString.length() == 1)
                    hexString.append('0');
                hexString.append(hexLetterString);
            }
            hex = hexString.toString();
        } catch (Exception ex) {
        }
        return hex;
    }


    public static String fileSha256(File file) {
        MessageDigest digest;
        StringBuilder output = new StringBuilder();
        try {
            digest = MessageDigest.getInstance("SHA-256");
            // The file is read in 1024-byte chunks, so large files are hashed without being loaded
            // whole into memory.
            FileInputStream fis = new FileInputStream(file);

            // Using MessageDigest update() method to provide input
            byte[] buffer = new byte[1024];
            int numOfBytesRead;
            while ((numOfBytesRead = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, numOfBytesRead);
            }
            fis.close();
            byte[] hash = digest.digest();

            for (byte b : hash) {
                // Adding 0x100 guarantees three hex digits, and dropping the first keeps two. Byte
                // 0x0a gives 266, which is "10a", which becomes "0a".
                int hex = 0xff & b;
                hex += 0x100;
                String hexString = Integer.toString(hex, 16);
                String paddedHexString = hexString.substring(1);
                output.append(paddedHexString);
            }

        } catch (Exception ex) {
            Timber.e(ex);
        }
        return output.toString();
    }

    /**
     * Matches the running service's class name against the given class's full name. On Android O
     * and later, getRunningServices lists only the caller's own services, which is enough for this
     * app's checks.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }



    public static boolean isGooglePlayStore() {
        // True only when the fixed slug in findCurrentStore belongs to the Store.GOOGLE_PLAY
        // constant.
        return findCurrentStore() == Store.GOOGLE_PLAY;
    }




    /**
     * Whether the running app is a debuggable build.
     */
    public static boolean isDebugMode() {
        MyApplication app = MyApplication.instance;
        // Returns false when no application instance has been set yet, instead of throwing.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The folder the hidden gallery keeps its folders in.
     */
    public static File getFoldersDir() {
        // Returns the same dot-prefixed folder as getHiddenDirectory, so it is also created on
        // demand.
        return getHiddenDirectory();
    }

    /**
     * How long ago the date was ("a few moments ago", "3 hours ago"), or the date itself once it
     * is a day old.
     */
    public static String formatDate(Context context, Date date, Language language) {
        // The minute, hour and day thresholds live in formatRelativeTime, and this overload only
        // changes the parameter order.
        return formatRelativeTime(context, date, language);
    }

    /**
     * The code ("fa", "en") of the content language chosen in the settings.
     */
    public static String getLanguageCode(Context context) {
        // Creates a new SettingsStoreImpl on every call, so the result always reflects the stored
        // setting at call time.
        return new SettingsStoreImpl(context).getContentLanguage().getSlug();
    }

    /**
     * The language code of the locale the app runs in now.
     */
    public static String getLanguageSlug() {
        // After wrapLocale has run, this reflects the content language it set as the default, not
        // necessarily the device locale.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Whether the dark theme is chosen in the settings.
     */
    public static boolean isNightMode(Context context) {
        return new SettingsStoreImpl(context).isDarkMode();
    }

    /**
     * The URL with its "{language}" part filled with the content language code.
     */
    public static String fillLanguage(Context context, String url) {
        // String.replace swaps every occurrence, so "/{language}/help/{language}" with code "en"
        // becomes "/en/help/en".
        return url.replace("{language}", getLanguageCode(context));
    }

    /**
     * A context whose resources use the content language chosen in the settings; the language
     * also becomes the process default.
     */
    public static Context wrapLocale(Context context) {
        Locale locale = new Locale(getLanguageCode(context));
        // Setting the default changes Locale.getDefault for the whole process, which
        // getLanguageSlug and locale-dependent formatting such as toLowerCase then use.
        Locale.setDefault(locale);
        // The configuration is copied, so the original context keeps its own locale and only the
        // returned context uses the new one.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Setting the layout direction from the locale makes right-to-left languages mirror
        // layouts in the returned context.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
