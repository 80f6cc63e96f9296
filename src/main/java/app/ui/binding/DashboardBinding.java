/*
 * Holds final references to a dashboard's views: an action button, an animation frame, content,
 * footer and selection layouts, a RecyclerView, six text views and an included toolbar binding. A
 * subclass constructor supplies them, and this class only stores them and links the toolbar
 * binding as a contained binding. viewModel is a plain mutable field; it starts null and nothing
 * here assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stats.presenter.ScanStatsPresenter;

import com.bitbaan.antimalware.ui.customView.CustomMaterialButton;

public abstract class DashboardBinding extends ViewDataBinding {
    public ScanStatsPresenter viewModel;
    public final CustomMaterialButton actionButton1;
    public final FrameLayout frame;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout layoutSelect;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarInclude;
    public final TextView txtTitle;
    public final TextView txtSubtitle;
    public final TextView messageText;
    public final TextView txtCount;
    public final TextView txtExtra;
    public final TextView txtFooter;

    /**
     * Arguments of the same type, such as the six TextViews and the LinearLayouts, are matched
     * only by position, so a subclass that swaps two of them still compiles.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomMaterialButton actionButton1
            , FrameLayout animationContainer
            , Guideline guidelineBottom
            , LinearLayout contentLayout
            , LinearLayout footerLayout
            , LinearLayout layoutSelect
            , LinearLayout mainLayout
            , LinearLayout mainContainer
            , RecyclerView recyclerView
            , ToolbarBinding toolbarInclude
            , TextView txtTitle
            , TextView txtSubtitle
            , TextView messageText
            , TextView txtCount
            , TextView txtExtra
            , TextView txtFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton1 = actionButton1;
        // The animationContainer argument is stored under the field name frame.
        this.frame = animationContainer;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.layoutSelect = layoutSelect;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        // This is skipped when no include is passed. Otherwise this binding becomes the include's
        // container, so rebinds that the include requests are routed through this binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.messageText = messageText;
        this.txtCount = txtCount;
        this.txtExtra = txtExtra;
        this.txtFooter = txtFooter;
    }

}
