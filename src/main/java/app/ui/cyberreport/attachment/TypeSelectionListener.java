/*
 * Marker type for the receiver of report type picks; declares nothing.
 */
package app.ui.cyberreport.attachment;

public interface TypeSelectionListener {

}
