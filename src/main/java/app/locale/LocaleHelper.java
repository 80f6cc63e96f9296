/*
 * Static locale and theme helpers. updateLocale applies the stored content language both to the
 * JVM default and to one context's Resources. getLocale reads that default back, so it reflects
 * the stored language only after updateLocale has run in the process. isDarkThemeDefault derives
 * the dark-theme default from the system night mode.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.util2.AppUtils;

/**
 * The app's locale (the content language chosen in the settings, read through AppUtils) and the
 * theme default.
 */
public final class LocaleHelper {

    /**
     * The constructor is private so the helper class is never instantiated.
     */
    private LocaleHelper() {
    }

    /**
     * Applies the stored content language to the default locale and to the context's resources.
     */
    public static void updateLocale(Context context) {
        // The stored code becomes the language part only; no country or variant is set.
        Locale locale = new Locale(AppUtils.getLanguageCode(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Working on a copy of the current configuration keeps every other setting and changes
        // only the locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The change applies to this context's Resources only; other contexts keep their
        // configuration until they are updated the same way.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The locale the app runs in: updateLocale (and the locale-wrapped contexts) make the content
     * language the default.
     */
    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * Dark theme when the user has not chosen: follows the system night mode.
     */
    public static boolean isDarkThemeDefault(Context context) {
        // Masking keeps only the night bits of uiMode. For example, UI_MODE_NIGHT_YES combined
        // with UI_MODE_TYPE_NORMAL masks to UI_MODE_NIGHT_YES and gives true, while
        // UI_MODE_NIGHT_UNDEFINED gives false.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
