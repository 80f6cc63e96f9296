/*
 * Unwraps bank-list responses for RxJava chains: the shared INSTANCE maps each BankListResponse to
 * the id of its data object.
 */
package app.background;

import app.network.model.BankListResponse;

import io.reactivex.functions.Function;

public final class ItemIdMapper implements Function<BankListResponse, Long> {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    @Override
    public final Long apply(BankListResponse bankListResponse) {
        return bankListResponse.data.id;
    }

    private ItemIdMapper() {}
}
