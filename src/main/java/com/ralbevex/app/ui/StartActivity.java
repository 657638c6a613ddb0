/*
 * Startup screen that shows the app version, waits two seconds while the network is up, then posts
 * a version check and either offers an update download or opens the login screen. onCreate
 * prepares the HTTP clients and package info, onStart reads the server address and starts
 * TimeCount, whose onFinish calls getUpdate, which builds the JSON body for httpGetUpdate. The
 * reply picks the route: a new version may clear the old download folder and show
 * showUpdateDownloadDialog, otherwise LoginActivity is loaded through the package class loader. A
 * null reply or a failed request closes the screen, and onStop and onDestroy cancel the pending
 * check.
 */
package com.ralbevex.app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.http.HttpApi;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.http.HttpClientMap;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.QAppVersion;
import com.ralbevex.app.models.Respond.AppVersion;
import com.ralbevex.app.tool.AppManager;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.PermissionsChecker;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.DownloadDialog;
import com.ralbevex.app.tool.view.ShowToast;

import java.io.File;
import java.util.Timer;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 程序启动界面
 */
public class StartActivity extends AppCompatActivity implements HttpCycleContext {
    /*
    * 检查权限申请是否通过
    * */
    private PermissionsChecker mPermissionsChecker;

    private final static int REQUEST_CODE = 0;

    AppContext appContext;
    /**
     * Must stay declared above httpGsonClientMap, because field initializers run in order and that
     * client is built from this value.
     */
    Context context = this;

    @Bind(R.id.Start_Version)
    TextView StartVersion;

    TelephonyManager _tm;
    Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        //绑定控件
        ButterKnife.bind(this);

        // If a MainActivity instance is still alive, this screen closes itself; finish() does not
        // return early, so the rest of onCreate still runs.
        Activity aty = AppManager.getActivity(MainActivity.class);
        if (null != aty && !aty.isFinishing()) {
            finish();
        }

        // A 2000 ms countdown that ticks every 1000 ms: onTick fires at about 1 s, and onFinish
        // starts the version check at about 2 s.
        time = new TimeCount(2000,1000);//2秒的倒计时,并且间隔为1秒

        appContext = (AppContext) getApplication();

        // Built before params is assigned; httpGetUpdate later creates a new RequestParams for
        // each request and passes it to post.
        mHttpClient = new HttpClientOkHttpFinal(params);
        mHttpMap    = new HttpClientMap(context);
        // Shows the version name with a V prefix, for example 1.2.0 becomes V1.2.0.
        StartVersion.setText("V" + Tool.getVersionName(context));//应用版本
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // mPackageNames is later used to make the package context that loads LoginActivity; if
            // the lookup fails it stays null.
            mPackageNames = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /*
    * 判断在线状态
    * */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true only when the service exists, there is an active network, it reports
        // connected, and its state is CONNECTED; every other case gives false.
        if (connectivity != null) {
            final NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read again on each start, so the request URL and the cancel keys follow the current
        // server address.
        mHttpUrl = appContext.GetHttpUrl();
        if (isNetworkAvailable(context)) {
            // Each start restarts the two-second countdown; when the network is down, only a toast
            // is shown and no check is scheduled.
            time.start();
        } else {
            ShowToast.ShowToastMark(AppContext.context(), "当前网络不可用请检查网络后重试", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        HttpRequest.cancel(mHttpUrl+HttpApi.AppVersion_Version);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the request registered under the server address plus HttpApi.AppVersion_Version,
        // so a pending version check is dropped while the screen is not visible.
        HttpRequest.cancel(mHttpUrl+HttpApi.AppVersion_Version);
    }

    private void startPermissionsActivity() {
    }

    private String    mImei     = "";
    private String    mLoginJson = "";
    private String    mHttpUrl = "";
    HttpClientMap       mHttpMap;
    HttpGsonClientMap   httpGsonClientMap = new HttpGsonClientMap(context);

    private void getUpdate() {
        QAppVersion qapp = new QAppVersion();
        // The request carries type 1 and the installed version code, serialized to JSON by
        // httpGsonClientMap and posted to mHttpUrl.
        qapp.setType(1);
        qapp.setVersion(Tool.getVersionCode(context));
        String json = httpGsonClientMap.GetHttpApkMessage(qapp);
        httpGetUpdate(mHttpUrl,json);
    }

    HttpClientOkHttpFinal mHttpClient;
    RequestParams         params;

    String                mPackageNames;

    PackageInfo info;
    /*
    * 检查版本更新
    * */
    private void httpGetUpdate(String url,String jsonString) {
        // A new RequestParams is tied to this activity as its HttpCycleContext, and the JSON
        // string is sent as a UTF-8 application/json body.
        params = new RequestParams(this);
        params.setRequestBody(  MediaType.parse("application/json; charset=utf-8"),jsonString);
        mHttpClient.post(0, url, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);

                AppVersion appVersion = HttpClientJson.appVersionHttpReturnJson(context,jsonObject,AppVersion.class);
                if(null != appVersion) {
                    // isNew equal to 1 means an update is offered; any other value goes straight
                    // to the login screen.
                    if (appVersion.getIsNew() == 1) {
                        // The old download folder is cleared and the dialog is shown only when
                        // checkPermissionArray returns false for permissionArray with code 2.
                        if(!PermissionUtils.checkPermissionArray(StartActivity.this,permissionArray,2)) {
                            // Checks the full apk path, for example the external storage root plus
                            // /ZHWLDownload/ZHWL.apk, but deletes the whole ZHWLDownload
                            // directory.
                            if (StartActivity.isExists(mFile + mFileName)) {
                                File file = new File(mFile);//下载目录
                                DeleteFile(file);//删除旧版本apk所在目录
                            }
                            showUpdateDownloadDialog(appVersion.getIsNecessary(), appVersion.getAppUrl(), appVersion.Changelog);
                        }
                    } else {
                        //通过包上下文加载登录界面
                        try {
                            // LoginActivity is loaded by name through a context created for this
                            // app's own package name; if either lookup fails, the trace is printed
                            // and the screen stays open.
                            Context con = createPackageContext(mPackageNames, CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY);
                            Class<?> aClass = con.getClassLoader().loadClass("com.ralbevex.app.ui.LoginActivity");
                            Intent intent = new Intent(context, aClass);
                            startActivity(intent);
                            finish();
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }else {
                    // A null parsed reply closes the start screen without opening anything else.
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // The numeric error code is turned into a string for the toast, and the screen
                // then closes.
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
                finish();
            }
        });
    }

    /*
    * 判断文件是否存在
    * @param nativePath
    * */
    public static boolean isExists(String nativePath) {
        File file = new File(nativePath);
        return file.exists();
    }


    /*
    * 删除文件或目录
    * file  要删除的文件或目录
    * */
    public void DeleteFile(File file) {
        // Removes a file, or a directory depth-first: for ZHWLDownload holding ZHWL.apk, the apk
        // is deleted in the recursive call, then the now empty folder; a missing path does
        // nothing.
        if (file.exists()) {    //若file对象代表的文件或目录存在
            if (file.isFile()) {   //若是文件
                file.delete();
            } else if (file.isDirectory()) {   //若是目录
                File childFile[] = file.listFiles();   //声明目录下所有的文件
                // listFiles gives null for an unreadable directory, so that case is handled like
                // an empty folder and only the folder itself is deleted.
                if (childFile == null || childFile.length == 0) {  //删除空文件夹
                    file.delete();
                    return;
                }
                for (File f : childFile) {   //遍历
                    DeleteFile(f);   //递归
                }
                file.delete();    //删除文件夹
            }
        }
    }


    String    mFileName = "ZHWL.apk";//下载apk文件名
    static String FILE_NAME = "ZHWLDownload";
    /**
     * Directory built from the external storage root, ending in a slash so that mFile plus
     * mFileName forms the apk path.
     */
    String    mFile     = Environment.getExternalStorageDirectory() + "/" + FILE_NAME + "/";

    protected void showUpdateDownloadDialog(final int isNecessary, final String url, String changelog) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The changelog text from the server is placed in the inflated layout, which becomes the
        // body of the update dialog.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_apkmessage, null);
        TextView magText = (TextView) layout.findViewById(R.id.ApkDownloadMessage_Text);
        magText.setText(changelog);
        dialog.setView(layout);
        dialog.setTitle(R.string.UpdateDownload);
        dialog.setPositiveButton(R.string.Download, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens the download dialog for the apk URL; it cannot be closed by tapping
                // outside it.
                DownloadDialog dialogto = new DownloadDialog(context,url);
                Window dialogWindow = dialogto.getWindow();
                WindowManager m = getWindowManager();
                Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
                Point pt = new Point();
                d.getSize(pt);
                WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
                // Sizes the dialog to 80 percent of the screen, for example 1080 by 1920 pixels
                // gives 864 by 1536 after the int cast.
                p.height = (int) (pt.y * 0.8);   //高度设置为屏幕的0.8
                p.width = (int) (pt.x * 0.8);    //宽度设置为屏幕的0.8
                dialogWindow.setAttributes(p);
                dialogto.setCanceledOnTouchOutside(false);
                dialogto.setTitle(R.string.UpdateDownload);
                dialogto.show();
            }
        });
        // Only an optional update, isNecessary equal to 0, gets a Cancel button, which skips the
        // update and opens LoginActivity; otherwise Download is the only button.
        if(isNecessary == 0) {
            dialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Context con = createPackageContext(mPackageNames, CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY);
                        Class<?> aClass = con.getClassLoader().loadClass("com.ralbevex.app.ui.LoginActivity");
                        Intent intent = new Intent(context, aClass);
                        startActivity(intent);
                        finish();
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        dialog.show();
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // The version check runs only when the countdown ends, so it starts about two seconds
            // after onStart.
            getUpdate();
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }


    private TimeCount time;

    private String mUserName = "";
    private String mPassword = "";
    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }

    /**
     * Combines a fixed prefix with this instance's hash code, giving each activity instance its
     * own task key, returned by getHttpTaskKey.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + this.hashCode();

    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0;

    /**
     * Passed to PermissionUtils.checkPermissionArray in httpGetUpdate to decide whether the update
     * dialog may be shown.
     */
    static final String[] permissionArray = new String[] {Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.BLUETOOTH, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            , Manifest.permission.MOUNT_FORMAT_FILESYSTEMS, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only request code 16 is handled here: if verifyPermissions reports a denied grant, a
            // short toast is shown; any other code goes to the superclass.
            case 16: {
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    Toast.makeText(this, "WRITE_CONTACTS Denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android M and above, a return with request code 4096 closes the screen when the
            // overlay permission is still missing.
            if (requestCode == 4096) {  //悬浮窗权限
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "not has setting permission", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }
}
