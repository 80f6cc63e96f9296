/*
 * Shows activity log entries as RecyclerView rows, each with an icon, a formatted date and a
 * subtitle built from the entry's activity type. onCreateViewHolder inflates the row binding and
 * wraps it in LogViewHolder, whose bindPosition reads the shared items list at that position.
 * Tapping a scan, upload or ignore entry that carries an app opens the app details destination
 * with its package name. setItems swaps the list and redraws every row.
 */
package app.log.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

import app.base.BaseNavigationAdapter;
import app.base.BaseViewHolder;
import app.security.model.ActivityLog;
import app.security.model.LogLevel;
import app.security.model2.Language;
import app.ui.binding.ImageTextPairBinding;
import app.util2.AppUtils;

import java.util.Collections;
import java.util.List;

public class LogAdapter extends BaseNavigationAdapter {

    public final Context context;
    public final Language resolver;
    /**
     * The constructor overwrites this default, so callers must pass a non-null list; getItemCount
     * and bindPosition read it directly.
     */
    public List<ActivityLog> items = Collections.emptyList();

    /**
     * When false, row taps are ignored; binding is unaffected.
     */
    public boolean clickable = true;

    public LogAdapter(Context context, List<ActivityLog> items, Language resolver) {
        this.context = context;
        this.items = items;
        this.resolver = resolver;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        ImageTextPairBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.activity_log_row, parent, false);
        return new LogViewHolder(binding);
    }

    public void setItems(List<ActivityLog> items) {
        this.items = items;
        // A full data change is signalled, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }

    public class LogViewHolder extends BaseViewHolder {

        public final ImageTextPairBinding binding;

        public LogViewHolder(ImageTextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        @SuppressLint("CheckResult")
        public void bindPosition(int position) {
            ActivityLog item = items.get(position);
            binding.container.setOnClickListener(v -> onItemClick(item, v));
            // Only the three known activity types get a label prefix: a scan entry titled X shows
            // the scan display string, a colon and a space, then X. Any other id leaves the
            // subtitle empty.
            binding.subtitle.setText(
                    item.id == ActivityLog.ActivityType.SCAN_APP.getType() ? context.getResources().getString(ActivityLog.ActivityType.SCAN_APP.getDisplayName()) + ": " + item.title :
                            item.id == ActivityLog.ActivityType.UPLOAD_APP.getType() ? context.getResources().getString(ActivityLog.ActivityType.UPLOAD_APP.getDisplayName()) + ": " + item.title :
                                    item.id == ActivityLog.ActivityType.IGNORE_APP.getType() ? context.getResources().getString(ActivityLog.ActivityType.IGNORE_APP.getDisplayName()) + ": " + item.title : ""
            );
            // The upload icon is the fallback: it stays for upload entries, unknown types and scan
            // entries whose severity matches none of the three levels.
            int res = R.drawable.ic_upload;
            if (item.id == ActivityLog.ActivityType.SCAN_APP.getType()) {
                if (item.severity == LogLevel.PROTECTED.getType()) {
                    res = R.drawable.ic_shield_fill;
                } else if (item.severity == LogLevel.WARNING.getType()) {
                    res = R.drawable.ic_scan_cloud;
                } else if (item.severity == LogLevel.DANGER.getType()) {
                    res = R.drawable.ic_bug_fill;
                }
            } else if (item.id == ActivityLog.ActivityType.IGNORE_APP.getType()) {
                res = R.drawable.ic_ignore_apps;
            }
            binding.icon.setImageDrawable(context.getResources().getDrawable(res));
            // The title line shows the formatted occurrence time, not the entry's title.
            binding.title.setText(AppUtils.formatDate(context, item.occurredAt, resolver));
        }

        public void onItemClick(ActivityLog log, View view) {
            if (!clickable) return;
            if (log.app == null) return;
            // Maps the stored id back to its enum constant by linear search; an id with no
            // matching constant ends the click.
            ActivityLog.ActivityType type = null;
            for (ActivityLog.ActivityType t : ActivityLog.ActivityType.values()) {
                if (t.getType() == log.id) {
                    type = t;
                    break;
                }
            }
            if (type == null) return;
            switch (type) {
                case SCAN_APP:
                case UPLOAD_APP:
                // All three handled types open the same destination; log.app is already known to
                // be non-null here.
                case IGNORE_APP: {
                    String packageName = log.app.packageName;
                    Bundle bundle = new Bundle();
                    bundle.putString("PACKAGE_NAME", packageName);
                    navigate(view, R.id.appDetailsFragment, bundle);
                    break;
                }
                default:
                    break;
            }
        }
    }

}
