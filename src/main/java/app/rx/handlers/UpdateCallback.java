/*
 * Receives a changed count and new app update information as separate callbacks.
 */
package app.rx.handlers;

import app.security.model2.AppUpdateInfo;

public interface UpdateCallback {

    void onCountChanged(Integer count);

    void onUpdateInfo(AppUpdateInfo updateInfo);

}
