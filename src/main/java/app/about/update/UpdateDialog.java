/*
 * Bottom sheet that shows an update offer held by an AboutPresenter and lets the user download it.
 * Static helpers decide, before any dialog exists, whether an offer is newer than
 * INSTALLED_VERSION by comparing version parts as integers. On creation the dialog builds its view
 * model and presenter from the feature component and then reads the presenter's offer. With no
 * offer it closes at once; otherwise it fills the title, version text and change list. A forced
 * offer makes the sheet uncancelable and hides the skip button.
 */
package app.about.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import java.util.ArrayList;
import java.util.List;

import app.about.presenter.AboutPresenter;
import app.base.BaseBottomSheetFragment;
import app.di.component.AppExposedComponent;
import app.di.component.FeatureComponent;
import app.di.component.ServiceBinding;
import app.security.model2.AppUpdateInfo;
import app.ui.binding.ChangesDialogBinding;
import app.ui.binding.MessageBinding;
import app.update.UpdateViewModel;

/**
 * Update offer of the client config (fragment_dialog_update): title, the offered version and its
 * changes (one update_changes_row each); "receive" opens the download, "skip" closes it unless the
 * update is forced.
 */
public class UpdateDialog extends BaseBottomSheetFragment<ChangesDialogBinding, UpdateViewModel> {

    /** Opens the offer's download (as the Other tab's update row does). */
    public AboutPresenter about;

    /** Version of this build, as the API client reports it. */
    public static final String INSTALLED_VERSION = "3.2.3";

    /**
     * An offer is shown when it names a version newer than the installed one.
     */
    public static boolean shouldShow(AppUpdateInfo updateInfo) {
        // Disabled offers and offers equal to or older than the installed version are refused; a
        // null offer short-circuits before any field is read.
        return updateInfo != null && updateInfo.isEnabled() && isNewer(updateInfo.currentVersion, INSTALLED_VERSION);
    }

    /**
     * Compares dotted version numbers part by part ("3.10.0" is newer than "3.2.3"); a part that
     * is not a number counts as 0.
     */
    public static boolean isNewer(String offered, String installed) {
        // Everything after the first hyphen is dropped, so "3.2.3-beta" compares as 3.2.3 and is
        // not newer than "3.2.3".
        String[] a = offered.split("-")[0].split("\\.");
        String[] b = installed.split("-")[0].split("\\.");
        // Missing parts count as 0, so "3.2" equals "3.2.0"; the first unequal part decides, e.g.
        // "3.10.0" against "3.2.3": 3 equals 3, then 10 > 2 gives true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    public static int parsePart(String part) {
        try {
            // Surrounding blanks are trimmed; an overflowing part such as "99999999999" also
            // throws NumberFormatException and so counts as 0.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void injectComponent(ServiceBinding serviceBinding) {
        // Requires the binding to be a FeatureComponent; any other ServiceBinding fails with
        // ClassCastException.
        AppExposedComponent app = ((FeatureComponent) serviceBinding).appComponent;
        viewModel = new UpdateViewModel(app.getAppSession(), app.getSchedulerProvider());
        about = new AboutPresenter(app.getAppSession(), app.getSchedulerProvider(), app.getLicenseChecker());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_update;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUpdateInfo updateInfo = about.updateInfo;
        // With no offer loaded into the presenter the sheet closes without showing anything, and
        // dismissing this way does not throw if the host has already saved its state.
        if (updateInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        // A null forceUpdate counts as not forced.
        boolean forced = Boolean.TRUE.equals(updateInfo.forceUpdate);
        setCancelable(!forced);
        if (updateInfo.title != null) {
            binding.titleText.setText(updateInfo.title);
        }
        binding.descriptionText.setText(getString(R.string.format_text_version, updateInfo.currentVersion));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A null change list is shown as an empty list instead of failing in getItemCount.
        binding.recyclerView.setAdapter(new ChangesAdapter(
                updateInfo.message == null ? new ArrayList<>() : updateInfo.message));

        // btn_receive: download; btn_skip: later.
        binding.cancelButton.setOnClickListener(v -> {
            about.openDownload(host);
            // A forced update keeps the sheet open after the download starts.
            if (!forced) {
                dismiss();
            }
        });
        // When forced, this together with setCancelable(false) leaves the download as the only
        // action.
        binding.confirmButton.setVisibility(forced ? View.GONE : View.VISIBLE);
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }

    /** One update_changes_row per change. */
    public static class ChangesAdapter extends RecyclerView.Adapter<ChangesAdapter.ChangeHolder> {

        /**
         * Kept as given, not copied; rows read it at bind time.
         */
        public final List<String> changes;

        public ChangesAdapter(List<String> changes) {
            this.changes = changes;
        }

        @Override
        public ChangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MessageBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.update_changes_row, parent, false);
            return new ChangeHolder(row);
        }

        @Override
        public void onBindViewHolder(ChangeHolder holder, int position) {
            holder.row.labelText.setText(changes.get(position));
        }

        @Override
        public int getItemCount() {
            return changes.size();
        }

        public static class ChangeHolder extends RecyclerView.ViewHolder {

            public final MessageBinding row;

            public ChangeHolder(MessageBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
