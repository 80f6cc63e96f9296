/*
 * Scan verdicts from NONE to MALWARE, each with a numeric type, title and description string
 * resource ids, and a slug like those stored in ScanRecord.verdict.
 */
package app.security.model;

import com.bitbaan.antimalware.R;

public enum ScanVerdict {
    /**
     * Type codes run from 0 to 6 in declaration order, so mType equals the ordinal.
     */
    NONE(0, R.string.title_unknown_app, R.string.description_unknown_app, "none"),
    CLEAN(1, R.string.title_clean_app, R.string.description_clean_app, "clean"),
    PROBABLY_CLEAN(2, R.string.title_probably_clean_app,R.string.description_probably_clean, "probablyClean"),
    PROBABLY_SUSPICIOUS(3, R.string.title_probably_suspicious_app, R.string.description_probably_suspicious,"probablySuspicious"),
    SUSPICIOUS(4, R.string.title_suspicious_app, R.string.description_suspicious,"suspicious"),
    PROBABLY_MALWARE(5, R.string.title_probably_malware_app,R.string.description_probably_malware, "probablyMalware"),
    MALWARE(6, R.string.title_malware_app, R.string.description_malware,"malware");


    public final int mType;
    public final int mDisplayNameId;
    public final String mSlug;
    public final int mDescriptionId;


    /**
     * The parameters come in the order title, description, slug, while the fields are assigned in
     * a different order.
     */
    ScanVerdict(int type, int titleId, int descriptionId, String slug) {

        this.mType = type;
        this.mDisplayNameId = titleId;
        this.mDescriptionId = descriptionId;
        this.mSlug = slug;
    }


    public int getDescription() {
        return mDescriptionId;
    }

    public int getDisplayName() {
        return mDisplayNameId;
    }

    /**
     * ScanRecord.getVerdict compares this slug with equals, so the stored text must match its case
     * exactly.
     */
    public String getSlug() {
        return mSlug;
    }

    public int getType() {
        return mType;
    }
}
