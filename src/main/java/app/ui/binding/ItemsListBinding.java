/*
 * Base binding for a screen with a header, a content area, an item list and an action button. It
 * keeps final references to the button, the header and content layouts, the RecyclerView and the
 * activeDeviceTitle text. A subclass passes in the views it located with the component, root and
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class ItemsListBinding extends ViewDataBinding {

	// properties
	public final CustomMaterialButton actionButton;
	public final ConstraintLayout headerLayout;
	public final ConstraintLayout contentLayout;
	/**
	 * Nothing here sets an adapter or layout manager, so whoever holds the binding attaches them
	 * before the list shows items.
	 */
	public final RecyclerView itemsList;
	public final TextView activeDeviceTitle;

    public ItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CustomMaterialButton actionButton
        ,ImageView headerIcon
        ,ConstraintLayout headerLayout
        ,ConstraintLayout contentLayout
        ,RecyclerView itemsList
        ,TextView headerTitle
        ,TextView headerSubtitle
        ,TextView activeDeviceTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.itemsList = itemsList;
		this.activeDeviceTitle = activeDeviceTitle;
    }

}
