/*
 * Shows a signature pad in a dialog-style activity, lets the user clear or save it, and returns
 * the saved image path to the caller. onCreate sizes the window and binds the views. The save
 * button runs onSaveClick, which takes the bitmap from the pad and hands it to saveBitmap.
 * saveBitmap writes the file under a time-based name, sets result code 200 with the path in the
 * BmpFile extra, and finishes.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.tool.view.SignatureView;
import com.ralbevex.app.ui.toolbarmenu.Order_Settlement_Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签名dialog
 */

public class SignatureDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    @Bind(R.id.btn_resume)
    Button btnResume;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.signatureView1)
    SignatureView signatureView1;
    @Bind(R.id.activity_signature_dialog)
    LinearLayout activitySignatureDialog;

    /**
     * Holds the last bitmap taken from the pad. Only onSaveClick writes it.
     */
    private Bitmap newSigBmp = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_dialog);

        Window dialogWindow = getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window takes the full display width and 60% of its height. For example, a 1080x1920
        // display gives a 1080x1152 window.
        p.height = (int) (size.y * 0.6);
        p.width = size.x;
        dialogWindow.setAttributes(p);

        // Binding runs after setContentView so the ids in the layout can be found.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_SignatureName);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Clear wipes the pad, and save writes and returns the image. An IOException from onSaveClick
     * is only printed, so the dialog stays open.
     */
    @OnClick({R.id.btn_resume, R.id.btn_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_resume:
                signatureView1.clearSignature();
                break;
            case R.id.btn_save:
                try {
                    onSaveClick();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 返回签名图片点击事件
     * 保存图片
     */
    public void onSaveClick() throws IOException {
        newSigBmp = signatureView1.getSignatureBitmap();

        saveBitmap(newSigBmp);
    }

    /**
     * 保存图片
     *
     * @param b
     */
    protected void saveBitmap(Bitmap b) {
        try {
            String currentPath = Environment.getExternalStorageDirectory() + "/" + FILE_NAME;// 文件地址定位到SD卡根目录
            File file = new File(currentPath);
            // The name is fourteen digits running from the year down to the second, so it changes
            // once per second.
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
            String fn = df.format(new Date());

            String bitName = file + "/" + fn + ".jpg";
            // 没添加照片之前
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }
            FileOutputStream fos = new FileOutputStream(bitName);// 获得FileOutputStream对象
            if (fos != null) {
                // The bytes are PNG. Because PNG is lossless, the quality value 50 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 50, fos);
                fos.close();
            }

            Toast.makeText(this, "保存图片成功", Toast.LENGTH_LONG).show();
            // The caller reads the full file path from the BmpFile extra together with result code
            // 200.
            Intent intent = new Intent(AppContext.context(), Order_Settlement_Activity.class);
            intent.putExtra("BmpFile", bitName);
            this.setResult(200, intent);
            this.finish();
        } catch (Exception e) {
            // Any exception in the steps above, such as a failed write, shows the failure toast
            // and leaves the dialog open with no result set.
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_LONG).show();
        }
    }
}
