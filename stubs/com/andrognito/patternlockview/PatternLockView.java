// Stand-in for com.andrognito.patternlockview.PatternLockView (PatternLockView 1.0.0, not served):
// a square grid of dots the user joins with one stroke; listeners get the dots in drawing order.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    public static final int CORRECT = 0;
    public static final int AUTO_DRAW = 1;
    public static final int WRONG = 2;

    /**
     * Fixed at 3 in this stub, whereas the library's PatternLockView takes the count from its
     * dotCount attribute. getDotCount therefore always returns 3 here, and Dot.getId assumes three
     * columns.
     */
    private final int dotCount = 3;
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[dotCount][dotCount];
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int viewMode = CORRECT;
    private int normalStateColor = Color.GRAY;
    private int correctStateColor = Color.BLUE;
    private int wrongStateColor = Color.RED;
    private boolean enableHapticFeedback = true;
    private boolean inStealthMode;
    private boolean drawing;
    private float touchX;
    private float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        // The attribute set reaches only View. The library's own XML attributes (dot count, state
        // colours, path width, dot sizes) are ignored in this stub, and the defaults above apply.
        super(context, attrs);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public int getId() {
            return row * 3 + column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            return getId();
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    /**
     * AUTO_DRAW is only stored in this stub: onDraw paints it like CORRECT and nothing is
     * animated, whereas the library animates the set pattern being drawn.
     */
    public void setViewMode(int patternViewMode) {
        this.viewMode = patternViewMode;
        invalidate();
    }

    public void setEnableHapticFeedback(boolean enableHapticFeedback) {
        this.enableHapticFeedback = enableHapticFeedback;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setNormalStateColor(int normalStateColor) {
        this.normalStateColor = normalStateColor;
        invalidate();
    }

    public void setCorrectStateColor(int correctStateColor) {
        this.correctStateColor = correctStateColor;
    }

    public void setWrongStateColor(int wrongStateColor) {
        this.wrongStateColor = wrongStateColor;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        viewMode = CORRECT;
        drawing = false;
        invalidate();
        for (PatternLockViewListener l : new ArrayList<>(listeners)) {
            l.onCleared();
        }
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot whose hit circle (a third of a cell) contains the point, or null. */
    private Dot hitDot(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                float dx = x - centerX(c);
                float dy = y - centerY(r);
                if (dx * dx + dy * dy <= radius * radius) {
                    return new Dot(r, c);
                }
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (!pattern.isEmpty()) {
            // A dot passed over on a straight line between two dots joins the pattern too.
            Dot last = pattern.get(pattern.size() - 1);
            int dr = dot.getRow() - last.getRow();
            int dc = dot.getColumn() - last.getColumn();
            if ((Math.abs(dr) == 2 || dr == 0) && (Math.abs(dc) == 2 || dc == 0)) {
                int mr = last.getRow() + dr / 2;
                int mc = last.getColumn() + dc / 2;
                if (!selected[mr][mc]) {
                    selected[mr][mc] = true;
                    pattern.add(new Dot(mr, mc));
                }
            }
        }
        selected[dot.getRow()][dot.getColumn()] = true;
        pattern.add(dot);
        if (enableHapticFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        for (PatternLockViewListener l : new ArrayList<>(listeners)) {
            l.onProgress(new ArrayList<>(pattern));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (boolean[] row : selected) {
                    java.util.Arrays.fill(row, false);
                }
                viewMode = CORRECT;
                drawing = true;
                for (PatternLockViewListener l : new ArrayList<>(listeners)) {
                    l.onStarted();
                }
                Dot first = hitDot(touchX, touchY);
                if (first != null) {
                    addDot(first);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    Dot dot = hitDot(touchX, touchY);
                    if (dot != null && !selected[dot.getRow()][dot.getColumn()]) {
                        addDot(dot);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    drawing = false;
                    invalidate();
                    if (!pattern.isEmpty()) {
                        for (PatternLockViewListener l : new ArrayList<>(listeners)) {
                            l.onComplete(new ArrayList<>(pattern));
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int stateColor = viewMode == WRONG ? wrongStateColor : correctStateColor;
        boolean showPath = !inStealthMode || viewMode == WRONG;
        float dotRadius = Math.min(cellWidth(), cellHeight()) / 10f;
        if (showPath && !pattern.isEmpty()) {
            pathPaint.setColor(stateColor);
            pathPaint.setStrokeWidth(dotRadius);
            for (int i = 1; i < pattern.size(); i++) {
                Dot a = pattern.get(i - 1);
                Dot b = pattern.get(i);
                canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()), centerX(b.getColumn()), centerY(b.getRow()), pathPaint);
            }
            if (drawing) {
                Dot last = pattern.get(pattern.size() - 1);
                canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, pathPaint);
            }
        }
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                dotPaint.setColor(showPath && selected[r][c] ? stateColor : normalStateColor);
                canvas.drawCircle(centerX(c), centerY(r), showPath && selected[r][c] ? dotRadius * 1.5f : dotRadius, dotPaint);
            }
        }
    }
}
