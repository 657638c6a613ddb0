/*
 * Shows the order statistics form screen by inflating its layout when the activity is created,
 * with no other logic.
 */
package com.ralbevex.app.ui.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralbevex.app.R;

public class Order_Statistics_Forms_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_statistics_forms);
    }

}
