/*
 * Robolectric tests that log in and drive the stocktake, return-application and freight-settlement
 * screens with clicks, scans and typed text. Each test then checks both what the screens show and
 * the records the server keeps in its store. addOrder creates waybills through the app's order
 * API, so it must run after login: it reads the logged-in user's dept from shared preferences.
 * arrived then edits the stored waybill in place, so the return and settlement screens accept it.
 * waitRow, has and text read the screens, and back hands a finished screen's result to the screen
 * that started it, which each multi-screen step needs before going on.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.models.Request.ApplyOrderReturn;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderPrint;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.dialogactivity.OrderReturnActivity;
import com.ralbevex.app.ui.dialogactivity.SignatureDialogActivity;
import com.ralbevex.app.ui.main.CheckOrderActivity;
import com.ralbevex.app.ui.main.Order_Settlement_List_Activity;
import com.ralbevex.app.ui.main.SalesReturn_Activity;
import com.ralbevex.app.ui.toolbarmenu.AddCheckOrderActivity;
import com.ralbevex.app.ui.toolbarmenu.Add_SalesReturn_Activity;
import com.ralbevex.app.ui.toolbarmenu.CheckOrderWrogActivity;
import com.ralbevex.app.ui.toolbarmenu.Order_Settlement_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import HPRTAndroidSDK.HPRTPrinterHelper;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stocktake, apply for a return, view and revoke it, freight collection. */
public class StockJobsTest extends AppRun {

    @Test
    public void aStocktakeCountsScannedLabelsRecordsAShortfallAndCompletes() {
        ShadowBuild.setModel("SHT30");
        MainActivity main = login("admin", "123456");
        // one has 3 packages of label type 1 and is scanned by its bare number with a count
        // dialog; two has 2 packages of label type 2 and is scanned as its number plus 1 and 2;
        // neither has freight to collect.
        String one = addOrder(3, 1, 0), two = addOrder(2, 2, 0);
        CheckOrderActivity list = tile(main, 0, R.string.ToolBarTitle_CheckOrder);
        click(list, R.id.BaseList_Add_Btn);
        AddCheckOrderActivity add = next(list);
        View row = waitRow(add, one);
        // Before any scan the row shows all 3 packages and none counted.
        assertEquals("3", text(row, R.id.SignFor_item_All));
        assertEquals("0", text(row, R.id.SignFor_item_Current));

        scan(one);
        // Scanning the label-type-1 waybill asks for a count, and entering 2 of its 3 packages
        // opens the wrong-count screen.
        AlertDialog count = countDialog(null);
        ((EditText) count.findViewById(R.id.Dialog_SignCar_Edit)).setText("2");
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wrong-count screen names the waybill; after 1 is recorded as missing and committed,
        // back must pass its result to the stocktake before the row updates.
        CheckOrderWrogActivity wrong = next(add);
        assertTrue(text(wrong, R.id.CheckWrong_Order_Tex).contains(one));
        type(wrong, R.id.CheckWrong_Less_Edit, "1");
        click(wrong, R.id.CheckWrong_Commit_Btn);
        back(wrong, add);
        // With 2 counted and 1 recorded short, the row shows 3, and the stored waybill carries
        // LessCount 1 and IsException 1.
        waitFor(() -> "3".equals(text(waitRow(add, one), R.id.SignFor_item_Current)));
        JSONObject counted = server.store().find("inventoryOrders", "OrderNo", one);
        assertEquals(1, counted.getIntValue("LessCount"));
        assertEquals(1, counted.getIntValue("IsException"));

        // Each label of two counts once, giving 1 and then 2, with no count dialog.
        scan(two + "1");
        waitFor(() -> "1".equals(text(waitRow(add, two), R.id.SignFor_item_Current)));
        scan(two + "2");
        waitFor(() -> "2".equals(text(waitRow(add, two), R.id.SignFor_item_Current)));
        // Completing waits for the completion toast. The stocktake, found by the counted waybill's
        // InventoryId, then has State 2 and the shortfall of 1, and both of two's labels are
        // marked IsOk.
        click(add, R.id.CheckOrder_Complete_Btn);
        waitFor(() -> "盘点完成！".equals(toast()));
        JSONObject inv = server.store().find("inventories", "Id", counted.get("InventoryId"));
        assertEquals(2, inv.getIntValue("State"));
        assertEquals(1, inv.getIntValue("LessCount"));
        assertEquals(2, server.store().where("inventoryLabels", l -> two.equals(l.getString("OrderNo")) && l.getIntValue("IsOk") == 1).size());

        // A search lists the finished stocktake by its number, with the done status and the goods
        // count the store holds.
        click(list, R.id.ScanTop_SearchBtn);
        row = waitRow(list, inv.getString("InventoryNo"));
        assertEquals("完成", text(row, R.id.CheckItem_Status));
        assertEquals("" + inv.getIntValue("GoodsCount"), text(row, R.id.CheckItem_GoodsCount));
        // The adapter is read once, and the count below is taken from this same adapter after the
        // next search.
        RecyclerView.Adapter<?> rows = ((RecyclerView) list.findViewById(R.id.RecyclerView_Layout)).getAdapter();
        click(list, R.id.ScanTop_SearchBtn); // a second search starts the rows afresh
        assertEquals(1, rows.getItemCount()); // the load-more footer, until the answer
        // Then 2: the one stocktake row plus the footer.
        waitFor(() -> rows.getItemCount() == 2);
    }

    @Test
    public void aReturnIsAppliedForAnArrivedWaybillAndRefusedForOneInAnotherDept() {
        MainActivity main = login("admin", "123456");
        String here = arrived(addOrder(2, 1, 0)), there = arrived(addOrder(1, 1, 0));
        // Both waybills are arrived; moving there to dept 3 takes it out of the logged-in user's
        // dept.
        server.store().find("orders", "OrderNo", there).put("CurrentDeptId", 3);
        SalesReturn_Activity list = tile(main, 2, R.string.ToolBarTitle_SalesReturn);
        click(list, R.id.BaseList_Add_Btn);
        Add_SalesReturn_Activity add = next(list);
        // The form's flow number loads from the server; it is kept to find the stored application
        // later.
        waitFor(() -> text(add, R.id.SalesReturn_NoTex).startsWith("TH"));
        String flow = text(add, R.id.SalesReturn_NoTex);

        type(add, R.id.SalesReturn_AutoText, there);
        click(add, R.id.SalesReturn_Search_Btn);
        // The other dept's waybill is refused with a toast, and the form's waybill field stays
        // empty.
        waitFor(() -> "该运单不在本部门不能操作！".equals(toast()));
        assertEquals("", text(add, R.id.SalesReturn_OrderNoTex));

        type(add, R.id.SalesReturn_AutoText, here);
        click(add, R.id.SalesReturn_Search_Btn);
        waitFor(() -> here.equals(text(add, R.id.SalesReturn_OrderNoTex)));
        assertEquals("抵达终点", text(add, R.id.SalesReturn_StatusTex));
        type(add, R.id.SalesReturn_ApplyCauseTex, "客户拒收");
        // Applying closes the screen. The stored application holds the waybill, the reason and
        // ApplyStatus 2, and the waybill's State goes from the 3 set by arrived to 12.
        click(add, R.id.SalesReturn_AddBtn);
        waitFor(() -> "申请成功！".equals(toast()));
        assertTrue(add.isFinishing());
        JSONObject applied = server.store().find("orderReturns", "ApplyFlowNo", flow);
        assertEquals(here, applied.getString("OrderNo"));
        assertEquals("客户拒收", applied.getString("ApplyReason"));
        assertEquals(2, applied.getIntValue("ApplyStatus"));
        assertEquals(12, server.store().find("orders", "OrderNo", here).getIntValue("State"));
    }

    @Test
    public void aReturnApplicationIsShownAndRevoked() {
        MainActivity main = login("admin", "123456");
        String no = arrived(addOrder(1, 1, 0));
        ApplyOrderReturn apply = new ApplyOrderReturn();
        // The flow number comes from the same API the form uses; its answer is parsed as JSON to
        // get the bare value.
        String flow = JSON.parse(post("OrderReturn/ApplyFlowNo", "")).toString();
        apply.setApplyFlowNum(flow);
        apply.setOrderNo(no);
        apply.setApplyReason("包装破损");
        apply.setApplyDeptId(2);
        post("OrderReturn/ApplyOrder", apply);

        SalesReturn_Activity list = tile(main, 2, R.string.ToolBarTitle_SalesReturn);
        // A search by waybill number lists the application under its flow number, as submitted and
        // not yet approved.
        type(list, R.id.SerachTop_OrderEdit, no);
        click(list, R.id.ScanTop_SearchBtn);
        View row = waitRow(list, flow);
        assertEquals("已提交", text(row, R.id.ReturnOrder_ApplyStatusText));
        assertEquals("未审批", text(row, R.id.ReturnOrder_AuditStateText));
        // Opening the row shows the details with the revoke section visible. Revoking with a
        // remark sets ApplyStatus 3 and puts the waybill's State back to 3.
        row.performClick();
        OrderReturnActivity detail = next(list);
        waitFor(() -> no.equals(text(detail, R.id.SalesReturn_OrderNoTex)));
        assertEquals("包装破损", text(detail, R.id.SalesReturn_ApplyReason));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.UnApply).getVisibility());
        type(detail, R.id.SalesReturn_UnApplyRemark, "客户同意签收");
        click(detail, R.id.RevocationApply_Btn);
        waitFor(() -> "撤销成功！".equals(toast()));
        assertEquals(3, server.store().find("orderReturns", "ApplyFlowNo", flow).getIntValue("ApplyStatus"));
        assertEquals(3, server.store().find("orders", "OrderNo", no).getIntValue("State"));
    }

    @Test
    public void freightIsCollectedWithTheCustomersSignatureAndASettledWaybillIsRefused() {
        ShadowBuild.setModel("SHT30");
        MainActivity main = login("admin", "123456");
        // Freight 100 with 80 to collect on arrival, so 20 is in cash and 80 is receivable.
        String no = arrived(addOrder(1, 1, 80));
        String mac = "00:11:22:33:44:55";
        // The printer address is saved in the MAC preferences and the port is opened with it
        // before the settlement prints; printed() later reads the lines sent.
        main.getSharedPreferences("MAC", 0).edit().putString("Mac", mac).commit();
        HPRTPrinterHelper.PortOpen("Bluetooth," + mac);
        Order_Settlement_List_Activity list = tile(main, 1, R.string.ToolBarTitle_Settlement);
        scan(no);
        View row = waitRow(list, no);
        assertEquals("未结算", text(row, R.id.Settlement_Item_StateText));
        assertEquals("80.0", text(row, R.id.Settlement_Item_ReceivableText));

        // The pickup-SMS button asks for confirmation; confirming sends it, and the store logs an
        // event with that name.
        row.findViewById(R.id.Settlement_Item_SMSBtn).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "发送成功！".equals(toast()));
        assertNotNull(server.store().find("events", "EventName", "发送提货短信"));

        row.performClick();
        Order_Settlement_Activity settle = next(list);
        waitFor(() -> text(settle, R.id.Settle_Amount_Tex).contains("80"));
        // The info text lists the goods name, then the packing and the package count, both 1件
        // here.
        assertTrue(text(settle, R.id.Settle_Info_Tex).contains("货物: 家具  1件 1件\n"));
        click(settle, R.id.Settle_Sign_Btn);
        SignatureDialogActivity sign = next(settle);
        View pad = sign.findViewById(R.id.signatureView1);
        // A down at (10,10) and a move to (60,40), 50 ms apart, draw one stroke so the pad has a
        // signature to save.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        click(sign, R.id.btn_save);
        back(sign, settle);
        // Committing settles, closes the screen and prints a barcode line with the waybill number
        // and a line with the 80.0 collect total. The waybill's State becomes 9, and the settle
        // record holds CollectFee 80.
        click(settle, R.id.Settle_Commit_Btn);
        waitFor(() -> "结算成功".equals(toast()));
        assertTrue(settle.isFinishing());
        assertTrue(printed().contains("BARCODE 0 90: " + no));
        assertTrue(printed().stream().anyMatch(l -> l.endsWith("到付总计:80.0元")));
        JSONObject o = server.store().find("orders", "OrderNo", no);
        assertEquals(9, o.getIntValue("State"));
        assertEquals(80, server.store().find("settles", "OrderNo", no).getIntValue("CollectFee"));

        // After a fresh search the row reads settled, and opening it again is refused with a
        // toast.
        click(list, R.id.ScanTop_SearchBtn);
        waitFor(() -> "已结算".equals(text(waitRow(list, no), R.id.Settlement_Item_StateText)));
        waitRow(list, no).performClick();
        waitFor(() -> "运单已结算不能再次结算！".equals(toast()));
    }

    /** A waybill of the logged-in user's dept to 深圳宝安营业部, with freight to collect on arrival. */
    private static String addOrder(int packages, int labelType, double collect) {
        SharedPreferences u = RuntimeEnvironment.getApplication().getSharedPreferences("loginUserData", 0);
        // With no saved login the dept falls back to 0.
        int dept = Integer.parseInt(u.getString("UserDeptId", "0"));
        InputOrder o = new InputOrder();
        // An empty number leaves numbering to the server, whose answer gives the OrderNo returned
        // below.
        o.setOrderNo("");
        o.setCompanyId(1);
        o.setCompanyName(u.getString("UserCompanyName", ""));
        o.setCreateDeptId(dept);
        o.setBgnDeptId(dept);
        o.setBgnDeptName(u.getString("UserDeptName", ""));
        o.setCurrentDeptId(dept);
        o.setEndDeptId(3);
        o.setEndDeptName("深圳宝安营业部");
        o.setShipper("陈美佳");
        o.setShipperMobile("13800138001");
        o.setConsignee("王小明");
        o.setConsigneeMobile("13912345678");
        o.setGoodsName("家具");
        o.setGoodsPacking(packages + "件");
        o.setGoodsPackages(packages);
        // Freight is always 100, split between cash and collect on arrival: collect 80 gives 20 in
        // cash, and collect 0 puts all 100 in cash.
        o.setFreight(100);
        o.setClearInCash(100 - collect);
        o.setClearInCollect(collect);
        o.setLabelType(labelType);
        // One label is asked for per package, of the waybill's own label type.
        OrderPrint p = new OrderPrint();
        p.setIsPrintLabel(true);
        p.setLabelType(labelType);
        p.setLabelCount(packages);
        p.setInputOrder(o);
        return JSON.parseObject(post("Order/AddOrder", p)).getString("OrderNo");
    }

    /** The waybill has arrived at the dept it is in. */
    private String arrived(String no) {
        // Edits the stored waybill in place to State 3 with an arrival time of now, and returns
        // the number so the call can wrap addOrder.
        JSONObject o = server.store().find("orders", "OrderNo", no);
        o.put("State", 3);
        o.put("ArriveTime", Store.now());
        return no;
    }

    /** Hands the result a finished screen set to the screen that started it. */
    private static void back(Activity from, Activity to) {
        // Robolectric does not pass activity results across by itself, so the result code and
        // intent the finished screen set are handed to its caller here.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Waits for the screen's list to show a row with this text, and returns it. */
    private static View waitRow(Activity a, String text) {
        // The one-element array lets the lambda keep the row it found.
        View[] found = new View[1];
        waitFor(() -> {
            idleFor(50);
            RecyclerView list = (RecyclerView) a.findViewById(R.id.RecyclerView_Layout);
            // Only attached children are searched, so the row must be laid out; if several rows
            // match, the last one is kept.
            for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean has(View v, String text) {
        // A TextView matches only on exactly equal text; containers are searched depth first, and
        // the first match ends the search.
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the given view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
