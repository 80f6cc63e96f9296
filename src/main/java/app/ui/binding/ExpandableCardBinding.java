/*
 * Holds the views of a licence screen as final fields: a retry button, two expandable layouts, a
 * list frame, a no-data card, a nested scroll view, two RecyclerViews, an included binding and
 * description and title texts. The constructor stores each one once in parameter order. The
 * included binding is linked as a child as soon as it is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the LicencesBinding binding: the views it hands over, in the order it passes them.
 */
public abstract class ExpandableCardBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnRetryGetLicences;
    public final com.skydoves.expandablelayout.ExpandableLayout expandableActivationCode;
    public final com.skydoves.expandablelayout.ExpandableLayout expandableDiscountCode;
    public final android.widget.FrameLayout layoutLicencesList;
    public final com.google.android.material.card.MaterialCardView layoutNoData;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewFeatures;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewLicences;
    public final ToolbarBinding7 contentInclude;
    public final android.widget.TextView txtDescription;
    public final android.widget.TextView txtTitleLicences;

    /**
     * Several parameters share a type and are told apart only by position:
     * expandableActivationCode before expandableDiscountCode, recyclerviewFeatures before
     * recyclerviewLicences, and txtDescription before txtTitleLicences.
     */
    public ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnRetryGetLicences
            , com.skydoves.expandablelayout.ExpandableLayout expandableActivationCode
            , com.skydoves.expandablelayout.ExpandableLayout expandableDiscountCode
            , android.widget.FrameLayout layoutLicencesList
            , com.google.android.material.card.MaterialCardView layoutNoData
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.recyclerview.widget.RecyclerView recyclerviewFeatures
            , androidx.recyclerview.widget.RecyclerView recyclerviewLicences
            , ToolbarBinding7 contentInclude
            , android.widget.TextView txtDescription
            , android.widget.TextView txtTitleLicences) {
        // The count goes to ViewDataBinding, which sizes its table of observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetryGetLicences = btnRetryGetLicences;
        this.expandableActivationCode = expandableActivationCode;
        this.expandableDiscountCode = expandableDiscountCode;
        this.layoutLicencesList = layoutLicencesList;
        this.layoutNoData = layoutNoData;
        this.nestedScrollView = nestedScrollView;
        this.recyclerviewFeatures = recyclerviewFeatures;
        this.recyclerviewLicences = recyclerviewLicences;
        this.contentInclude = contentInclude;
        // Makes this binding the container of contentInclude, so that binding's rebind requests
        // are forwarded here.
        setContainedBinding(this.contentInclude);
        this.txtDescription = txtDescription;
        this.txtTitleLicences = txtTitleLicences;
    }
}
