/*
 * Builds a random password from the generator settings and publishes it as colored text. The
 * constructor reads the stored generator settings into options, also exposed as defaults (the same
 * object), and generates one password at once. Each later generatePassword call reads options
 * afresh, so changes made to that object through either field apply on the next call. For each
 * character a class is picked uniformly among the enabled ones, then a character uniformly within
 * it, and the character is colored by its class. Passing true also writes options back into the
 * stored settings.
 */
package app.passwordManager.generator;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.MutableLiveData;

import com.bitbaan.antimalware.R;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.prefs.settings.PasswordManagerSettings;
import app.gardevio.util.SchedulerProvider;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class PasswordGeneratorPresenter extends BaseViewModel {
    public MutableLiveData<Spannable> generatedPassword = new MutableLiveData<>();
    public PasswordManagerSettings.PasswordGeneratorSettings options;
    /** The same settings under the name the generator layout binding reads. */
    public PasswordManagerSettings.PasswordGeneratorSettings defaults;

    public PasswordGeneratorPresenter(AppSession view, SchedulerProvider schedulers) {
        super(view, schedulers);

        this.options = this.view.getSettings().getPasswordManagerSettings().passwordGeneratorSettings;
        this.defaults = this.options;
        // Passing false keeps this first generation from saving settings that were only just read.
        generatePassword(false);
    }

    public void generatePassword(boolean saveSettings) {
        PasswordManagerSettings.PasswordGeneratorSettings options = this.options;
        // Without settings nothing is posted, so generatedPassword keeps its previous value, which
        // is null at start.
        if (options == null) return;

        boolean useUpper = options.isUseUpperChars;
        boolean useLower = options.isUseLowerChars;
        boolean useDigits = options.isUseDigitChars;
        boolean useSpecial = options.isUseSpecialChars;
        Context context = view.getContext();
        boolean isDarkTheme = view.getSettings().isDarkTheme();

        int length = options.length;
        Spannable password = null;
        // A length of zero or less posts null rather than empty text. A positive length with no
        // class enabled posts an empty builder.
        if (length > 0) {
            password = new SpannableStringBuilder();
            // SecureRandom gives unpredictable picks, which random passwords need.
            Random rand = new SecureRandom();

            // Each enabled class is one entry. With no class enabled, the pool is empty and no
            // characters are added.
            ArrayList<String> pool = new ArrayList<>(4);
            if (useLower) {
                pool.add("abcdefghijklmnopqrstuvwxyz");
            }
            if (useUpper) {
                pool.add("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            }
            if (useDigits) {
                pool.add("0123456789");
            }
            if (useSpecial) {
                pool.add("!@#$%&*()_+-=[]|,./?><");
            }
            for (int i = 0; !pool.isEmpty() && i < length; i++) {
                // Because the class is picked first, each enabled class is equally likely per
                // character whatever its size. With lower and digits on, a given digit has
                // probability 1/2 × 1/10 = 1/20, while a given letter has 1/2 × 1/26 = 1/52.
                String str = pool.get(rand.nextInt(pool.size()));
                char selectedChar = str.charAt(rand.nextInt(str.length()));
                Spannable sChar = new SpannableString(String.valueOf(selectedChar));
                int color ;

                // The case literals must equal the pool strings exactly, or the character falls
                // through to the default color code.
                switch (str) {
                    case "ABCDEFGHIJKLMNOPQRSTUVWXYZ": {
                        color = 2;
                        break;
                    }
                    case "abcdefghijklmnopqrstuvwxyz": {
                        color = 3;
                        break;
                    }
                    case "!@#$%&*()_+-=[]|,./?><": {
                        color = 1;
                        break;
                    }
                    case "0123456789": {
                        color = 0;
                        break;
                    }
                    default:
                        color = -1;
                }

                // Digits get the primary color and specials the safe-state color. Upper and lower
                // letters (codes 2 and 3) share the default: white on the dark theme, black
                // otherwise.
                switch (color) {
                    case 0: {
                        color = context.getResources().getColor(R.color.colorPrimary);
                        break;
                    }
                    case 1: {
                        color = context.getResources().getColor( R.color.colorStateSafe);
                        break;
                    }
                    default:
                        if (isDarkTheme) color = context.getResources().getColor(R.color.white);
                        else color = context.getResources().getColor(R.color.black);
                }

                // The span covers exactly the one character of sChar, and EXCLUSIVE_EXCLUSIVE
                // stops it from stretching over text appended next to it.
                sChar.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) password).append(sChar);
            }
        }
        // postValue delivers on the main thread later, so observers see the password after this
        // method returns.
        this.generatedPassword.postValue(password);
        if (saveSettings) {
            PasswordManagerSettings o = view.getSettings().getPasswordManagerSettings();
            // The same options object goes into freshly read settings before saving, so the store
            // receives whatever the screen has changed in it.
            o.passwordGeneratorSettings = this.options;
            view.getSettings().savePasswordManagerSettings(o);
        }
    }
}
