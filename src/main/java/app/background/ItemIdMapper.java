package app.background;

import app.network.model.BankListResponse;

import f.b.d0.e_2;

/**
 * Maps a bank list response to the id of its data.
 */
public final class ItemIdMapper implements e_2<BankListResponse, Long> {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    @Override
    public final Long apply(BankListResponse bankListResponse) {
        return bankListResponse.data.id;
    }

    private ItemIdMapper() {}
}
