// Stand-in for the unserved com.bit.meantest library: a bottom bar of icon+text items that shows the
// selected one with its select icon and colour and reports taps with the item's position.
package com.bit.meantest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomBarView extends LinearLayout {

    public interface OnMyItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<BottomBean> data = new ArrayList<>();
    private int selectPosition;
    private int selectTextColor = 0xFF000000;
    private int unSelectTextColor = 0xFF888888;
    private OnMyItemClickListener listener;

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<BottomBean> beans) {
        data.clear();
        data.addAll(beans);
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            item.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(data.get(i).getBottomText());
            text.setTextSize(12);
            text.setGravity(Gravity.CENTER);
            item.addView(text);
            item.setOnClickListener(v -> {
                setSelectPosition(position);
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        refresh();
    }

    public void setSelectTextColor(int colorRes) {
        selectTextColor = getResources().getColor(colorRes);
        refresh();
    }

    public void setUnSelectTextColor(int colorRes) {
        unSelectTextColor = getResources().getColor(colorRes);
        refresh();
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            boolean selected = i == selectPosition;
            BottomBean bean = data.get(i);
            ((ImageView) item.getChildAt(0)).setImageResource(selected ? bean.getIvSelectID() : bean.getIvUnSelectID());
            ((TextView) item.getChildAt(1)).setTextColor(selected ? selectTextColor : unSelectTextColor);
            item.setSelected(selected);
        }
    }
}
