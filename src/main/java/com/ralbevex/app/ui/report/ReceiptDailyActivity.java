/*
 * Shows the daily receipt screen by inflating its layout on creation, with no further state or
 * logic.
 */
package com.ralbevex.app.ui.report;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ralbevex.app.R;

public class ReceiptDailyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_daily);
    }
}
