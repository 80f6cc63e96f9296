package app.ui.adapter.listener;

/**
 * Told when a group header is tapped; expands or collapses the group at that flat position and
 * returns whether it was expanded before.
 */
public interface GroupListener {

    boolean toggleSelection(int flatPosition);
}
