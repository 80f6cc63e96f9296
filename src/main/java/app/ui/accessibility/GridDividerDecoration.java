/*
 * Draws grid lines between the cells of a RecyclerView laid out in spanCount columns.
 * getItemOffsets shifts each cell outside the first column or first row by the stroke width.
 * onDraw draws vertical lines at the column boundaries and horizontal lines under rows. Each line
 * gets a new Paint built from the colour resource and stroke width.
 */
package app.ui.accessibility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceUtils;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int spanCount;
    public float horizontalPadding = 0;
    public float verticalPadding = 0;
    public float strokeWidth = 1.5f;
    public int dividerColorRes = android.R.color.darker_gray;

    public GridDividerDecoration(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                  View view,
                  RecyclerView parent,
                  RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);

        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // The adapter position decides the cell. With spanCount 3, position 4 gives 4 % 3 = 1 and
        // 4 ≥ 3, so it gets both a left and a top offset. A missing holder yields -1, which counts
        // as the first row but not the first column.
        final boolean isFirstInRow = (holder != null ? holder.getAdapterPosition() : -1) % spanCount == 0;
        if (!isFirstInRow)
            outRect.left = (int) strokeWidth;

        final RecyclerView.ViewHolder holderTop = parent.getChildViewHolder(view);
        final boolean isFirstRow = (holderTop != null ? holderTop.getAdapterPosition() : -1) < spanCount;
        if (!isFirstRow)
            outRect.top = (int) strokeWidth;
    }

    @Override
    public void onDraw(Canvas canvas,
                  RecyclerView parent,
                  RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;

        final int childCount = parent.getChildCount();
        // The row count rounds up: 7 children in 3 columns give 3 rows.
        int col = childCount % spanCount;
        int row = childCount / spanCount;

        if (col > 0) {
            row++;
        }
        for (int i = 1; i < spanCount; i++) {
            // Boundaries fall at width / spanCount * i; with a width of 900 and 3 columns, that is
            // 300 and 600.
            int x = (parent.getWidth() / spanCount) * i;

            for (int j = 0; j <= row; j++) {
                int y1 = parent.getHeight() / row * (j - 1);
                int y2 = parent.getHeight() / row * j;
                canvas.drawLine(x, y1 + verticalPadding, x, y2 - verticalPadding, createPaint());
            }
        }

        int allChildCount = parent.getChildCount();
        int remain = allChildCount % spanCount;
        int renderRowCount = allChildCount / spanCount;
        // A line is drawn under each row except the last. For example, 7 children in 3 columns
        // give renderRowCount 2, while 6 children give 2 - 1 = 1.
        if (remain == 0) {
            renderRowCount -= 1;
        }
        for (int i = 0; i < renderRowCount; i++) {
            // The first child of row i, at index spanCount * i, sets the height of that row's
            // line.
            final View itemView = parent.getChildAt(spanCount * i);
            int y = itemView.getBottom() + ((RecyclerView.LayoutParams) itemView
                    .getLayoutParams()).bottomMargin;
            for (int j = 1; j <= spanCount; j++) {
                int x1 = (parent.getWidth() / spanCount * (j - 1));
                int x2 = (parent.getWidth() / spanCount * j);
                canvas.drawLine(x1 + horizontalPadding, y, x2 - horizontalPadding, y,
                        createPaint());
            }
        }
    }

    /**
     * The stroke width is converted from dp on every call; the colour comes from dividerColorRes,
     * which defaults to darker_gray.
     */
    public final Paint createPaint() {
        final Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(dividerColorRes));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DeviceUtils.dpToPx(strokeWidth));
        return paint;
    }
}
