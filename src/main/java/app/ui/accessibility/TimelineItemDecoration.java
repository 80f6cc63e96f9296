/*
 * Draws a vertical timeline beside each RecyclerView item: a dot centred on the item, with line
 * segments joining it to its neighbours. getItemOffsets reserves 35dp on the start side. onDraw
 * places 8dp-radius dots 28dp from the start edge, mirrored in RTL. The item at selectedPosition
 * gets an outlined dot, and the others are filled. The first item gets only the segment below its
 * dot, the last only the one above, and middle items both.
 */
package app.ui.accessibility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bitbaan.antimalware.R;

public class TimelineItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint dotPaint;
    public final Paint linePaint;
    public final int dotCenterX;
    public final int dotRadius;
    public final Context context;
    /**
     * Compared with each child's layout position in onDraw, so a new value shows only after the
     * list redraws.
     */
    public int selectedPosition = 0;

    public TimelineItemDecoration(Context context) {
        super();
        this.context = context;
        dotCenterX = dpToPx(28);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(context.getResources().getColor(R.color.colorAccent));
        dotPaint.setStyle(Paint.Style.FILL);
        dotRadius = dpToPx(8);
        // The stroke width matters only when the dot is drawn in STROKE style for the selected
        // item.
        dotPaint.setStrokeWidth(dpToPx(2));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(context.getResources().getColor(R.color.colorAccent));
        linePaint.setStrokeWidth(dpToPx(2));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // Space goes on the start side: the right in RTL, the left otherwise.
            outRect.right = dpToPx(35);
        } else {
            outRect.left = dpToPx(35);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean isRtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        final int childCount = parent.getChildCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The segment above the dot reaches up through this decoration height, so it meets the
            // segment the previous item drew down to its own bottom edge.
            int decorationHeight = layoutManager.getTopDecorationHeight(child);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);

            // A missing holder gives -1, which matches no real adapter position.
            int itemPosition = holder != null ? holder.getLayoutPosition() : -1;

            // In RTL, the x position is mirrored against the layout manager's width.
            float dotCenterXRespectToRtl = isRtl ? layoutManager.getWidth() - dotCenterX : dotCenterX;

            float topLineEnd = child.getTop() - decorationHeight;

            // For example, child top 100, height 60 and radius 24 px (8dp at density 3) make the
            // dot span 106 to 154.
            float centerDotStart = child.getTop() + child.getHeight() / 2 - dotRadius;
            float centerDotEnd = child.getTop() + child.getHeight() / 2 + dotRadius;

            float nextLineStart = child.getBottom();

            // Colours and fill style are reset for each child, because the selected item switches
            // dotPaint to STROKE.
            linePaint.setColor(context.getResources().getColor(R.color.colorAccent));
            dotPaint.setColor(context.getResources().getColor(R.color.colorAccent));
            dotPaint.setStyle(Paint.Style.FILL);

            // For the selected item both circles use the STROKE style: a 2dp inner ring, then the
            // full-radius ring.
            if (itemPosition == selectedPosition) {
                dotPaint.setStyle(Paint.Style.STROKE);
                c.drawCircle(dotCenterXRespectToRtl, child.getTop() + child.getHeight() / 2, dpToPx(2), dotPaint);
            }
            c.drawCircle(dotCenterXRespectToRtl, child.getTop() + child.getHeight() / 2, dotRadius, dotPaint);

            if (itemPosition == 0) {
                if (itemPosition == selectedPosition)
                    linePaint.setColor(context.getResources().getColor(R.color.colorAccent));
                c.drawLine(dotCenterXRespectToRtl, centerDotEnd, dotCenterXRespectToRtl, nextLineStart, linePaint);
            } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                c.drawLine(dotCenterXRespectToRtl, topLineEnd, dotCenterXRespectToRtl, centerDotStart, linePaint);
            } else {
                c.drawLine(dotCenterXRespectToRtl, topLineEnd, dotCenterXRespectToRtl, centerDotStart, linePaint);
                if (itemPosition == selectedPosition)
                    linePaint.setColor(context.getResources().getColor(R.color.colorAccent));
                c.drawLine(dotCenterXRespectToRtl, centerDotEnd, dotCenterXRespectToRtl, nextLineStart, linePaint);
            }
        }
    }

    public final int dpToPx(int dp) {
        // Truncates toward zero: at density 2.625, 8dp gives 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
