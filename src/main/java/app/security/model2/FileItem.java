/*
 * Base type for entries in file cleanup lists, holding the file, a selected flag, a stored size
 * and an icon. Subclasses supply the FileType and may replace naming, sizing or deletion. Only the
 * two-argument constructor captures the size, and nothing here refreshes it.
 */
package app.security.model2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import app.util.FileUtils;

import java.io.File;
import java.util.Comparator;

public abstract class FileItem implements Parcelable {
    public File file;
    public boolean selected = false;
    public long size;
    public Drawable icon;

    public FileItem() {
    }
    
    public FileItem(File file){
        this.file = file;
    }

    public FileItem(File file, boolean selected) {
        this.file = file;
        // File.length returns 0 for a missing file, so such items start with size zero.
        this.size = file.length();
        this.selected = selected;
    }

    public boolean delete(Context context){
        return FileUtils.delete(context, this.file);
    }
    
    public abstract FileType getType();

    public String getName() {
        // Throws NullPointerException when file is null.
        return file.getName();
    }

    public long getSize() {
        return size;
    }

    public static class FileSizeComparator implements Comparator{

        @Override
        public int compare(Object o1, Object o2) {
            FileItem fileItem1 = (FileItem) o1;
            FileItem fileItem2 = (FileItem) o2;
            // The arguments are swapped so that larger files sort first.
            return Long.compare(fileItem2.getSize(), fileItem1.getSize());
        }
    }

    public static class FileNameComparator implements Comparator{

        @Override
        public int compare(Object o1, Object o2) {
            FileItem fileItem1 = (FileItem) o1;
            FileItem fileItem2 = (FileItem) o2;
            // Sorts in case-sensitive ascending order, and a null name throws.
            return fileItem1.getName().compareTo(fileItem2.getName());
        }
    }

    public enum FileType{
        TEMP,
        FOLDER,
        APK,
        CACHE,
        FILE,
    }
}
