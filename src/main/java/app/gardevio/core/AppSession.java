package app.gardevio.core;

import android.content.Context;

import app.data.dao.AppDao;
import app.network.model.ConfigResponse;
import app.net.request.ApiService;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.security.base.scan.notifier.Notifier;
import app.security.model2.LoginInfo;

import app.net.request.TokenListener;

/**
 * Session contract; it also extends TokenListener so the API layer can report token changes.
 */
public interface AppSession extends TokenListener {

    AuthStore getPreferences();

    Notifier getAnalytics();

    ConfigResponse.ConfigData getAppState();

    SettingsStore getSettings();

    void restoreServices();

    boolean hasActiveLicense();

    Context getContext();

    boolean isLoggedOut();

    boolean isGuestUser();

    ApiService getUserRepository();

    f.b.b_2 observeUpdates();

    AppDao getBankRepository();

    void login(LoginInfo loginInfo, String accessToken);

    /**
     * Possible User States
     */
    enum LoginState {
        /**
         * The int codes are kept with each state; keep them stable if they are persisted.
         */
        LOGGED_OUT(0), LOGIN(1);

        public final int mType;

        LoginState(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

}
