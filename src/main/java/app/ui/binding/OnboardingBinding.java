/*
 * Abstract base for a paged onboarding screen with a view pager, a page indicator in its
 * container, a content layout, a next button and a button bar. The constructor takes eight views
 * and stores six of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final MaterialButton nextButton;

    public final PageIndicatorView pageIndicator;

    public final ConstraintLayout pageIndicatorContainer;

    public final ViewPager2 viewPager;

    /** The empty state (layout_no_data). */
    public final LinearLayout buttonBar;

    /**
     * Content container and primary text are taken but not kept.
     */
    public OnboardingBinding(Object _dataBindingComponent, View _root, int _localFieldCount
    , MaterialButton nextButton
    , LinearLayout contentLayout
    , FrameLayout contentContainer
    , PageIndicatorView pageIndicator
    , ConstraintLayout pageIndicatorContainer
    , LinearLayout buttonBar
    , TextView primaryText
    , ViewPager2 viewPager
    ) {
        super(_dataBindingComponent, _root, _localFieldCount);
        // Arguments are matched by position, and their order differs from the field order: the
        // next button comes first and the view pager last.
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.pageIndicatorContainer = pageIndicatorContainer;
        this.contentLayout = contentLayout;
        this.buttonBar = buttonBar;
        this.viewPager = viewPager;
    }

}
