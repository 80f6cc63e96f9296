/*
 * Log severity levels, each with a numeric type from 1 to 4, a fixed display text and a slug equal
 * to its constant name.
 */
package app.security.model;

public enum LogLevel {
    /**
     * The display names are literal strings, not resource ids, so they stay the same whatever the
     * device locale.
     */
    INFO(1, "گزارش", "INFO"),
    PROTECTED(2, "امن", "PROTECTED"),
    WARNING(3, "هشدار", "WARNING"),
    DANGER(4, "خطر", "DANGER");


    public final int mType;
    public final String mDisplayName;
    public final String mSlug;


    LogLevel(int type, String displayName, String slug) {

        this.mType = type;
        this.mDisplayName = displayName;
        this.mSlug = slug;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getSlug() {
        return mSlug;
    }

    public int getType() {
        return mType;
    }
}
