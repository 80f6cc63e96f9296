/*
 * Declares the callbacks a view model uses to tell its screen that the app was removed or that its
 * details failed to load.
 */
package app.apps.details;

public interface AppDetailsCallback {
    void onAppDeleted();

    void onLoadError();
}
