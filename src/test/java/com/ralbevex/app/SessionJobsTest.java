/*
 * Drives the session screens through AppRun's helpers: the launch screen's version check and
 * download, login that succeeds or is refused, home tiles, and the toolbar's system menu. Each
 * step waits with waitFor or next, because server replies arrive on other threads and only show up
 * once the main looper runs. Results are checked both on screen and in the server store or local
 * preferences and database.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.ui.LoginActivity;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.StartActivity;
import com.ralbevex.app.ui.System_Settings_Activity;
import com.ralbevex.app.ui.dialogactivity.LodingActivity;
import com.ralbevex.app.ui.main.EditOrderListActivity;
import com.ralbevex.app.ui.main.Input_Order_Activity;
import com.ralbevex.app.ui.toolbarmenu.UpdatePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, log in, home menu, department update, printer binding, the toolbar's system menu. */
public class SessionJobsTest extends AppRun {

    @Test
    public void startShowsTheVersionAndOpensLoginWhenNothingIsNewer() {
        // open() runs the launch screen through setup, so its version label is filled before any
        // looper time passes.
        StartActivity start = open(StartActivity.class, null);
        assertEquals("V" + BuildConfig.VERSION_NAME, text(start, R.id.Start_Version));
        // Advances the main looper 2100 ms so the launch screen's posted work runs; without it
        // next() polls for ten seconds, finds no started screen and fails.
        idleFor(2100);
        Activity login = next(start);
        assertTrue(login instanceof LoginActivity);
    }

    @Test
    public void startOffersANewerVersionAndDownloadsIt() throws Exception {
        // Seeds appVersions with one record the app is expected to offer as newer and required;
        // its Changelog is the text the dialog must show, and its File names the download.
        server.store().add("appVersions", JSONObject.parseObject(
                "{\"Type\":1,\"Version\":39,\"VersionCode\":\"0.1.22\",\"IsNecessary\":1,\"File\":\"ZHWL.apk\",\"Changelog\":\"新增盘点\"}"));
        StartActivity start = open(StartActivity.class, null);
        idleFor(2100);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新增盘点", ((TextView) update.findViewById(R.id.ApkDownloadMessage_Text)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download is expected in the ZHWLDownload folder of external storage, under the
        // record's File name.
        File apk = new File(Environment.getExternalStorageDirectory() + "/ZHWLDownload/", "ZHWL.apk");
        // Waits until the latest dialog stops showing, taken as the end of the download, before
        // checking that the file holds bytes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void loginShowsTheUsersTilesAndATileOpensItsScreen() {
        MainActivity main = login("admin", "123456");
        // Login keeps the department id as a string in the loginUserData preferences; for admin it
        // is "2", the dept that TransportJobsTest's trips start from.
        assertEquals("2", main.getSharedPreferences("loginUserData", 0).getString("UserDeptId", ""));
        // Tab 0 holds the order-entry tile, whose screen starts with IntentType 1; tab 2 holds the
        // waybill edit list.
        Input_Order_Activity order = tile(main, 0, R.string.ToolBarTitle_InputOrder);
        assertEquals(1, order.getIntent().getIntExtra("IntentType", 0));
        assertEquals(EditOrderListActivity.class, tile(main, 2, R.string.ToolBarTitle_EditOrderList).getClass());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        StartActivity start = open(StartActivity.class, null);
        idleFor(2100);
        LoginActivity login = next(start);
        type(login, R.id.Login_UserName, "admin");
        type(login, R.id.Login_Password, "000000");
        click(login, R.id.Login_Btn);
        // A refused login shows up only as a toast with the server's message, and the test waits
        // for that exact text.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theSystemMenuUpdatesDepartmentsBindsThePrinterAndExits() {
        MainActivity main = login("admin", "123456");
        // The loading screen finishes once departments are fetched; the local DeptMessageDB then
        // has one row per dept in the server's table.
        menu(main, R.id.SystemMenu_UpdateDept);
        LodingActivity loding = next(main);
        waitFor(loding::isFinishing);
        Cursor depts = new DeptMessageDB(main).QueryAll();
        assertEquals(server.store().table("depts").size(), depts.getCount());

        menu(main, R.id.SystemMenu_UpdatePassword);
        assertTrue(next(main) instanceof UpdatePasswordActivity);

        // Bluetooth is off and the bound printer's type is the second one
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(false);
        // Bluetooth is off when settings opens, so settings asks for it through an activity for
        // result; the stored PrintType checks that binding leaves the printer type alone.
        main.getSharedPreferences("MAC", 0).edit().putString("PrintType", "JPL").commit();
        menu(main, R.id.SystemMenu_Settings);
        System_Settings_Activity settings = next(main);
        shadowOf(bluetooth).setEnabled(true);
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(bluetooth.getRemoteDevice("00:11:22:33:44:55")));
        // Bluetooth is turned on with a single bonded device before the request is answered, so
        // the refreshed list has exactly one row.
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent, 300, null); // turned on: the paired printer is listed
        // layout() makes row 0 a real view; clicking it copies that device's address into the MAC
        // field.
        layout((RecyclerView) settings.findViewById(R.id.Sys_PrintMAC_List)).getChildAt(0).performClick();
        assertEquals("00:11:22:33:44:55", text(settings, R.id.Sys_PrintMac));
        click(settings, R.id.Sys_PrintMAC_Save);
        // Uses the null-safe message() so the poll can pass over dialogs that have no standard
        // message view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && "汉印打印机连连接成功".equals(message(ShadowDialog.getLatestDialog())));
        assertEquals("00:11:22:33:44:55", settings.getSharedPreferences("MAC", 0).getString("Mac", ""));
        assertEquals("JPL", settings.getSharedPreferences("MAC", 0).getString("PrintType", ""));

        menu(main, R.id.SystemMenu_Exit);
        assertTrue(main.isFinishing() && settings.isFinishing());
    }

    /**
     * Returns null, not an exception, when the dialog has no android.R.id.message view.
     */
    private static String message(android.app.Dialog d) {
        TextView t = (TextView) d.findViewById(android.R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** Taps the department name in the toolbar, then an item of the system menu it pops up. */
    private static void menu(Activity screen, int item) {
        // The menu item lives in the popup window that tapping the department name opens, so that
        // tap must come first.
        click(screen, R.id.ToolBarCurrentNameTex);
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }
}
