/*
 * Shows a dialog-style screen sized relative to the display, where the user picks a start date, an
 * end date and a department name, then hands them back to the caller as a result. onCreate sizes
 * the window and binds the views. onStart builds the two year-month-day pickers once and fills
 * both date fields with Tool.GetDate(). Tapping a date field hides the other picker, shows its own
 * and attaches a listener that writes the chosen date as yyyy-MM-dd. The search button returns the
 * three texts with result code 200 and finishes; Back closes an open picker before leaving the
 * screen.
 */
package com.ralbevex.app.ui.dialogactivity.reportdialog;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.ui.report.ReceiptStatisticsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StockConditionActivity extends BaseDialogActivity {
    /**
     * These fields are assigned by the generated binder and stay null until ButterKnife.bind runs
     * in onCreate.
     */
    @Bind(R.id.Receipt_StartDate_Edit)
    TextView ReceiptStartDateEdit;
    @Bind(R.id.Receipt_EndDate_Edit)
    TextView ReceiptEndDateEdit;
    @Bind(R.id.Receipt_EndDeptName_Edit)
    AutoCompleteTextView ReceiptEndDeptNameEdit;
    @Bind(R.id.Receipt_SerachCheckBtn)
    Button ReceiptSerachCheckBtn;

    /**
     * 开始时间
     */
    TimePickerView StartTime;
    /**
     * 结束时间
     */
    TimePickerView EndTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_condition);
        //获取当前Activity所在的窗体
        Window dialogWindow = this.getWindow();
        //设置Dialog大小
        Display display = getWindowManager().getDefaultDisplay();
        // On a 1080×1920 display the dialog becomes 972 wide and 960 high; the int casts drop any
        // fraction.
        Point size = new Point();
        display.getSize(size);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.height = (int) (size.y * 0.5); // 高度设置为屏幕的0.5
        p.width = (int) (size.x * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);

        //注解框架声明
        ButterKnife.bind(this);
        //设置标题栏
        this.setTitleActivityTex(R.string.Receipt_Button);
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @OnClick({R.id.Receipt_StartDate_Edit, R.id.Receipt_EndDate_Edit, R.id.Receipt_SerachCheckBtn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Receipt_StartDate_Edit:
                // Dismissing the other picker first keeps at most one picker on screen.
                if (EndTime.isShowing()) {
                    EndTime.dismiss();
                }
                StartTime.show();
                // The selection listener is set after show and set again on every tap of this
                // field.
                StartData();
                break;
            case R.id.Receipt_EndDate_Edit:
                if (StartTime.isShowing()) {
                    StartTime.dismiss();
                }
                EndTime.show();
                EndData();
                break;
            case R.id.Receipt_SerachCheckBtn:
                Intent intent=new Intent(AppContext.context(), ReceiptStatisticsActivity.class);
                // The extras carry the fields' current text, so an untouched date sends the value
                // filled in by intiView, and an empty department sends an empty string.
                intent.putExtra("StartDate",ReceiptStartDateEdit.getText().toString());
                intent.putExtra("EndDate",ReceiptEndDateEdit.getText().toString());
                intent.putExtra("StartDeptName",ReceiptEndDeptNameEdit.getText().toString());
                setResult(200,intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first dismisses whichever picker is open and consumes the key. Only when neither is
        // showing does it fall through to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (StartTime.isShowing()) {
                StartTime.dismiss();
                return true;
            } else if(EndTime.isShowing()) {
                EndTime.dismiss();
                return true;
            } else if (StartTime.isShowing()) {
                StartTime.dismiss();
                return true;
            } else if (EndTime.isShowing()) {
                EndTime.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The null check makes setup run once per instance, so coming back from the background
        // keeps picked dates instead of resetting them.
        if (StartTime == null) {
            intiView();
        }
    }
    private void intiView(){
        ReceiptStartDateEdit.setText(Tool.GetDate());
        ReceiptEndDateEdit.setText(Tool.GetDate());
        // Focus goes to the department field, the only one typed into directly.
        ReceiptEndDeptNameEdit.requestFocus();
        //选取开始时间
        StartTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // Both pickers open on the current date and, with cyclic off, do not wrap around at the
        // ends of their ranges.
        StartTime.setTime(new Date());
        StartTime.setCyclic(false);
        StartTime.setCancelable(true);
        //选取结束时间
        EndTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        EndTime.setTime(new Date());
        EndTime.setCyclic(false);
        EndTime.setCancelable(true);
    }

    /**
     * 选取开始时间
     */
    private  void  StartData(){
        StartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // getTime formats the picked date before it replaces the field's text.
                ReceiptStartDateEdit.setText(getTime(date));
            }
        });
    }
    /**
     * 选取结束时间
     */
    private  void EndData(){
        EndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                ReceiptEndDateEdit.setText(getTime(date));
            }
        });
    }
    public static String getTime(Date date) {
        // A new formatter is built on each call; the pattern pads month and day to two digits, so
        // the third month's fifth day ends in "-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
