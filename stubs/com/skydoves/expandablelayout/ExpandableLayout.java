// Stand-in for com.skydoves.expandablelayout.ExpandableLayout (ExpandableLayout 1.0.7, not served):
// a parent row that is always shown and a second layout below it that expands and collapses.
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Shows or hides the second layout at once, whereas the library animates the expansion and
 * collapse.
 */
public class ExpandableLayout extends LinearLayout {

    private View parentLayout;
    private View secondLayout;
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int parentRes = 0;
        int secondRes = 0;
        if (attrs != null) {
            // Matched by name: the app namespace URI differs with how the layout was compiled.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("expandable_parentLayout".equals(name)) {
                    parentRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("expandable_secondLayout".equals(name)) {
                    secondRes = attrs.getAttributeResourceValue(i, 0);
                } else if ("expandable_isExpanded".equals(name)) {
                    expanded = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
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
