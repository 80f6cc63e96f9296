/*
 * Holds the password manager's master key, list sort order, generator options and autofill flags,
 * stored as JSON under PASSWORD_MANAGER_SETTING. The generator options are a nested object written
 * inside the same JSON.
 */
package app.prefs.settings;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.ToastUtils;

public class PasswordManagerSettings {
    @Expose
    @SerializedName("master_key")
    public String masterKey = null;
    @Expose
    @SerializedName("passwords_sort_type")
    public PasswordSortType passwordSortType = PasswordSortType.DATE;
    @Expose
    @SerializedName("password_generator_settings")
    public PasswordGeneratorSettings passwordGeneratorSettings = new PasswordGeneratorSettings();

    @Expose
    @SerializedName("is_enable_accessibility_autofill_service")
    public boolean accessibilityAutofillEnabled = false;
    @Expose
    @SerializedName("is_enable_inline_autofill_suggestion")
    public boolean inlineAutofillEnabled = false;
    /**
     * Null until a suggestion has been recorded; a boxed Long is used so that the absence of a
     * value can be stored.
     */
    @Expose
    @SerializedName("lastSuggestToEnableAccessibilityService")
    public Long lastAccessibilitySuggestion = null;

    @NonNull
    @Override
    public String toString() {
        return ToastUtils.toJson(this);
    }

    /**
     * values() returns only NAME and DATE. ALPHA_BET is a static field, not a third constant, so
     * it is written to JSON as NAME.
     */
    public enum PasswordSortType {
        NAME, DATE;

        /** Alphabetical order: the same constant as NAME, which is the name stored. */
        public static final PasswordSortType ALPHA_BET = NAME;
    }

    /**
     * By default all four character classes are on and the length is 16.
     */
    public static class PasswordGeneratorSettings {
        @Expose
        @SerializedName("is_use_upper_chars")
        public boolean isUseUpperChars = true;
        @Expose
        @SerializedName("is_use_lower_chars")
        public boolean isUseLowerChars = true;
        @Expose
        @SerializedName("is_use_digit_chars")
        public boolean isUseDigitChars = true;
        @Expose
        @SerializedName("is_use_special_chars")
        public boolean isUseSpecialChars = true;
        @Expose
        @SerializedName("length")
        public int length = 16;
    }
}
