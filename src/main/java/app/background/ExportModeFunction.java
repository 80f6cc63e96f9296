package app.background;

import app.security.model2.ExportData;

import f.b.d0.e_2;

/**
 * Sets the captured export mode and version 2 on each ExportData passing through.
 */
public final class ExportModeFunction implements e_2 {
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
