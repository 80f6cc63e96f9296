// Stand-in for com.skydoves.expandablelayout.ExpandableLayout (ExpandableLayout 1.0.7, not served):
// a parent row that is always shown and a second layout below it that expands and collapses.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private View parentLayout;
    private View secondLayout;
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int parentRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "expandable_parentLayout", 0);
        int secondRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "expandable_secondLayout", 0);
        expanded = attrs != null && attrs.getAttributeBooleanValue(APP_NS, "expandable_isExpanded", false);
        LayoutInflater inflater = LayoutInflater.from(context);
        parentLayout = parentRes != 0 ? inflater.inflate(parentRes, this, false) : new FrameLayout(context);
        secondLayout = secondRes != 0 ? inflater.inflate(secondRes, this, false) : new FrameLayout(context);
        addView(parentLayout);
        addView(secondLayout);
        secondLayout.setVisibility(expanded ? VISIBLE : GONE);
    }

    public View getParentLayout() {
        return parentLayout;
    }

    public View getSecondLayout() {
        return secondLayout;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        secondLayout.setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        secondLayout.setVisibility(GONE);
    }
}
