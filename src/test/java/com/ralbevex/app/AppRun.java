package com.ralbevex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Request.OrderPrint;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.ui.LoginActivity;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.StartActivity;

import stubserver.FreightServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the server stand-in, the way a user drives it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    protected FreightServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is re-enabled by a posted task that a test may leave unrun: start each test enabled
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = FreightServer.start(18089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The piece-count dialog a multi-piece label opens (not the wait dialog shown while the label is looked up, nor {@code not}). */
    protected static AlertDialog countDialog(AlertDialog not) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != not && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Dialog_SignCar_Edit) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The screen goes behind the one it starts (Android pauses and stops it) ... */
    protected static void away(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
    }

    /** ... and comes back when that one finishes. */
    protected static void back(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnRestart(a);
        i.callActivityOnStart(a);
        i.callActivityOnResume(a);
    }

    /** The scanner's broadcast of a code, as the SHT30 sends it. */
    protected static void scan(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", code));
        idleFor(10);
    }

    /** Idles the main looper until the condition holds (the server answers on okhttp's threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the activity that `from` starts next, and starts it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(final Activity from) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return (started[0] = shadowOf(from).getNextStartedActivity()) != null;
            }
        });
        try {
            return (T) open((Class<T>) Class.forName(started[0].getComponent().getClassName()), started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idleFor(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays a list out on a 480x800 screen, so that its rows are views. */
    protected static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    /** What the printer stand-in printed in this test, a line per page command ("TEXT x y: ...", "BARCODE x y: ..."). */
    protected static java.util.List<String> printed() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowLog.LogItem i : org.robolectric.shadows.ShadowLog.getLogsForTag("HPRTPrinter")) lines.add(i.msg);
        return lines;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** From the launcher: the splash checks the version, then the login screen logs the user in. */
    protected static MainActivity login(String user, String password) {
        StartActivity start = open(StartActivity.class, null);
        idleFor(2100);
        LoginActivity login = next(start);
        type(login, R.id.Login_UserName, user);
        type(login, R.id.Login_Password, password);
        click(login, R.id.Login_Btn);
        return next(login);
    }

    /** Shows the workbench tab (0 main, 1 end station, 2 service, 3 settings), taps the tile with this title and starts its screen. */
    protected static <T extends Activity> T tile(MainActivity main, int tab, int title) {
        ((TabLayout) main.findViewById(R.id.Main_Tab)).getTabAt(tab).select();
        idleFor(100);
        View item = find(main.getWindow().getDecorView(), main.getString(title));
        assertNotNull("no tile " + main.getString(title), item);
        item.performClick();
        return next(main);
    }

    private static View find(View v, String title) {
        if (v instanceof RecyclerView && v.getId() == R.id.recycler) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = (TextView) g.getChildAt(i).findViewById(R.id.Main_Menu_Item_Title);
                if (title.equals(t.getText().toString())) return g.getChildAt(i);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), title);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Sets up what a job starts from: posts a model to a server path in the app's own envelope, as the logged-in user,
     * and returns the decrypted reply (null when there is none); a refusal fails the test.
     */
    protected static String post(String path, Object model) {
        try {
            String body = new HttpGsonClientMap(RuntimeEnvironment.getApplication()).GetHttpMessage(model);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(RuntimeEnvironment.getApplication().getString(R.string.HttpUrl) + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            c.getOutputStream().write(body.getBytes("UTF-8"));
            JSONObject reply = JSON.parseObject(new String(readAll(c.getInputStream()), "UTF-8"));
            if (!"00".equals(reply.getString("Code"))) throw new AssertionError(path + ": " + reply.getString("Message"));
            String data = reply.getString("DataFiled");
            return data == null || data.isEmpty() ? null : FreightServer.des(false, data);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    /** A waybill from the logged-in user's dept, created as the waybill form sends it (Order/AddOrder); its OrderNo. */
    protected static String addOrder(int endDeptId, String endDeptName, int packages, int labelType) {
        SharedPreferences u = RuntimeEnvironment.getApplication().getSharedPreferences("loginUserData", 0);
        int dept = Integer.parseInt(u.getString("UserDeptId", "0"));
        InputOrder o = new InputOrder();
        o.setOrderNo("");
        o.setCompanyId(Integer.parseInt(u.getString("UserCompanyId", "0")));
        o.setCompanyName(u.getString("UserCompanyName", ""));
        o.setTransMode(1);
        o.setOrderType(1);
        o.setOrderMode(1);
        o.setCreateDeptId(dept);
        o.setCreateDeptName(u.getString("UserDeptName", ""));
        o.setBgnDeptId(dept);
        o.setBgnDeptName(u.getString("UserDeptName", ""));
        o.setCurrentDeptId(dept);
        o.setCurrentDeptName(u.getString("UserDeptName", ""));
        o.setEndCompanyId(1);
        o.setEndDeptId(endDeptId);
        o.setEndDeptName(endDeptName);
        o.setEndBranchName("");
        o.setShipper("陈美佳");
        o.setShipperMobile("13800138001");
        o.setShipperAddr("广州市天河区黄埔大道西100号");
        o.setConsignee("王小明");
        o.setConsigneeMobile("13912345678");
        o.setConsigneeAddr("深圳市宝安区西乡大道1号");
        o.setGoodsName("家具");
        o.setGoodsPacking(packages + "件");
        o.setGoodsPackages(packages);
        o.setGoodsWeight(50);
        o.setGoodsVolume(0.5);
        o.setFreight(100);
        o.setTotalFee(100);
        o.setClearInCash(100);
        o.setCodPutMode(3);
        o.setState(1);
        o.setNodeState(1);
        o.setExpState(1);
        o.setSignState(1);
        o.setCodPutState(1);
        o.setReceiptState(1);
        o.setOperateMode(2);
        o.setIsAllowCollect(1);
        o.setLabelType(labelType);
        o.setInsDate(Tool.GetDate());
        o.setOrderInsTime(Tool.GetPrintDate());
        OrderPrint p = new OrderPrint();
        p.setIsPrint(false);
        p.setIsPrintLabel(true);
        p.setLabelType(labelType);
        p.setLabelCount(packages);
        p.setInputOrder(o);
        return JSON.parseObject(post("Order/AddOrder", p)).getString("OrderNo");
    }
}
