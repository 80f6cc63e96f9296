/*
 * Adds a Currency to the authenticated header set, serialized under the "Currency" key.
 */
package app.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.purchase.model.Currency;

public class CurrencyAuthRequest extends AuthenticatedHeaders {

    @Expose
    @SerializedName("Currency")
    public final Currency currency;

    /**
     * Copies secret, language and authorization, but not authKey, which stays null here.
     */
    public CurrencyAuthRequest(final AuthenticatedHeaders headers, final Currency currency) {
        super(headers.clientSecret, headers.acceptLanguage, headers.authorization);
        this.currency = currency;
    }

}
