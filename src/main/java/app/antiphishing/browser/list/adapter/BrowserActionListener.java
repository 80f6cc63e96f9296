/*
 * Marks the adapter's callback target. It declares no methods.
 */
package app.antiphishing.browser.list.adapter;

public interface BrowserActionListener {
}
