/*
 * Lists the items in a dialog styled by the builder's values and reports a tapped row's index to
 * the listener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * here serves; only the members the app calls. show() opens a dialog listing the items; tapping
 * one closes it and hands the item's index to the OnOptionsSelectListener.
 */
public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int dividerColor;
    private final int textColor;
    private final int textSizeSp;
    private List<?> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int dividerColor,
            int textColor, int textSizeSp) {
        this.context = context;
        this.listener = listener;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
    }

    public void setPicker(List<?> items) {
        this.items = items;
    }

    public void show() {
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1,
                items.toArray()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setTextColor(textColor);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                return row;
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(context).setView(list).create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picks on the tap itself, whereas Android-PickerView's wheel reports a choice
                // only when its confirm button is pressed.
                dialog.dismiss();
                listener.onOptionsSelect(position, 0, 0, view);
            }
        });
        dialog.show();
    }
}
