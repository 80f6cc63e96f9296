/*
 * Runs the permission monitor screens inside a real MainActivity over three installed packages:
 * test.camera (CAMERA), test.sms (READ_SMS, SEND_SMS) and test.maps (ACCESS_FINE_LOCATION,
 * CAMERA). Each is registered with Robolectric's package manager and saved through the app's scan
 * controller before the activity starts. RxJava's io and computation work runs on one worker
 * thread, and idle() alternates draining it with advancing the main looper. current() gives the
 * nav host's shown fragment, and pager pages are found by the tags f0 and f1. RecyclerViews are
 * sized by hand so rows exist.
 */
package ui.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.apps.appDetails.AppDetailsFragment;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.appinfo.AppInfoFragment;
import app.di.component.AppExposedComponent;
import app.permissions.AppPermissionsFragment;
import app.security.model2.AppEntry;
import app.security.model2.AppIcon;
import app.security.model2.IconEntry;
import app.ui.apppermission.AppPermissionFragment;
import app.ui.search.SearchPermissionsFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import ui.permissions.adapter.ExpandablePermissionInfoAdapter;
import ui.permissions.adapter.PermissionAppsAdapter;
import ui.permissions.apps.AppsByCategoryFragment;
import ui.permissions.apps.AppsByPermissionInfoFragment;
import ui.permissions.category.PermissionsCategoryFragment;

/**
 * Stored apps with granted permissions give the category counts; a category and a found
 * permission list their apps, and an app row opens its Permissions tab; the Apps tab lists the
 * stored apps; a search that finds nothing shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionMonitorJobTest {

    /** Background work (Room refuses the main thread) on one thread that idle() drains. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        // Both schedulers share the one worker, so a single empty task in idle() waits for all
        // background work.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(worker));
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.from(worker));
        // Stored before MainActivity is built, so the data is in place when the screens load.
        install("test.camera", "android.permission.CAMERA");
        install("test.sms", "android.permission.READ_SMS", "android.permission.SEND_SMS");
        install("test.maps", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        nav = controller.get().navController;
        idle();
    }

    @After
    public void tearDown() {
        // The activity is torn down while the worker still runs; only then are the schedulers
        // restored and the thread stopped.
        controller.pause().stop().destroy();
        RxJavaPlugins.reset();
        worker.shutdownNow();
    }

    /** An installed app requesting the permissions (granted), stored as the app stores a new package. */
    private void install(String packageName, String... permissions) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The package name is written into the file, so each package's sourceDir and
        // publicSourceDir point at a readable file with its own bytes.
        File apk = new File(context.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(packageName.getBytes());
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        // A single fixed signature, the same for every test package.
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = "App " + packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.requestedPermissions = permissions;
        // Each requested permission is flagged REQUESTED_PERMISSION_GRANTED; left as zeros, the
        // flags would mark none of them as granted.
        info.requestedPermissionsFlags = new int[permissions.length];
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        // Makes the package visible to the app's PackageManager queries.
        shadowOf(context.getPackageManager()).installPackage(info);
        AppExposedComponent app = ((MyApplication) context).appComponent;
        // subscribeOn(Schedulers.io()) puts the write on the worker, away from the test thread,
        // and blockingAwait holds the test until it ends.
        app.getScanController().saveScanRecord(app.getAppInfoLoader().loadScanRecord(packageName))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    private void idle() {
        try {
            // Each round waits for everything queued on the worker, then runs the main-thread work
            // due in the next 100 ms. A result that hops between threads more than six times is
            // not finished when idle() returns.
            for (int i = 0; i < 6; i++) {
                worker.submit(() -> { }).get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } catch (Exception e) {
            // Turns a worker failure or interrupt into a test failure without checked exceptions.
            throw new AssertionError(e);
        }
    }

    /**
     * The nav host's primary fragment is the screen last brought up by navigate or popBackStack.
     */
    private Fragment current() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * RecyclerView creates view holders only on layout. At 1080 by 6000 px every row the tests
     * read exists, so findViewHolderForAdapterPosition does not return null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /**
     * Sorted, so the comparisons don't depend on the adapter's order.
     */
    private static List<String> packages(List<AppEntry> apps) {
        List<String> names = new ArrayList<>();
        for (AppEntry app : apps) names.add(app.info.packageName);
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void categoriesCountTheAppsAndOpenTheirList() {
        nav.navigate(R.id.permissionsFragment);
        idle();
        // The category list is the permissions pager's page 0.
        PermissionsCategoryFragment categories = (PermissionsCategoryFragment) current().getChildFragmentManager().findFragmentByTag("f0");
        int camera = -1;
        for (int i = 0; i < categories.adapter.items.size(); i++) {
            IconEntry row = categories.adapter.items.get(i);
            // Category 2 is the Camera row: test.camera and test.maps both request CAMERA, so it
            // expects 2. Ids 4 and 8 expect one app each, and every other category expects none.
            int expected = row.item.id == 2 ? 2 : row.item.id == 4 || row.item.id == 8 ? 1 : 0;
            // The localized name is the failure message, so a wrong count names its category.
            assertEquals(row.item.nameLocalized, expected, row.count);
            if (row.item.id == 2) camera = i;
        }
        // All sixteen categories are listed, including those with no apps.
        assertEquals(16, categories.adapter.items.size());

        // Tapping the Camera row lists its two apps, each row with the app's name and its package.
        RecyclerView list = categories.binding.recyclerView2;
        layout(list);
        // camera is the row position the loop found for id 2. If no row had that id, it stays -1
        // and no view holder is found.
        list.findViewHolderForAdapterPosition(camera).itemView.performClick();
        idle();
        AppsByCategoryFragment apps = (AppsByCategoryFragment) current();
        assertEquals(List.of("test.camera", "test.maps"), packages(apps.adapter.items));
        // The list's length must match the count the category row showed.
        assertEquals(categories.adapter.items.get(camera).count, apps.adapter.items.size());
        // With apps listed, contentLayout is expected to be GONE.
        assertEquals(View.GONE, apps.binding.contentLayout.getVisibility());
        layout(apps.binding.recyclerView);
        PermissionAppsAdapter.PermissionAppViewHolder row =
                (PermissionAppsAdapter.PermissionAppViewHolder) apps.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // Row 0 is test.camera. Its title is the nonLocalizedLabel set in install, and its
        // subtitle is the package name.
        assertEquals("App test.camera", row.binding.innerBinding.title.getText().toString());
        assertEquals("test.camera", row.binding.innerBinding.subtitle.getText().toString());

        // The row opens the app's Permissions tab: one expandable row per permission.
        row.binding.contentLayout.performClick();
        idle();
        AppPermissionsFragment tab = (AppPermissionsFragment) current().getChildFragmentManager().findFragmentByTag("f1");
        // One row, because test.camera requests only CAMERA.
        assertEquals(1, tab.adapter.items.size());
        layout(tab.recyclerView);
        ExpandablePermissionInfoAdapter.PermissionInfoViewHolder permission =
                (ExpandablePermissionInfoAdapter.PermissionInfoViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(0);
        // The row shows the permission name without its android.permission. prefix.
        assertEquals("CAMERA", permission.detailsBinding.messageText.getText().toString());
        View details = permission.binding.expandableLayout.getSecondLayout();
        // Details are hidden until the row's parent layout is tapped. The toggle happens inside
        // the click, so no idle() is needed before checking.
        assertEquals(View.GONE, details.getVisibility());
        permission.binding.expandableLayout.getParentLayout().performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(tab.adapter.items.get(0).item.description, permission.actionsBinding.titleText.getText().toString());

        // The Info tab's copy button (with a size and an image) copies the app's SHA-256.
        ((AppDetailsFragment) current()).binding.viewPager.setCurrentItem(0, false);
        // setCurrentItem(0, false) jumps to the Info tab without a scroll animation, and idle()
        // lets its fragment be created.
        idle();
        AppInfoFragment info = (AppInfoFragment) current().getChildFragmentManager().findFragmentByTag("f0");
        // performClick works on an invisible view too, so the height and drawable checks show the
        // button can be seen.
        assertTrue(info.binding.imageView.getHeight() > 0 && info.binding.imageView.getDrawable() != null);
        info.binding.imageView.performClick();
        ClipboardManager clipboard = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(info.binding.statusText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // 64 characters is a SHA-256 written as hex: 32 bytes at two digits each.
        assertEquals(64, info.binding.statusText.length());
    }

    @Test
    public void theAppsTabListsTheStoredApps() {
        nav.navigate(R.id.permissionsFragment);
        idle();
        ((PermissionsFragment) current()).binding.viewpager.setCurrentItem(1, false);
        idle();
        // The Apps tab is the pager's page 1.
        AppPermissionFragment apps = (AppPermissionFragment) current().getChildFragmentManager().findFragmentByTag("f1");
        // All three stored packages, with test.sms too, which shares no category with the others.
        assertEquals(List.of("test.camera", "test.maps", "test.sms"), packages(apps.adapter.items));
        // With apps present, container is expected to be GONE.
        assertEquals(View.GONE, apps.binding.container.getVisibility());
    }

    @Test
    public void searchFindsThePermissionAndItsAppsOrShowsTheEmptyState() {
        nav.navigate(R.id.permissionsFragment);
        idle();
        // The toolbar's search button (with a size and an image) opens the search.
        ImageView open = ((PermissionsFragment) current()).binding.toolbarInclude.icon;
        assertTrue(open.getHeight() > 0 && open.getDrawable() != null);
        open.performClick();
        idle();
        SearchPermissionsFragment search = (SearchPermissionsFragment) current();
        // "pictures" appears nowhere in android.permission.CAMERA, so the match must come from
        // text other than the permission's name.
        search.binding.includedHeader.searchInput.setText("pictures");
        idle();
        List<AppIcon> found = search.permissionsAdapter.items;
        assertEquals(1, found.size());
        assertEquals("android.permission.CAMERA", found.get(0).item.name);
        assertEquals(View.VISIBLE, search.binding.listContainer.getVisibility());
        assertEquals(View.GONE, search.binding.errorContainer.getVisibility());

        // Navigates with the action and the PERMISSION_INFO_ITEM argument instead of tapping the
        // result row.
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("PERMISSION_INFO_ITEM", found.get(0).item);
        nav.navigate(R.id.action_searchPermissionsFragment_to_appsByPermissionInfoFragment, args);
        idle();
        // The two packages that request CAMERA.
        assertEquals(List.of("test.camera", "test.maps"), packages(((AppsByPermissionInfoFragment) current()).adapter.items));

        nav.popBackStack();
        idle();
        // Looked up again after the pop instead of reusing the earlier reference.
        search = (SearchPermissionsFragment) current();
        // A query that matches no permission.
        search.binding.includedHeader.searchInput.setText("zzqq");
        idle();
        // An empty result hides the list and shows the error container.
        assertTrue(search.permissionsAdapter.items.isEmpty());
        assertEquals(View.GONE, search.binding.listContainer.getVisibility());
        assertEquals(View.VISIBLE, search.binding.errorContainer.getVisibility());

        // Its clear button empties the query, its back button closes the search; both have a size.
        ImageView clear = search.requireView().findViewById(R.id.img_action);
        ImageView back = search.requireView().findViewById(R.id.img_back);
        assertTrue(clear.getHeight() > 0 && back.getHeight() > 0);
        clear.performClick();
        idle();
        // Clearing empties the query but leaves the search open.
        assertEquals("", search.binding.includedHeader.searchInput.getText().toString());
        assertTrue(current() instanceof SearchPermissionsFragment);
        back.performClick();
        idle();
        // Back closes the search and returns to the permissions screen.
        assertTrue(current() instanceof PermissionsFragment);
    }
}
