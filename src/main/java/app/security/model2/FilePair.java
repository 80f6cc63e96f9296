/*
 * Pairs a source file with a target file and an overwrite flag.
 */
package app.security.model2;

import java.io.File;

public class FilePair {
    public File source, target;
    public boolean overwrite;

    public FilePair(File source, File target, boolean overwrite) {
        this.source = source;
        this.target = target;
        this.overwrite = overwrite;
    }
}
