/*
 * What the send-report presenter calls back on: navigation, toasts and attached files.
 */
package app.ui.cyberreport.send;

import java.io.File;

public interface SendCyberReportView {

    void navigateBack();

    void showToast(String msg);

    void onFileAttached(File file);
}
