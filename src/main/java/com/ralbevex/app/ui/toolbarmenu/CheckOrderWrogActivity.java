/*
 * Takes the InventoryMsg from the starting intent and shows its order number, piece count and
 * checked count. The three difference fields are pre-filled from that object. On commit, the
 * parsed fields are written back into the object and it is handed back to the caller.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.models.InventoryMsg;
import com.ralbevex.app.tool.Tool;

/**
 * 盘点差异: 损坏/少盘/多盘件数, 返回 AddCheckOrderActivity (result 200, "Inventory")
 */
public class CheckOrderWrogActivity extends BaseToolBarActivity implements View.OnClickListener {

    EditText mDamageEdit, mLessEdit, mMoreEdit;
    InventoryMsg mInventoryMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_order_wrong);
        setTitleActivityTex(R.string.tbm_CheckOrderWrong);
        // The caller must supply this extra, because the header text below dereferences it
        // immediately.
        mInventoryMsg = (InventoryMsg) getIntent().getSerializableExtra("Inventory");
        mDamageEdit = (EditText) findViewById(R.id.CheckWrong_Damage_Edit);
        mLessEdit = (EditText) findViewById(R.id.CheckWrong_Less_Edit);
        mMoreEdit = (EditText) findViewById(R.id.CheckWrong_More_Edit);
        findViewById(R.id.CheckWrong_Commit_Btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.CheckWrong_Order_Tex)).setText("运单号: " + mInventoryMsg.getOrderNo()
                + "\n件数: " + mInventoryMsg.getGoodsCount() + "  已盘: " + mInventoryMsg.getSignCount());
        setCount(mDamageEdit, mInventoryMsg.getDamageCount());
        setCount(mLessEdit, mInventoryMsg.getLessCount());
        setCount(mMoreEdit, mInventoryMsg.getMoreCount());
    }

    private void setCount(EditText edit, int count) {
        // A count of 0 or less leaves the field empty instead of showing 0.
        if (count > 0) {
            edit.setText(count + "");
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // All three counts are overwritten from the fields, whatever the object held before, and
        // each field's text goes through Tool.stringToInt.
        mInventoryMsg.setDamageCount(Tool.stringToInt(mDamageEdit.getText().toString()));
        mInventoryMsg.setLessCount(Tool.stringToInt(mLessEdit.getText().toString()));
        mInventoryMsg.setMoreCount(Tool.stringToInt(mMoreEdit.getText().toString()));
        Intent data = new Intent();
        data.putExtra("Inventory", mInventoryMsg);
        // Leaving any other way gives the default RESULT_CANCELED with no data, so the caller gets
        // none of these edits.
        setResult(200, data);
        finish();
    }
}
