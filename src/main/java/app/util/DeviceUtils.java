/*
 * Static Android helpers for permission and settings checks, screens that ask the user to grant
 * access, Wi-Fi and neighbor-table probing, string and size formatting, and copying files into a
 * private sharing folder. The request methods start system screens with fixed request codes, so
 * the calling fragment's result handlers must use the same codes, and the matching has, is and can
 * checks are what a caller runs again afterwards. The network helpers build on one another:
 * getArpTableMap parses readArpTable, isHostReachable and getMacAddress fall back on that map, and
 * getWifiSsid and isWifiSecured both start from getWifiConfiguration. copyUriToShareFile and
 * clearShareFiles share the shareFiles folder under the app's files directory. Several methods
 * block the calling thread on shell commands, pings or polling.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.VpnService;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.autofill.AutofillManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.androidnetworking.common.ANRequest;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.base.BaseRxWorker;
import com.bitbaan.antimalware.services.antiPhishing.AccessibilityAntiPhishingService;
import com.bitbaan.antimalware.services.locker.AccessibilityAppLockService;
import com.bitbaan.antimalware.services.passwordManager.AccessibilityAutoFillService;
import com.bitbaan.antimalware.services.receiver.AdminReceiver;
import com.bitbaan.antimalware.utils.ArpNDK;

import app.base.BaseFragment;
import app.network.model.BaseResponse;
import app.ui.accessibility.AccessibilityInstructionDialog;
import app.ui.accessibility.CustomBottomSheet;
import app.gardevio.util.EmitterResponseListener;

import io.reactivex.CompletableEmitter;
import io.reactivex.Single;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static methods and no fields, so each call reads system services, settings or files
 * at the moment it runs and nothing is cached between calls.
 */
@SuppressWarnings("MagicNumber")
public final class DeviceUtils {

    /**
     * The message is formatted only after isLoggable passes, so String.format costs nothing when
     * the tag is off at INFO; the tag goes through getLogTag first so it fits the length limit.
     */
    public static void logInfo(String tag, String s, Object p) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format(s, p));
        }
    }

    /**
     * Same as logInfo at DEBUG level, with a single format argument.
     */
    public static void logDebug(String tag, String s, Object p) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(s, p));
        }
    }

    /**
     * Varargs form of logDebug for messages with several placeholders; the whole array is passed
     * to String.format.
     */
    public static void logDebugArgs(String tag, String s, Object... args) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(s, args));
        }
    }

    /**
     * Looks in the enabled accessibility-services list, not the autofill framework;
     * isAutofillServiceActive covers the framework side.
     */
    public static boolean isAutofillServiceEnabled(Context context) {
        return isAccessibilityServiceEnabled(context, AccessibilityAutoFillService.class);
    }

    /**
     * Replaces the current primary clip; the title is only the ClipData label and is never pasted.
     */
    public static void copyToClipboard(@NonNull Context context, String title, String copiedText) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, copiedText);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Each of the three show...AccessibilityDialog methods passes its own message, Persian and
     * English titles and description layout to showAccessibilityGuide, which opens a bottom sheet,
     * then the instruction dialog on agree, then the accessibility settings.
     */
    public static void showAppLockAccessibilityDialog(BaseFragment baseFragment) {
        showAccessibilityGuide(baseFragment, R.string.message_applock_accessibility_instruction,
                R.string.title_bitbaan_applock_accessibility_service_fa,
                R.string.title_bitbaan_applock_accessibility_service_en,
                R.layout.layout_description_applock_accessibility_dialog);
    }

    /**
     * The adapter must already be set, because it is used without a null check.
     */
    public static void runLayoutAnimation(@NonNull final RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        // Rebinding every row makes freshly laid-out children the ones the layout animation plays
        // on; scheduleLayoutAnimation then runs it on the next layout pass.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    public static void showPasswordManagerAccessibilityDialog(BaseFragment baseFragment) {
        showAccessibilityGuide(baseFragment, R.string.message_password_manager_accessibility_instruction,
                R.string.title_bitbaan_password_manager_accessibility_service_fa,
                R.string.title_bitbaan_password_manager_accessibility_service_en,
                R.layout.layout_description_password_manager_accessibility_dialog);
    }

    /**
     * Results come back under request code 2296 in both branches, but from R onward they arrive
     * through onActivityResult and below R through onRequestPermissionsResult, so a fragment using
     * this must handle both.
     */
    public static void requestAllFilesAccess(Fragment fragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:com.bitbaan.antimalware"));
                fragment.startActivityForResult(intent, 2296);
            } catch (Exception e) {
                // Runs when the per-package screen cannot be started, for example when no activity
                // handles it; it opens the general all-files-access list under the same code.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                fragment.startActivityForResult(intent, 2296);
            }
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2296);
        }
    }

    /**
     * Enqueues one run of the worker that waits until a network connection exists.
     */
    public static void scheduleWorker(Class<? extends BaseRxWorker> workerClass, Context context, ExistingWorkPolicy policy) {
        String tag = workerClass.getSimpleName();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints).addTag(tag).build();
        // The simple class name is both the tag and the unique-work name, so the policy decides
        // against any pending run of the same worker: REPLACE cancels it, KEEP leaves it and drops
        // this request.
        WorkManager.getInstance(context).enqueueUniqueWork(tag, policy, workRequest);
    }

    /**
     * The throwable is passed to Log.e so its stack trace is printed; no formatting is done here.
     */
    public static void logError(String tag, String s, Throwable throwable) {
        String logTag = getLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, s, throwable);
        }
    }

    /**
     * Nothing is sent until subscription, and each subscriber starts the request again; the
     * listener gets the emitter and is what delivers success or error.
     */
    public static <T extends BaseResponse> Single<T> toObjectSingle(final ANRequest request, final Class<T> type) {
        return Single.create(emitter -> request.getAsOkHttpResponseAndObject(type, new EmitterResponseListener(emitter)));
    }

    /**
     * From O the one-shot effect at the default amplitude is used; older releases take the plain
     * duration overload.
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }


    public static void showAntiPhishingAccessibilityDialog(BaseFragment baseFragment) {
        showAccessibilityGuide(baseFragment, R.string.message_anti_phishing_accessibility_instruction,
                R.string.title_bitbaan_anti_phishing_accessibility_service_fa,
                R.string.title_bitbaan_anti_phishing_accessibility_service_en,
                R.layout.layout_description_anti_phishing_accessibility_dialog);
    }

    /**
     * Needs exactly eleven ASCII digits beginning with 09, so 09123456789 passes while 9123456789
     * (ten digits) and +989123456789 fail.
     */
    public static boolean isValidPhoneNumber(String target) {
        return target != null && target.matches("[0-9]\\d{10}") && target.startsWith("09");
    }

    public static boolean isAppLockServiceEnabled(Context context) {
        return isAccessibilityServiceEnabled(context, AccessibilityAppLockService.class);
    }

    /**
     * Each early return means autofill is unavailable, switched off or handled by some other app;
     * reaching the end means this app is the active service.
     */
    public static boolean isAutofillServiceActive(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AutofillManager autofillManager = context.getSystemService(AutofillManager.class);
        if (autofillManager == null) {
            return false;
        }
        if (!autofillManager.isAutofillSupported()) {
            return false;
        }
        if (!autofillManager.hasEnabledAutofillServices()) {
            return false;
        }
        // getAutofillServiceComponentName exists only from P, so on O and O_MR1 any enabled
        // autofill service is accepted by this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ComponentName name = autofillManager.getAutofillServiceComponentName();
            if (!name.getPackageName().equals("com.bitbaan.antimalware")) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasCameraPermission(@NonNull Context context) {
        return hasPermission(context, Manifest.permission.CAMERA);
    }

    public static boolean isAntiPhishingServiceEnabled(Context context) {
        return isAccessibilityServiceEnabled(context, AccessibilityAntiPhishingService.class);
    }

    public static void showCameraPermissionDialog(Fragment f) {
        CustomBottomSheet.Builder bottomSheetData = new CustomBottomSheet.Builder();
        String buttonText = f.getResources().getString(R.string.text_allow_permission_button);
        View.OnClickListener listener = v ->
                f.requestPermissions(new String[]{Manifest.permission.CAMERA}, 226);
        bottomSheetData.positiveText = buttonText;
        bottomSheetData.positiveListener = listener;
        bottomSheetData.fullWidthButtons = true;
        bottomSheetData.setIconRes(R.drawable.img_camera_permission);
        bottomSheetData.message = f.getResources().getString(R.string.description_camera_permission_dialog);
        bottomSheetData.title = f.getResources().getString(R.string.title_camera_permission_dialog);
        CustomBottomSheet bottomSheetDialog = CustomBottomSheet.newInstance(bottomSheetData);
        bottomSheetDialog.show(f.getChildFragmentManager());
    }

    /**
     * Below M there is no battery-optimization whitelist to query, so the method reports false
     * there.
     */
    public static boolean isIgnoringBatteryOptimizations(@NonNull Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isIgnoring;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations("com.bitbaan.antimalware");
        } else {
            isIgnoring = false;
        }
        return isIgnoring;
    }

    /**
     * Integer.MIN_VALUE is rejected as an unset value; otherwise both sides are only bounded from
     * above, so 512 by 384 passes, 513 by 10 fails and negative sizes pass.
     */
    public static boolean isValidDimensions(int width, int height) {

        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return false;
        }

        if (width > 512 || height > 384) {
            return false;
        }

        return true;
    }

    /**
     * Four checks stop at the first success: the neighbor table, one system ping,
     * InetAddress.isReachable with a two-second timeout, then the neighbor table again. An
     * IOException from resolving the host name reaches the caller.
     */
    public static boolean isHostReachable(String ip) throws IOException {

        // if ip exist at arp table, true value
        TreeMap<String, String> arp_map = (TreeMap<String, String>) DeviceUtils.getArpTableMap();
        if (arp_map.containsKey(ip)) {
            return true;
        }

        final int PING_TIMEOUT = 2000;

        boolean reachable = false;

        try {
            // Exit status 0 means a reply arrived; failure to run the command is swallowed and
            // leaves reachable false.
            reachable = Runtime.getRuntime().exec(new String[]{"/system/bin/ping", "-c", "1", ip}).waitFor() == 0;
        } catch (Exception e) {
            // ignore
        }

        // If neither probe answers, the table is read again because the packets just sent can make
        // the kernel add a neighbor entry for a host that does not reply to ping.
        if (reachable) {
            return true;
        } else if (InetAddress.getByName(ip).isReachable(PING_TIMEOUT)) {
            return true;
        } else {
            return ((TreeMap<String, String>) DeviceUtils.getArpTableMap()).containsKey(ip);
        }
    }

    /**
     * Tries /proc/net/arp, then the parsed neighbor table, then a local interface that owns this
     * address, and falls back to the all-zero placeholder, so the result is never null.
     */
    public static String getMacAddress(String ip) {
        String mac = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // /proc/net/arp columns are IP address, HW type, Flags, HW address, Mask and
                // Device; splitting on runs of spaces puts the IP at 0 and the MAC at 3. The
                // header line begins with IP and so never equals an address.
                String[] splitted = line.split(" +");
                if (splitted.length >= 4) {
                    String key = splitted[0];
                    String value = splitted[3];
                    // Rows whose MAC is all zeros are passed over so a later source can supply a
                    // real address.
                    if (key.equalsIgnoreCase(ip) && value != null && !value.equals("00:00:00:00:00:00")) {
                        mac = value;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        if (mac == null) {
            TreeMap<String, String> tree_map = (TreeMap<String, String>) DeviceUtils.getArpTableMap();
            if (tree_map.containsKey(ip)) {
                mac = tree_map.get(ip);
            }
        }
        if (mac == null) {
            try {
                // getByInetAddress finds only an interface on this device bound to that address;
                // for any other host it yields null, formatMacAddress then returns null, and the
                // placeholder follows.
                NetworkInterface networkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName(ip));
                mac = formatMacAddress(networkInterface);
            } catch (Exception e) {
                // ignore
            }
        }
        if (mac == null) {
            mac = "00:00:00:00:00:00";
        }
        return mac;
    }

    /**
     * VpnService.prepare returns null once the user has already granted this app VPN consent and
     * an Intent otherwise, so true means no consent dialog is needed.
     */
    public static boolean isVpnPrepared(Context context) {
        return VpnService.prepare(context) == null;
    }

    /**
     * Opens the general battery-optimization list under request code 2130;
     * requestIgnoreBatteryOptimization asks directly for this package with the same code. A failed
     * launch is logged, not thrown.
     */
    @SuppressLint("BatteryLife")
    public static void openBatteryOptimizationSettings(Fragment f) {
        try {
            Intent intent = new Intent();
            PowerManager pm = (PowerManager) f.requireActivity().getSystemService(Context.POWER_SERVICE);
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            f.startActivityForResult(intent, 2130);
        } catch (Exception e) {
            AppLog.logThrowable(e);
        }
    }

    /**
     * Request code 1111; IntentSenderFactory is told after the activity has been started.
     */
    public static void openNotificationListenerSettings(Fragment f) {
        Intent notificationListenerSettingsIntent =
                new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");

        f.startActivityForResult(notificationListenerSettingsIntent, 1111);
        IntentSenderFactory.onSettingsOpened(f.getContext());
    }

    /**
     * Asks the system to make this package the autofill service; the result returns under request
     * code 1200.
     */
    public static void openAutofillSettings(Fragment f) {
        Intent autofill = new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE);
        autofill.setData(Uri.parse("package:com.bitbaan.antimalware"));
        f.startActivityForResult(autofill, 1200);
    }

    /**
     * Shows the system prompt for this package alone; the SuppressLint covers the lint check on
     * this action.
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimization(Fragment f) {
        try {
            Intent intent = new Intent();
            PowerManager pm = (PowerManager) f.requireActivity().getSystemService(Context.POWER_SERVICE);
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:com.bitbaan.antimalware"));
            f.startActivityForResult(intent, 2130);
        } catch (Exception ex) {
            AppLog.logThrowable(ex);
        }
    }

    /**
     * Request code 3434. If no settings activity can be started a toast is shown on the fragment's
     * host instead; the view argument is not used.
     */
    public static void openAccessibilitySettings(BaseFragment baseFragment, View v) {
        try {
            baseFragment.startActivityForResult(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 3434);
        } catch (Exception e) {
            ToastUtils.showToast(baseFragment.host, R.string.message_not_find_accessibility_settings);
        }

    }

    /**
     * Deactivates the admin component this app registered; isDeviceAdminActive checks the same
     * component.
     */
    public static void removeDeviceAdmin(Context context) {
        DevicePolicyManager mDevicePolicyManager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        mDevicePolicyManager.removeActiveAdmin(new ComponentName(context, AdminReceiver.class));
    }

    /**
     * Either coarse or fine location is enough; getWifiConfiguration uses this to choose between
     * scan results and saved networks.
     */
    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * From R this reports all-files access, which requestAllFilesAccess asks for; earlier releases
     * need both runtime storage permissions.
     */
    public static boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return hasReadStoragePermission(context)
                    && hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * From M overlay access is a special setting rather than a runtime grant, so
     * Settings.canDrawOverlays is asked; before that the manifest permission is checked.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        } else {
            return hasPermission(context, Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
    }

    /**
     * Null returns false; otherwise only content URIs served by the media store authority match,
     * so a file URI or a different provider's content URI gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            return ContentResolver.SCHEME_CONTENT.equals(scheme) && MediaStore.AUTHORITY.equals(authority);
        }
        return false;
    }

    /**
     * Three checks run from cheapest to most costly and the first hit returns: test-keys in the
     * build tags, any of the listed su paths existing, then which finding su on the path.
     */
    public static boolean isDeviceRooted() {
        boolean checkTags = Build.TAGS != null && Build.TAGS.contains("test-keys");
        if (checkTags) {
            return true;
        }
        boolean checkFiles = false;
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                checkFiles = true;
                break;
            }
        }
        if (checkFiles) {
            return true;
        }
        boolean checkSuId = false;
        Process process = null;
        try {
            // Any output line counts as found; a missing which binary or any other throwable
            // leaves the result false, and the process is destroyed in finally either way.
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            checkSuId = in.readLine() != null;
        } catch (Throwable t) {
            // ignore
        } finally {
            if (process != null) process.destroy();
        }
        return checkSuId;
    }

    /**
     * Switches off autofill for this app's own service; any exception is logged through Timber
     * rather than passed on.
     */
    public static void disableAutofillServices(Context context) {
        try {
            context.getSystemService(AutofillManager.class).disableAutofillServices();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public static boolean hasReadSmsPermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_SMS);
    }

    public static boolean hasReadStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasReceiveSmsPermission(Context context) {
        return hasPermission(context, Manifest.permission.RECEIVE_SMS);
    }

    /**
     * Both reading and receiving SMS must be granted.
     */
    public static boolean hasSmsPermissions(Context context) {
        return hasReadSmsPermission(context) && hasReceiveSmsPermission(context);
    }

    /**
     * From Q overlay access is needed as well as RECEIVE_SMS; earlier releases need only the SMS
     * permission.
     */
    public static boolean canReceiveSms(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasReceiveSmsPermission(context) && canDrawOverlays(context);
        } else {
            return hasReceiveSmsPermission(context);
        }
    }

    /**
     * Below Lollipop there is no usage-access switch, so it counts as granted. Only MODE_ALLOWED
     * counts; MODE_DEFAULT, MODE_IGNORED and a missing package all give false.
     */
    public static boolean hasUsageStatsAccess(Context context) {
        boolean granted = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                granted = true;
            } else {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
                granted = mode == AppOpsManager.MODE_ALLOWED;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }
        return granted;
    }

    /**
     * Same Q split as canReceiveSms but with both SMS permissions required.
     */
    public static boolean hasSmsPermissionsAndOverlay(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return hasSmsPermissions(context) && canDrawOverlays(context);
        } else {
            return hasSmsPermissions(context);
        }
    }

    /**
     * Opens the overlay screen for this package under request code 5469 and then notifies
     * IntentSenderFactory.
     */
    public static void openOverlayPermissionSettings(Fragment f) {
        f.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:com.bitbaan.antimalware")), 5469);
        IntentSenderFactory.onSettingsOpened(f.getContext());
    }

    /**
     * Below Q direct file access is assumed, so the answer is true. From Q a persisted tree grant
     * is needed whose URI ends with the encoded primary:Android/data path and which carries both
     * read and write.
     */
    public static boolean hasSafDataAccess(Context context) {
        boolean granted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            granted = false;

            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            ContentResolver cr = context.getContentResolver();

            List<UriPermission> perms = cr.getPersistedUriPermissions();
            for (UriPermission perm : perms) {
                // %3A and %2F are the URL encodings of a colon and a slash, as they appear in a
                // document tree URI.
                if (perm.getUri().toString().endsWith("primary%3AAndroid%2Fdata")) {
                    if (perm.isReadPermission() && perm.isWritePermission()) {
                        granted = true;
                        break;
                    }
                }
            }

        }
        return granted;
    }

    /**
     * Starts the system uninstall confirmation for the given package; no task flag is added, so
     * the context is expected to be an activity.
     */
    public static void uninstallPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        context.startActivity(intent);
    }

    /**
     * Targets the settings app's device admin screen by explicit component, result under request
     * code 1212, then notifies IntentSenderFactory.
     */
    public static void openDeviceAdminSettings(Fragment f) {
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.DeviceAdminSettings"));
        f.startActivityForResult(intent, 1212);
        IntentSenderFactory.onSettingsOpened(f.getContext());
    }

    /**
     * Uses the system display density, so 16 dp at density 2.75 gives 44.0 and rounds to 44 px.
     */
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float px = dp * density;
        return Math.round(px);
    }

    /**
     * Shared by every single-permission check in this class.
     */
    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts from getWifiConfiguration, so the answer depends on its scan-result or saved-network
     * path.
     */
    public static boolean isWifiSecured(@NonNull Context context) {

        WifiConfiguration configuration = getWifiConfiguration(context);

        try {

            // Key-management bits 1, 2 and 3 are WPA_PSK, WPA_EAP and IEEE8021X. Any of them, SAE,
            // shared-key authentication, or a first WEP key, counts as secured.
            return configuration.allowedKeyManagement.get(2)
                    || configuration.allowedKeyManagement.get(3)
                    || configuration.allowedKeyManagement.get(1)
                    || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.SAE)
                    || configuration.allowedAuthAlgorithms.get(WifiConfiguration.AuthAlgorithm.SHARED)
                    || configuration.wepKeys[0] != null;

        } catch (Exception e) {

            // Any failure counts as secured; when getWifiConfiguration returns null the field
            // access throws and this branch gives true.
            return true;
        }
    }

    /**
     * The setting holds the enabled listener components; a plain substring test on this app's
     * package name is used, and an unset value gives false.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        String enabled_notification_listeners = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        if (enabled_notification_listeners != null) {
            return enabled_notification_listeners.contains(context.getApplicationContext().getPackageName());
        }
        return false;
    }

    /**
     * Passes when the enabled-services setting contains the text package slash fully qualified
     * class name; an unset value gives false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class service) {
        String SETTING_ENABLED_ACCESSIBILITY_SERVICES = "enabled_accessibility_services";
        String settingValue = Settings.Secure.getString(context.getContentResolver(),
                SETTING_ENABLED_ACCESSIBILITY_SERVICES);
        return settingValue != null && settingValue.contains(context.getPackageName() + "/" + service.getName());
    }

    /**
     * The null check on the manager lets devices without the policy service report false instead
     * of throwing.
     */
    public static boolean isDeviceAdminActive(Context context) {
        DevicePolicyManager mDevicePolicyManager =
                (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName cn = new ComponentName(context, AdminReceiver.class);
        return mDevicePolicyManager != null && mDevicePolicyManager.isAdminActive(cn);
    }

    /**
     * Nothing is requested until the positive button is tapped; then coarse and fine location are
     * asked together under request code 220.
     */
    public static void showLocationPermissionDialog(Fragment f) {
        CustomBottomSheet.Builder bottomSheetData = new CustomBottomSheet.Builder();
        String buttonText = f.getResources().getString(R.string.text_allow_permission_button);
        View.OnClickListener listener = v ->
                f.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, 220);
        bottomSheetData.positiveText = buttonText;
        bottomSheetData.positiveListener = listener;
        bottomSheetData.fullWidthButtons = true;
        bottomSheetData.setIconRes(R.drawable.img_location_permission);
        bottomSheetData.message = f.getResources().getString(R.string.description_location_permission_dialog);
        bottomSheetData.title = f.getResources().getString(R.string.title_location_permission_dialog);
        CustomBottomSheet bottomSheetDialog = CustomBottomSheet.newInstance(bottomSheetData);
        bottomSheetDialog.show(f.getChildFragmentManager());
    }

    public static boolean containsAny(String text, String[] keywords) {
        if (text != null && keywords != null) {
            text = text.toLowerCase();
            final String zeroWidthNonJoiner = "\u200C";
            text = text.replace(zeroWidthNonJoiner, " ");

            for (String keyword : keywords) {
                String k = keyword.toLowerCase();
                if (text.contains(k)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth first: a nested group is itself set and then walked, so every view under the root ends
     * in the same state.
     */
    public static void setViewGroupEnabled(ViewGroup group, boolean enabled) {
        group.setEnabled(enabled);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                setViewGroupEnabled((ViewGroup) child, enabled);
            } else {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * The first string may be one character longer than the second and no more, so abc and de give
     * adbec, while ab and abc throw.
     */
    public static String interleave(@NonNull String string1, @NonNull String string2) {
        int length1 = string1.length();
        int length2 = string2.length();
        int lengthDiff = length1 - length2;
        if (lengthDiff != 0 && lengthDiff != 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(length1 + length2);

        for (int i = 0; i < string1.length(); i++) {
            sb.append(string1.charAt(i));
            if (string2.length() > i) {
                sb.append(string2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static String ensureHttpPrefix(String url) {
        if (url == null)
            return null;
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    /**
     * A match starts either at an http, https or ftp scheme or at a lowercase word followed by a
     * dot, allows one level of balanced parentheses, and cannot end on trailing punctuation,
     * quotes or guillemets; group 0 returns the whole match.
     */
    public static List<String> extractUrls(String input) {
        return findAllGroups(input, "(?:(?:https?|ftp):\\/\\/|\\b(?:[a-z\\d]+\\.))(?:(?:[^\\s()<>]+|\\((?:[^\\s()<>]+|(?:\\([^\\s()<>]+\\)))?\\))+(?:\\((?:[^\\s()<>]+|(?:\\(?:[^\\s()<>]+\\)))?\\)|[^\\s`!()\\[\\]{};:'\".,<>?\u00ab\u00bb\u201c\u201d\u2018\u2019]))?", 0);
    }

    /**
     * The pattern is compiled on each call. Each find adds the requested group, which is null when
     * that group did not take part; an index past the group count is logged and that match
     * skipped.
     */
    public static List<String> findAllGroups(String input, String regex, int group) {

        ArrayList<String> matches = new ArrayList<>();

        Pattern urlMatcher = Pattern.compile(regex);
        Matcher matcher = urlMatcher.matcher(input);
        while (matcher.find()) {
            try {
                matches.add(matcher.group(group));
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return matches;
    }

    /**
     * Uses an English locale so separators do not vary by device: 1536 gives 1.5 KB, 500 gives 500
     * B, and zero or negative sizes give 0 B.
     */
    public static String formatFileSize(long size) {
        Locale locale = new Locale("en");
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The base-1024 logarithm picks the unit: for 1536 it is about 1.06, truncated to 1, so
        // the value is divided by 1024 once and KB is chosen.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getNumberInstance(locale);
        numberFormat.applyPattern("#,##0.#");
        return numberFormat.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Null is rejected before matching against the platform email pattern, which must match the
     * whole input.
     */
    public static boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }


    /**
     * Returns the current network's configuration from one of two sources, else the hotspot
     * configuration, else null.
     */
    public static WifiConfiguration getWifiConfiguration(@NonNull Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configuredNetworks;
        WifiConfiguration config;
        // From Q with location permission the saved configurations are not consulted; a
        // configuration is rebuilt from the scan result whose quoted SSID and BSSID match the
        // current connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasLocationPermission(context)) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            config = null;
            for (ScanResult s : scanResults) {
                // There is no break, so if several scan results match, the last one sets config.
                if (info.getSSID().equals("\"" + s.SSID + "\""))
                    if (info.getBSSID().equalsIgnoreCase(s.BSSID)) {
                        config = new WifiConfiguration();
                        config.SSID = "\"" + s.SSID + "\"";

                        // SAE is tested before PSK so that a network advertising both is recorded
                        // as SAE; EAP sets both enterprise bits, and WEP sets NONE with open and
                        // shared authentication.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && s.capabilities.contains("SAE"))
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.SAE);
                        else if (s.capabilities.contains("PSK"))
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                        else if (s.capabilities.contains("EAP")) {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.IEEE8021X);
                        } else if (s.capabilities.contains("WEP")) {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
                        } else {
                            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                        }
                    }
            }
        } else {
            // Below Q or without location permission, the saved network whose id equals the
            // current connection id is returned as is; a null list leaves config null.
            configuredNetworks = wifiManager.getConfiguredNetworks();
            config = null;
            if (configuredNetworks != null) {
                for (WifiConfiguration conf : configuredNetworks) {
                    if (conf.networkId == info.getNetworkId()) {
                        config = conf;
                        break;
                    }
                }
            }
        }

        if (config != null)
            return config;

        // Falls back to the hotspot configuration through reflection.
        WifiConfiguration apConfig = null;
        try {
            Method apConfigMethod = null;
            for (Method method : wifiManager.getClass().getDeclaredMethods()) {
                if (method.getName().equals("getWifiApConfiguration")) {
                    apConfigMethod = method;
                }
            }
            if (apConfigMethod != null) {
                apConfig = (WifiConfiguration) apConfigMethod.invoke(wifiManager);
            }
        } catch (Exception ignore) {

        }

        return apConfig;
    }



    /**
     * For example, component "GardeVioWorker" gives "TRuntime.GardeVioWorker",
     * which is 31 characters and is cut to "TRuntime.NetworkInspect" below API 26.
     */
    public static String getLogTag(String component) {
        // For example, component Scan gives TRuntime.Scan, 13 characters, which is left whole;
        // Log.isLoggable throws on tags over 23 characters on those older releases.
        String logTag = "TRuntime." + component;
        // Below API 26 the tag is cut to 23 characters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && logTag.length() > 23) {
            logTag = logTag.substring(0, 23);
        }
        return logTag;
    }

    /**
     * Returns the reference unchanged so it can be used inline.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Same contract as checkNotNull.
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }

    @SuppressLint("DefaultLocale")
    public static String intToIpString(int i) {
        // Reads the int least significant byte first and prints three octets: 0x0A01A8C0 gives
        // 192.168.1.
        return String.format("%d.%d.%d", (i & 0xff), (i >> 8 & 0xff), (i >> 16 & 0xff));
    }

    /**
     * Returns the neighbor table as text from ip neigh show, or from ArpNDK when the command
     * prints nothing; null only when both are empty. An exception returns whatever text was read.
     */
    public static String readArpTable() {
        StringBuilder sb = new StringBuilder();
        try {
            Process p = Runtime.getRuntime().exec("ip neigh show");
            // The process is waited on before its output is read, and the whole output is read
            // before it is destroyed.
            p.waitFor();
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
            p.destroy();
            // The native table is read a second time for appending, so both reads see the table at
            // slightly different moments.
            if (sb.toString().isEmpty()) {
                if (ArpNDK.getArpTable().isEmpty()) {
                    return null;
                }
                sb.append(ArpNDK.getArpTable());
            }
        } catch (Exception ex) {
            // ignore
        }
        return sb.toString();
    }

    /**
     * Uses the configuration's SSID when there is one; otherwise, from API 31, waits for a Wi-Fi
     * network callback to report a name. Anything else gives the text Unknown SSID in angle
     * brackets.
     */
    public static String getWifiSsid(@NonNull Context context) {
        WifiConfiguration configuration = getWifiConfiguration(context);
        String name = null;
        if (configuration == null) {
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    NetworkRequest request =
                            new NetworkRequest.Builder()
                                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                    .build();
                    ArrayList<String> results = new ArrayList<>();
                    ConnectivityManager connectivityManager =
                            context.getSystemService(ConnectivityManager.class);
                    ConnectivityManager.NetworkCallback callback =
                            new WifiSsidCollector(
                                    NetworkCapabilities.TRANSPORT_WIFI, results, connectivityManager);
                    connectivityManager.registerNetworkCallback(request, callback);
                    // Sleeps 250 ms per pass while nothing is collected and the budget, counted
                    // down from 5000, is not negative, so up to 21 passes or about 5.25 seconds;
                    // an interrupt ends the wait early.
                    int retry = 5000;
                    int interval = 250;
                    while (results.size() == 0 && retry >= 0) {
                        try {
                            Thread.sleep(interval);
                        } catch (InterruptedException e) {
                            break;
                        }
                        retry -= interval;
                    }
                    if (results.size() > 0) {
                        name = results.get(0);
                    } else {
                        // Only the timeout path unregisters the callback here.
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        } else {
            // Strips the quotes that wrap a UTF-8 SSID, so the quoted name HomeNet becomes
            // HomeNet.
            name = configuration.SSID.replace("\"", "");
        }

        if (name == null) {
            name = "<Unknown SSID>";
        }
        return name;
    }

    /**
     * Second step of the guide: the dialog's button opens the accessibility settings. The view
     * argument is not used.
     */
    public static void showEnableAccessibilityDialog(BaseFragment baseFragment, int messageRes, int persianTitleRes,
                                                     int englishTitleRes, View v) {

        AccessibilityInstructionDialog accessibilityInstructionDialog =
                new AccessibilityInstructionDialog(baseFragment.host.getString(messageRes),
                        baseFragment.host.getString(persianTitleRes),
                        baseFragment.host.getString(englishTitleRes),
                        view -> {
                            openAccessibilitySettings(baseFragment, view);
                        });
        accessibilityInstructionDialog.showFragment(baseFragment.getParentFragmentManager(),
                AccessibilityInstructionDialog.class.getSimpleName());
    }

    /**
     * Drops the first three characters of name and prefixes ic_, so ab_shield looks up ic_shield;
     * names shorter than three characters throw, and an unknown name gives id 0, which getDrawable
     * rejects with NotFoundException.
     */
    public static Drawable getDrawableByName(Context context, String
            name) {
        String field_name = String.format("ic_%s", name.substring(3));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return context.getResources().getDrawable(context.getResources().getIdentifier(field_name, "drawable", context.getPackageName()), context.getTheme());
        else
            return context.getResources().getDrawable(context.getResources().getIdentifier(field_name, "drawable", context.getPackageName()));
    }

    /**
     * Maps IP to uppercase MAC for lines in a live state; FAILED and INCOMPLETE lines, which carry
     * no MAC, are skipped. A TreeMap is built so callers can cast to it, and any exception keeps
     * the entries parsed so far.
     */
    public static Map<String, String> getArpTableMap() {
        Map<String, String> data = new TreeMap<>();
        try {
            String arpTableString = readArpTable();
            if (arpTableString != null) {
                for (String line : arpTableString.split("\\n")) {
                    if (matches(line, "REACHABLE|DELAY|STALE|PROBE")) {
                        String[] splitted = line.split(" ");
                        String ip = splitted[0];
                        String mac = splitted[4];
                        data.put(ip, mac.toUpperCase());
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return data;
    }

    /**
     * Uses find, so the pattern may match anywhere in the input rather than the whole of it.
     */
    public static boolean matches(@NonNull String input, @NonNull String regex) {
        return !findAllGroups(input, regex, 0).isEmpty();
    }

    public static String extractDomain(String url) {
        List<String> domains =
                findAllGroups(
                        url,
                        "^(?:https?:\\/\\/)?(?:[^@\\/\\n]+@)?(?:www\\.)?([^:\\/?\\n]+)",
                        1);
        return domains.get(0);
    }

    /**
     * First step of the guide: a bottom sheet with a cancel button and the feature's description
     * layout, whose agree button opens the instruction dialog.
     */
    public static void showAccessibilityGuide(BaseFragment baseFragment, int messageRes, int persianTitleRes,
                                               int englishTitleRes, int layout) {

        CustomBottomSheet.Builder bottomSheetData = new CustomBottomSheet.Builder();
        bottomSheetData.setIconRes(R.drawable.ic_accessibility);
        bottomSheetData.iconSize = 50;
        bottomSheetData.title = baseFragment.getString(R.string.title_accessibility_dialog);
        bottomSheetData.setNegativeText(baseFragment.getString(R.string.text_btn_cancel));
        bottomSheetData.customLayoutId = layout;
        String agreeText = baseFragment.getString(R.string.text_button_agree);
        View.OnClickListener listener = view ->
                showEnableAccessibilityDialog(baseFragment, messageRes, persianTitleRes, englishTitleRes, view);
        bottomSheetData.positiveText = agreeText;
        bottomSheetData.positiveListener = listener;
        CustomBottomSheet bottomSheetDialog = CustomBottomSheet.newInstance(bottomSheetData);
        bottomSheetDialog.showFragment(baseFragment.getParentFragmentManager(),
                CustomBottomSheet.class.getSimpleName());
    }

    /**
     * Work runs only on subscription, and any failure reaches the subscriber as an error. The copy
     * takes the source file's name, so a later copy with the same name overwrites the earlier one.
     */
    public static Single<File> copyUriToShareFile(Uri sourceFileUri, Context context) {

        return Single.fromCallable(() -> {
            File targetDir = new File(context.getFilesDir(), "shareFiles");
            if (!targetDir.exists()) {
                targetDir.mkdir();
            }

            // The resolved path is used only to take the file name; the bytes are read through the
            // content resolver.
            String srcPath = FileUtils.getPath(context, sourceFileUri);

            File srcFile = new File(srcPath);

            File descFile = new File(targetDir, srcFile.getName());

            InputStream is = context.getContentResolver().openInputStream(sourceFileUri);

            OutputStream os = new FileOutputStream(descFile);

            // Copies in 1 KB chunks until read reports end of stream.
            byte[] buf = new byte[1024];
            int length;
            while ((length = is.read(buf)) > 0) {
                os.write(buf, 0, length);
            }

            os.close();
            is.close();

            return descFile;
        });
    }

    /**
     * Maps each ASCII digit to the Extended Arabic-Indic digit U+06F0 to U+06F9 with the same
     * value, leaving every other character as it is.
     */
    public static String toPersianDigits(String input) {
        return input
                .replace("0", "\u06f0")
                .replace("1", "\u06f1")
                .replace("2", "\u06f2")
                .replace("3", "\u06f3")
                .replace("4", "\u06f4")
                .replace("5", "\u06f5")
                .replace("6", "\u06f6")
                .replace("7", "\u06f7")
                .replace("8", "\u06f8")
                .replace("9", "\u06f9");
    }

    /**
     * Inverse of toPersianDigits; only U+06F0 to U+06F9 are converted back.
     */
    public static String toEnglishDigits(String input) {
        return input
                .replace("\u06f0", "0")
                .replace("\u06f1", "1")
                .replace("\u06f2", "2")
                .replace("\u06f3", "3")
                .replace("\u06f4", "4")
                .replace("\u06f5", "5")
                .replace("\u06f6", "6")
                .replace("\u06f7", "7")
                .replace("\u06f8", "8")
                .replace("\u06f9", "9");
    }

    /**
     * Bytes are printed as two-digit hex, negative bytes as their unsigned value, joined by colons
     * and uppercased, so 0x02 and 0xAB give 02:AB. A null interface or address is caught and gives
     * null.
     */
    public static String formatMacAddress(NetworkInterface nif) {
        try {
            byte[] macBytes = nif.getHardwareAddress();
            StringBuilder res1 = new StringBuilder();
            for (byte b : macBytes) {
                if (res1.length() > 0) {
                    res1.append(':');
                }
                res1.append(String.format("%02x", b));
            }
            return res1.toString().toUpperCase();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns the Wi-Fi gateway in dotted form, or null when the bytes cannot form an address.
     */
    public static String getGatewayIp(Context context) {
        String ipAddressString = null;
        WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = mWifiManager.getDhcpInfo();
        byte[] ipAddress = BigInteger.valueOf(dhcp.gateway).toByteArray();
        try {
            InetAddress myaddr = InetAddress.getByAddress(ipAddress);
            String myaddr_string = myaddr.getHostAddress();
            String[] arr = myaddr_string.split("\\.");
            StringBuilder build = new StringBuilder();
            for (int i = arr.length - 1; i >= 0; i--) {
                build.append(arr[i]);
                if (i >= 1) {
                    build.append(".");
                }
            }
            ipAddressString = build.toString();
        } catch (UnknownHostException e) {
            ipAddressString = null;
        }
        return ipAddressString;
    }

    public static boolean hasGatewayAddress(Context context) {
        boolean has_gateway = false;

        String gateway = getGatewayIp(context);
        if (gateway == null) {
            has_gateway = false;
        } else {
            if (!gateway.equals("0.0.0.0")) {
                has_gateway = true;
            }
        }

        return has_gateway;
    }

    /**
     * Deletes the files directly inside shareFiles and ignores failed deletes; the emitter
     * completes even when the folder is missing.
     */
    public static void clearShareFiles(Context context, CompletableEmitter emitter) {
        File targetDir = new File(context.getFilesDir(), "shareFiles");
        if (targetDir.listFiles() != null) {
            File[] files = targetDir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
        emitter.onComplete();
    }


    /**
     * Same result as formatFileSize.
     */
    public static String formatSize(long size) {
        return formatFileSize(size);
    }

    /**
     * Same as setViewGroupEnabled.
     */
    public static void setEnabled(ViewGroup group, boolean enabled) {
        setViewGroupEnabled(group, enabled);
    }

    /**
     * Same as openOverlayPermissionSettings, including request code 5469.
     */
    public static void requestOverlayPermission(Fragment f) {
        openOverlayPermissionSettings(f);
    }

    /**
     * The id the network inspector files devices under: the SSID of the Wi-Fi network in use.
     */
    public static String getNetworkId(@NonNull Context context) {
        return getWifiSsid(context);
    }

}
