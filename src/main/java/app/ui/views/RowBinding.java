/*
 * Holds final references to a row's root frame, icon image view and content frame, all set once in
 * the constructor.
 */
package app.ui.views;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class RowBinding {
    public final FrameLayout root;

    public final AppCompatImageView icon;

    public final FrameLayout content;

    public RowBinding(FrameLayout root, AppCompatImageView icon, FrameLayout content, FrameLayout layout) {
        this.root = root;
        this.icon = icon;
        this.content = content;
    }

}
