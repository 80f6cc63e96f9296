/*
 * Draws a drawable divider under each visible RecyclerView child, including the last, inset from
 * the sides according to layout direction. No item offsets reserve space, so each line is drawn
 * over the items. It starts at the child's bottom edge plus its bottom margin and is as tall as
 * the drawable's intrinsic height.
 */
package app.ui.accessibility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public int leftInset = 0;
    public final Drawable divider;
    public int rightInset;

    public DividerItemDecoration(Context context, int leftInset, int rightInset) {
        divider = context.getResources().getDrawable(R.drawable.divider);
        this.rightInset = rightInset;
        this.leftInset = leftInset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            int left, right;
            // In RTL the insets swap sides, so leftInset stays at the start edge. For example,
            // width 1000 with no padding, leftInset 48 and rightInset 0 gives 48..1000 in LTR and
            // 0..952 in RTL.
            if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                left = rightInset + parent.getPaddingEnd();
                right = parent.getWidth() - leftInset - parent.getPaddingStart();
            } else {
                left = leftInset + parent.getPaddingStart();
                right = parent.getWidth() - rightInset - parent.getPaddingEnd();
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
