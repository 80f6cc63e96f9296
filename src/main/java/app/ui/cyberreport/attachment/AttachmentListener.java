/*
 * Marker type for the receiver of report title picks; declares nothing.
 */
package app.ui.cyberreport.attachment;

public interface AttachmentListener {

}
