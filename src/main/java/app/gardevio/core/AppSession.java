package app.gardevio.core;

import android.content.Context;

import app.data.dao.AppDao;
import app.network.model.ConfigResponse;
import app.net.request.ApiService;
import app.prefs.AuthStore;
import app.prefs.settings.SettingsStore;
import app.analytics.Notifier;
import app.security.model2.LoginInfo;

import app.net.request.TokenListener;

import io.reactivex.Completable;

/**
 * Session contract; it also extends TokenListener so the API layer can report token changes.
 */
public interface AppSession extends TokenListener {

    AuthStore getPreferences();

    Notifier getAnalytics();

    ConfigResponse.ConfigData getAppState();

    /** Same as {@link #getAppState()}: the client config the server last sent. */
    default ConfigResponse.ConfigData getConfig() {
        return getAppState();
    }

    SettingsStore getSettings();

    void restoreServices();

    boolean hasActiveLicense();

    Context getContext();

    boolean isLoggedOut();

    boolean isGuestUser();

    ApiService getUserRepository();

    /** Same as {@link #getUserRepository()}. */
    default ApiService getApiService() {
        return getUserRepository();
    }

    /** Same as {@link #getUserRepository()}. */
    default ApiService getRemoteRepository() {
        return getUserRepository();
    }

    /**
     * Fetches the client config from the server and refreshes the local data it says is out of
     * date.
     */
    Completable getUpdateManager();

    AppDao getBankRepository();

    /** Same as {@link #getBankRepository()}: the app's local database access. */
    default AppDao getDao() {
        return getBankRepository();
    }

    /** Same as {@link #getBankRepository()}. */
    default AppDao getDataManager() {
        return getBankRepository();
    }

    /** Same as {@link #getBankRepository()}. */
    default AppDao getDbHelper() {
        return getBankRepository();
    }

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
