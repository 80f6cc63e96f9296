/*
 * Stateless mapper that unwraps a CardListResponse into its data field, with one shared instance
 * built at class load and a private constructor.
 */
package app.background;

import app.network.model.CardListResponse;

import io.reactivex.functions.Function;

public final class AppRecordFieldMapper implements Function {
    public static final AppRecordFieldMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((CardListResponse) obj).data;
    }

    static {
        AppRecordFieldMapper instance = new AppRecordFieldMapper();
        INSTANCE = instance;
    }

    private AppRecordFieldMapper() {
    }
}
