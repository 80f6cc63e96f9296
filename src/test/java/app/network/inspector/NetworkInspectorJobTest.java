package app.network.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import com.bitbaan.antimalware.ui.customView.settings.ReferableSettingView;
import com.bitbaan.antimalware.ui.feature.settings.SettingsFragment;
import com.bitbaan.antimalware.ui.feature.settings.gardeVio.GardeVioSettingFragment;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;
import com.bitbaan.antimalware.utils.ArpNDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.MutableLiveData;

import app.background.NetworkScanner;
import app.common.picker.RadioGroupDialog;
import app.di.component.AppExposedComponent;
import app.gardevio.core.AppSession;
import app.gardevio.util.BroadcastObservable;
import app.net.request.ApiServiceImpl;
import app.security.model.NetworkDevice;
import app.security.model.ScanSession;
import app.security.model2.IdentityType;
import app.security.model2.LoginInfo;
import app.ui.gardevio.GardeVioContainerFragment;
import app.ui.gardevio.GardeVioIntroFragment;
import app.ui.network.devicedetail.NetworkDeviceDetailFragment;
import app.ui.network.deviceedit.NetworkDeviceEditFragment;
import app.util.DeviceUtils;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import premium.limitation.PremiumLimitationDialog;
import server.StandInServer;

/**
 * From the Tools tile: the intro refuses without a licence; with one, a scan of a loopback
 * Wi-Fi network lists the devices of the ARP table fed to the native reader, with their vendors,
 * and a device's new name and type persist; its settings open from its settings button and from
 * Settings and keep a changed switch, and switch it on only with a licence. Then the scanner's
 * rules: merge, vendor, newcomers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkInspectorJobTest {

    /**
     * This is the header row of the table the reader parses. feedArp writes each entry under it in
     * the same column order: address, type, flags, hardware address, mask, device.
     */
    private static final String HEADER = "IP address       HW type     Flags       HW address            Mask     Device\n";

    /**
     * One thread stands in for Room's disk work and for RxJava's io and computation schedulers.
     * Their tasks therefore run one at a time, in the order they were submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private StandInServer server;
    private AppExposedComponent component;
    private File arpTable;
    /**
     * It is set only by tests that build MainActivity, and tearDown ends its lifecycle only when
     * it is non-null.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Room's background work (live lists, invalidation) runs on the thread idle() drains.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            // Posts land on the main looper, which idle() advances; no real thread runs them.
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void executeOnDiskIO(Runnable runnable) {
                io.execute(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                main.post(runnable);
            }

            @Override
            public boolean isMainThread() {
                // Room's main-thread checks then treat Robolectric's main looper thread as the
                // main thread.
                return Looper.myLooper() == Looper.getMainLooper();
            }
        });
        // Dropping the static instance lets the licence database be built again for this test;
        // tearDown clears it again afterwards.
        LicenseManagerDatabase.instance = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        // New-thread work runs inline on the thread that subscribes.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.from(io));
        server = new StandInServer();
        // start(0) returns the server's address, and ApiServiceImpl picks it up through this
        // property as the API base URL.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        arpTable = File.createTempFile("arp", ".txt");
        // The ARP reader reads this temporary file in place of the system table.
        System.setProperty(ArpNDK.TABLE_FILE_PROPERTY, arpTable.getPath());
        component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        AppSession session = component.getAppSession();
        LoginInfo guest = new LoginInfo(null, IdentityType.GUEST_USER);
        session.login(guest, session.getUserRepository().acceptTerms(guest).blockingGet().data.token.accessToken);
        joinWifi("home");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is paused, stopped and destroyed before the server and the executor it
            // may use are shut down.
            controller.pause().stop().destroy();
        }
        server.stop();
        // The base URL is left at a fixed loopback address rather than at the stopped server's
        // address.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        System.clearProperty(ArpNDK.TABLE_FILE_PROPERTY);
        arpTable.delete();
        RxJavaPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
        // shutdownNow also interrupts any task still held on the io thread.
        io.shutdownNow();
        LicenseManagerDatabase.instance = null;
    }

    /** A secured Wi-Fi network whose address (127.0.0.5/24) and gateway are on loopback. */
    private static void joinWifi(String ssid) {
        joinWifi(ssid, "[WPA2-PSK-CCMP]");
    }

    /** The same network, its security as a scan reports it. */
    private static void joinWifi(String ssid, String capabilities) {
        Application app = ApplicationProvider.getApplicationContext();
        // Location permissions are granted together with the fake connection.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity now reports a connected Wi-Fi network.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The connection and the scan result share the SSID and BSSID. This ties the scan's
        // capabilities string to the joined network.
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:01";
        result.capabilities = capabilities;
        shadowOf(wifi).setScanResults(List.of(result));
        // Calling joinWifi again replaces the connection, the scan list and the DHCP values, as
        // the office and security tests do.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007F;
        dhcp.gateway = 0x0100007F;
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** Feeds the ARP table: "ip mac" pairs, all complete entries of wlan0. */
    private void feedArp(String... entries) throws Exception {
        StringBuilder table = new StringBuilder(HEADER);
        for (String entry : entries) {
            // An entry without a space has no ipMac[1], and that throws an
            // ArrayIndexOutOfBoundsException.
            String[] ipMac = entry.split(" ");
            table.append(ipMac[0]).append("  0x1  0x2  ").append(ipMac[1]).append("  *  wlan0\n");
        }
        Files.writeString(arpTable.toPath(), table.toString());
    }

    /**
     * Each round blocks on an empty task, which finishes only after everything queued before it on
     * the single io thread. The round then advances the main looper by 100 ms. Eight rounds let
     * work that hops between the two threads settle, such as a query on io posting to main, which
     * then queues more io work. A chain longer than eight hops would not finish here.
     */
    private void idle() {
        try {
            for (int i = 0; i < 8; i++) {
                io.submit(() -> { }).get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } catch (Exception e) {
            // Wrapping the failure fails the test with its cause attached.
            throw new AssertionError(e);
        }
    }

    private List<NetworkDevice> stored(String ssid) {
        // Queries the devices stored under one SSID on the io thread and waits for the result.
        return component.getDatabase().networkDao().findDevicesBySsid(ssid).subscribeOn(Schedulers.io()).blockingGet();
    }

    private void scan() {
        // Runs a repository scan with a throwaway progress LiveData and blocks until the scan
        // completes.
        component.getRepository().scan(new MutableLiveData<>()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void aLicensedScanListsTheArpDevicesWithVendorsKeepsANewNameAndTypeAndOpensTheSettings() throws Exception {
        // Two devices are on the home network.
        feedArp("127.0.0.2 00:03:93:12:34:56", "127.0.0.3 00:00:0c:aa:bb:cc");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.navController.navigate(R.id.gardeVioFragment);
        idle();
        // The container is the nav host's primary fragment. The intro sits in the container's own
        // view, where the inspector later takes its place.
        GardeVioContainerFragment container = (GardeVioContainerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_main).getChildFragmentManager().getPrimaryNavigationFragment();
        GardeVioIntroFragment intro = (GardeVioIntroFragment) container.getChildFragmentManager().findFragmentById(R.id.activable_container_view);

        // Without a licence the intro offers the premium version and stays.
        intro.binding.actionButton.performClick();
        idle();
        assertTrue(container.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PremiumLimitationDialog));
        assertFalse(component.getAppSession().getSettings().getGardeVioSettings().enabled);

        // This licence started a minute ago and lasts 86,400,000 ms, which is one day. It is
        // stored before the second click, so that click passes the check.
        ScanSession licence = new ScanSession();
        licence.premiumUser = true;
        licence.premiumDevice = true;
        licence.activationDate = new Date(System.currentTimeMillis() - 60_000);
        licence.expirationDate = new Date(System.currentTimeMillis() + 86_400_000);
        component.getLicenseChecker().getLicenseDao().insert(licence).subscribeOn(Schedulers.io()).blockingAwait();
        intro.binding.actionButton.performClick();
        idle();
        // The inspector has replaced the intro in the same container view.
        GardeVioFragment inspector = (GardeVioFragment) container.getChildFragmentManager().findFragmentById(R.id.activable_container_view);
        // A device hands a new receiver the sticky connectivity state on the main thread.
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Before any scan is asked for, the view model reports IDLE.
        assertEquals(GardeVioViewModel.ScanState.IDLE, inspector.viewModel.scanStateData.getValue());

        // Back, pressed twice while the scan runs, asks each time to stop it; the inspector stays.
        CountDownLatch scanHeld = new CountDownLatch(1);
        io.execute(() -> { try { scanHeld.await(); } catch (InterruptedException e) { } });
        inspector.binding.actionButton.performClick();
        // Only the main looper is idled here, because idle() would wait forever on the blocked io
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GardeVioViewModel.ScanState.SCANNING, inspector.viewModel.scanStateData.getValue());
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The navigation destination is still the inspector after both presses.
        assertEquals(R.id.gardeVioFragment, activity.navController.getCurrentDestination().getId());
        // Releasing the latch lets the queued scan run, and idle() then drains both threads.
        scanHeld.countDown();
        idle();
        List<NetworkDevice> shown = inspector.deviceAdapter.devices;
        // The rows follow the ARP entries, and each vendor is looked up from its MAC. The input
        // "00:00:0c:aa:bb:cc" is stored upper-case as "00:00:0C:AA:BB:CC".
        assertEquals(2, shown.size());
        assertEquals("127.0.0.2", shown.get(0).ipAddress);
        assertEquals("Apple", shown.get(0).vendor);
        assertEquals("00:00:0C:AA:BB:CC", shown.get(1).macAddress);
        assertEquals("Cisco", shown.get(1).vendor);
        assertTrue(shown.get(0).online);

        assertRowsShown(inspector, shown);

        // Device sheet, then its edit sheet: a name and a type.
        inspector.deviceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        NetworkDeviceDetailFragment detail = (NetworkDeviceDetailFragment) container.getChildFragmentManager()
                .findFragmentByTag(NetworkDeviceDetailFragment.class.getSimpleName());
        assertEquals("Apple", detail.binding.labelOne.getText().toString());
        // The detail sheet's right image opens the edit sheet.
        detail.binding.rightImage.performClick();
        idle();
        NetworkDeviceEditFragment edit = (NetworkDeviceEditFragment) container.getChildFragmentManager()
                .findFragmentByTag(NetworkDeviceEditFragment.class.getSimpleName());
        edit.binding.input.setText("Dad's phone");
        // The type is chosen through the adapter's callback, with null as its second argument.
        edit.typeAdapter.onTypeSelected(NetworkDevice.DeviceType.PHONE, null);
        idle();
        edit.binding.confirmButton.performClick();
        idle();

        // The new name and type are read back from the database, not from the screen.
        NetworkDevice saved = stored("home").get(0);
        assertEquals("Dad's phone", saved.displayName);
        assertEquals(NetworkDevice.DeviceType.PHONE, saved.deviceType);

        // The settings button opens the inspector's settings; a changed switch is kept.
        int watches = connectivityReceivers();
        inspector.binding.toolbar.settingButton.performClick();
        idle();
        GardeVioSettingFragment settings = (GardeVioSettingFragment) current(activity);
        // switchSecond is checked at this point, after the licensed intro turned the inspector on.
        assertTrue(settings.binding.switchSecond.isChecked());
        // These two clicks turn off the notifications for connected devices and the periodic scan.
        // Automatic scanning stays on.
        settings.binding.switchThird.layout.performClick();
        settings.binding.switchFourth.layout.performClick();
        assertFalse(component.getAppSession().getSettings().getGardeVioSettings().connectedDeviceNotificationEnabled);
        assertFalse(component.getAppSession().getSettings().getGardeVioSettings().isEnablePeriodicScan);
        assertTrue(component.getAppSession().getSettings().getGardeVioSettings().automaticScanEnabled);
        // Reaching the same page through Settings shows the saved state of the switch.
        activity.navController.navigate(R.id.settingsFragment);
        idle();
        assertFalse(openInspectorSettings(activity).binding.switchThird.isChecked());

        // Back on the inspector, the same page lists its stored devices again.
        activity.navController.popBackStack(R.id.gardeVioFragment, false);
        idle();
        // The fragment instance is the same one, so only its view was made again.
        assertSame(inspector, container.getChildFragmentManager().findFragmentById(R.id.activable_container_view));
        assertRowsShown(inspector, stored("home"));
        // Its view, made again, watches the connectivity broadcasts in place of the last one.
        assertEquals(watches, connectivityReceivers());

        // Turned with a device's edit sheet open, the screen closes the sheet.
        inspector.deviceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((NetworkDeviceDetailFragment) container.getChildFragmentManager()
                .findFragmentByTag(NetworkDeviceDetailFragment.class.getSimpleName())).binding.rightImage.performClick();
        idle();
        // recreate replaces the activity as a configuration change does, so controller.get() then
        // returns the new instance.
        controller.recreate();
        idle();
        activity = controller.get();
        assertTrue(current(activity).getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NetworkDeviceEditFragment));
        // So does the settings' list of scan periods.
        activity.navController.navigate(R.id.gardeVioSettingFragment);
        idle();
        ((GardeVioSettingFragment) current(activity)).binding.referableSetting.layout.performClick();
        idle();
        assertTrue(current(activity).getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RadioGroupDialog));
        controller.recreate();
        idle();
        assertTrue(current(controller.get()).getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RadioGroupDialog));
    }

    private static int connectivityReceivers() {
        // Counts the receivers registered for the connectivity action.
        return shadowOf((Application) ApplicationProvider.getApplicationContext())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size();
    }

    @Test
    public void aWiFiWatchLeftBeforeItsReceiverIsRegisteredEndsWithoutAnError() {
        // The inspector left before the io thread ran its watch of the connectivity broadcasts.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // RxJava errors are collected in the list instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        // test(true) subscribes and disposes at once, before the receiver can be registered. The
        // list stays empty only if that early dispose reported nothing.
        Observable.create(new BroadcastObservable(ApplicationProvider.getApplicationContext(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), false)).test(true);
        assertEquals(List.of(), errors);
    }

    @Test
    public void wpa3AndWepNetworksAreSecuredAndAnOpenOneIsNot() {
        Context app = ApplicationProvider.getApplicationContext();
        // Each capability string replaces the last: SAE, then WEP, then an open network with only
        // ESS.
        joinWifi("home", "[RSN-SAE-CCMP][ESS]");
        assertTrue(DeviceUtils.isWifiSecured(app));
        joinWifi("home", "[WEP][ESS]");
        assertTrue(DeviceUtils.isWifiSecured(app));
        joinWifi("home", "[ESS]");
        assertFalse(DeviceUtils.isWifiSecured(app));
    }

    /** On screen: the skeleton is gone and each device is a row with a height, showing its vendor. */
    private static void assertRowsShown(GardeVioFragment inspector, List<NetworkDevice> devices) {
        // The loading skeleton and the footer are both hidden.
        assertEquals(View.GONE, inspector.binding.shimmerLayout.getVisibility());
        assertEquals(View.GONE, inspector.binding.footerLayout.getVisibility());
        for (int i = 0; i < devices.size(); i++) {
            View row = inspector.deviceList.findViewHolderForAdapterPosition(i).itemView;
            // A visible row with a height has been laid out, not just bound.
            assertTrue(row.isShown() && row.getHeight() > 0);
            // The brand text view shows the same vendor as the device.
            assertEquals(devices.get(i).vendor, ((TextView) row.findViewById(R.id.txt_brand)).getText().toString());
        }
    }

    @Test
    public void withoutALicenceTheSettingsOfferTheLicenceAndLeaveTheInspectorOff() {
        // No licence is stored in this test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.navController.navigate(R.id.settingsFragment);
        idle();
        GardeVioSettingFragment settings = openInspectorSettings(activity);
        // Tapping the inspector switch without a licence is the case under test.
        settings.binding.switchSecond.layout.performClick();
        idle();
        // The switch stays unchecked and the setting stays off, while the licence dialog opens as
        // a child fragment.
        assertFalse(settings.binding.switchSecond.isChecked());
        assertFalse(component.getAppSession().getSettings().getGardeVioSettings().enabled);
        assertTrue(settings.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PremiumLimitationDialog));
    }

    private static Fragment current(MainActivity activity) {
        // The nav host's primary navigation fragment is the current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Settings' network inspector row shows and opens the inspector's settings. */
    private GardeVioSettingFragment openInspectorSettings(MainActivity activity) {
        // The row's visibility is checked first because performClick fires on a hidden view too.
        ReferableSettingView row = ((SettingsFragment) current(activity)).binding.sixthSetting;
        assertTrue(row.isShown());
        row.layout.performClick();
        idle();
        return (GardeVioSettingFragment) current(activity);
    }

    @Test
    public void theScannerMergesByMacLooksUpVendorsAndAnnouncesOnlyNewcomers() throws Exception {
        // 10.0.0.7 is a neighbour of another interface: not a device of this Wi-Fi network.
        feedArp("127.0.0.2 00:03:93:12:34:56", "127.0.0.4 02:00:00:aa:bb:cc", "10.0.0.7 00:0c:41:00:00:01");
        scan();
        List<NetworkDevice> home = stored("home");
        assertEquals(2, home.size());
        assertEquals("Apple", home.get(0).vendor);
        // Only the first device gets a vendor; the second has none.
        assertNull(home.get(1).vendor);
        // The network's first scan files its devices without announcing them.
        assertEquals(0, notifications());

        NetworkDevice phone = home.get(0);
        phone.displayName = "Dad's phone";
        phone.deviceType = NetworkDevice.DeviceType.PHONE;
        // The user's name and type are stored before the second scan.
        component.getDatabase().networkDao().updateDevice(phone).subscribeOn(Schedulers.io()).blockingAwait();

        // Same MAC at a new address: the same device, moved; a new MAC is a newcomer.
        feedArp("127.0.0.9 00:03:93:12:34:56", "127.0.0.4 02:00:00:aa:bb:cc", "127.0.0.6 00:0c:41:00:00:02");
        scan();
        home = stored("home");
        // Sorted as .4, .6 and .9, the moved device comes last with its old id and name.
        assertEquals(3, home.size());
        assertEquals("127.0.0.9", home.get(2).ipAddress);
        assertEquals(phone.id, home.get(2).id);
        assertEquals("Dad's phone", home.get(2).displayName);
        assertEquals("Linksys", home.get(1).vendor);
        // Exactly one notification, for the newcomer at .6.
        assertEquals(1, notifications());

        // On another network the device the user named keeps its name and type.
        joinWifi("office");
        scan();
        NetworkDevice atOffice = stored("office").stream().filter(d -> d.macAddress.equals("00:03:93:12:34:56")).findFirst().get();
        assertEquals("Dad's phone", atOffice.displayName);
        assertEquals(NetworkDevice.DeviceType.PHONE, atOffice.deviceType);
        // The office copy is a new row, yet it got the name and type by its MAC.
        assertTrue(atOffice.id != phone.id);
    }

    @Test
    public void scansAtOnceStoreEachDeviceOnce() throws Exception {
        // The automatic scan (a worker) and the user's scan each run on a scanner of their own.
        String[] devices = new String[20];
        for (int i = 0; i < devices.length; i++) {
            devices[i] = String.format("127.0.0.%d 02:00:00:00:00:%02x", i + 10, i + 10);
        }
        feedArp(devices);
        // Four threads call scanNetwork directly at the same moment, outside RxJava.
        ExecutorService scans = Executors.newFixedThreadPool(4);
        try {
            java.util.concurrent.Callable<Void> scan = () -> {
                component.getRepository().scanNetwork(new MutableLiveData<>());
                return null;
            };
            // invokeAll waits for every scan, and get rethrows any scan's exception.
            for (java.util.concurrent.Future<Void> done : scans.invokeAll(List.of(scan, scan, scan, scan))) {
                done.get();
            }
        } finally {
            scans.shutdownNow();
        }
        // One network, each device stored once in it.
        try (android.database.Cursor rows = component.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*), (SELECT COUNT(*) FROM NetworkHubs) FROM NetworkDevices")) {
            rows.moveToFirst();
            assertEquals(devices.length, rows.getInt(0));
            assertEquals(1, rows.getInt(1));
        }
    }

    private static int notifications() {
        // Counts every notification posted so far.
        return shadowOf((NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }
}
