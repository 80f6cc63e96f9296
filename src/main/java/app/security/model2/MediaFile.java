package app.security.model2;

import java.io.File;

/**
 * A picture or video in the gallery or in a hidden folder.
 */
public class MediaFile implements Cloneable {

    public enum MediaType {
        IMAGE,
        VIDEO
    }

    public String path;

    public String name;

    /** Size in bytes, as the media store gives it. */
    public String size;

    public boolean selected;

    public MediaType mediaType = MediaType.IMAGE;

    public MediaFile() {
    }

    public MediaFile(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.size = String.valueOf(file.length());
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Boolean getSelected() {
        return selected;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
