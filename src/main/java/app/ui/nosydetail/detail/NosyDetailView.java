/*
 * Callback the detail presenter calls once its item has finished loading.
 */
package app.ui.nosydetail.detail;

public interface NosyDetailView {

    void onDetailLoaded();
}
