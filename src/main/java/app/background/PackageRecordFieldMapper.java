/*
 * Stateless mapper that unwraps a SenderMalwareResponse into its data field; one INSTANCE is
 * created when the class loads and the constructor is private.
 */
package app.background;

import app.network.model.SenderMalwareResponse;

import io.reactivex.functions.Function;

public final class PackageRecordFieldMapper implements Function {
    public static final PackageRecordFieldMapper INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return ((SenderMalwareResponse) obj).data;
    }

    static {
        PackageRecordFieldMapper instance = new PackageRecordFieldMapper();
        INSTANCE = instance;
    }

    private PackageRecordFieldMapper() {
    }
}
