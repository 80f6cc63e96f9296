package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.prefs.settings.SettingsStoreImpl;
import app.security.model2.Language;

/**
 * The app's locale (from the content language in the settings) and theme defaults. The one
 * place that sets the locale, so every caller reads the same one.
 */
public final class LocaleHelper {

    /**
     * The locale last applied by updateLocale; the JVM default until then.
     */
    private static volatile Locale currentLocale;

    private LocaleHelper() {
    }

    /**
     * Applies the stored content language to the default locale and to the context's resources.
     */
    public static void updateLocale(Context context) {
        Language language = new SettingsStoreImpl(context).getContentLanguage();
        Locale locale = new Locale(language.getSlug());
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        currentLocale = locale;
    }

    /**
     * The app's locale: the one set by updateLocale, else the default locale.
     */
    public static Locale getLocale() {
        Locale locale = currentLocale;
        return locale != null ? locale : Locale.getDefault();
    }

    /**
     * Dark theme when the user has not chosen: follows the system night mode.
     */
    public static boolean isDarkThemeDefault(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
