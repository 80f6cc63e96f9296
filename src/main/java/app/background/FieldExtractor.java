/*
 * Reads the text field of an ExposedText record, as one shared stateless mapper for reactive map
 * steps.
 */
package app.background;

import app.security.model.ExposedText;

import io.reactivex.functions.Function;

public final class FieldExtractor implements Function<ExposedText, String> {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    private FieldExtractor() {
    }

    @Override
    public String apply(ExposedText record) {
        return record.text;
    }
}
