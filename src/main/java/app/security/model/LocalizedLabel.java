package app.security.model;

import app.security.model2.Language;

public class LocalizedLabel {


    /**
     * Security level of a recovery question (column security_level); 1 marks a strong question.
     */
    public int securityLevel;

    public String defaultLabel;

    public String alternateLabel;


    /**
     * Only the constant at ordinal 1 gets alternateLabel, so reordering Language changes the
     * result.
     */
    public String getLabel(Language language) {
        // the second language constant selects the alternate label
        if (language.ordinal() != 1) {
            return defaultLabel;
        }
        return alternateLabel;
    }

    public void setDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }

    public void setAlternateLabel(String alternateLabel) {
        this.alternateLabel = alternateLabel;
    }

    /** getLabel under the name the recovery screens use. */
    public String getLocalizedText(Language language) {
        return getLabel(language);
    }
}
