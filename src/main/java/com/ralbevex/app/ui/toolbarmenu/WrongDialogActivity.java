/*
 * Registers a goods exception for an order. onCreate reads the order details from the intent
 * extras, builds the form dialog in one of two modes, and shows it at the bottom of the screen.
 * The camera button stores each photo under the order number in WrongPhotoDB, and the show button
 * opens those photos in the gallery. Cancelling the dialog just finishes. A dismiss first writes
 * the order, reported count and reported labels to isOk when AddWrongType is 0, then finishes.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.db.WrongPhotoDB;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.dialog.WrongCreate_Dialog;
import com.ralbevex.app.ui.dialogactivity.ImageGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 异常登记: shows tool.dialog.WrongCreate_Dialog (form, Transport/QueryLoadInfo, Wrong/AddWrong) above the photo buttons
 * (WrongPhotoDB, ImageGalleryActivity ShowType 1). Sign-for callers read the result from SharedPreferences "isOk".
 */
public class WrongDialogActivity extends BaseDialogActivity
        implements View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    WrongCreate_Dialog mWrongDialog;
    int mGoodsPackages, mType, mAddWrongType;
    String mOrderNo, mPhotoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_dialog);
        setTitleActivityTex(R.string.tbm_WrongCreate);
        findViewById(R.id.Wrong_TakePhoto_Btn).setOnClickListener(this);
        findViewById(R.id.Wrong_ShowPhoto_Btn).setOnClickListener(this);
        Bundle b = getIntent().getExtras();
        mOrderNo = b.getString("OrderNo");
        mGoodsPackages = b.getInt("GoodsPackages");
        mType = b.getInt("Type");
        mAddWrongType = b.getInt("AddWrongType");
        // A missing OrderId extra becomes "0", because Bundle.getInt defaults to 0.
        String orderId = b.getInt("OrderId") + "";
        ArrayList<HashMap<String, Object>> labels = (ArrayList<HashMap<String, Object>>) b.get("arrayList");
        // Type 1 builds the trip form from TransportId and ScanCount; every other type builds the
        // label form from the arrayList labels. Type 1 without a TransportId also needs that list,
        // because the loop below iterates it.
        mWrongDialog = mType == 1
                ? new WrongCreate_Dialog(this, this, mHttpUrl, 1, b.getString("TransportId"), mGoodsPackages + "", orderId,
                mOrderNo, b.getString("ScanCount"))
                : new WrongCreate_Dialog(this, this, mHttpUrl, mGoodsPackages + "", orderId, mOrderNo, labels);
        /*单件运单: without a trip to list its labels from, the caller's label is the one reported*/
        if (mType == 1 && b.getString("TransportId") == null) for (HashMap<String, Object> l : labels) mWrongDialog.addWronglist.add(l.get("BarCode") + "");
        /*the photo buttons stay usable beside the dialog*/
        mWrongDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWrongDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Cancelling a dialog also dismisses it, so a cancel runs both listeners, onCancel first.
        mWrongDialog.setOnCancelListener(this);
        mWrongDialog.setOnDismissListener(this);
        mWrongDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Wrong_ShowPhoto_Btn) {
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("ShowType", 1);
            intent.putExtra("BarCode", mOrderNo);
            startActivity(intent);
        } else if (PermissionUtils.checkPermissionArray(this, permissionArray, 2)) {
            // The millisecond timestamp keeps photo names unique per order, for example A1_
            // followed by the time. mFile is joined without a separator, so it has to end with
            // one.
            mPhotoName = mOrderNo + "_" + System.currentTimeMillis();
            new File(mFile).mkdirs();
            mFileName = new File(mFile + mPhotoName + ".jpg");
            outputFileUri = Uri.fromFile(mFileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
            // Only a completed capture is recorded. mOrderNo fills both of the first two
            // arguments, the same value the gallery button sends as BarCode.
            new WrongPhotoDB(this).insert(mOrderNo, mOrderNo, mFileName.getPath(), mPhotoName);
        }
    }

    /*取消或返回: nothing is written*/
    @Override
    public void onCancel(DialogInterface d) {
        finish();
    }

    /*the dialog dismisses itself only after Wrong/AddWrong succeeded*/
    @Override
    public void onDismiss(DialogInterface d) {
        // After a cancel, onCancel has already called finish(), so this return keeps a cancel from
        // writing a result.
        if (isFinishing()) return;
        // Any other AddWrongType finishes without writing the isOk record.
        if (mAddWrongType == 0) {
            saveIsOk();
        }
        finish();
    }

    /*签收界面 (SignFor_Activity, New_SignFor_Car_Activity) 读取的异常结果*/
    private void saveIsOk() {
        List<String> labels = mWrongDialog.addWronglist;
        // Type 1 reports the count typed into the dialog's Sign_WrongGoodsNoEdit. The label form
        // reports how many labels were added, for example "3" for three labels.
        String goodsNo = mType == 1
                ? ((TextView) mWrongDialog.findViewById(R.id.Sign_WrongGoodsNoEdit)).getText().toString() : labels.size() + "";
        // clear() removes the previous order's keys first, so ErrorOrder entries from a longer
        // earlier list can't remain.
        SharedPreferences.Editor editor = getSharedPreferences("isOk", MODE_PRIVATE).edit().clear();
        editor.putString("SUCCESS", "SUCCESS");
        editor.putString("Order", mOrderNo);
        editor.putString("GoodsNo", goodsNo);
        editor.putInt("OrderType", mType);
        editor.putInt("GoodsPackages", mGoodsPackages);
        // Keys run from ErrorOrder0 to ErrorOrder(n-1) with no separate count key, so the stored
        // run ends at the first missing index.
        for (int i = 0; i < labels.size(); i++) {
            editor.putString("ErrorOrder" + i, labels.get(i));
        }
        // commit() writes synchronously, so the values are stored before finish() returns control
        // to the sign-for screen.
        editor.commit();
    }
}
