/*
 * Detects the MIUI system and converts dp and sp sizes to pixels using the system display metrics.
 * isMiui computes its answer once and caches it in a static field for later calls.
 */
package app.util.device;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

import timber.log.Timber;

public class DeviceUtils {

    public static final Properties buildProperties = new Properties();
    /**
     * Null until the first isMiui call; afterwards holds the cached answer.
     */
    public static Boolean isMiuiCache;

    public static boolean isMiui() {
        if (isMiuiCache != null) {
            return isMiuiCache;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // SystemProperties is hidden, so the MIUI version is read by reflection.
            try {
                @SuppressLint("PrivateApi")
                Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = systemPropertiesClass.getDeclaredMethod("get", String.class);
                String version = (String) getMethod.invoke(null, "ro.miui.ui.version.name");
                // Any non-empty version name counts as MIUI; a null or empty result does not.
                isMiuiCache = !TextUtils.isEmpty(version);
            } catch (Exception e) {
                // Caching false here means the reflection lookup is not retried on later calls.
                isMiuiCache = false;
            }
        } else {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                // Older releases load the build properties file instead; a read failure is only
                // logged, and the key check below runs on whatever was loaded.
                buildProperties.load(inputStream);
            } catch (IOException e) {
                Timber.e(e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Timber.e(e);
                    }
                }
            }
            isMiuiCache = buildProperties.containsKey("ro.miui.ui.version.name");
        }
        return isMiuiCache;
    }

    public static int dpToPx(int dp) {
        // The result is truncated, e.g. 25 dp at density 1.5 gives 37.5, returned as 37.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int spToPx(int sp) {
        // The sp unit also applies the system font scale, so the result follows the text size
        // setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
    
}
