package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for WheelView (com.wx.wheelview), which no registry here serves; only the members the
 * app calls. A ListView showing wheelSize rows at a time whose middle row holds the current item,
 * drawn black in the style's selectedTextSize, the others grey in its textSize. A scroll comes to
 * rest with the nearest row in the middle, and a tapped row moves there.
 */
public class WheelView extends ListView {

    public enum Skin { None }

    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 16;
    }

    private final int rowHeight;
    private int wheelSize = 3;
    private int currentPosition;
    private WheelViewStyle style = new WheelViewStyle();
    private ArrayWheelAdapter adapter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setClipToPadding(false);
        setWheelSize(wheelSize);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(position);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    setSelection(rowInMiddle());
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    /** None, the only skin, draws the rows with no frame or shade around the middle one. */
    public void setSkin(Skin skin) {
    }

    /** Shows these items; null shows none. */
    public void setWheelData(List<?> data) {
        adapter.clear();
        if (data != null) {
            adapter.addAll(data);
        }
    }

    /** Rows shown at once; the padding lets the first and the last item reach the middle one. */
    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        int padding = rowHeight * (wheelSize / 2);
        setPadding(0, padding, 0, padding);
        requestLayout();
    }

    /** Makes the item at position the current one and scrolls it into the middle row. */
    @Override
    public void setSelection(int position) {
        currentPosition = position;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The list counts its top padding in only from its first measure on.
        setSelectionFromTop(position, getMeasuredHeight() == 0 ? getPaddingTop() : 0);
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Gives a row of the adapter its height and the look of a current or an other item. */
    public void styleRow(TextView row, int position) {
        boolean current = position == currentPosition;
        row.setGravity(Gravity.CENTER);
        row.setMinimumHeight(0);
        row.setHeight(rowHeight);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, current ? style.selectedTextSize : style.textSize);
        row.setTextColor(current ? 0xFF000000 : 0xFF999999);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(rowHeight * wheelSize, MeasureSpec.EXACTLY));
    }

    private int rowInMiddle() {
        int best = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (Math.abs(getChildAt(i).getTop() - getPaddingTop())
                    < Math.abs(getChildAt(best).getTop() - getPaddingTop())) {
                best = i;
            }
        }
        return getFirstVisiblePosition() + best;
    }
}
