/*
 * Base for compound views built from XML attributes that inflate their own layout into themselves
 * during construction.
 */
package app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseCustomView extends FrameLayout {
    public BaseCustomView(Context context, AttributeSet attrs) {
        // The hooks run in a fixed order: initAttributes, inflation into this FrameLayout,
        // initViews, then setupListeners. All of them run inside this constructor, before any
        // subclass field initializers, so they cannot rely on fields those initializers set.
        super(context, attrs, 0);
        initAttributes(context, attrs, 0);
        LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), this);
        this.initViews();
        this.setupListeners();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public abstract void setupListeners();

}
