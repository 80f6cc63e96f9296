/*
 * Holds the cleaner's two thresholds, a large-file size and an old-file age, which
 * SettingsStoreImpl keeps as JSON under CLEANER_SETTING. Each threshold is an enum that carries
 * its value and a string resource for its title.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

public class CleanerSettings {
    /**
     * In Gson JSON the key is largeFileSizeType, not the field name. An enum is written by its
     * constant name, so renaming a constant makes stored values unreadable.
     */
    @Expose
    @SerializedName("largeFileSizeType")
    public FileSizeType fileSizeType = FileSizeType.MEDIUM;
    @Expose
    @SerializedName("oldFileDurationType")
    public FileDurationType fileDurationType = FileDurationType.VERY_OLD;

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    public enum FileSizeType {
        /**
         * Sizes are in bytes, computed in int and then widened. For example, SMALL is 26,214,400
         * and HUGE is 1,048,576,000, still below the int limit of 2,147,483,647.
         */
        SMALL(1024 * 1024 * 25, R.string.title_small_file_size_type),
        MEDIUM(1024 * 1024 * 100, R.string.title_medium_file_size_type),
        LARGE(1024 * 1024 * 500, R.string.title_large_file_size_type),
        HUGE(1024 * 1024 * 1000, R.string.title_huge_file_size_type);

        public final long size;
        @StringRes
        public final int displayTitle;

        FileSizeType(long size, int displayTitle) {
            this.size = size;
            this.displayTitle = displayTitle;
        }

        public int getDisplayTitle() {
            return displayTitle;
        }

        public long getSize() {
            return size;
        }
    }

    public enum FileDurationType {
        /**
         * 31,556,952,000 ms is 365.2425 days. OLD and VERY_OLD are exact multiples of it;
         * VERY_OLD, for example, is 94,670,856,000 ms.
         */
        RECENT(31556952000L, R.string.title_recent_file_duration_type),    // 1 years
        OLD(31556952000L * 2, R.string.title_old_file_duration_type),    // 2 years
        VERY_OLD(31556952000L * 3, R.string.title_very_old_file_duration_type);   // 3 years

        public final long duration;
        @StringRes
        public final int displayTitle;

        FileDurationType(long duration, int displayTitle) {
            this.duration = duration;
            this.displayTitle = displayTitle;
        }

        public int getDisplayTitle() {
            return displayTitle;
        }

        public long getDuration() {
            return duration;
        }
    }
}
