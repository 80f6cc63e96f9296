/*
 * Callbacks that SearchViewModel reaches through getNavigator() to show or hide the empty-state
 * view.
 */
package app.ui.search;

public interface SearchActions {
    void hideEmptyState();

    void showEmptyState();
}
