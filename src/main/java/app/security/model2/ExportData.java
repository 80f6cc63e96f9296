/*
 * Describes the content of a password export file, read and written as JSON by Gson; isEncrypted
 * tells the reader whether the listed passwords must be decrypted before use.
 */
package app.security.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.security.model.SavedCredential;

import java.util.List;

/**
 * Passwords exported to or imported from a file, with the file's format and version.
 */
public class ExportData {

    /** In the order PasswordBackupRepository.writeExportFile reads by ordinal: JSON modes first. */
    public enum ExportMode {
        JSON,
        ENCRYPTED_JSON,
        CSV,
        ENCRYPTED_CSV
    }

    /**
     * Stays 0 when the file has no version key.
     */
    @Expose
    @SerializedName("version")
    public int version;

    @Expose
    @SerializedName("exportMode")
    public ExportMode exportMode;

    @Expose
    @SerializedName("passwords")
    public List<SavedCredential> passwords;

    /** The passwords in the file are encrypted with the master key. */
    public ExportData() {
    }

    /**
     * Leaves exportMode null, so isEncrypted returns false until a mode is set.
     */
    public ExportData(List<SavedCredential> passwords) {
        this.passwords = passwords;
    }

    /**
     * True only for the two encrypted modes; a null mode counts as plain.
     */
    public boolean isEncrypted() {
        return exportMode == ExportMode.ENCRYPTED_CSV || exportMode == ExportMode.ENCRYPTED_JSON;
    }

    /** A file that can't be read as a password export. */
    public static class ExportException extends Exception {
        /**
         * Carries only a message saying why the file was rejected.
         */
        public ExportException(String message) {
            super(message);
        }
    }
}
