/*
 * Drives a RecyclerView of file groups, where each group is a header row (type 2) followed, while
 * expanded, by its child rows (type 1). A GroupList turns a flat adapter position into a group
 * index, row type and child index. That GroupList is shared with a SelectionController, which
 * onGroupClick uses to flip a group's expanded flag and notify the inserted or removed child
 * range. Layouts and holders come from CleanerSelectionAdapter, so methods cast this to that
 * subclass. Binding fills in titles, sizes, check states and icons loaded through Glide.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;
import com.bitbaan.antimalware.ui.customView.triStateCheckBox.TriStateCheckBox;

import app.security.model2.ApkItem;
import app.security.model2.FileGroup;
import app.security.model2.FileItem;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import app.ui.adapter.list.GroupList;
import app.ui.adapter.list.ItemPosition;
import app.ui.adapter.listener.SelectionListener;
import app.ui.binding.CheckableItemBinding2;
import app.ui.binding.CleanerGroupRowBinding;
import app.ui.cleaner.selection.item.CleanerSelectionAdapter;
import app.util.DeviceUtils;
import app.util.FileUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Also serves as the SelectionListener of its own controller and as the group click listener of
 * each header holder it creates.
 */
public abstract class ExpandableAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter implements SelectionListener, GroupViewHolder.OnGroupClickListener {

    /**
     * The controller is built with this adapter as its listener, so the notify calls in
     * onGroupClick reach this adapter.
     */
    public SelectionController controller;

    /**
     * The same GroupList object is the controller's model, so expand flags changed through the
     * controller are seen by getItemCount and getItemViewType.
     */
    public GroupList groups;


    /**
     * groups is assigned first because the controller receives it as its model.
     */
    public ExpandableAdapter(List<? extends ExpandableGroup> items) {
        this.groups = new GroupList(items);
        this.controller = new SelectionController(groups, this);
    }

    /**
     * viewType comes from getItemViewType, that is, the row type in the GroupList; any value other
     * than 1 or 2 throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2: {
                // Casts this to CleanerSelectionAdapter for its context and inner holder classes;
                // any other subclass fails with ClassCastException here.
                CleanerSelectionAdapter adapter = (CleanerSelectionAdapter) this;
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                CleanerGroupRowBinding binding = (CleanerGroupRowBinding) androidx.databinding.DataBindingUtil.inflate(
                        (LayoutInflater) adapter.context.getSystemService("layout_inflater"),
                        R.layout.junk_group_row, parent, false);
                CleanerSelectionAdapter.GroupViewHolder holder = adapter.new GroupViewHolder(binding);
                // The header holder reports its events back to this adapter as its group click listener.
                holder.setOnGroupClickListener(this);
                return holder;
            }
            // Child rows use the file row layout; their check, info and icon listeners are
            // attached in onBindViewHolder rather than here.
            case 1: {
                CleanerSelectionAdapter adapter = (CleanerSelectionAdapter) this;
                CheckableItemBinding2 binding = (CheckableItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                        (LayoutInflater) adapter.context.getSystemService("layout_inflater"),
                        R.layout.junk_file_row, parent, false);
                return adapter.new FileViewHolder(binding);
            }

            default:
                throw new IllegalArgumentException("viewType is not valid");
        }
    }

    /**
     * Looks up the flat position in the GroupList, then fills the holder for that row type.
     * Holders are recycled, so binding resets the listeners, visibility and alpha left by an
     * earlier bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemPosition itemPosition = groups.getItemPosition(position);
        ExpandableGroup group = groups.listItems.get(itemPosition.groupIndex);
        switch (itemPosition.type) {
            case 2: {
                CleanerSelectionAdapter.GroupViewHolder groupHolder = (CleanerSelectionAdapter.GroupViewHolder) holder;
                // The group is stored on the holder so that its click and check handlers act on
                // the group shown now.
                FileGroup fileGroup = groupHolder.group = (FileGroup) group;
                groupHolder.binding.titleText.setText(fileGroup.getTitle());
                groupHolder.binding.sizeText.setText(DeviceUtils.formatSize(groupHolder.group.getTotalSize()));
                // An empty group is drawn disabled: the row is disabled, checkbox, size and title
                // drop to half alpha, the arrow is hidden and the checkbox shows DISABLED.
                boolean empty = groupHolder.group.getItems().isEmpty();
                DeviceUtils.setEnabled(groupHolder.binding.rowLayout, !empty);
                groupHolder.binding.checkBox.setAlpha(empty ? 0.5F : 1.0F);
                groupHolder.binding.sizeText.setAlpha(empty ? 0.5F : 1.0F);
                groupHolder.binding.titleText.setAlpha(!empty ? 1.0F : 0.5F);
                groupHolder.binding.arrowIcon.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                groupHolder.binding.checkBox.setCheckState(
                        empty ? TriStateCheckBox.State.DISABLED : groupHolder.group.getCheckState());
                // A pinned group is locked only while the adapter is not checkable; when it is
                // checkable, the group binds like any other.
                if (groupHolder.group.pinned && !((CleanerSelectionAdapter) this).checkable) {
                    // locked group: the checkbox is replaced by the lock view
                    groupHolder.binding.checkBox.setOnCheckedStateChangeListener(null);
                    groupHolder.binding.checkBox.setVisibility(View.GONE);
                    groupHolder.binding.lockIcon.setVisibility(View.VISIBLE);
                    groupHolder.binding.arrowIcon.setVisibility(View.INVISIBLE);
                    // A tap on a locked row goes to the holder's onSettingsClick instead of its
                    // group click handling.
                    groupHolder.binding.rowLayout.setOnClickListener(view -> groupHolder.onSettingsClick(view));
                } else {
                    // The holder takes row taps again, replacing the settings lambda a locked bind
                    // may have left on this recycled row.
                    groupHolder.binding.rowLayout.setOnClickListener(groupHolder);
                    groupHolder.binding.checkBox.setVisibility(View.VISIBLE);
                    groupHolder.binding.lockIcon.setVisibility(View.GONE);
                    groupHolder.binding.checkBox.setCheckState(groupHolder.group.getCheckState());
                    groupHolder.binding.checkBox.setOnCheckedStateChangeListener(
                            (view, state) -> groupHolder.onGroupCheckChanged(view, state));
                }
                break;
            }
            case 1: {
                ChildViewHolder childHolder = (ChildViewHolder) holder;
                int childIndex = itemPosition.childIndex;
                CleanerSelectionAdapter.FileViewHolder itemHolder = (CleanerSelectionAdapter.FileViewHolder) childHolder;
                // childIndex indexes the group's item list, and each child is cast to FileItem.
                FileItem fileItem = (FileItem) group.getItems().get(childIndex);
                itemHolder.item = fileItem;
                itemHolder.binding.checkBox.setChecked(fileItem.selected);
                itemHolder.binding.nameText.setText(itemHolder.item.getName());
                itemHolder.binding.sizeText.setText(DeviceUtils.formatSize(itemHolder.item.getSize()));
                // Clears an open-file click left from a recycled row; only the extension-based
                // path below sets it again.
                itemHolder.binding.iconImage.setOnClickListener(null);
                // The item type's ordinal picks the branch: 1 a name-based folder icon, 2 an APK
                // preview with label, 3 the file loaded as its own preview, 0 and 4 the
                // extension-based icon.
                int ordinal = fileItem.getType().ordinal();
                // Each case leaves the labeled block with break icon; ordinals 0 and 4 fall
                // through to the extension code at its end.
                icon:
                {
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // folders get an icon that matches their name
                            String name = itemHolder.item.getName().toLowerCase(Locale.ROOT);
                            // The name is lower-cased with Locale.ROOT so the result does not
                            // depend on the device locale; the first test that matches wins, and
                            // ic_folder is the fallback.
                            int iconRes = DeviceUtils.matches(name, "video|movie|\u0641\u06cc\u0644\u0645")
                                    ? R.drawable.ic_video_folder
                                    : DeviceUtils.matches(name,
                                    "image|picture|photo|wallpaper|\u0639\u06a9\u0633|\u062a\u0635\u0627\u0648\u06cc\u0631")
                                    ? R.drawable.ic_image_folder
                                    : DeviceUtils.matches(name,
                                    "music|audio|voice|\u0645\u0648\u0633\u06cc\u0642\u06cc|\u0645\u0648\u0632\u06cc\u06a9|\u0635\u062f\u0627")
                                    ? R.drawable.ic_music_folder
                                    : DeviceUtils.matches(name, "document|docs|\u0633\u0646\u062f|\u0627\u0633\u0646\u0627\u062f")
                                    ? R.drawable.ic_docs_folder
                                    : DeviceUtils.matches(name,
                                    "download|\u062f\u0627\u0646\u0644\u0648\u062f|\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647")
                                    ? R.drawable.ic_download_folder : R.drawable.ic_folder;
                            com.bumptech.glide.Glide.with(((CleanerSelectionAdapter) this).context).load(iconRes).fitCenter()
                                    .into(itemHolder.binding.iconImage);
                            itemHolder.binding.labelText.setVisibility(View.GONE);
                            break icon;
                        }
                        if (ordinal == 2) {
                            // The APK file is handed to Glide, with img_not_preview shown if
                            // loading fails.
                            com.bumptech.glide.Glide.with(((CleanerSelectionAdapter) this).context)
                                    .load(itemHolder.item.file).fitCenter().error(R.drawable.img_not_preview)
                                    .into(itemHolder.binding.iconImage);
                            ApkItem apkItem = (ApkItem) fileItem;
                            // Installed and system gives text_installed_junk_apk, installed but
                            // not system gives text_new_version_junk_apk, and not installed gives
                            // text_uninstalled_junk_apk.
                            String label = apkItem.installed
                                    ? apkItem.system
                                    ? ((CleanerSelectionAdapter) this).context.getString(R.string.text_installed_junk_apk)
                                    : ((CleanerSelectionAdapter) this).context.getString(R.string.text_new_version_junk_apk)
                                    : ((CleanerSelectionAdapter) this).context.getString(R.string.text_uninstalled_junk_apk);
                            itemHolder.binding.labelText.setVisibility(View.VISIBLE);
                            itemHolder.binding.labelText.setText(label);
                            break icon;
                        }
                        // The file itself is loaded as the preview, with no label.
                        if (ordinal == 3) {
                            com.bumptech.glide.Glide.with(((CleanerSelectionAdapter) this).context)
                                    .load(itemHolder.item.file).fitCenter().error(R.drawable.img_not_preview)
                                    .into(itemHolder.binding.iconImage);
                            itemHolder.binding.labelText.setVisibility(View.GONE);
                            break icon;
                        }
                        // Ordinals outside 0 to 4 skip all icon code, so the holder keeps its
                        // current icon and label.
                        if (ordinal != 4) {
                            break icon;
                        }
                    }
                    // plain files get an icon for their extension
                    File file = itemHolder.item.file;
                    String path = file.toString();
                    // path and fileName hold the same full path string, so every extension test
                    // runs on the whole path, not just the name.
                    String fileName = file.toString();
                    // The ternaries test in order and stop at the first match, so a path that
                    // matches the document list is a document even if a later list also matches;
                    // no match gives OTHER.
                    int typeOrdinal = (DeviceUtils.matches(fileName,
                            ".doc|.docx|.pdf|.ppt|.pptx|.xls|.xlsx|.csv|.xlsb|.xml|.html|.txt|.srt")
                            ? FileUtils.FileType.DOC
                            : DeviceUtils.matches(fileName, ".zip|.rar|.7z") ? FileUtils.FileType.ARCHIVE
                            : DeviceUtils.matches(fileName, ".wav|.mp3") ? FileUtils.FileType.MUSIC
                            : DeviceUtils.matches(fileName, ".jpg|.jpeg|.png|.gif|.tif|.bmp") ? FileUtils.FileType.PICTURE
                            : DeviceUtils.matches(fileName, ".3gp|.mpg|.mpeg|.mpe|.mp4|.avi|.mvi|.mkv")
                            ? FileUtils.FileType.VIDEO : FileUtils.FileType.OTHER).ordinal();
                    // The nested ifs map the type ordinal to an icon: 0 video, 1 picture, 2 music,
                    // 3 a document icon picked by a second extension check, 4 zip, and anything
                    // else the unknown icon.
                    int iconRes;
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            if (typeOrdinal != 2) {
                                if (typeOrdinal != 3) {
                                    if (typeOrdinal != 4) {
                                        iconRes = R.drawable.ic_unknown_file;
                                    } else {
                                        iconRes = R.drawable.ic_zip_file;
                                    }
                                } else if (DeviceUtils.matches(path, ".doc|.docx")) {
                                    iconRes = R.drawable.ic_doc_file;
                                } else if (DeviceUtils.matches(path, ".pdf")) {
                                    iconRes = R.drawable.ic_pdf_file;
                                } else if (DeviceUtils.matches(path, ".ppt|.pptx")) {
                                    iconRes = R.drawable.ic_power_point_file;
                                } else if (DeviceUtils.matches(path, ".xls|.xlsx|.xlsb|.csv")) {
                                    iconRes = R.drawable.ic_exel_file;
                                } else {
                                    iconRes = R.drawable.ic_txt_file;
                                }
                            } else {
                                iconRes = R.drawable.ic_music_file;
                            }
                        } else {
                            iconRes = R.drawable.ic_picture_file;
                        }
                    } else {
                        iconRes = R.drawable.ic_video_file;
                    }
                    // Only the picture case loads the file itself as a thumbnail; every other type
                    // loads its icon resource.
                    if (iconRes == R.drawable.ic_picture_file) {
                        // pictures show a rounded thumbnail of the file itself
                        RequestOptions options = new RequestOptions();
                        // The picture icon is kept as the error image, so a file that cannot be
                        // decoded still shows an icon.
                        options.error(iconRes);
                        options.encodeQuality(10);
                        // MultiTransformation applies center crop first and then 16-pixel rounded
                        // corners.
                        options.transform(new MultiTransformation<Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(16)));
                        RequestManager requestManager = com.bumptech.glide.Glide.with(((CleanerSelectionAdapter) this).context);
                        // The options are set as the request manager's defaults before the load
                        // below, so that load uses the crop, corners and error icon.
                        synchronized (requestManager) {
                            requestManager.setDefaultRequestOptions(options);
                        }
                        File imageFile = itemHolder.item.file;
                        requestManager.load(imageFile).into(itemHolder.binding.iconImage);
                    } else {
                        com.bumptech.glide.Glide.with(((CleanerSelectionAdapter) this).context).load(iconRes)
                                .into(itemHolder.binding.iconImage);
                    }
                    itemHolder.binding.labelText.setVisibility(View.GONE);
                    // Only rows that reach the extension-based path open the file when their icon
                    // is tapped.
                    itemHolder.binding.iconImage.setOnClickListener(v -> itemHolder.openFile(v));
                }
                // The check and info listeners are set on every child bind, whichever branch the
                // icon block took.
                itemHolder.binding.checkBox.setOnCheckedChangeListener(
                        (button, checked) -> itemHolder.onCheckedChanged(button, checked));
                itemHolder.binding.infoButton.setOnClickListener(v -> itemHolder.onRowClick(v));
                break;
            }
        }
    }

    /**
     * Toggles the clicked group's expanded flag and returns the value it had before the toggle.
     * The child range starts at start + 1, where start is the sum of getVisibleCount for all
     * earlier groups. For example, if the two groups before it show 3 and 5 rows, start is 8 and
     * the children are removed or inserted from row 9.
     */
    @Override
    public boolean onGroupClick(int position) {
        SelectionController controller = this.controller;
        // position is the header's adapter position; getItemPosition gives its group index.
        ItemPosition itemPosition = controller.model.getItemPosition(position);
        boolean expanded = controller.model.expanded.get(itemPosition.groupIndex);
        int i = 0;
        if (expanded) {
            // The flag is flipped before the notify call because RecyclerView expects getItemCount
            // to already reflect the change when it is told about it.
            controller.model.expanded.put(itemPosition.groupIndex, false);
            // The listener is this adapter, set in the constructor; the cast gives access to the
            // RecyclerView notify methods.
            SelectionListener listener = controller.listener;
            if (listener != null) {
                GroupList model = controller.model;
                int groupIndex = itemPosition.groupIndex;
                // rows before this group's children
                int start = 0;
                for (; i < groupIndex; i++) {
                    start += model.getVisibleCount(i);
                }
                // count is the full item count of the ExpandableGroup, the number of child rows
                // removed or inserted.
                int count = controller.model.listItems.get(itemPosition.groupIndex).getItemCount();
                ((ExpandableAdapter) listener).notifyItemRangeRemoved(start + 1, count);
            }
        } else {
            controller.model.expanded.put(itemPosition.groupIndex, true);
            SelectionListener listener = controller.listener;
            if (listener != null) {
                GroupList model = controller.model;
                int groupIndex = itemPosition.groupIndex;
                // rows before this group's children
                int start = 0;
                for (; i < groupIndex; i++) {
                    start += model.getVisibleCount(i);
                }
                int count = controller.model.listItems.get(itemPosition.groupIndex).getItemCount();
                ((ExpandableAdapter) listener).notifyItemRangeInserted(start + 1, count);
            }
        }
        return expanded;
    }

    /**
     * The total is the sum of getVisibleCount over all groups, read from the shared GroupList so
     * it follows expand and collapse.
     */
    @Override
    public int getItemCount() {
        GroupList groups = this.groups;
        int count = 0;
        for (int i = 0; i < groups.listItems.size(); i++) {
            count += groups.getVisibleCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the GroupList row type (2 for a header, 1 for a child), which onCreateViewHolder
        // switches on.
        return groups.getItemPosition(position).type;
    }
}
