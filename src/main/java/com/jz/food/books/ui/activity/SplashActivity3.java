/*
 * Closes itself as soon as it is created, showing no layout and passing nothing on.
 */
package com.jz.food.books.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
