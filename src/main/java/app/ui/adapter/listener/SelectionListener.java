package app.ui.adapter.listener;

/**
 * Receives the row changes when a group expands or collapses (the expandable adapter itself).
 */
public interface SelectionListener {
}
