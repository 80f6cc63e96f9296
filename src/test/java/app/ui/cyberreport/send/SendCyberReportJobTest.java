/*
 * Tests the screen that receives files shared from another app and sends them as a cyber report to
 * a local test server. setUp points the app at the server, signs in, and stores the report types
 * the server returns, because the form's type and subtype choices are read from those stored
 * entries. share writes files and launches the receiving activity with them attached, and limits
 * sets the count and size caps that the form checks. Results are checked through the toasts shown
 * and through the requests the server recorded.
 */
package app.ui.cyberreport.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.feature.cyberReport.receiver.ReceiveCyberReportActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.background.RemoteSyncer;
import app.di.component.AppExposedComponent;
import app.net.request.ApiServiceImpl;
import app.network.model.ConfigResponse;
import app.network.model.CyberReportResponse;
import app.security.model2.LoginInfo;
import app.security.model2.ScanLimits;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/** A report shared into the app, sent to the stand-in server, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class SendCyberReportJobTest {

    /** Background work (Room refuses the main thread) on one thread that idle() drains. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private StandInServer server;
    private AppExposedComponent component;
    private ActivityController<ReceiveCyberReportActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // The property is set before the component is fetched, so requests in setUp already go to
        // this server.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, server.start(0));
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        // A token is needed from the server before login, and the requests that follow run as that
        // signed-in user.
        String token = component.getAppSession().getUserRepository().acceptTerms(new LoginInfo()).blockingGet().data.token.accessToken;
        component.getAppSession().login(new LoginInfo(), token);
        // The types as UpdateCyberReportTypesWorker stores them.
        CyberReportResponse types = component.getAppSession().getUserRepository().getScanDetails().blockingGet();
        RemoteSyncer syncer = component.getRemoteSyncer();
        for (CyberReportResponse.CyberReportType type : types.data.types) {
            // Each type is saved on the io thread and awaited, so all types are stored before any
            // test opens the form.
            syncer.saveEntry(type).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
        server.stop();
        // Points the property away from this test's stopped server, so a later test does not reach
        // that address.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        io.shutdownNow();
    }

    private void idle() {
        try {
            // Six fixed rounds, each draining the single io thread and then running 100 ms of the
            // main looper; nothing checks that the threads are idle, and any failure is rethrown
            // as an AssertionError.
            for (int i = 0; i < 6; i++) {
                io.submit(() -> { }).get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void limits(int count, long size) {
        ConfigResponse.ConfigData config = new ConfigResponse.ConfigData();
        config.cyberReportLimits = new ScanLimits();
        config.cyberReportLimits.maxFileCount = count;
        // The caps are saved in the client config, which the form reads; in the first test,
        // 10_485_760 is 10 × 1024 × 1024 bytes.
        config.cyberReportLimits.maxSumFileSize = size;
        component.getAppSession().getSettings().saveClientConfig(config);
    }

    /** Another app shares these files; the report screen opens with them attached. */
    private SendCyberReportFragment share(String... names) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String name : names) {
            File file = new File(ApplicationProvider.getApplicationContext().getExternalFilesDir(null), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file holds "content of " plus its name, so "a.txt" gives 16 bytes.
                out.write(("content of " + name).getBytes());
            }
            uris.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // setup() runs the activity through resume, and the SEND_MULTIPLE intent's stream list is
        // what the form attaches.
        controller = Robolectric.buildActivity(ReceiveCyberReportActivity.class, intent).setup();
        idle();
        return (SendCyberReportFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void chooseFirstTypeAndSubtype(SendCyberReportFragment fragment) {
        // The subtype list depends on the chosen title, so idle runs before the subtype is picked.
        fragment.onTitleSelected(fragment.titleAdapter.getItem(0));
        idle();
        fragment.typeAdapter.onSuggestionSelected(fragment.typeAdapter.getItem(0), null);
        idle();
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    private String reports() {
        StringBuilder out = new StringBuilder();
        // Only records starting with "cyber-report" count, so other requests to the server do not
        // affect the result.
        for (String record : server.records) if (record.startsWith("cyber-report")) out.append(record);
        return out.toString();
    }

    @Test
    public void sharedFilesAreSentWithTypeSubtypeAndDescription() throws Exception {
        limits(5, 10_485_760L);
        SendCyberReportFragment fragment = share("sms.txt", "site.txt");
        assertEquals(2, fragment.attachmentsAdapter.getItemCount());
        chooseFirstTypeAndSubtype(fragment);
        fragment.descriptionInput.setText("A text asked for my card number");
        fragment.binding.button.performClick();
        idle();

        String sent = reports();
        // The ids come from the first type and subtype the server supplied; the sent text is the
        // failure message, shown if an assertion fails.
        assertTrue(sent, sent.contains("\"TypeId\":\"3\"") && sent.contains("\"SubTypeId\":\"31\""));
        assertTrue(sent, sent.contains("\"Description\":\"A text asked for my card number\""));
        assertTrue(sent, sent.contains("sms.txt:") && sent.contains("site.txt:"));
        assertEquals("Your report was received (2 file(s)).", toastText());
        // A successful send shows the count toast and also finishes the activity.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void emptyDescriptionTooManyFilesAndTooLargeAreRefused() throws Exception {
        limits(2, 20L);
        SendCyberReportFragment fragment = share("a.txt", "b.txt");
        chooseFirstTypeAndSubtype(fragment);

        fragment.binding.button.performClick();
        // The description is still empty, so sending is refused before the file limits are
        // checked.
        assertEquals(fragment.getString(R.string.message_need_description), toastText());

        fragment.binding.container.performClick();
        // Two files are already attached and the cap is 2, so adding a file is refused and no
        // picker activity starts.
        assertEquals(String.format(fragment.getString(R.string.message_limit_count_send_file), 2), toastText());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        fragment.descriptionInput.setText("Two files of 16 bytes");
        fragment.binding.button.performClick();
        // The two 16-byte files total 32 bytes, over the 20-byte cap, so the send is refused and
        // nothing reaches the server.
        assertTrue(toastText().startsWith(fragment.getString(R.string.message_limit_size_send_file).substring(0, 10)));
        assertEquals("", reports());
    }
}
