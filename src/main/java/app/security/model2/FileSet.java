/*
 * Serializable draft holding a name and a list of files; the list starts empty rather than null.
 */
package app.security.model2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Draft of a cyber report: a name and the files attached to it.
 */
public class FileSet implements Serializable {

    public String name;

    public List<File> files = new ArrayList<>();
}
