package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

/**
 * Stand-in for WheelView's ArrayWheelAdapter (com.wx.wheelview), which no registry here serves:
 * one text row for each item of the data the WheelView is given, styled by that wheel.
 */
public class ArrayWheelAdapter extends ArrayAdapter<Object> {

    public ArrayWheelAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        ((WheelView) parent).styleRow(row, position);
        return row;
    }
}
