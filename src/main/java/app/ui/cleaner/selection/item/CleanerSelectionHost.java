/*
 * Marker type for whatever hosts the cleaner selection list; declares nothing.
 */
package app.ui.cleaner.selection.item;

public interface CleanerSelectionHost {

}
