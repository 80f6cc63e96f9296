/*
 * Fixed set of currencies that the purchase JSON can name. Gson maps "irr" and "usd" to these
 * constants through their serialized names. Each constant keeps the same slug, plus Android string
 * and drawable resource ids for its title and flag icon.
 */
package app.purchase.model;

import com.bitbaan.antimalware.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum  Currency {

    @Expose
    @SerializedName("irr")
    RIAL("irr",R.string.rial_currency_title, R.drawable.img_persian_flag),
    @Expose
    @SerializedName("usd")
    DOLLAR("usd",R.string.dollar_currency_title,R.drawable.img_american_flag);

    public final String slug;
    public final int titleRecourseId;
    public final int iconRecourseId;

    Currency(String slug, int titleRecourseId, int iconRecourseId) {
        this.slug = slug;
        this.titleRecourseId = titleRecourseId;
        this.iconRecourseId = iconRecourseId;
    }

    public int getIconRecourseId() {
        return iconRecourseId;
    }

    public String getSlug() {
        return slug;
    }

    public int getTitleRecourseId() {
        return titleRecourseId;
    }

}
