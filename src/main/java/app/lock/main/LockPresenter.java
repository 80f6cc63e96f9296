/*
 * Picks the first screen for the bound LockView. routeToScreen reads the intro-shown setting, the
 * store and debug flags, the locale and the login state, then calls exactly one of the view's four
 * show methods. Any exception is logged and no screen is shown.
 */
package app.lock.main;

import app.locale.LocaleHelper;
import app.util2.AppUtils;

import app.base.BaseViewModel;
import app.gardevio.core.AppSession;
import app.security.model2.Language;
import app.security.model2.Store;
import app.util.AppLog;
import app.gardevio.util.SchedulerProvider;

/**
 * Main app router which checks what type of lock screen to show.
 */
public class LockPresenter extends BaseViewModel<LockView> {

  public LockPresenter(AppSession appSession, SchedulerProvider schedulerProvider) {
    super(appSession, schedulerProvider);
  }

  /**
   * True while the settings report that the intro has not been shown.
   */
  public final boolean isUnlocked() {
    return !appSession.getSettings().isIntroShown();
  }

  /**
   * A tip needs debug mode or no detected store, and also a locale language that differs from the
   * Persian slug.
   */
  public final boolean canShowTip() {
    return (AppUtils.isDebugMode()
        || AppUtils.findCurrentStore() == Store.NONE)
        && !LocaleHelper.getLocale().getLanguage().equals(Language.PERSIAN.getSlug());
  }

  public void routeToScreen() {
    try {
      if (isUnlocked() && canShowTip()) getBoundObject().showLockScreenWithTip();
      else if (isUnlocked()) getBoundObject().showUnlocked();
      else {
        if (view.getPreferences().getLoginState() != AppSession.LoginState.LOGIN) {
          getBoundObject().showLoginPrompt();
        } else {
          getBoundObject().showLockScreen();
        }
      }
    } catch (Exception e) {
      AppLog.logException(e);
    }
  }
}
