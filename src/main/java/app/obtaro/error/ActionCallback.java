/*
 * Single no-argument callback; ErrorPresenter calls its onDone when an error is reported.
 */
package app.obtaro.error;

public interface ActionCallback {

	void onDone();
}
