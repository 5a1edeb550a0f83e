/*
 * Displays the guid_view1 layout and nothing else; onDestroy only defers to the base class.
 */
package com.jz.food.books.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jz.food.books.R;

public class TestActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guid_view1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
