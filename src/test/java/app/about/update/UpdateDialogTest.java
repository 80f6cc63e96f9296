package app.about.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.request.ApiServiceImpl;
import app.security.model2.AppUpdateInfo;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * The update offer: the main screen shows the update dialog, with the offer's changes, when the
 * client config names a newer version than this build, and not otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /** Background work (Room refuses the main thread) on one thread that idle() drains. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Every Schedulers.io() use is routed to the io executor, so start can wait for that work
        // to finish.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
    }

    @After
    public void tearDown() {
        // Each cleanup step is guarded because start may fail before the controller or the server
        // exists.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
        // Resetting the plugins removes the io redirection before the next test.
        RxJavaPlugins.reset();
        io.shutdownNow();
    }

    /** Starts the main screen against stand-in data whose config carries the given update entry (or none). */
    private MainActivity start(String updateInfo) throws Exception {
        Path data = folder.newFolder("data").toPath();
        // The stubs are copied into a fresh temporary folder, so editing config.json never changes
        // the shared files.
        for (File f : Paths.get("stubs/server/data").toFile().listFiles()) {
            Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        if (updateInfo != null) {
            Path config = data.resolve("config.json");
            String json = new String(Files.readAllBytes(config), StandardCharsets.UTF_8).trim();
            // The entry is spliced in before the last closing brace, so {"a": 1} becomes {"a": 1,
            // "updateInfo": ...}. This needs the config to be a non-empty JSON object.
            json = json.substring(0, json.lastIndexOf('}')) + ", \"updateInfo\": " + updateInfo + "}";
            Files.write(config, json.getBytes(StandardCharsets.UTF_8));
        }
        server = new StandInServer(data);
        // Port 0 lets the server pick a free port. The base URL it returns is set before the
        // activity is built, so the app's client uses it.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting on an empty task returns only after earlier io work has run, because the
        // executor has one thread. Six rounds of that, each followed by 100 ms of main looper
        // time, let chained background and main-thread steps settle.
        for (int i = 0; i < 6; i++) {
            io.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return controller.get();
    }

    @Test
    public void newerVersionInConfigShowsTheDialog() throws Exception {
        MainActivity activity = start("{\"currentVersion\": \"3.3.0\", \"title\": \"New version\","
                + " \"message\": [\"Faster scans\", \"Fixes\"], \"link\": \"http://127.0.0.1/app.apk\"}");
        // The dialog is looked up by its UpdateDialog tag; null means it was never shown.
        UpdateDialog dialog = (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        assertNotNull(dialog);
        assertEquals("New version", dialog.binding.titleText.getText().toString());
        RecyclerView changes = dialog.binding.recyclerView;
        // The two message strings become two rows.
        assertEquals(2, changes.getAdapter().getItemCount());
    }

    @Test
    public void noOfferOrSameVersionShowsNothing() throws Exception {
        // 3.2.3 is not newer under the rule that versionRule checks, so no dialog fragment is
        // added.
        MainActivity activity = start("{\"currentVersion\": \"3.2.3\", \"link\": \"http://127.0.0.1/app.apk\"}");
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }

    @Test
    public void versionRule() {
        // Parts compare as numbers, so 3.10.0 beats 3.2.3 where a string comparison would not. A
        // suffix such as -beta does not stop 3.2.4 counting as newer, and a lone 4 still counts as
        // newer.
        assertTrue(UpdateDialog.isNewer("3.10.0", "3.2.3"));
        assertTrue(UpdateDialog.isNewer("3.2.4-beta", "3.2.3"));
        assertTrue(UpdateDialog.isNewer("4", "3.2.3"));
        // Equal versions, and the shorter 3.2 against 3.2.3, are not newer.
        assertFalse(UpdateDialog.isNewer("3.2.3", "3.2.3"));
        assertFalse(UpdateDialog.isNewer("3.2", "3.2.3"));
        // No info at all, or an AppUpdateInfo with no fields set, never shows the dialog.
        assertFalse(UpdateDialog.shouldShow(null));
        assertFalse(UpdateDialog.shouldShow(new AppUpdateInfo()));
    }
}
