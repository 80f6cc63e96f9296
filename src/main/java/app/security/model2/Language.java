/*
 * Maps each content language to a short code and back.
 */
package app.security.model2;

/**
 * Content language. LocalizedText and the other two-language models pick their second text for the
 * constant at ordinal 1, so the order matters.
 */
public enum Language {
    PERSIAN("fa"),
    ENGLISH("en");

    public final String slug;

    Language(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    /** The language with this slug; PERSIAN when none matches. */
    public static Language getValue(String slug) {
        for (Language language : values()) {
            if (language.slug.equalsIgnoreCase(slug)) {
                return language;
            }
        }
        return PERSIAN;
    }
}
