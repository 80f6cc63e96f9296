/*
 * Lists the install sources, each with a code, the store app's package and a string resource for
 * its name.
 */
package app.security.model2;

import com.bitbaan.antimalware.R;

/**
 * App store the app was installed from. AppUtils.openAppRating switches on the ordinal (0 the
 * generic market link, 1 Bazaar, 2 Charkhune, 3 Google Play, 4 Myket), so the order matters.
 */
public enum Store {
    /**
     * NONE has no package, so anything that opens a store app must check for null first.
     */
    NONE("None", null, R.string.message_direct_downloaded),
    CAFE_BAZAAR("CafeBazaar", "com.farsitel.bazaar", R.string.title_store_cafe_bazaar),
    CHARKHUNE("Charkhune", "net.jhoobin.jhub.charkhune", R.string.title_store_charkhune),
    GOOGLE_PLAY("GooglePlay", "com.android.vending", R.string.title_store_google_play),
    MYKET("MyKet", "ir.mservices.market", R.string.title_store_myket);

    public final String slug;
    public final String packageName;
    public final int title;

    /**
     * Stores the three values per constant; they are final and cannot change after construction.
     */
    Store(String slug, String packageName, int title) {
        this.slug = slug;
        this.packageName = packageName;
        this.title = title;
    }

    /** Package of the store's app; null for NONE. */
    public String getPackageName() {
        return packageName;
    }

    public String getSlug() {
        return slug;
    }

    /** String resource id of the store's name. */
    public int getTitle() {
        return title;
    }
}
