/*
 * Plain holder with no Gson annotations, filled by the caller; files can list several attachments.
 */
package app.network.model;

import java.io.File;
import java.util.List;

/**
 * A cyber report to upload: type and subtype ids, the description and the attached files. Sent as
 * multipart form fields, not as JSON.
 */
public class ScanContext {

    public String type;

    public String subtype;

    public String description;

    public List<File> files;
}
