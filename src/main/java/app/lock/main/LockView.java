/*
 * The four screens LockPresenter routes to; each routing calls exactly one of them.
 */
package app.lock.main;

public interface LockView {

  void showLoginPrompt();

  void showUnlocked();

  void showLockScreen();

  void showLockScreenWithTip();
}
