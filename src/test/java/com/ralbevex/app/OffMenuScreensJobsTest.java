/*
 * Tests screens and dialogs that no menu reaches. Each test logs in, then opens the screen with an
 * Intent carrying the extras it reads, or builds the dialog from the main screen's fields. Data a
 * screen needs is first posted to the test server through the app's own request models. The
 * assertions check both the fields the screens fill from server replies and the records the server
 * stores. The Dialog overloads of type and text mirror the Activity helpers, and trip and addOrder
 * build their requests from the logged-in user's stored dept.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Request.WrongCreateHandle;
import com.ralbevex.app.tool.dialog.AddCarDialog;
import com.ralbevex.app.tool.dialog.AddDriverDialog;
import com.ralbevex.app.tool.dialog.UpDataDeptDialog;
import com.ralbevex.app.tool.dialog.WrongItemDialog;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.main.Edit_Order_Activity;
import com.ralbevex.app.ui.main.Input_KS_Order_Activity;
import com.ralbevex.app.ui.main.New_PreOrder_List_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_StartMsg_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Start_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens that no menu opens, started directly with the extras their code reads. */
public class OffMenuScreensJobsTest extends AppRun {

    /**
     * Loads a waybill into the edit form, switches the shipper to a member found by VIP number,
     * and sends a modification request. The request is checked both without and with a reason.
     */
    @Test
    public void editOrderFillsTheWaybillLooksUpTheVipAndAppliesTheChange() {
        MainActivity main = login("admin", "123456");
        JSONObject o = addOrder();
        String no = o.getString("OrderNo");
        Edit_Order_Activity edit = open(Edit_Order_Activity.class, new Intent(main, Edit_Order_Activity.class)
                .putExtra("orderNo", no).putExtra("orderId", o.getString("Id")));
        // The test waits for both the order number and the minimum fee, because the assertions
        // need the fee to be filled as well.
        waitFor(() -> no.equals(text(edit, R.id.Edit_Order_Edit)) && text(edit, R.id.Edit_MinCostFee_Edit).length() > 0);
        assertEquals("王小明", text(edit, R.id.Edit_Consignee_Edit));
        // The piece count shows as 2, taken from addOrder's two pieces.
        assertEquals("2", text(edit, R.id.Edit_OrderPack1_Edit));
        assertEquals("60.0", text(edit, R.id.Edit_MinCostFee_Edit));

        type(edit, R.id.Edit_VipNo, "VIP1001");
        // Leaving the VIP field triggers the member lookup, and the filled bank account marks the
        // reply as arrived.
        focus(edit, R.id.Edit_VipNo, R.id.Edit_Remark_Edit);
        waitFor(() -> text(edit, R.id.Edit_BankAccount_Edit).length() > 0);
        assertEquals("广州美佳家具有限公司", text(edit, R.id.Edit_Shipper_Edit));
        // Without a modification reason, a toast asks for one and no request is stored.
        click(edit, R.id.Edit_Order_Btn);
        assertEquals("请输入修改原因！", toast());
        assertTrue(server.store().table("orderModifyApplies").isEmpty());
        type(edit, R.id.Edit_OrderEditRemark_Edit, "托运人改为会员");
        click(edit, R.id.Edit_Order_Btn);
        waitFor(edit::isFinishing);
        // The stored request keeps the reason, the changed order, and an Items list naming each
        // changed field, here Shipper.
        JSONObject apply = server.store().find("orderModifyApplies", "OrderNo", no);
        assertEquals("托运人改为会员", apply.getString("ChangeCause"));
        assertEquals("广州美佳家具有限公司", apply.getJSONObject("Order").getString("Shipper"));
        assertTrue(apply.getJSONArray("Items").contains("Shipper"));
    }

    /**
     * Creates two trips and departs the second one with one label loaded. The start screen must
     * then list only the trip still loading, and opening that trip must start the message screen
     * and finish the start screen.
     */
    @Test
    public void transportStartListsTheDeptsLoadingTripsAndOpensOne() {
        MainActivity main = login("admin", "123456");
        // The second trip is kept by its record Id, which the loading and departure requests take.
        String loading = trip(), departed = server.store().find("transports", "TransportNo", trip()).getString("Id");
        TransportLoading l = new TransportLoading();
        l.setTransportId(Integer.parseInt(departed));
        l.setLabelCodeList(Arrays.asList(addOrder().getString("OrderNo")));
        post("Transport/TransportLoadingLabel", l);
        post("Transport/TransportDepartByBgn", departed);
        Transport_Start_Activity start = open(Transport_Start_Activity.class, new Intent(main, Transport_Start_Activity.class));
        click(start, R.id.TransportStart_Search_Btn);
        RecyclerView list = (RecyclerView) start.findViewById(R.id.RecyclerView_Layout);
        waitFor(() -> list.getAdapter() != null);
        idleFor(100);
        List<String> shown = new ArrayList<>();
        // Only attached children are read, and views without the number field, such as a footer,
        // are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView no = (TextView) list.getChildAt(i).findViewById(R.id.Transport_SearchList_No);
            if (no != null) shown.add(no.getText().toString());
        }
        assertEquals(Arrays.asList(loading), shown);
        View row = list.getChildAt(0);
        assertEquals("配载装车", ((TextView) row.findViewById(R.id.Transport_SearchList_Status)).getText().toString());
        row.performClick();
        // The started Intent is inspected without opening the screen, and its extra must carry the
        // trip number.
        Intent msg = shadowOf(start).getNextStartedActivity();
        assertEquals(Transport_StartMsg_Activity.class.getName(), msg.getComponent().getClassName());
        assertEquals(loading, msg.getStringExtra("TransportNo"));
        assertTrue(start.isFinishing());
    }

    /**
     * Searches the pre-orders of a VIP number, then ticks both rows and unticks the first. The
     * totals must then count only the second row.
     */
    @Test
    public void newPreOrderListShowsTheVipsPreOrdersAndTotalsTheTickedOnes() {
        MainActivity main = login("admin", "123456");
        New_PreOrder_List_Activity pre = open(New_PreOrder_List_Activity.class, new Intent(main, New_PreOrder_List_Activity.class));
        type(pre, R.id.SerachTop_CoustCodeEdit, "VIP1001");
        click(pre, R.id.ScanTop_SearchBtn);
        ListView list = (ListView) pre.findViewById(R.id.PreOrder_PreOrderList);
        waitFor(() -> list.getAdapter() != null);
        // The ListView lays out its children only after populateItems, so getChildAt would find
        // nothing before it.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("YD2024060001", ((TextView) list.getChildAt(0).findViewById(R.id.PreOrder_PreNo)).getText().toString());
        for (int i = 0; i < 2; i++) list.getChildAt(i).findViewById(R.id.handover_CheckItem_Check).performClick();
        list.getChildAt(0).findViewById(R.id.handover_CheckItem_Check).performClick();
        // Ticking both rows and then unticking the first leaves one waybill ticked: 1 order, a fee
        // of 60.0 and 1 label.
        assertEquals("1", text(pre, R.id.PreOrder_OrderCount));
        assertEquals("60.0", text(pre, R.id.PreOrder_OrderXF));
        assertEquals("1", text(pre, R.id.PreOrder_LabelCount));
    }

    @Test
    public void ksOrderFillsTheAccountOfTheVipNumber() {
        // Opens the order form with a printer stored in the settings, then checks that leaving the
        // VIP number field fills the bank account and account name.
        MainActivity main = login("admin", "123456");
        // a printer bound in the settings (System_Settings_Activity stores its type as text)
        main.getSharedPreferences("MAC", 0).edit().putString("Mac", "00:11:22:33:44:55").putString("PrintType", "HPRT").commit();
        // The printer settings are written before the screen opens, so the screen finds them when
        // it starts.
        Input_KS_Order_Activity ks = open(Input_KS_Order_Activity.class, new Intent(main, Input_KS_Order_Activity.class));
        type(ks, R.id.Input_KS_VipNo, "VIP1001");
        focus(ks, R.id.Input_KS_VipNo, R.id.Input_KS_GoodsName_Edit);
        waitFor(() -> text(ks, R.id.Input_KS_BankAccount_Edit).length() > 0);
        assertEquals("6222020200112233", text(ks, R.id.Input_KS_BankAccount_Edit));
        assertEquals("广州美佳家具有限公司", text(ks, R.id.Input_KS_BankAccountName_Edit));
    }

    /**
     * The dialog fills its type and length spinners from the server; the test picks one of each
     * and adds a vehicle. The stored record must carry the chosen type's name and length.
     */
    @Test
    public void addCarDialogStoresTheVehicle() {
        MainActivity main = login("admin", "123456");
        AddCarDialog d = new AddCarDialog(main, main, main.mHttpUrl);
        d.show();
        Spinner types = (Spinner) d.findViewById(R.id.AddDialog_Car_Type_Spi), lengths = (Spinner) d.findViewById(R.id.AddDialog_Car_Length_Spi);
        // Waiting for 3 types and 5 lengths makes sure the server lists have arrived before any
        // selection is made.
        waitFor(() -> types.getCount() == 3 && lengths.getCount() == 5);
        type(d, R.id.AddDialogr_Car_Plate, "粤B77777");
        types.setSelection(2);
        lengths.setSelection(1);
        // The idle lets the spinners' selections reach the dialog before the add button reads
        // them.
        idleFor(100);
        d.findViewById(R.id.Dialog_AddCar_Add_Btn).performClick();
        waitFor(() -> !d.isShowing());
        JSONObject v = server.store().find("vehicles", "PlateNumber", "粤B77777");
        assertEquals("高栏货车", v.getString("VehicleTypeName"));
        // Length index 1 is stored as 6.8, and type index 2 is stored by its name.
        assertEquals(6.8, v.getDoubleValue("VehicleLength"), 0);
    }

    /**
     * Adds a driver through the dialog. The stored level and gender come from the spinner
     * positions, with index 1 stored as 2 in both cases.
     */
    @Test
    public void addDriverDialogStoresTheDriver() {
        MainActivity main = login("admin", "123456");
        AddDriverDialog d = new AddDriverDialog(main, main, main.mHttpUrl);
        d.show();
        Spinner levels = (Spinner) d.findViewById(R.id.AddDialog_DriverCarType_Spi);
        waitFor(() -> levels.getCount() == 3);
        type(d, R.id.AddVerhice_DriverName, "孙丽");
        type(d, R.id.AddDialog_DriverMobile_Edit, "13677778888");
        levels.setSelection(1);
        ((Spinner) d.findViewById(R.id.AddVerhice_DriverenderG_Spi)).setSelection(1);
        idleFor(100);
        d.findViewById(R.id.Dialog_AddDriver_Add_Btn).performClick();
        waitFor(() -> !d.isShowing());
        JSONObject driver = server.store().find("drivers", "DriverMobile", "13677778888");
        assertEquals("孙丽", driver.getString("DriverName"));
        assertEquals(2, driver.getIntValue("DriverLevel"));
        assertEquals(2, driver.getIntValue("Gender"));
    }

    /**
     * Files a missing-goods report on a waybill through the API, opens it in the dialog, then
     * withdraws it. The test checks the fields the dialog shows and what the withdrawal changes.
     */
    @Test
    public void wrongItemDialogShowsTheReportAndWithdrawsIt() {
        MainActivity main = login("admin", "123456");
        String no = addOrder().getString("OrderNo");
        WrongCreateHandle w = new WrongCreateHandle();
        w.setOrderNo(no);
        w.setType(1);
        w.setWrongGoodsCount(1);
        w.setReason("少一件");
        w.setLbs(Arrays.asList(no));
        post("Wrong/AddWrong", w);
        JSONObject wrong = server.store().find("wrongs", "OrderNo", no);
        WrongItemDialog d = new WrongItemDialog(main, main, wrong.getString("Id"), main.mHttpUrl);
        d.show();
        // The dialog fetches the report after it is shown, and the filled flow number marks the
        // reply as arrived.
        waitFor(() -> text(d, R.id.WrongItem_FlowNoTex).length() > 0);
        assertEquals(wrong.getString("FlowNo"), text(d, R.id.WrongItem_FlowNoTex));
        assertEquals("少货", text(d, R.id.WrongItem_TypeTex));
        assertEquals(no, text(d, R.id.Sign_Wrongdreate_OrderTex));
        assertEquals("未处理", text(d, R.id.WrongItem_ManageApproveStateTex));

        ((TextView) d.findViewById(R.id.WrongItem_RemarkTex)).setText("货已找到");
        // Withdrawing closes the dialog with a toast, sets the report's ApproveState to 3, and
        // leaves the waybill's ExpState at 1.
        d.findViewById(R.id.WrongItem_RejectedBtn).performClick();
        waitFor(() -> !d.isShowing());
        assertEquals("撤销成功", toast());
        assertEquals(3, wrong.getIntValue("ApproveState"));
        assertEquals(1, server.store().find("orders", "OrderNo", no).getIntValue("ExpState"));
    }

    /**
     * The dialog fetches the departments as soon as it is shown and closes itself when done. The
     * local department table must then hold as many rows as the server's dept table.
     */
    @Test
    public void updateDeptDialogStoresTheServersDepartments() {
        MainActivity main = login("admin", "123456");
        UpDataDeptDialog d = new UpDataDeptDialog(main, main.params, main.mHttpClient, main.mHttpUrl);
        d.show();
        waitFor(() -> !d.isShowing());
        assertEquals("更新完成！", toast());
        assertEquals(server.store().table("depts").size(), new DeptMessageDB(main).QueryAll().getCount());
    }

    /** The user taps into one field, then into another. */
    private static void focus(Activity a, int from, int to) {
        // Focusing `to` takes the focus away from `from`, and the tests wait for looked-up fields
        // only after this move.
        a.findViewById(from).requestFocus();
        a.findViewById(to).requestFocus();
    }

    /**
     * Dialog version of the Activity type helper; it sets the text directly and fires no key
     * events.
     */
    private static void type(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    /**
     * Dialog version of the Activity text helper; it reads the field's current text.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Returns the login data that AppRun.addOrder also reads, so trips start at the logged-in
     * user's dept.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("loginUserData", 0);
    }

    /** A waybill of 2 pieces from the user's dept to 深圳宝安营业部, through Order/AddOrder as the order form sends it. */
    private JSONObject addOrder() {
        // The order is created with label type 1, and the stored record is fetched by the number
        // the reply returns.
        return server.store().find("orders", "OrderNo", addOrder(3, "深圳宝安营业部", 2, 1));
    }

    /** A new trip from the user's dept, as the trip form posts it; returns its number. */
    private static String trip() {
        // The trip starts at the user's dept and ends at dept 1. The number in the reply is what
        // the start screen lists.
        Transportation t = new Transportation();
        t.setBgnDeptId(Integer.parseInt(user().getString("UserDeptId", "0")));
        t.setBgnDeptName(user().getString("UserDeptName", ""));
        t.setEndDeptId(1);
        t.setEndDeptName("广州分拨中心");
        t.setPlateNumber("粤A12345");
        t.setDriverName("赵建国");
        return JSON.parseObject(post("Transport/AddTransport", t)).getString("TransportNo");
    }
}
