/*
 * Callback the hide view model uses to show the premium-limit prompt.
 */
package app.gallery.hide;

public interface PremiumLimitListener {
	void showPremiumLimit();
}
