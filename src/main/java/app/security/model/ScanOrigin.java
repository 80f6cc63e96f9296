/*
 * Lists where a scan came from, each with a lower camel case slug that SourceRecord.getOrigin
 * matches without regard to case.
 */
package app.security.model;

public enum ScanOrigin {
    NONE("none"),
    WEB("web"),
    LOCAL_PAGE("localPage");

    public final String mSlug;


    ScanOrigin(String slug) {

        this.mSlug = slug;
    }


    public String getSlug() {
        return mSlug;
    }

}
