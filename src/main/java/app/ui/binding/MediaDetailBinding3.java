/*
 * Holds the views of a media detail layout for a concrete data binding subclass. They include
 * media and play ImageViews, a transfer type icon and label, a content frame, delete, share and
 * transfer rows, a shadow View and an included ToolbarTitleBinding. The constructor forwards the
 * component, root and local field count to ViewDataBinding, then stores each argument in its final
 * field in parameter order. Only the toolbar binding gets extra handling: it is linked as a
 * contained binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the MediaDetailBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class MediaDetailBinding3 extends ViewDataBinding {
    public final android.widget.ImageView imgMedia;
    public final android.widget.ImageView imgPlayVideo;
    public final android.widget.ImageView imgTransferType;
    public final android.widget.FrameLayout layoutContent;
    public final android.widget.LinearLayout layoutDelete;
    public final android.view.View layoutShadow;
    public final android.widget.LinearLayout layoutShare;
    public final android.widget.LinearLayout layoutTransferFile;
    public final ToolbarTitleBinding toolbarInclude;
    public final android.widget.TextView txtTransferType;

    public MediaDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgMedia
            , android.widget.ImageView imgPlayVideo
            , android.widget.ImageView imgTransferType
            , android.widget.FrameLayout layoutContent
            , android.widget.LinearLayout layoutDelete
            , android.view.View layoutShadow
            , android.widget.LinearLayout layoutShare
            , android.widget.LinearLayout layoutTransferFile
            , ToolbarTitleBinding toolbarInclude
            , android.widget.TextView txtTransferType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMedia = imgMedia;
        this.imgPlayVideo = imgPlayVideo;
        this.imgTransferType = imgTransferType;
        this.layoutContent = layoutContent;
        this.layoutDelete = layoutDelete;
        this.layoutShadow = layoutShadow;
        this.layoutShare = layoutShare;
        this.layoutTransferFile = layoutTransferFile;
        this.toolbarInclude = toolbarInclude;
        // setContainedBinding links the included toolbar binding to this one, so that its rebind
        // requests are routed through this outer binding. It runs right after the field is set, so
        // it links the stored object.
        setContainedBinding(this.toolbarInclude);
        this.txtTransferType = txtTransferType;
    }
}
