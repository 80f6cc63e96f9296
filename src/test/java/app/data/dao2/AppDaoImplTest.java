/*
 * Seeds the main database through the app's AppDao with five ScanRecord rows that differ in their
 * note value, plus one ScanSummary, then checks which package names getAppsNeedScan returns and
 * what countPending counts. The DAO comes from the component MyApplication builds, and every Rx
 * call is subscribed on io and blocked on, so each row is written before the queries run.
 */
package app.data.dao2;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import app.data.dao.AppDao;
import app.di.component.DaggerAppComponent;
import app.security.model.ScanRecord;
import app.security.model.ScanSummary;

import com.bitbaan.antimalware.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The apps the scan job still sends, read from the main database the app opens. */
@RunWith(RobolectricTestRunner.class)
public class AppDaoImplTest {

    /**
     * The package name doubles as the app name and the hash seed, and the status goes into note,
     * so rows differ only in name and note.
     */
    private static ScanRecord app(String packageName, String processStatus) {
        ScanRecord r = new ScanRecord();
        r.packageName = packageName;
        r.appName = packageName;
        r.sha256 = packageName + "-hash";
        r.note = processStatus;
        return r;
    }

    @Test
    public void appsNeedingScanLeaveOutFinishedAndIgnoredApps() {
        MyApplication application = ApplicationProvider.getApplicationContext();
        AppDao dao = ((DaggerAppComponent) application.appComponent).appDaoProvider.get();
        dao.insertItem(app("a.pending", "needsAttach")).subscribeOn(Schedulers.io()).blockingGet();
        dao.insertItem(app("b.running", "inProcess")).subscribeOn(Schedulers.io()).blockingGet();
        dao.insertItem(app("c.done", "done")).subscribeOn(Schedulers.io()).blockingGet();
        dao.insertItem(app("d.file", "needsFile")).subscribeOn(Schedulers.io()).blockingGet();
        dao.insertItem(app("e.ignored", "needsAttach")).subscribeOn(Schedulers.io()).blockingGet();
        ScanSummary ignored = new ScanSummary();
        ignored.packageName = "e.ignored";
        // e.ignored has the same note as a.pending; this summary row is the only thing that keeps
        // it out of the result.
        dao.insertScanSummary(ignored).subscribeOn(Schedulers.io()).blockingGet();

        List<String> names = new ArrayList<>();
        for (ScanRecord r : dao.getAppsNeedScan().subscribeOn(Schedulers.io()).blockingGet()) {
            names.add(r.packageName);
        }
        // The query's order is not part of the check, so names are sorted before comparing.
        Collections.sort(names);
        assertEquals(List.of("a.pending", "b.running"), names);
        // countPending counts the same two rows the list holds.
        assertEquals(Integer.valueOf(2), dao.countPending().subscribeOn(Schedulers.io()).blockingGet());
    }
}
