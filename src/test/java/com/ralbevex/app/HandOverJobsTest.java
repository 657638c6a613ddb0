/*
 * End-to-end tests of the handover screens. Each test logs in, sets up waybills and handovers by
 * posting to the test server, then drives the list, add, loading, sign and check screens by
 * clicking, typing and scanning. Each test then checks both what the screens show and the records
 * the server stores. Handover and order records fetched before a screen flow are asserted again
 * afterwards without a new lookup, so the tests expect store() to hand back the live stored
 * objects. The RecyclerView helpers bind rows themselves, and the list counts exclude the
 * load-more footer.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.models.Request.HandOverLoadingLabel;
import com.ralbevex.app.models.Respond.HandOver;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.dialogactivity.HandOver_ItemOrder_DialogActivity;
import com.ralbevex.app.ui.dialogactivity.LodingActivity;
import com.ralbevex.app.ui.main.HandOverOrderActivity;
import com.ralbevex.app.ui.main.HandOverOrderBathActivity;
import com.ralbevex.app.ui.toolbarmenu.HandOverOrderBath_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.HandOver_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Handover_CheckOrder_List;
import com.ralbevex.app.ui.toolbarmenu.Handover_LoadingOrder_Activity;
import com.ralbevex.app.ui.toolbarmenu.Handover_SignOrder_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Handovers between departments. */
public class HandOverJobsTest extends AppRun {

    /**
     * Loads a two-piece waybill label by label and a one-piece waybill by its bare number, unloads
     * the second waybill, then completes the handover. A multi-piece waybill's labels are its
     * number followed by the piece index, as in w1 + "1".
     */
    @Test
    public void createLoadByScanningUnloadAndTransferOut() {
        MainActivity main = loginWithDepts("admin");
        String w1 = addOrder(3, 2), w2 = addOrder(3, 1);
        // Set before the loading screen opens, because scan() sends the broadcast that this
        // device's scanner sends.
        ShadowBuild.setModel("SHT30");
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        click(list, R.id.BaseList_Add_Btn);
        HandOver_Add_Activity add = next(list);
        // The destination is filled with dept 1's name from the departments that loginWithDepts
        // stored.
        assertEquals("广州分拨中心", text(add, R.id.Handover_Add_EndDeptName_Edit));
        // A ten-digit number is rejected by an error on the field itself, and no handover is
        // stored.
        type(add, R.id.Handover_Add_MobileEdit, "1390000111");
        click(add, R.id.Handover_Add_AddBtn);
        assertEquals("请输入正确的手机号码！", ((TextView) add.findViewById(R.id.Handover_Add_MobileEdit)).getError().toString());
        assertTrue(server.store().table("handovers").isEmpty());

        type(add, R.id.Handover_Add_MobileEdit, "13900001111");
        click(add, R.id.Handover_Add_AddBtn);
        Handover_LoadingOrder_Activity load = next(add);
        // The handover that was just saved is found by the number the loading screen shows, and
        // its fields are checked against the form.
        JSONObject h = server.store().find("handovers", "HandOverNo", text(load, R.id.Handover_LoadingNOText));
        assertEquals(1, h.getIntValue("EndDeptId"));
        assertEquals("13900001111", h.getString("HandlerMobile"));
        // This waits for an empty list; rows() returns -1 until an adapter exists, so this check
        // cannot pass too early.
        waitFor(() -> rows(load) == 0);
        scan(w1 + "1");
        waitFor(() -> rows(load) == 1);
        // Completing while w1 has only one of its two pieces loaded shows a dialog listing w1's
        // number, one waybill per line.
        click(load, R.id.Handover_LoadingBtn);
        assertEquals(w1 + "\n", dialogMessage());
        scan(w1 + "2");
        // The second piece raises the current count in w1's existing row to 2 instead of adding a
        // row.
        waitFor(() -> "2".equals(cell(load, 0, R.id.Transport_Stowage_item_Current)));
        scan(w2);
        waitFor(() -> rows(load) == 2);
        // Loading a waybill sets its NodeState to 2, and unloading it below sets NodeState back to
        // 1.
        assertEquals(2, order(w2).getIntValue("NodeState"));

        // The delete button asks for confirmation first, and the positive button of the newest
        // dialog confirms it.
        row(load, 1).findViewById(R.id.TransportList_Stowage_Delete_Btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(load) == 1);
        assertEquals(1, order(w2).getIntValue("NodeState"));
        click(load, R.id.Handover_LoadingBtn);
        waitFor(() -> "配载完成！".equals(toast()));
        // Completion returns to the main screen and marks the handover state 2 with 2 packages,
        // which are w1's two pieces only. It also moves w1 to the destination dept 1.
        assertTrue(next(load) instanceof MainActivity);
        assertEquals(2, h.getIntValue("State"));
        assertEquals(2, h.getIntValue("GoodsPackages"));
        assertEquals(1, order(w1).getIntValue("CurrentDeptId"));
    }

    /**
     * Without fetching departments, the destination stays blank, so saving is refused with a toast
     * and nothing is stored.
     */
    @Test
    public void aHandoverWithNoDestinationIsRefused() {
        MainActivity main = login("admin", "123456"); // depts not fetched: no destination is filled in
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        click(list, R.id.BaseList_Add_Btn);
        HandOver_Add_Activity add = next(list);
        type(add, R.id.Handover_Add_MobileEdit, "13900001111");
        click(add, R.id.Handover_Add_AddBtn);
        waitFor(() -> "收货部门不正确，请从列表中选择".equals(toast()));
        assertTrue(server.store().table("handovers").isEmpty());
    }

    /**
     * Opens an existing handover from the list, changes the handler and saves. The edit must
     * update the same record, keep the label already loaded and not create a second handover.
     */
    @Test
    public void editAHandoverThenGoOnLoading() {
        MainActivity main = loginWithDepts("admin");
        String w = addOrder(3, 1);
        JSONObject h = handover(1, w);
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        search(list, 1);
        // A handover that was loaded but never rolled out lists under state 1 with the
        // not-transferred status text.
        assertEquals("未转出", cell(list, 0, R.id.Item_StatusText));
        row(list, 0).performClick();
        HandOver_Add_Activity edit = next(list);
        // The edit screen fetches the handover after it opens, so saving before the number appears
        // would act on an empty form.
        waitFor(() -> h.getString("HandOverNo").equals(text(edit, R.id.Handover_Add_HandOverNoText)));
        type(edit, R.id.Handover_Add_NameEdit, "李强");
        click(edit, R.id.Handover_Add_AddBtn);
        Handover_LoadingOrder_Activity load = next(edit);
        waitFor(() -> rows(load) == 1);
        assertEquals(w, cell(load, 0, R.id.Transport_Stowage_item_No));
        assertEquals("李强", h.getString("Handler"));
        assertEquals(1, server.store().table("handovers").size());
    }

    /**
     * Unloads the first of three waybills, then uses a row view bound earlier to unload the third
     * one.
     */
    @Test
    public void unloadTheFirstWaybillThenTheLastOne() {
        MainActivity main = loginWithDepts("admin");
        String w1 = addOrder(3, 1), w2 = addOrder(3, 1), w3 = addOrder(3, 1);
        handover(1, w1, w2, w3);
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        search(list, 1);
        row(list, 0).performClick();
        HandOver_Add_Activity edit = next(list);
        waitFor(() -> text(edit, R.id.Handover_Add_HandOverNoText).length() > 0);
        click(edit, R.id.Handover_Add_AddBtn);
        Handover_LoadingOrder_Activity load = next(edit);
        waitFor(() -> rows(load) == 3);
        View last = row(load, 2); // bound before the first row goes, as the list keeps it
        // After this removal only positions 0 and 1 remain, so the third waybill is reachable only
        // through the view bound earlier.
        row(load, 0).findViewById(R.id.TransportList_Stowage_Delete_Btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(load) == 2);
        last.findViewById(R.id.TransportList_Stowage_Delete_Btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(load) == 1);
        // Only w2 is left, and w3's NodeState back at 1 shows that the old row's delete acted on
        // w3.
        assertEquals(w2, cell(load, 0, R.id.Transport_Stowage_item_No));
        assertEquals(1, order(w3).getIntValue("NodeState"));
    }

    /**
     * Creates two handovers and rolls out only b through the API. The test then filters the list
     * by number, deletes a, and cancels b's transfer out from the list.
     */
    @Test
    public void deleteAHandoverAndCancelAnotherOnesTransferOut() {
        MainActivity main = loginWithDepts("admin");
        String w1 = addOrder(3, 1), w2 = addOrder(3, 1);
        JSONObject a = handover(1, w1), b = handover(1, w2);
        post("HandOver/Rollout", b.getIntValue("Id"));
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        // Searching by b's number narrows the list to one row, and clearing the field brings both
        // handovers back.
        type(list, R.id.SerachTop_OrderEdit, b.getString("HandOverNo"));
        search(list, 0);
        assertEquals(1, rows(list));
        type(list, R.id.SerachTop_OrderEdit, "");
        search(list, 0);
        assertEquals(2, rows(list));
        // b, created second, is row 0 and shows as rolled out; a is row 1.
        assertEquals("已转出", cell(list, 0, R.id.Item_StatusText));
        row(list, 1).findViewById(R.id.Item_HandOverDeleteOrderBtn).performClick();
        waitFor(() -> rows(list) == 1);
        // Deleting a removes its record and returns w1's NodeState to 1.
        assertNull(server.store().find("handovers", "Id", a.get("Id")));
        assertEquals(1, order(w1).getIntValue("NodeState"));

        // Cancelling b's transfer out sets its state back to 1 and returns w2 to the origin dept
        // 2. It leaves w2's NodeState at 2, because w2 is still loaded.
        row(list, 0).findViewById(R.id.Item_HandOverUnrolloutBtn).performClick();
        waitFor(() -> rows(list) == 1 && "未转出".equals(cell(list, 0, R.id.Item_StatusText)));
        assertEquals(1, b.getIntValue("State"));
        assertEquals(2, order(w2).getIntValue("CurrentDeptId"));
        assertEquals(2, order(w2).getIntValue("NodeState"));
    }

    /**
     * A rolled-out handover holds both labels of w1, bound for dept 3, and w2, bound for dept 4.
     * Its check screen groups the contents by destination dept, two entries here, and opening an
     * entry lists that dept's waybills.
     */
    @Test
    public void viewATransferredHandoverByDestination() {
        MainActivity main = loginWithDepts("admin");
        String w1 = addOrder(3, 2), w2 = addOrder(4, 1);
        JSONObject h = handover(1, w1 + "1", w1 + "2", w2);
        post("HandOver/Rollout", h.getIntValue("Id"));
        HandOverOrderActivity list = tile(main, 0, R.string.ToolBarTitle_KSTransport);
        search(list, 2);
        row(list, 0).performClick();
        Handover_CheckOrder_List check = next(list);
        ListView depts = (ListView) check.findViewById(R.id.Handover_CheckOrder_OrderList);
        waitFor(() -> depts.getAdapter() != null && depts.getAdapter().getCount() == 2);
        View sz = depts.getAdapter().getView(0, null, depts);
        // The order-number cell of a group row carries the dept name, and the count cell carries
        // its number of labels, 2 for w1.
        assertEquals("深圳宝安营业部", cell(sz, R.id.handover_CheckItem_OrderNo));
        assertEquals("2", cell(sz, R.id.handover_CheckItem_Count));
        shadowOf(depts).performItemClick(1);
        HandOver_ItemOrder_DialogActivity item = next(check);
        ListView orders = (ListView) item.findViewById(R.id.Handover_ItemOrder_OrderList);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getCount() == 1);
        View o = orders.getAdapter().getView(0, null, orders);
        assertEquals(w2, cell(o, R.id.handover_CheckItem_OrderNo));
        assertEquals("东莞南城营业部", cell(o, R.id.handover_CheckItem_EndDeptName));
    }

    /**
     * The handover is created and rolled out as admin, then received by a second user who reaches
     * it from tab 1. Each scanned label raises the signed count, and signing with a piece still
     * missing lists that waybill in a dialog.
     */
    @Test
    public void receiveAHandoverByScanning() {
        loginWithDepts("admin");
        String w = addOrder(3, 2);
        JSONObject h = handover(1, w + "1", w + "2");
        post("HandOver/Rollout", h.getIntValue("Id"));
        ShadowBuild.setModel("SHT30");
        MainActivity main = login("wangqiang", "123456");
        HandOverOrderActivity list = tile(main, 1, R.string.ToolBarTitle_HandoverSign);
        search(list, 2);
        row(list, 0).performClick();
        Handover_SignOrder_Activity sign = next(list);
        waitFor(() -> rows(sign) == 1);
        assertEquals("0", cell(sign, 0, R.id.SignFor_item_Current));
        scan(w + "1");
        waitFor(() -> "1".equals(cell(sign, 0, R.id.SignFor_item_Current)));
        click(sign, R.id.Handover_SignBtn);
        assertEquals(w + "\n", dialogMessage());
        scan(w + "2");
        waitFor(() -> "2".equals(cell(sign, 0, R.id.SignFor_item_Current)));
        click(sign, R.id.Handover_SignBtn);
        waitFor(() -> "运单已全部签收完毕！".equals(toast()));
        // Both of w's labels must be marked HandOverSigned. The waybill ends at dept 1, and the
        // handover moves to state 3.
        assertEquals(2, server.store().where("labels", l -> w.equals(l.getString("OrderNo")) && l.getIntValue("HandOverSigned") == 1).size());
        assertEquals(1, order(w).getIntValue("CurrentDeptId"));
        assertEquals(3, h.getIntValue("State"));
    }

    /**
     * Ticks one waybill on the batch screen and transfers it out in one step. The new handover is
     * then rolled out with only that waybill.
     */
    @Test
    public void batchHandoverOfTickedWaybills() {
        MainActivity main = loginWithDepts("admin");
        String w1 = addOrder(3, 2), w2 = addOrder(3, 1);
        HandOverOrderBathActivity list = tile(main, 0, R.string.ToolBarTitle_HandOverBatch);
        click(list, R.id.BaseList_Add_Btn);
        HandOverOrderBath_Add_Activity add = next(list);
        ListView orders = (ListView) add.findViewById(R.id.Handover_Add_OrderList);
        waitFor(() -> orders.getAdapter().getCount() == 2);
        // w1 is the second entry of the list, and ticking it sets the goods count to its 2 pieces.
        View first = orders.getAdapter().getView(1, null, orders);
        assertEquals(w1, cell(first, R.id.handover_CheckItem_OrderNo));
        first.findViewById(R.id.handover_CheckItem_Check).performClick();
        assertEquals("2", text(add, R.id.HandOverOrderBath_GoodsCount));
        type(add, R.id.Handover_Add_MobileEdit, "13900001111");
        click(add, R.id.Handover_Add_AddBtn);
        waitFor(() -> "转出完成！".equals(toast()));
        assertTrue(next(add) instanceof MainActivity);
        JSONObject h = server.store().table("handovers").getJSONObject(0);
        assertEquals(2, h.getIntValue("State"));
        assertEquals(1, h.getIntValue("OrderCount"));
        // Only the ticked w1 moves to dept 1, while w2 stays at dept 2.
        assertEquals(1, order(w1).getIntValue("CurrentDeptId"));
        assertEquals(2, order(w2).getIntValue("CurrentDeptId"));
    }

    /** Logs in and fetches the departments through the system menu, as the handover screens read them locally. */
    private static MainActivity loginWithDepts(String user) {
        // Tapping the toolbar name opens the system menu popup, and its update entry starts the
        // loading screen that fetches the departments. Waiting until that screen finishes makes
        // sure the departments are stored locally before any handover screen reads them.
        MainActivity main = login(user, "123456");
        click(main, R.id.ToolBarCurrentNameTex);
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.SystemMenu_UpdateDept).performClick();
        LodingActivity loding = next(main);
        waitFor(loding::isFinishing);
        return main;
    }

    /** Shows the handovers in this state (0 all) of a list screen. */
    private static void search(Activity list, int state) {
        ((Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(state);
        // The idle lets the spinner's selection reach the screen before the search button is
        // clicked.
        idleFor(100);
        click(list, R.id.ScanTop_SearchBtn);
        // A search that returns no rows times out here, so this helper only suits searches that
        // are expected to find something.
        waitFor(() -> rows(list) > 0);
    }

    private static int rows(Activity a) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(R.id.RecyclerView_Layout)).getAdapter();
        return ad == null ? -1 : ad.getItemCount() - 1; // less the load-more footer
    }

    /** Row i of a list screen, bound as the list shows it (only the first rows fit on Robolectric's screen). */
    @SuppressWarnings("unchecked")
    private static View row(Activity a, int i) {
        // A fresh holder of the row's view type is created and bound at position i, so any row can
        // be read even if it is not on screen. The holder is not attached to the list, so clicks
        // reach only the listeners that binding sets.
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.RecyclerView_Layout);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = rv.getAdapter();
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, ad.getItemViewType(i));
        ad.bindViewHolder(h, i);
        return h.itemView;
    }

    private static String cell(Activity a, int i, int id) {
        return cell(row(a, i), id);
    }

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * This reads the message text of the most recent dialog, which is where the incomplete-waybill
     * list appears.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private JSONObject order(String no) {
        return server.store().find("orders", "OrderNo", no);
    }

    /** A handover from the user's dept to dept endId, loaded with these labels. */
    private JSONObject handover(int endId, String... labels) {
        // The origin is fixed to dept 2 and its name, and the destination name is looked up in the
        // server's dept table.
        HandOver h = new HandOver();
        h.setBgnDeptId(2);
        h.setBgnDeptName("广州天河营业部");
        h.setEndDeptId(endId);
        h.setEndDeptName(server.store().find("depts", "Id", endId).getString("Name"));
        h.setHandler("张伟");
        h.setHandlerMobile("13900001111");
        // The day digit is one more than the number of stored handovers, so each later handover
        // gets a later create time.
        h.setCreateTime("2024-05-0" + (server.store().table("handovers").size() + 1) + " 10:00:00");
        // The handover is added first because loading labels needs the Id that the server's reply
        // returns.
        int id = JSON.parseObject(post("HandOver/Add", h)).getIntValue("Id");
        HandOverLoadingLabel l = new HandOverLoadingLabel();
        l.setHandOverId(id);
        l.setBarCodeList(Arrays.asList(labels));
        post("HandOver/LoadingLabel", l);
        // The stored record is returned rather than the request model, so tests see server-side
        // changes to it.
        return server.store().find("handovers", "Id", id);
    }

    /** A waybill of the user's dept to dept endId, one label a piece. */
    private String addOrder(int endId, int packages) {
        // Label type 2 is the type the handover tests scan, and the destination name is taken from
        // the server's dept table.
        return addOrder(endId, server.store().find("depts", "Id", endId).getString("Name"), packages, 2);
    }
}
