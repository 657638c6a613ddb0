/*
 * Robolectric tests that drive the waybill screens end to end against an in-process server whose
 * tables (orders, labels, orderModifyApplies, settles, preOrders) are read back to check each
 * result. Each test logs in, opens a screen from a main-screen tile, and works its views through
 * helpers from AppRun. Tests that print first sync departments and bind a Bluetooth printer
 * address through syncDeptsAndBindPrinter. They clear the log before the print click, so
 * printedBarcodes and printedWaybill see only that run's output. The private helpers search a
 * list, page through it, pick an autocomplete entry, and filter the printed lines.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.models.Request.InputOrder;
import com.ralbevex.app.models.Request.OrderModify;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.dialogactivity.AgainPrintDialogActivity;
import com.ralbevex.app.ui.dialogactivity.LodingActivity;
import com.ralbevex.app.ui.dialogactivity.PrintOrderDialogActivity;
import com.ralbevex.app.ui.main.AgainPrintActivity;
import com.ralbevex.app.ui.main.EditOrderListActivity;
import com.ralbevex.app.ui.main.Input_Order_Activity;
import com.ralbevex.app.ui.main.Order_Activity;
import com.ralbevex.app.ui.main.PreOrder_List_Activity;
import com.ralbevex.app.ui.toolbarmenu.PreToOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import HPRTAndroidSDK.HPRTPrinterHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create and print waybills, find and void, apply to modify, the applications list, reprint, convert pre-orders. */
public class WaybillJobsTest extends AppRun {

    /**
     * Fills the form from two customer lookups, then saves with printing checked and checks the
     * stored order, its label barcodes and the printed lines against each other.
     */
    @Test
    public void createAWaybillWithCustomerLookupsPrintsItAndItsLabels() {
        MainActivity main = login("admin", "123456");
        syncDeptsAndBindPrinter(main);
        Input_Order_Activity form = tile(main, 0, R.string.ToolBarTitle_InputOrder);
        // Focus must leave the VIP field before the shipper lookup runs, so typeAndLeave moves
        // focus away after typing.
        typeAndLeave(form, R.id.Input_VipNo, "VIP1001");
        waitFor(() -> "陈美佳".equals(text(form, R.id.Input_Shipper_Edit)));
        typeAndLeave(form, R.id.Input_ConsigneeMobile_Edit, "075527771234");
        // The consignee phone lookup opens a chooser dialog, and the test waits until its list
        // view exists before it clicks the first row.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Dialog_RecyclerView_Layout) != null);
        RecyclerView picker = (RecyclerView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Dialog_RecyclerView_Layout);
        layout(picker).getChildAt(0).performClick();
        assertEquals("刘宏达", text(form, R.id.Input_Consignee_Edit));
        // Typing "深圳宝" and taking the first suggestion is expected to store the destination
        // "深圳宝安营业部".
        pickDestination(form, "深圳宝");
        type(form, R.id.Input_GoodsName_Edit, "服装");
        type(form, R.id.Input_OrderPack2_Edit, "3");
        type(form, R.id.Input_GoodsWeight_Edit, "30");
        // The minimum fee is filled by the form after the weight is typed; the test expects 40.0
        // for this destination and 30 in weight.
        waitFor(() -> "40.0".equals(text(form, R.id.Input_MinCostFee_Edit)));
        type(form, R.id.Input_Freight_Edit, "80");
        type(form, R.id.Input_FreightXF_Edit, "80");
        ((CompoundButton) form.findViewById(R.id.Input_OrderPrint_Box)).setChecked(true);
        // The log is cleared here so that only lines printed by this save are read back.
        ShadowLog.clear();
        click(form, R.id.Input_Order_Btn);
        waitFor(() -> "打印结束".equals(toast()));

        // The order store starts empty, so the one saved order is row 0.
        JSONObject o = server.store().where("orders", r -> true).get(0);
        String no = o.getString("OrderNo");
        // Three in the OrderPack2 field is expected to be stored as the packing "3箱".
        assertEquals("陈美佳|刘宏达|深圳宝安营业部|3箱|2", o.getString("Shipper") + "|" + o.getString("Consignee") + "|"
                + o.getString("EndDeptName") + "|" + o.getString("GoodsPacking") + "|" + o.getIntValue("LabelType"));
        // Each package gets one label whose barcode is the order number plus its index: for order
        // N with 3 packages, N1, N2, N3.
        assertEquals(list(no + "1", no + "2", no + "3"), labels(no));
        assertEquals(labels(no), printedBarcodes());
        assertTrue(printedWaybill(no));
        // An empty shipper field shows that the form was reset after the save.
        assertEquals("", text(form, R.id.Input_Shipper_Edit));
    }

    /**
     * Submitting without a destination must set an error on that field and store nothing, both for
     * a generated and a manual waybill number.
     */
    @Test
    public void theFormRefusesAWaybillWithoutADestination() {
        MainActivity main = login("admin", "123456");
        Input_Order_Activity form = tile(main, 0, R.string.ToolBarTitle_InputOrder);
        type(form, R.id.Input_Shipper_Edit, "陈美佳");
        type(form, R.id.Input_ShipperMobile_Edit, "13800138001");
        type(form, R.id.Input_Consignee_Edit, "赵磊");
        type(form, R.id.Input_ConsigneeMobile_Edit, "13723456789");
        type(form, R.id.Input_GoodsName_Edit, "沙发");
        type(form, R.id.Input_OrderPack1_Edit, "2");
        type(form, R.id.Input_GoodsWeight_Edit, "40");
        type(form, R.id.Input_Freight_Edit, "90");
        type(form, R.id.Input_FreightXF_Edit, "90");
        click(form, R.id.Input_Order_Btn);
        // A fixed idle, not waitFor, because the test checks that no order appears.
        idleFor(500);
        assertEquals("请输入目的站", ((EditText) form.findViewById(R.id.Input_EndDeptName_Edit)).getError().toString());
        assertTrue(server.store().table("orders").isEmpty());

        // With a manual number typed, the missing destination still blocks the save.
        check(form, R.id.Input_IsManual_Box);
        type(form, R.id.Input_Order_Edit, "WB900001");
        click(form, R.id.Input_Order_Btn);
        idleFor(500);
        assertTrue(server.store().table("orders").isEmpty());
    }

    /**
     * With 21 orders the list needs its footer load for the 21st; voiding the first row then
     * checks the confirm text, the server state and the later search.
     */
    @Test
    public void findWaybillsPageByPageAndVoidOne() {
        MainActivity main = login("admin", "123456");
        for (int i = 0; i < 21; i++) addOrder(3, "深圳宝安营业部", 1, 2);
        Order_Activity list = tile(main, 0, R.string.ToolBarTitle_Order);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.RecyclerView_Layout);
        pageTwice(list, rows);

        // Order Id 21 is the last one added, and the test expects it in the first row.
        String no = server.store().find("orders", "Id", 21).getString("OrderNo");
        layout(rows).scrollToPosition(0);
        View first = layout(rows).getChildAt(0);
        assertEquals(no, ((TextView) first.findViewById(R.id.EditItem_OrderText)).getText().toString());
        assertEquals("已揽收", ((TextView) first.findViewById(R.id.EditItem_StatusText)).getText().toString());
        first.findViewById(R.id.EditItem_DeleteOrderBtn).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定作废" + no + "这个运单？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除成功!".equals(toast()));
        // The row count stays at 21 after the void, so the list keeps the voided row.
        assertEquals(21, rows.getAdapter().getItemCount());
        // The test expects the voided order's State to become 14.
        assertEquals(14, server.store().find("orders", "OrderNo", no).getIntValue("State"));

        type(list, R.id.SerachTop_OrderEdit, no);
        click(list, R.id.ScanTop_SearchBtn);
        // After the void the same number finds nothing and the list shows the empty-result toast.
        waitFor(() -> "查询数据为空,请更改查询条件后查询!".equals(toast()));
    }

    /**
     * Opening a row loads the order into the form, and saving a changed field first asks for a
     * reason, then stores an application listing only that field.
     */
    @Test
    public void applyToModifyAWaybillFromItsRowNeedsAReason() {
        MainActivity main = login("admin", "123456");
        String no = addOrder(3, "深圳宝安营业部", 2, 2);
        Order_Activity list = tile(main, 0, R.string.ToolBarTitle_Order);
        RecyclerView rows = search(list, no);
        rows.getChildAt(0).performClick();
        Input_Order_Activity form = next(list);
        waitFor(() -> "王小明".equals(text(form, R.id.Input_Consignee_Edit)));
        type(form, R.id.Input_ConsigneeMobile_Edit, "13922223333");
        click(form, R.id.Input_Order_Btn);
        // Read with no wait: the missing-reason check raises its toast before any request.
        assertEquals("请输入修改原因", toast());
        type(form, R.id.Edit_EditRemark_Edit, "收货人换号");
        idleFor(100);
        click(form, R.id.Input_Order_Btn);
        // The form closes once the application is accepted.
        waitFor(form::isFinishing);

        JSONObject a = server.store().table("orderModifyApplies").getJSONObject(0);
        // Items holds just ConsigneeMobile, the only field changed, and ApproveState is expected
        // to be 1.
        assertEquals(no + "|收货人换号|[\"ConsigneeMobile\"]|1", a.getString("OrderNo") + "|" + a.getString("ChangeCause") + "|"
                + a.getJSONArray("Items") + "|" + a.getIntValue("ApproveState"));
    }

    /**
     * Applications go in through the API rather than the form, then the list is filtered by the
     * state spinner.
     */
    @Test
    public void theApplicationsListShowsSubmittedApplications() {
        MainActivity main = login("admin", "123456");
        String no = addOrder(3, "深圳宝安营业部", 2, 2);
        // The order is read back from Order/SearchOrder and its freight changed, so the
        // application holds one changed value.
        InputOrder changed = JSON.parseObject(post("Order/SearchOrder", orderModel(no)), InputOrder.class);
        changed.setFreight(120);
        OrderModify apply = new OrderModify();
        apply.setInputOrder(changed);
        apply.setReason("运费录错");
        post("Order/ApplyOrder", apply);

        EditOrderListActivity list = tile(main, 2, R.string.ToolBarTitle_EditOrderList);
        ((Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(2);
        RecyclerView rows = search(list, "");
        View row = rows.getChildAt(0);
        assertEquals(no, ((TextView) row.findViewById(R.id.EditOrder_Item_Order)).getText().toString());
        assertEquals("已提交", ((TextView) row.findViewById(R.id.FlowNo_Item_ApplyState)).getText().toString());
        assertEquals("未审批", ((TextView) row.findViewById(R.id.EditOrder_Item_GoodsName)).getText().toString());

        ((Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(3);
        click(list, R.id.ScanTop_SearchBtn);
        waitFor(() -> "查询数据为空,请更改查询条件后查询!".equals(toast()));

        for (int i = 0; i < 20; i++) post("Order/ApplyOrder", apply); // 21 applications: the footer loads the 21st
        ((Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(2);
        // Position 2 is restored before paging, since 3 left the list empty.
        pageTwice(list, rows);
    }

    /**
     * Order has 3 packages; a label range ending at 4 is refused, and range 2 to 3 prints only
     * those labels plus the waybill.
     */
    @Test
    public void reprintAWaybillAndARangeOfItsLabelsButNotPastThePackageCount() {
        MainActivity main = login("admin", "123456");
        syncDeptsAndBindPrinter(main);
        String no = addOrder(4, "东莞南城营业部", 3, 2);
        AgainPrintActivity list = tile(main, 0, R.string.ToolBarTitle_Patch);
        RecyclerView rows = search(list, no);
        rows.getChildAt(0).performClick();
        AgainPrintDialogActivity print = next(list);
        // The end field defaults to the package count, 3, once the order has loaded.
        waitFor(() -> "3".equals(text(print, R.id.Order_PrintLabel_End)) && "王小明".equals(text(print, R.id.ConsigneeNameText)));
        check(print, R.id.Order_PrintOrder_Box);
        check(print, R.id.Order_PrintOrder_Radio);
        check(print, R.id.Order_PrintLabel_Box);
        type(print, R.id.Order_PrintLabel_Start, "2");
        type(print, R.id.Order_PrintLabel_End, "4");
        click(print, R.id.Order_Print_Btn);
        // End 4 over 3 packages gives this toast and prints nothing.
        assertEquals("结束标签数大于总件数！", toast());

        type(print, R.id.Order_PrintLabel_End, "3");
        ShadowLog.clear();
        click(print, R.id.Order_Print_Btn);
        waitFor(print::isFinishing);
        assertEquals("标签打印结束", toast());
        assertEquals(list(no + "2", no + "3"), printedBarcodes());
        assertTrue(printedWaybill(no));
        // PrintedCount is 1, as the refused click did not count.
        assertEquals(1, server.store().find("orders", "OrderNo", no).getIntValue("PrintedCount"));
    }

    /**
     * State 9 and a settles row for the order are set by hand so that the dialog can print the
     * settlement copy.
     */
    @Test
    public void reprintTheSettlementCopyOfACollectedWaybill() {
        MainActivity main = login("admin", "123456");
        syncDeptsAndBindPrinter(main);
        String no = addOrder(4, "东莞南城营业部", 1, 2);
        JSONObject o = server.store().find("orders", "OrderNo", no);
        // The stored order object is changed in place, which the server returns on later reads.
        o.put("State", 9);
        server.store().add("settles", JSONObject.parseObject("{\"OrderNo\":\"" + no + "\",\"OrderId\":" + o.get("Id") + "}"));
        AgainPrintActivity list = tile(main, 0, R.string.ToolBarTitle_Patch);
        RecyclerView rows = search(list, no);
        // Any toast raised while the dialog loads would show a failed settlement lookup, so
        // earlier toasts are cleared first.
        ShadowToast.reset();
        rows.getChildAt(0).performClick();
        AgainPrintDialogActivity print = next(list);
        waitFor(() -> "王小明".equals(text(print, R.id.ConsigneeNameText)));
        idleFor(500);
        assertEquals(null, toast()); // the settlement (Settle/OrdersCollectItem) was found
        check(print, R.id.Order_PrintOrder_Box);
        check(print, R.id.Order_PrintSettlement_Radio);
        ShadowLog.clear();
        click(print, R.id.Order_Print_Btn);
        // A one-package order prints a single barcode equal to the bare order number, with no
        // index.
        waitFor(() -> printedBarcodes().equals(list(no)));
        // The first printed line is the page title, which for this copy ends in "-提货单".
        assertTrue(printed().get(0).endsWith("-提货单"));
    }

    /**
     * A seeded pre-order is converted on its form, gets a new waybill number, and prints that
     * waybill with all three labels.
     */
    @Test
    public void convertAPreOrderAndPrintTheNewWaybill() {
        MainActivity main = login("admin", "123456");
        syncDeptsAndBindPrinter(main);
        PreOrder_List_Activity list = tile(main, 0, R.string.ToolBarTitle_PreOrderToOrder);
        // The search text is lower case while the screen shows "YD2024060001", and the test
        // expects the row to be found either way.
        RecyclerView rows = search(list, "yd2024060001");
        rows.getChildAt(0).findViewById(R.id.PreOrder_ToOrderBtn).performClick();
        PreToOrderActivity convert = next(list);
        assertEquals("YD2024060001", text(convert, R.id.PreToOrder_OrderNo));
        assertEquals("3", text(convert, R.id.Input_GoodsPackages_Edit));
        // The insure fee field takes focus before typing, so it holds the value as the user would
        // enter it.
        convert.findViewById(R.id.Input_InsureFee_Edit).requestFocus();
        type(convert, R.id.Input_InsureFee_Edit, "5");
        type(convert, R.id.Input_Freight_Edit, "75");
        type(convert, R.id.Input_FreightXF_Edit, "75");
        check(convert, R.id.Input_OrderPrint_Box);
        click(convert, R.id.Input_Order_Btn);
        PrintOrderDialogActivity print = next(convert);
        // Saving the conversion closes the form and opens the print dialog.
        assertTrue(convert.isFinishing());

        JSONObject pre = server.store().find("preOrders", "Id", 1);
        String no = pre.getString("OrderNo");
        assertEquals(no, text(print, R.id.PrintOrderNoText));
        // IsOrder 1 marks the pre-order as converted, and its OrderNo is the new waybill number.
        assertEquals(1, pre.getIntValue("IsOrder"));
        assertEquals("赵磊", server.store().find("orders", "OrderNo", no).getString("Consignee"));
        // TotalFee is expected to equal the typed freight of 75; the insure fee of 5 is stored on
        // its own.
        assertEquals(75, server.store().find("orders", "OrderNo", no).getDoubleValue("TotalFee"), 0);
        assertEquals(5, server.store().find("orders", "OrderNo", no).getDoubleValue("InsureFee"), 0);
        check(print, R.id.Order_PrintOrder_Box);
        check(print, R.id.Order_PrintLabel_Box);
        ShadowLog.clear();
        click(print, R.id.Order_Print_Btn);
        waitFor(() -> printedBarcodes().size() == 3);
        assertEquals(list(no + "1", no + "2", no + "3"), printedBarcodes());
        assertEquals(labels(no), printedBarcodes());
        assertTrue(printedWaybill(no));
        assertEquals(1, server.store().find("orders", "OrderNo", no).getIntValue("PrintedCount"));
    }
    /**
     * Request body for Order/SearchOrder with only the waybill number set.
     */
    private static com.ralbevex.app.models.Request.OrderModel orderModel(String no) {
        com.ralbevex.app.models.Request.OrderModel m = new com.ralbevex.app.models.Request.OrderModel();
        m.setOrderNo(no);
        return m;
    }

    /** Updates the departments from the toolbar's system menu and binds the label printer as the settings screen does. */
    private static void syncDeptsAndBindPrinter(MainActivity main) {
        // Opens the system popup from the toolbar name, runs the department update and waits for
        // its loading screen to close.
        click(main, R.id.ToolBarCurrentNameTex);
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.SystemMenu_UpdateDept).performClick();
        LodingActivity loding = next(main);
        waitFor(loding::isFinishing);
        // The printer address goes into the "MAC" preferences under "Mac", and the port is opened
        // with the same address after a "Bluetooth," prefix.
        main.getSharedPreferences("MAC", 0).edit().putString("Mac", "00:11:22:33:44:55").commit();
        HPRTPrinterHelper.PortOpen("Bluetooth,00:11:22:33:44:55");
    }

    /**
     * Types a value, then moves focus to the remark field so the form reacts to leaving the first
     * field.
     */
    private static void typeAndLeave(Activity a, int id, String value) {
        a.findViewById(id).requestFocus();
        type(a, id, value);
        a.findViewById(R.id.Input_Remark_Edit).requestFocus();
    }

    /**
     * Types a prefix into the destination box and takes the first suggestion as the user would.
     */
    private static void pickDestination(Activity a, String typed) {
        AutoCompleteTextView end = (AutoCompleteTextView) a.findViewById(R.id.Input_EndDeptName_Edit);
        end.requestFocus();
        end.setText(typed);
        end.showDropDown();
        // The idle lets the drop-down fill before the completion is chosen.
        idleFor(100);
        // Position 0 takes the first suggestion, and the text comes from it, not from this empty
        // CompletionInfo.
        end.onCommitCompletion(new CompletionInfo(0, 0, null));
    }

    /**
     * Ticks a checkbox or radio button without a click.
     */
    private static void check(Activity a, int id) {
        ((CompoundButton) a.findViewById(id)).setChecked(true);
    }

    /** Searches a list of 21 rows, and scrolls to its end so that the footer loads the 21st; twice, as a new search pages from the start again. */
    private static void pageTwice(Activity list, RecyclerView rows) {
        // Runs two rounds: each search pages from the start, so the second round checks that the
        // footer load works again.
        for (int i = 0; i < 2; i++) {
            click(list, R.id.ScanTop_SearchBtn);
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 21);
            // A scroll far past the end brings the footer into view.
            layout(rows).scrollBy(0, 100000);
            waitFor(() -> rows.getAdapter().getItemCount() == 22);
        }
    }

    /**
     * Searches by waybill number and waits for one row plus the footer, a count of 2.
     */
    private static RecyclerView search(Activity list, String no) {
        type(list, R.id.SerachTop_OrderEdit, no);
        click(list, R.id.ScanTop_SearchBtn);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.RecyclerView_Layout);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return layout(rows);
    }

    /**
     * Barcodes of the server's labels for one waybill, in store order.
     */
    private List<String> labels(String no) {
        List<String> l = new ArrayList<>();
        for (JSONObject r : server.store().where("labels", r -> no.equals(r.getString("OrderNo")))) l.add(r.getString("BarCode"));
        return l;
    }

    /** Label barcodes the printer stand-in printed since the log was cleared. */
    private static List<String> printedBarcodes() {
        List<String> l = new ArrayList<>();
        for (String line : printed())
            if (line.startsWith(HPRTPrinterHelper.BARCODE)) l.add(line.substring(line.indexOf(": ") + 2));
        return l;
    }

    /** Whether a waybill page (its number line) was printed since the log was cleared. */
    private static boolean printedWaybill(String no) {
        // The space after the number keeps barcode lines such as N1 from matching order N.
        return printed().stream().anyMatch(line -> line.contains(": " + no + " "));
    }

    /**
     * Fixed-size list for comparing with assertEquals.
     */
    private static List<String> list(String... s) {
        return java.util.Arrays.asList(s);
    }
}
