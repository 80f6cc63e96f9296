/*
 * Installs three packages into the shadow package manager and names one as the home handler. It
 * then builds a BoostScan from the app component, with io work running on the calling thread. The
 * assertions read the stop count, the posted live values and the shadow activity manager to see
 * which packages were stopped.
 */
package app.boost.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppExposedComponent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The boost stops the background processes of every other app but the launcher. */
@RunWith(RobolectricTestRunner.class)
public class BoostScanJobTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Registers a minimal package with the shadow package manager, so it appears among the
     * installed apps.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    @Test
    public void boostStopsOtherAppsButNotTheLauncher() {
        // Io work runs at once on the calling thread, so only main-thread steps remain for the
        // idle call below.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Context context = ApplicationProvider.getApplicationContext();
        install("org.example.chat");
        install("org.example.game");
        install("org.example.launcher");
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "org.example.launcher";
        // The home intent resolves to org.example.launcher, which marks that package as the
        // launcher the boost leaves running.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);

        AppExposedComponent component = ((MyApplication) context).appComponent;
        // Constructing the boost and idling the main looper are the only steps the assertions rely
        // on.
        BoostScan boost = new BoostScan(component.getAppSession(), component.getSchedulerProvider(), component.getAppInfoLoader());
        shadowOf(Looper.getMainLooper()).idle();

        // Chat and game are stopped and the launcher is not, so both the field and the live value
        // read 2.
        assertEquals(2, boost.killedCount);
        assertEquals(Integer.valueOf(2), boost.killedCounts.getValue());
        // The shadow reports only the last package stopped, and the order is not fixed, so either
        // of the two is accepted.
        String last = shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
        assertTrue(last, List.of("org.example.chat", "org.example.game").contains(last));
        // Only checks that a freed-memory value was posted, not its size.
        assertNotNull(boost.freedMemory.getValue());
    }
}
