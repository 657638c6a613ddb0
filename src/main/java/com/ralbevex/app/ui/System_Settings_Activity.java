/*
 * Lets the user choose a Bluetooth printer address, typed in or picked from the paired-device
 * list, together with a printer type. It saves both in the "MAC" shared preferences and opens a
 * Bluetooth port to that printer. onCreate binds the views, then initView restores the saved
 * values, and checkBluetooth either asks the system to turn Bluetooth on or loads the bonded
 * devices. onActivityResult loads them later under request code 2. Saving closes any open port,
 * writes the preferences, shows a wait dialog and runs PortOpen on a worker thread, whose result
 * code the handler turns into a dialog on the main thread.
 */
package com.ralbevex.app.ui;

import HPRTAndroidSDK.HPRTPrinterHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.SysMACBluetoohAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.DialogHelp;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 系统设置
 */
public class System_Settings_Activity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Shared by the adapter, toasts, preferences and dialogs, so it must be the activity itself.
     */
    Context mContext = this;
    @Bind(R.id.UpdatePassword_Btn)
    Button mUpdatePasswordBtn;
    @Bind(R.id.Sys_PrintMAC_Save)
    Button mSysPrintMACSave;
    @Bind(R.id.Sys_SerachMAC)
    Button mSysSerachMAC;
    @Bind(R.id.Sys_PrintMac)
    AppCompatEditText mSysPrintMac;
    @Bind(R.id.Sys_PrintMAC_List)
    RecyclerView mSysPrintMACList;
    @Bind(R.id.printOne)
    LinearLayout mPrintOne;
    @Bind(R.id.printOneName)
    TextView mPrintOneName;

    SysMACBluetoohAdapter sysMACBluetoohAdapter;
    @Bind(R.id.PrintType_HMRadio)
    RadioButton mPrintTypeHMRadio;
    @Bind(R.id.PrintType_JLPRadio)
    RadioButton mPrintTypeJLPRadio;
    @Bind(R.id.Print_Type_Radio)
    RadioGroup mPrintTypeRadio;
    /**
     * Holds "HPRT" or "JPL", following the radio group, and is written as "PrintType" on save; it
     * starts as "HPRT" when nothing else was stored.
     */
    private String mPrintType = "HPRT";

    /**
     * getBondedDevices replaces this list rather than filling it, and passes the new list to a new
     * adapter, so the click listener's position always indexes the list the adapter shows.
     */
    private List<BluetoothDevice> mDeviceList = new ArrayList<BluetoothDevice>();

    RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // Copies the tapped device's address into the edit field; nothing is saved until the
            // save button is pressed.
            mSysPrintMac.setText(mDeviceList.get(postion).getAddress());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_settings);
        // Must run before initView, because it fills every @Bind field that initView touches.
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.System_Settings);
        initView();
        // May finish the activity straight away when the device has no Bluetooth adapter.
        checkBluetooth();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches both startActivityForResult calls; the list is reloaded only if Bluetooth
        // is now on, whatever resultCode says.
        if (requestCode == 2 && myBluetoothAdapter.isEnabled()) {
            getBondedDevices();
        }
    }


    @OnClick({R.id.Sys_PrintMAC_Save, R.id.Sys_SerachMAC, R.id.UpdatePassword_Btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Sys_PrintMAC_Save:
                // Closes any port opened by an earlier save before connecting, possibly to a
                // different address.
                HPRTPrinterHelper.PortClose();
                // Returns true when the address field has text, and shows a toast when it is
                // empty.
                if (isEditNull()) {
                    String Mac = mSysPrintMac.getText().toString();
                    SharedPreferences SaveMac = mContext.getSharedPreferences("MAC", 0);
                    //获取儲存實例
                    SharedPreferences.Editor editor = SaveMac.edit();
                    //寫入儲存物件中
                    editor.putString("Mac", Mac);
                    editor.putString("PrintType", mPrintType);
                    // commit writes synchronously, so the stored values are in place before the
                    // connection thread starts.
                    editor.commit();
                    // The worker thread in HtrpPrintOpen reads mMac, so it has to be set before
                    // that call.
                    mMac = Mac;
                    dialog.showWaitDialog(this, "打印机绑定中。。。");
                    HtrpPrintOpen();
                }
                break;
            default:
                break;
        }
    }

    public void initView() {
        mDeviceList = new ArrayList<>();
        //蓝牙设备列表
        mSysPrintMACList.setLayoutManager(new LinearLayoutManager(mContext));
        sysMACBluetoohAdapter = new SysMACBluetoohAdapter(mDeviceList, itemClickListener);
        mSysPrintMACList.setAdapter(sysMACBluetoohAdapter);
        //呼叫 Button 的 onClick() Method
        mSysPrintMACSave.setOnClickListener(this);
        mSysSerachMAC.setOnClickListener(this);
        //--------------------------------------------------------------------------------------
        //宣告 SharedPreferences Object
        SharedPreferences preferences = getSharedPreferences("MAC", 0);
        //讀取對應的資料
        String Mac = preferences.getString("Mac", "");
        String PrintType = preferences.getString("PrintType", "");
        mSysPrintMac.setText(Mac);
        // The radios are set before the listener is attached, so the listener does not fire here.
        // That is why the "JPL" branch sets mPrintType itself. A stored "HPRT" keeps the default,
        // and an empty value checks neither radio while mPrintType stays "HPRT".
        if (PrintType.equals("HPRT")) {
            mPrintTypeHMRadio.setChecked(true);
        } else if (PrintType.equals("JPL")) {
            mPrintTypeJLPRadio.setChecked(true);
            mPrintType = PrintType;
        }
        mPrintTypeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == mPrintTypeHMRadio.getId()) {
                    mPrintType = "HPRT";
                    Tool.errorLog("-->", mPrintType);
                } else if (i == mPrintTypeJLPRadio.getId()) {
                    mPrintType = "JPL";
                    Tool.errorLog("-->", mPrintType);
                }
            }
        });
    }

    /**
     * 检查实体不能为空
     */
    private boolean isEditNull() {
        boolean status = true;
        // TextUtils.isEmpty is true for null or zero length; an address made only of spaces still
        // passes.
        if (TextUtils.isEmpty(mSysPrintMac.getText())) {
            status = false;
            ShowToast.ShowToastMark(mContext, "打印机地址不能为空", 0);
        }
        return status;
    }


    public BluetoothAdapter myBluetoothAdapter;

    private void checkBluetooth() {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth hardware, and the screen is
        // closed.
        if (myBluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        if (!myBluetoothAdapter.isEnabled()) {
            Intent intent = new Intent();
            intent.setAction(myBluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.setAction(myBluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            intent.putExtra(myBluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            // The outcome comes back to onActivityResult with code 2, which then loads the bonded
            // devices.
            startActivityForResult(intent, 2);
        } else {
            getBondedDevices();
        }
    }

    /**
     * Fetches the adapter again and lists only devices already paired; no discovery scan is
     * started. With no paired devices the current list and adapter stay as they are.
     */
    private void getBondedDevices() {

        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        if (myBluetoothAdapter == null) {

            ShowToast.ShowToastMark(mContext, "没有找到蓝牙适配器！", 0);
        } else {

            if (!myBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 2);
            }

            Set<BluetoothDevice> pairedDevices = myBluetoothAdapter.getBondedDevices();
            // If there are paired devices
            if (pairedDevices.size() > 0) {
                // Copies the Set, so the display order follows the set's iteration order.
                mDeviceList = new ArrayList<BluetoothDevice>(pairedDevices);
                if (mDeviceList.size() > 0) {
                    //蓝牙设备列表
                    mSysPrintMACList.setLayoutManager(new LinearLayoutManager(mContext));
                    sysMACBluetoohAdapter = new SysMACBluetoohAdapter(mDeviceList, itemClickListener);
                    mSysPrintMACList.setAdapter(sysMACBluetoohAdapter);


                }
            }
        }
    }

    public void printOpen() {
        String toothAddress = mMac;
        // The port is named "Bluetooth," followed by the stored address, and a return value of 0
        // is treated as success.
        int i = HPRTPrinterHelper.PortOpen("Bluetooth," + toothAddress);

        String isCheck = "";

        if (i == 0) {
            isCheck = "OK";
        } else {
            isCheck = "NO";
        }

        if (isCheck.equals("NO")) {
            // A failed open is followed by PortClose, so the next attempt starts from a closed
            // port.
            HPRTPrinterHelper.PortClose();
        } else {
            Toast.makeText(mContext, "连接成功", Toast.LENGTH_SHORT).show();
        }
    }

    private Thread thread;
    private Message message;

    /**
     * PortOpen runs on a new thread because it blocks while connecting. Its return code travels in
     * Message.what to handler, which is the only place the wait dialog is hidden.
     */
    public void HtrpPrintOpen() {

        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //开启子线程连接打印机
                    String toothAddress = mMac;
                    int i = HPRTPrinterHelper.PortOpen("Bluetooth," + toothAddress);
                    message = new Message();
                    message.what = i;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // If PortOpen throws, no message is sent, so the wait dialog is not hidden by
                    // this path.
                    e.printStackTrace();
                }
            }
        });
        //启动线程
        thread.start();
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs on the UI
     * thread and can show dialogs. For example, what 0 shows the success dialog, and any other
     * code shows the failure dialog and closes the port.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String isCheck = "";
            if (msg.what == 0) {
                isCheck = "OK";
            } else {
                isCheck = "NO";
            }
            if (isCheck.equals("NO")) {
                // isFinishing guards against showing a dialog for an activity that is being
                // closed; the port close and dialog hide still run.
                if (!isFinishing())
                    DialogHelp.getMessageDialog(mContext, "打印机连接提示", "汉印打印机连接失败", null).show();
                HPRTPrinterHelper.PortClose();
                dialog.hideWaitDialog();
            } else {
                if (!isFinishing())
                    DialogHelp.getMessageDialog(mContext, "打印机连接提示", "汉印打印机连连接成功", null).show();
                dialog.hideWaitDialog();
            }
        }
    };
}
