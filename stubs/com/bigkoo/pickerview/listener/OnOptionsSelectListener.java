package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview), which no
 * registry here serves: told which item of an OptionsPickerView was picked.
 */
public interface OnOptionsSelectListener {
    /** options1 is the picked item's index; option2 and option3 are 0, this picker has one column. */
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
