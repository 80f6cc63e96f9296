/*
 * Builds files of a chosen size and age on Robolectric's shared storage, runs the cleaner's
 * StorageScanner through CleanerScanPresenter, and checks which groups each file lands in, how the
 * large-file setting moves the size limit, and what a clean deletes. The helpers share one flow:
 * file() seeds storage, scan() builds a presenter and drains the main looper until scanFinished is
 * true, and index() and names() find groups in the presenter's results by their localized title.
 * The last test drives the same flow through MainActivity's navigation and the selection screen's
 * RecyclerView, unticking a row and pressing the clean button.
 */
package app.cleaner.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.ui.feature.cleaner.selection.CleanerSelectionFragment;
import com.bitbaan.antimalware.ui.feature.main.MainActivity;

import app.background.StorageScanner;
import app.net.request.ApiServiceImpl;
import app.ui.cleaner.selection.item.CleanerSelectionAdapter;
import app.util.DeviceUtils;
import app.di.component.AppExposedComponent;
import com.bitbaan.antimalware.data.local.db.LicenseManagerDatabase;
import app.prefs.settings.CleanerSettings;
import app.security.model2.FileGroup;
import app.security.model2.FileItem;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The cleaner's scan of shared storage, its grouping rules and the clean. */
@RunWith(RobolectricTestRunner.class)
public class CleanerScanJobTest {

    /**
     * Bytes in one mebibyte; MIB is a long, so products such as 150 * MIB (157,286,400 bytes) are
     * computed in long arithmetic and cannot overflow an int.
     */
    private static final long MIB = 1024 * 1024;
    private AppExposedComponent component;

    @Before
    public void setUp() {
        // Work scheduled on Rx's io scheduler runs on the calling thread, so scanning and cleaning
        // finish inside the test's own calls and looper drains; tearDown resets the handler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Drops any licence database instance left in the static field by an earlier test, so its
        // state does not carry over.
        LicenseManagerDatabase.instance = null;
        // The public folders (Download...) lie in shared storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The component the application built at start supplies the session, schedulers, app-info
        // loader and license checker the presenter needs.
        component = ((MyApplication) ApplicationProvider.getApplicationContext()).appComponent;
        // The API client reads its base URL from this property; pointing it at a local loopback
        // address keeps any request the scan or licence check makes off the network.
        System.setProperty(ApiServiceImpl.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LicenseManagerDatabase.instance = null;
    }

    /**
     * setLength gives the file exactly size bytes without writing content, and the modification
     * time is moved back daysOld whole days of 86,400,000 ms; daysOld 1500 puts it roughly four
     * years in the past.
     */
    private static File file(String path, long size, long daysOld) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        file.setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L);
        return file;
    }

    /**
     * The presenter starts scanning when it is built, since nothing else starts it here; idling
     * the main looper lets it post its results and scanFinished. Each call builds a new scanner
     * and presenter, so a second scan in one test sees storage and settings as they are at that
     * moment.
     */
    private CleanerScanPresenter scan() {
        StorageScanner scanner = new StorageScanner(component.getAppSession(), component.getSchedulerProvider(), component.getAppInfoLoader());
        CleanerScanPresenter presenter = new CleanerScanPresenter(component.getAppSession(), component.getSchedulerProvider(),
                scanner, component.getLicenseChecker());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, presenter.scanFinished.getValue());
        return presenter;
    }

    /**
     * Returns the position of the group whose title equals the resource's text, or -1 when no
     * group has it; names() then fails on get(-1), so a test asserting on a group needs it
     * present.
     */
    private static int index(CleanerScanPresenter presenter, int title) {
        List<FileGroup<? extends FileItem>> groups = presenter.results.getValue();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getTitle().equals(ApplicationProvider.getApplicationContext().getString(title))) return i;
        }
        return -1;
    }

    private static List<String> names(CleanerScanPresenter presenter, int title) {
        List<String> names = new ArrayList<>();
        // Bare file names, without their folders, in the group's own item order.
        for (FileItem item : presenter.results.getValue().get(index(presenter, title)).getItems()) names.add(item.file.getName());
        return names;
    }

    @Test
    public void scanGroupsApksEmptyFoldersLargeOldAndDownloads() throws Exception {
        // Under Download, so one file is expected in two groups: APKs and downloads.
        file("Download/game.apk", 4000, 0);
        new File(Environment.getExternalStorageDirectory(), "Empty").mkdirs();
        // Above the default large-file limit, unlike the 30 MiB clip in the next test.
        file("Movies/big.mkv", 150 * MIB, 0);
        // Both files are about four years old; the 10-byte note is the one the old-files group
        // must leave out.
        file("Documents/old.pdf", 2 * MIB, 1500);
        file("Documents/old-note.txt", 10, 1500);
        CleanerScanPresenter presenter = scan();

        assertEquals(List.of("game.apk"), names(presenter, R.string.title_cleaner_list_apk));
        assertEquals(List.of("Empty"), names(presenter, R.string.title_cleaner_list_empty_folders));
        assertEquals(List.of("big.mkv"), names(presenter, R.string.title_cleaner_list_larges));
        // Old files must also be over 1 MiB.
        assertEquals(List.of("old.pdf"), names(presenter, R.string.title_cleaner_list_olds));
        assertEquals(List.of("game.apk"), names(presenter, R.string.title_cleaner_list_downloads));
        // Without a licence the premium groups (large files...) come after the others, whatever their size.
        assertTrue(index(presenter, R.string.title_cleaner_list_larges) > index(presenter, R.string.title_cleaner_list_apk));
    }

    @Test
    public void largeFileSizeSettingChangesWhatCountsAsLarge() throws Exception {
        // 30 MiB does not count as large under the default size type, but does once the type is
        // SMALL.
        file("Movies/clip.mp4", 30 * MIB, 0);
        assertEquals(List.of(), names(scan(), R.string.title_cleaner_list_larges));

        // The settings object is read, changed and saved back; the second scan() builds a new
        // presenter, which picks up the saved value.
        CleanerSettings settings = component.getAppSession().getSettings().getCleanerSettings();
        settings.fileSizeType = CleanerSettings.FileSizeType.SMALL;
        component.getAppSession().getSettings().saveCleanerSettings(settings);
        assertEquals(List.of("clip.mp4"), names(scan(), R.string.title_cleaner_list_larges));
    }

    @Test
    public void cleanRemovesTheSelectedFilesAndKeepsTheDeselected() throws Exception {
        File apk = file("Download/game.apk", 4000, 0);
        File old = file("Documents/old.pdf", 2 * MIB, 1500);
        CleanerScanPresenter presenter = scan();
        // APKs start selected, old files not: the user swaps that.
        presenter.results.getValue().get(index(presenter, R.string.title_cleaner_list_apk)).getItems().get(0).selected = false;
        presenter.results.getValue().get(index(presenter, R.string.title_cleaner_list_olds)).getItems().get(0).selected = true;
        // Recomputes totalBytes from the edited selected flags; without this call the total would
        // still reflect the initial selection.
        presenter.computeTotal();
        shadowOf(Looper.getMainLooper()).idle();

        // Deletes only selected items, so cleanedSize is the old file's 2,097,152 bytes;
        // afterwards the total drops to zero and cleaning goes back to false.
        presenter.startClean();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(old.exists());
        assertTrue(apk.exists());
        assertEquals(2 * MIB, presenter.cleanedSize);
        assertEquals(Long.valueOf(0), presenter.totalBytes.getValue());
        assertEquals(Boolean.FALSE, presenter.cleaning.getValue());
    }

    /** The cleaner's screen on top of the main screen's graph. */
    private static CleanerSelectionFragment selection(MainActivity main) {
        // Draining the looper lets the navigation settle on the selection screen, which the nav
        // host's child manager then holds as its primary navigation fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (CleanerSelectionFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the group of that title; returns the rows of its files, by name. */
    private static java.util.Map<String, CleanerSelectionAdapter.FileViewHolder> open(RecyclerView list, int title) {
        java.util.Map<String, CleanerSelectionAdapter.FileViewHolder> rows = new java.util.HashMap<>();
        // First pass: clicks the row layout of the matching group header to expand it; only
        // children currently laid out in the RecyclerView are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof CleanerSelectionAdapter.GroupViewHolder && ((CleanerSelectionAdapter.GroupViewHolder) holder)
                    .group.getTitle().equals(ApplicationProvider.getApplicationContext().getString(title))) {
                ((CleanerSelectionAdapter.GroupViewHolder) holder).binding.rowLayout.performClick();
            }
        }
        // Lets the adapter insert and lay out the file rows before the second pass reads them.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof CleanerSelectionAdapter.FileViewHolder) {
                // Rows are keyed by their shown name, so if two files share a name only the last
                // row is kept.
                rows.put(((CleanerSelectionAdapter.FileViewHolder) holder).binding.nameText.getText().toString(),
                        (CleanerSelectionAdapter.FileViewHolder) holder);
            }
        }
        return rows;
    }

    @Test
    public void fromTheToolsAnUntickedFileIsKeptAndANewVisitScansAgain() throws Exception {
        File apk = file("Download/game.apk", 4000, 0);
        File temp = file("Download/notes.temp", 2000, 0);
        // setup() takes MainActivity through create, start and resume before the cleaner is opened
        // by its destination id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navController.navigate(R.id.cleanerScanFragment);
        CleanerSelectionFragment selection = selection(main);

        // A file row shows its name as title, its label and its size on their own lines.
        CleanerSelectionAdapter.FileViewHolder row = open(selection.recyclerView, R.string.title_cleaner_list_apk).get("game.apk");
        assertEquals(main.getString(R.string.text_uninstalled_junk_apk), row.binding.labelText.getText().toString());
        assertEquals(DeviceUtils.formatSize(row.item.getSize()), row.binding.sizeText.getText().toString());

        // The user taps its row: it is unticked and leaves the total and the clean.
        long total = selection.viewModel.totalBytes.getValue();
        // Tapping the row toggles the item's selected flag; draining the looper lets the view
        // model publish the new total.
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.item.selected);
        assertEquals(total - row.item.getSize(), (long) selection.viewModel.totalBytes.getValue());
        // notes.temp is deleted although it was never touched, so some group listed it as selected
        // by default.
        selection.cleanButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(apk.exists());
        assertFalse(temp.exists());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // A new visit scans storage as it is now; back from the selection leaves the cleaner.
        file("Download/second.apk", 5000, 0);
        main.navController.navigate(R.id.cleanerScanFragment);
        selection = selection(main);
        // game.apk is still listed because unticking it kept it on disk.
        assertEquals(java.util.Set.of("game.apk", "second.apk"), open(selection.recyclerView, R.string.title_cleaner_list_apk).keySet());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back from the selection screen skips the scan screen and lands on mySecurityFragment.
        assertEquals(R.id.mySecurityFragment, main.navController.getCurrentDestination().getId());
    }
}
