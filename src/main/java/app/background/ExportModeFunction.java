/*
 * RxJava Function that passes each ExportData it receives to
 * PasswordBackupRepository.applyExportMode. That call sets the stored mode and version 2, and the
 * same object is passed on.
 */
package app.background;

import app.security.model2.ExportData;

import io.reactivex.functions.Function;

public final class ExportModeFunction implements Function {
    public final ExportData.ExportMode mode;

    @Override
    public final Object apply(Object obj) {
        var mode2 = this.mode;
        var data = (ExportData) obj;
        PasswordBackupRepository.applyExportMode(mode2, data);
        return data;
    }

    public ExportModeFunction(ExportData.ExportMode mode) {
        this.mode = mode;
    }
}
