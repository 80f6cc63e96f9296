/*
 * Base for setting rows: reads title, summary, enabled state and colours from XML attributes,
 * inflates the subclass's layout into itself, then pushes those values into the title and summary
 * views. Click listeners go to the inner layout view rather than the frame.
 */
package app.ui.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bitbaan.antimalware.R;


public abstract class SettingItemView extends FrameLayout {

    public int summaryColor;
    public int titleColor;

    public boolean enabled;
    public String summary;
    public String title;

    public TextView titleView;
    public TextView summaryView;
    public View layout;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes are read before inflating, and views are found before applyAttributes,
        // because applyAttributes writes into titleView and summaryView.
        readAttributes(context, attrs, 0);
        // getLayoutId runs while this constructor is still executing, so a subclass implementation
        // cannot rely on its own field initialisers.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        findViews();
        applyAttributes();
    }

    public void findViews() {
        layout = findViewById(R.id.layout);
        titleView = (TextView) findViewById(android.R.id.title);
        summaryView = (TextView) findViewById(android.R.id.summary);
    }

    public abstract int getLayoutId();

    public void readAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.BaseSettingView, defStyle, 0);
        try {
            // Indices are positions in the BaseSettingView styleable; an unset enabled attribute
            // defaults to true and unset strings to null.
            enabled = a.getBoolean(0, true);
            title = a.getString(3);
            summary = a.getString(1);
            titleColor = a.getColor(4, context.getResources().getColor(R.color.colorSecondary));
            summaryColor = a.getColor(2, context.getResources().getColor(R.color.colorAccent));
        } finally {
            a.recycle();
        }
    }

    public void applyAttributes() {
        setTitle(title);
        setSummary(summary);
        setEnabled(enabled);
        titleView.setTextColor(titleColor);
        summaryView.setTextColor(summaryColor);
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Listeners go to the inner layout view, so only taps on that view trigger them.
        layout.setOnClickListener(l);
    }

    public void setSummary(String summary) {
        this.summary = summary;
        summaryView.setText(summary);
        // A null or empty summary hides the view entirely, so the row shows just its title.
        summaryView.setVisibility(summary != null && !summary.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }
}
