/*
 * Base activity for screens with a custom toolbar and hardware barcode scanning. onCreate builds
 * the shared HTTP helpers and databases, copies the logged-in user fields from the "loginUserData"
 * preferences into static fields, fills mShowBtnMap through getPrower, and then calls Sign, which
 * picks a scan broadcast filter and receiver by android.os.Build.MODEL. For the same five model
 * names, onResume registers that receiver and onPause unregisters it, and each non-empty scan
 * reaches serachHttp, which subclasses override. setContentView wraps the layout in the toolbar
 * and applies the subclass's boolean switches.
 */
package com.ralbevex.app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;
import cn.finalteam.okhttpfinal.RequestParams;

import com.android.barcodescandemo.ScannerInerface;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.db.MyPrower;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Respond.ReturnMessage;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.print.HPRTPrinter;
import com.ralbevex.app.tool.AppManager;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.popwindow.SystemMenuPopWin;
import com.ralbevex.app.tool.view.ToolBarHelper;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Implements HttpCycleContext so the HTTP library can ask for getHttpTaskKey, and onDestroy
 * removes tasks under that same key.
 */
public abstract class BaseToolBarActivity extends AppCompatActivity implements HttpCycleContext {
    private ToolBarHelper mToolBarHelper;
    public Toolbar toolbar;


    public AppContext appContext;
    public RequestParams params;
    Context _Context = this;
    public static String mHttpUrl = "";
    public ReturnMessage returnMessage;
    public HttpClientJsonList httpClientJsonList;
    public int mSize = 20;
    /**
     * These user fields are static, so all activities share them, and each onCreate overwrites
     * them from preferences, with any missing key becoming "".
     */
    public static String mUserId = "";
    public static String mUserName = "";
    public static String mUserCompanyId = "";
    public static String mUserCompanyName = "";
    public static String mUserDeptId = "";
    public static String mUserDeptName = "";
    public static String mUserRoleId = "";
    public static String mUserRoleName = "";
    public static int mSameLabelMinusCount = 15;
    public HttpGsonClientMap httpGsonClientMap;
    public SharedPreferences preferences;
    public HttpClientJson httpClientJson;
    public ResponseData mRequestData;
    public String mMac;
    public ProgressDialogShow dialog = new ProgressDialogShow();
    /**
     * The key is tied to this instance's hashCode and is returned unchanged by getHttpTaskKey.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    /**
     * Built during field initialisation, before onCreate runs, but opened only in Sign for the
     * "Android" and "A4_PLUS" models.
     */
    public ScannerInerface Controll = new ScannerInerface(this);
    private SoundPool soundPool;
    public HttpClientMap mHttpMap;
    public static MyPrower myProwerDB;
    /**
     * getPrower rebuilds this map, keyed by decrypted url, and every stored value is the string
     * "false".
     */
    public LinkedHashMap<String, Object> mShowBtnMap = new LinkedHashMap<>();
    public String mMobleName;
    public HttpClientOkHttpFinal mHttpClient;
    public HPRTPrinter mHPRTPrinter;
    public static final int REQUEST_TAKE_PHOTO_CODE = 1;
    public static final int REQUEST_TAKE_PHOTO_CODE2 = 2;
    public static final String[] permissionArray = new String[]{
            "android.permission.CAMERA"
    };
    public File mFileName;
    public static String FILE_NAME = "ZHPhotoFile";
    /**
     * Evaluated when the activity is constructed, and the path always ends with "/".
     */
    public String mFile = Environment.getExternalStorageDirectory() + "/" + FILE_NAME + "/";
    public DeptMessageDB db;
    /**
     * Set to 1 by Sign and onResume when a scan receiver applies, and reset to 0 in onPause.
     */
    public int mScanStatus = 0;
    public IntentFilter mFilter;
    public BroadcastReceiver mReceiver;

    public String mSortCenterId = "";
    public String mParentId = "";
    public String mParentDeptId = "";
    public String mParentDeptName = "";

    public String mPrintType = "HPRT";

    public Uri outputFileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getAppManager().addActivity(this);
        appContext = (AppContext) getApplication();
        params = new RequestParams(BaseToolBarActivity.this);
        mHttpMap = new HttpClientMap(_Context);
        mHttpUrl = appContext.GetHttpUrl();
        mHttpClient = new HttpClientOkHttpFinal(params);
        httpGsonClientMap = new HttpGsonClientMap(_Context);
        httpClientJsonList = new HttpClientJsonList();
        myProwerDB = new MyPrower(_Context);

        db = new DeptMessageDB(_Context);
        // Must run after myProwerDB is created, because getPrower reads from it and then closes
        // it.
        getPrower();
        dialog._isVisible = true;
        mMobleName = android.os.Build.MODEL;
        Tool.errorLog("mMoble-->", mMobleName);


        SharedPreferences getLoginUserDate = getSharedPreferences("loginUserData", MODE_PRIVATE);
        mUserId = getLoginUserDate.getString("UserId", "");
        mUserName = getLoginUserDate.getString("UserName", "");
        mUserCompanyId = getLoginUserDate.getString("UserCompanyId", "");
        mUserCompanyName = getLoginUserDate.getString("UserCompanyName", "");
        mUserDeptId = getLoginUserDate.getString("UserDeptId", "");
        mUserDeptName = getLoginUserDate.getString("UserDeptName", "");
        mUserRoleId = getLoginUserDate.getString("UserRoleId", "");
        mUserRoleName = getLoginUserDate.getString("UserRoleName", "");
        preferences = getSharedPreferences("MAC", MODE_PRIVATE);//存储印表机Mac地址;
        // "0" is the default when no printer address has been saved.
        mMac = preferences.getString("Mac", "0");

        mPrintType = "HPRT";
        mHPRTPrinter = new HPRTPrinter();
        // Runs last because it reads mMobleName; the receiver it builds is not registered until
        // onResume.
        Sign();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is wrapped by the helper, and the call below uses the View overload, so this
        // override does not recurse.
        mToolBarHelper = new ToolBarHelper(this, layoutResID);
        toolbar = mToolBarHelper.getToolBar();
        setContentView(mToolBarHelper.getContentView());

        // The title is cleared because text is shown in the helper's own text views.
        toolbar.setTitle("");

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (hasBackButton()) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        if (setNavigationIcon()) {
            toolbar.setNavigationIcon(R.drawable.toolbarback);
        }
        if (setTitleTex()) {
            // Runs only when a subclass overrides setTitleTex to return true; the default false
            // leaves the company name unset.
            mToolBarHelper.ToolBarTitleTex.setText(mUserCompanyName);
        }
        if (setCurrentText()) {
            mToolBarHelper.ToolBarCurrentNameTex.setVisibility(View.VISIBLE);
        }
        setTitleUserName();
        // The department name goes into the current-name text, which opens the system menu when
        // tapped.
        setCurrentNameTex(mUserDeptName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation click closes the activity, whether or not the back icon was set.
                finish();
            }
        });
    }


    protected void setTitleActivityTex(int stringInt) {
        mToolBarHelper.ToolBarActivityTitleTex.setText(stringInt);
    }

    protected void setTitleActivityTex(String stringInt) {
        mToolBarHelper.ToolBarActivityTitleTex.setText(stringInt);
    }

    protected void setTitleUserName() {
        mToolBarHelper.ToolBarCurrentNameTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on each tap, anchored to the current-name text.
                SystemMenuPopWin systemMenuPopWin = new SystemMenuPopWin(_Context, BaseToolBarActivity.this);
                systemMenuPopWin.showPopupWindow(mToolBarHelper.ToolBarCurrentNameTex);
            }
        });
    }

    private void exitApp() {
        AppManager.getAppManager().AppExit();
    }


    protected void setCurrentNameTex(String text) {
        mToolBarHelper.ToolBarCurrentNameTex.setText(text);
    }


    protected boolean setCurrentText() {
        return true;
    }


    protected boolean setTitleTex() {
        return false;
    }


    protected boolean hasBackButton() {
        return false;
    }

    protected boolean setNavigationIcon() {
        return false;
    }


    protected boolean setMenuItem() {
        return false;
    }


    /**
     * Relies on the default toString form "Class@hash", so "com.x.MainActivity@1a2b" gives
     * "com.x.MainActivity"; without an "@", indexOf returns -1 and substring throws.
     */
    public String ActivityName(Context context) {
        String activityName = context.toString();
        return activityName.substring(0, activityName.indexOf("@"));
    }

    public void getPrower() {

        // A fresh map is created so entries from an earlier call do not remain.
        mShowBtnMap = new LinkedHashMap<>();
        SQLiteDatabase lDB = myProwerDB.getReadableDatabase();
        Cursor cursor = myProwerDB.serach();
        try {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Column 0 holds the url and column 1 the show-in-nav flag, both stored
                    // encrypted and decrypted below.
                    String url = cursor.getString(0);
                    String showInNav = cursor.getString(1);
                    // Only rows whose decrypted flag equals "false" are kept, and both the key and
                    // the value are decrypted again for the put.
                    if (MD5.decryptDES(showInNav).equals("false")) {
                        mShowBtnMap.put(MD5.decryptDES(url),
                                MD5.decryptDES(showInNav));
                    }
                }
            }
        } catch (Exception e) {
            // A decryption or cursor failure is only logged, and any entries added before it stay
            // in the map.
            e.printStackTrace();
        }

        // Because the catch swallows errors, both closes still run after a failure.
        myProwerDB.close();
        lDB.close();
    }

    MediaPlayer mediaPlayer;

    /**
     * A voiceStatus of 1 plays the scan sound and any other value plays the error sound; the
     * previous player is released first so only one is held.
     */
    public void scanPlayer(int voiceStatus) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (voiceStatus == 1) {
            mediaPlayer = MediaPlayer.create(this, R.raw.scan);
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.errorplayer);
        }
        mediaPlayer.start();
    }


    // Sets up the scan broadcast receiver for the supported device models
    public void Sign() {
        // The "SHT30" branch is identical to the "SHT36"/"SHT37" branch; any other model leaves
        // mReceiver and mFilter null and mScanStatus at 0.
        if (mMobleName.equals("SHT30")) {
            mFilter = new IntentFilter("com.android.server.scannerservice.broadcast");
            mScanStatus = 1;
            mReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    // Re-checks the action even though the filter already matches only this
                    // action.
                    if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                        mScanMsg = intent.getStringExtra("scannerdata");
                        if (mScanMsg.length() > 0) {
                            serachHttp(mScanMsg);
                        }
                    }
                }
            };
        } else if (mMobleName.equals("Android") || mMobleName.equals("A4_PLUS")) {
            // The scanner is opened and its output mode set before the result broadcast receiver
            // is built.
            Controll.open();
            Controll.setOutputMode(1);
            mFilter = new IntentFilter("android.intent.action.SCANRESULT");
            mScanStatus = 1;
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    mScanMsg = intent.getStringExtra("value");
                    // The beep is enabled on every received broadcast, before the empty-text
                    // check.
                    Controll.enablePlayBeep(true);
                    if (mScanMsg.length() > 0) {
                        serachHttp(mScanMsg);
                    }
                }
            };
        } else if (mMobleName.equals("SHT36") || mMobleName.equals("SHT37")) {
            mFilter = new IntentFilter("com.android.server.scannerservice.broadcast");
            mScanStatus = 1;
            mReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                        mScanMsg = intent.getStringExtra("scannerdata");
                        if (mScanMsg.length() > 0) {
                            serachHttp(mScanMsg);
                        }
                    }
                }
            };
        }
    }

    /**
     * Holds the last scanned text, written by whichever receiver Sign installed.
     */
    public String mScanMsg;

    /**
     * An empty hook; subclasses override it to act on the scanned text, which is never empty when
     * called from a receiver.
     */
    public void serachHttp(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This model list must match the branches in Sign, or a receiver built there would never
        // be registered.
        if (mMobleName.equals("SHT30") || mMobleName.equals("Android") || mMobleName.equals("A4_PLUS")
                || mMobleName.equals("SHT36") || mMobleName.equals("SHT37")) {
            mScanStatus = 1;
            registerReceiver(mReceiver, mFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMobleName.equals("SHT30") || mMobleName.equals("Android") || mMobleName.equals("A4_PLUS")
                || mMobleName.equals("SHT36") || mMobleName.equals("SHT37")) {
            mScanStatus = 0;
            // Uses the same condition as onResume, so each registration has a matching
            // unregistration.
            unregisterReceiver(mReceiver);
        }
        // Hides any wait dialog so it is not left showing after the activity leaves the
        // foreground.
        dialog.hideWaitDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMobleName.equals("SHT30") || mMobleName.equals("Android") || mMobleName.equals("A4_PLUS")
                || mMobleName.equals("SHT36") || mMobleName.equals("SHT37")) {
            if (mScanStatus == 1) {
                mReceiver = null;
                mFilter = null;
            }
            Controll.close();
        }
        // Removes HTTP tasks registered under this activity's key so they are not kept after the
        // activity is gone.
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
        dialog.hideWaitDialog();
    }

    @Override
    public String getHttpTaskKey() {
        // Returns the same key that onDestroy passes to removeTask.
        return HTTP_TASK_KEY;
    }

}
