/*
 * Builds a context whose configuration follows the app's own night-mode setting and locale.
 * wrapContext copies the current configuration and sets its UI mode to night or day from
 * AppUtils.isNightMode. It also sets AppCompat's process-wide default night mode to match. It then
 * derives a configuration context, writes the same configuration into the original resources, and
 * returns that context after AppUtils.wrapLocale.
 */
package app.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import app.util2.AppUtils;

public class ThemeContextWrapper extends ContextWrapper {
    protected ThemeContextWrapper() {
        super(null);
    }

    public static Context wrapContext(Context context) {
        Resources resources = context.getResources();
        // Works on a copy so the live configuration is not edited in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (AppUtils.isNightMode(context)) {
            // This is a global setting: every AppCompat component created afterwards follows it,
            // not just the returned context.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            configuration.uiMode = Configuration.UI_MODE_NIGHT_YES;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            configuration.uiMode = Configuration.UI_MODE_NIGHT_NO;
        }
        Context newContext = context.createConfigurationContext(configuration);
        // Also updates the passed context's own resources, so lookups through it, not only through
        // newContext, see the chosen UI mode.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return AppUtils.wrapLocale(newContext);
    }
}
