/*
 * Drives the vehicle trip screens end to end: creating a trip, loading labels by scan or typed
 * entry, the check report, deleting, departure with contract fees, and unlock applications. Most
 * tests first set up state straight on the server through post() (trip, load, addOrder,
 * departedTrip). Then they work the screens and check the toasts, rows and the store's records.
 * Before each test, device() records every sound the scanner plays, so tests can assert the order
 * of normal and error beeps. The row, holder and cell helpers read list rows by adapter position
 * and return null or an empty string until a row exists. That lets them sit inside waitFor polls.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Respond.TransportUnlock;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.dialogactivity.AddCarDialogActivity;
import com.ralbevex.app.ui.dialogactivity.AddDriverDialogActivity;
import com.ralbevex.app.ui.dialogactivity.LodingActivity;
import com.ralbevex.app.ui.dialogactivity.TrainsleaveDialogActivity;
import com.ralbevex.app.ui.dialogactivity.TransportDetailsItemDialog;
import com.ralbevex.app.ui.dialogactivity.UnlockEditDialogActivity;
import com.ralbevex.app.ui.main.TransportDriveActivity;
import com.ralbevex.app.ui.main.TransportUnlock_Activity;
import com.ralbevex.app.ui.main.Transport_Activity;
import com.ralbevex.app.ui.toolbarmenu.TransportUnlock_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Add_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Details_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_StartMsg_Activity;
import com.ralbevex.app.ui.toolbarmenu.Transport_Stowage_Activity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle trips: create, load by scanning, check report, delete, dispatch with contract, unlock applications. */
@Config(qualifiers = "w360dp-h800dp")
public class TransportJobsTest extends AppRun {
    /** The scanner's beeps, true for the error beep. */
    private final List<Boolean> beeps = new ArrayList<>();

    @Before
    public void device() {
        // Reports the device model whose scanner broadcast scan() imitates.
        ShadowBuild.setModel("SHT30");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The error sound is told apart by its raw-resource URI; any other source counts as a
        // normal beep.
        DataSource error = DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.errorplayer);
        // The provider is asked for each data source a media player is given, so each beep adds
        // one entry; the empty MediaInfo lets playback go on.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            beeps.add(ds.equals(error));
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    @Test
    public void aTripIsCreatedWithANewVehicleAndDriverAndGoesOnToLoading() {
        // Department pickers on the trip form need the local department table, hence login plus a
        // department update.
        MainActivity main = loginWithDepts();
        Transport_Activity trips = tile(main, 0, R.string.ToolBarTitle_Transport);
        click(trips, R.id.BaseList_Add_Btn);
        Transport_Add_Activity add = next(trips);

        click(add, R.id.Transport_AddVehicle_Img);
        AddCarDialogActivity car = next(add);
        Spinner types = (Spinner) car.findViewById(R.id.AddDialog_Car_Type_Spi), lengths = (Spinner) car.findViewById(R.id.AddDialog_Car_Length_Spi);
        // The vehicle dialog fills its spinners from server replies; the wait holds until all 3
        // types and 5 lengths have arrived.
        waitFor(() -> types.getCount() == 3 && lengths.getCount() == 5);
        type(car, R.id.AddDialogr_Car_Plate, "粤B66666");
        // Picking type index 1 and length index 2 must store the type name and a length of 9.6
        // checked below.
        types.setSelection(1);
        lengths.setSelection(2);
        // Idling lets the spinners' selection callbacks run before the dialog reads them.
        idleFor(100);
        click(car, R.id.Dialog_AddCar_Add_Btn);
        waitFor(car::isFinishing);
        JSONObject vehicle = server.store().find("vehicles", "PlateNumber", "粤B66666");
        assertEquals("平板货车", vehicle.getString("VehicleTypeName"));
        assertEquals(9.6, vehicle.getDoubleValue("VehicleLength"), 0);

        click(add, R.id.Transport_AddDriver_Img);
        AddDriverDialogActivity driver = next(add);
        waitFor(() -> ((Spinner) driver.findViewById(R.id.AddDialog_DriverCarType_Spi)).getCount() == 3);
        type(driver, R.id.AddVerhice_DriverName, "钱志强");
        type(driver, R.id.AddDialog_DriverMobile_Edit, "13566667777");
        click(driver, R.id.Dialog_AddDriver_Add_Btn);
        waitFor(driver::isFinishing);

        // Choosing the start dept looks up its line, which fills the destination field.
        startDept(add);
        assertEquals("广州分拨中心", text(add, R.id.Transport_EndDept_Edit));

        // The prefix "135666" matches only the driver just added, whose mobile is 13566667777.
        pickDriver(add, "135666");
        assertEquals("钱志强", text(add, R.id.Transport_Driver_Edit));
        type(add, R.id.Transport_PlateNumber_Edit, "粤B66666");
        // Saving opens the loading screen for the new trip and finishes the form with a success
        // toast.
        click(add, R.id.Transport_AddBtn);
        Transport_Stowage_Activity load = next(add);
        assertTrue(ShadowToast.showedToast("创建成功！") && add.isFinishing());

        // The trip is found by the number shown on the loading screen, which ties that screen to
        // the stored record.
        JSONObject trip = server.store().find("transports", "TransportNo", text(load, R.id.Transport_Stowage_No_Text));
        JSONObject newDriver = server.store().find("drivers", "DriverMobile", "13566667777");
        assertEquals(1, trip.getIntValue("State"));
        assertEquals("L0201", trip.getString("TransLineNo"));
        // State 1 marks a new trip; line L0201 and its 1.5 hours come from the start dept's line,
        // and end dept 1 is its destination.
        assertEquals(1.5, trip.getDoubleValue("PredictHours"), 0); // the line's hours
        assertEquals(1, trip.getIntValue("EndDeptId"));
        assertEquals(newDriver.get("Id"), trip.get("DriverId"));
        // The new driver was stored with the new vehicle's Id, linking the two dialogs' records.
        assertEquals(vehicle.get("Id"), newDriver.get("VehicleId"));
    }

    @Test
    public void withoutTheStowagePowerANewTripIsNotLoaded() {
        // Removing menu 501 from role 1 takes away the stowage power before login, so the session
        // starts without it.
        server.store().find("roles", "Id", 1).getJSONArray("MenuIds").remove(Integer.valueOf(501));
        MainActivity main = loginWithDepts();
        TransportDriveActivity trips = tile(main, 0, R.string.Transport_Departure);
        click(trips, R.id.BaseList_Add_Btn);
        Transport_Add_Activity add = next(trips);
        startDept(add);
        // The prefix matches the seeded driver, and picking him fills the plate of his vehicle.
        pickDriver(add, "139222");
        assertEquals("粤A12345", text(add, R.id.Transport_PlateNumber_Edit));
        click(add, R.id.Transport_AddBtn);
        // The form still saves and finishes, but with the no-power toast and without starting the
        // loading screen; the trip exists in the store.
        waitFor(add::isFinishing);
        assertEquals("没有配载装车权限不能使用！", toast());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals("赵建国", server.store().find("transports", "PlateNumber", "粤A12345").getString("DriverName"));
    }

    @Test
    public void aTripIsLoadedByScanningAndDeparts() {
        MainActivity main = login("admin", "123456");
        // a has two packages and labels a1 and a2; b has three packages and label type 1, and
        // scanning its bare number asks for a count.
        String a = addOrder(3, 2, 2), b = addOrder(4, 3, 1);
        JSONObject trip = trip();
        // State filter index 1 lists the trips that can still be loaded; the first is the one just
        // created.
        Transport_Stowage_Activity load = openLoading(main, 1);
        assertEquals(trip.getString("TransportNo"), text(load, R.id.Transport_Stowage_No_Text));

        scan(a + "1");
        waitFor(() -> cell(load, 0, R.id.Transport_Stowage_item_No).equals(a) && cell(load, 0, R.id.Transport_Stowage_item_Current).equals("1"));
        // The typed number is lowercased, so the loading screen is shown to accept it the same as
        // the scanned a1, raising a's count to 2.
        type(load, R.id.Transport_StowageOrderNo_Edit, a.toLowerCase() + "2");
        click(load, R.id.Transport_Stowage_AddOrder_Btn);
        waitFor(() -> cell(load, 0, R.id.Transport_Stowage_item_Current).equals("2"));
        scan(b);
        AlertDialog cancelled = countDialog(null);
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // a cancelled count leaves the scanner on
        scan(b);
        // countDialog(cancelled) waits for a dialog other than the one just cancelled, so the
        // first dialog is not mistaken for the second.
        AlertDialog count = countDialog(cancelled);
        ((TextView) count.findViewById(R.id.Dialog_SignCar_Edit)).setText("3");
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The most recently loaded waybill is listed first: b now heads the list with 3 loaded.
        waitFor(() -> cell(load, 0, R.id.Transport_Stowage_item_No).equals(b) && cell(load, 0, R.id.Transport_Stowage_item_Current).equals("3"));
        // Labels with this trip's Id: 2 of a plus 3 of b make 5.
        assertEquals(5, loadedLabels(trip).size());
        assertEquals(Arrays.asList(false, false, false), beeps);

        // Rescanning a1 gives the duplicate-scan toast, and the fourth recorded beep is the error
        // sound.
        scan(a + "1");
        waitFor(() -> "运单已扫描不能重复扫描".equals(toast()));
        assertTrue(beeps.get(3));

        // Departing from the loading screen sets the trip to State 2 and b's waybill to State 2.
        click(load, R.id.Transport_Stowage_Start_Btn);
        waitFor(load::isFinishing);
        assertEquals("发车完成！", toast());
        assertEquals(2, stored(trip).getIntValue("State"));
        assertEquals(2, server.store().find("orders", "OrderNo", b).getIntValue("State"));
    }

    @Test
    public void aLabelAlreadyLoadedIsRefusedAndCompleteEndsTheLoading() {
        MainActivity main = login("admin", "123456");
        String a = addOrder(3, 2, 2);
        JSONObject trip = trip();
        // a1 is loaded on the server first, so the screen opens showing 1 of 2 loaded.
        load(trip, a + "1");
        Transport_Stowage_Activity load = openLoading(main, 1);
        waitFor(() -> cell(load, 0, R.id.Transport_Stowage_item_Current).equals("1") && cell(load, 0, R.id.Transport_Stowage_item_All).equals("2"));

        // A label the server already holds as loaded is refused with a different toast, and the
        // only beep is the error one.
        scan(a + "1");
        waitFor(() -> "运单已装车不能重复扫描".equals(toast()));
        assertEquals(Arrays.asList(true), beeps);
        // The loaded button lists the loaded waybill numbers, each followed by a newline; one
        // waybill gives a + "\n".
        click(load, R.id.Transport_Stowage_Loading_Btn);
        assertEquals(a + "\n", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();
        idleFor(100);

        // Completing ends the loading without departing: LoadStep becomes 1 and the one label
        // stays loaded.
        click(load, R.id.Transport_Stowage_Complete_Btn);
        waitFor(load::isFinishing);
        assertEquals(1, stored(trip).getIntValue("LoadStep"));
        assertEquals(1, loadedLabels(trip).size());
    }

    @Test
    public void theCheckReportShowsSignedAndUnsignedDestinationsAndTheirWaybills() {
        MainActivity main = login("admin", "123456");
        // a goes to dept 3 with two packages, b to dept 4 with one; all three labels are loaded
        // and the trip departs on the server.
        String a = addOrder(3, 2, 2), b = addOrder(4, 1, 1);
        JSONObject trip = trip();
        load(trip, a + "1");
        load(trip, a + "2");
        load(trip, b);
        post("Transport/TransportDepartByBgn", trip.getString("Id"));
        // b's label signed on arrival (the sign-for job)
        for (JSONObject l : server.store().where("labels", l -> b.equals(l.getString("OrderNo")))) l.put("TransportSigned", 1);

        // State filter index 0 is used here because the trip has already departed.
        Transport_Stowage_Activity load = openLoading(main, 0);
        click(load, R.id.Transport_Stowage_Details_Btn);
        Transport_Details_Activity report = next(load);
        RecyclerView signed = (RecyclerView) report.findViewById(R.id.SignedList), notSigned = (RecyclerView) report.findViewById(R.id.NotSignedList);
        // b's dept appears among the signed destinations and a's among the unsigned ones, since
        // only b's labels were marked signed.
        waitFor(() -> cell(signed, 0, R.id.TransportDetails_EndDeptName).equals("东莞南城营业部")
                && cell(notSigned, 0, R.id.TransportDetails_EndDeptName).equals("深圳宝安营业部"));
        assertEquals("2", cell(notSigned, 0, R.id.TransportDetails_SignCurrent));
        // Opening an unsigned destination lists its waybills: a with 2 pieces and none signed.
        row(notSigned, 0).performClick();
        TransportDetailsItemDialog orders = next(report);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.SignedList);
        waitFor(() -> cell(list, 0, R.id.TransportDetails_EndDeptName).equals(a));
        assertEquals("2", cell(list, 0, R.id.TransportDetails_OrderCount));
        assertEquals("0", cell(list, 0, R.id.TransportDetails_SignCurrent));
    }

    @Test
    public void aTripIsDeletedFromEitherListAndItsWaybillIsBackInStock() {
        MainActivity main = login("admin", "123456");
        String a = addOrder(3, 1, 1);
        // Two trips, with a loaded only on the first; the search lists the newer one first, so row
        // 1 is the first trip.
        JSONObject first = trip(), second = trip();
        load(first, a);
        Transport_Activity trips = tile(main, 0, R.string.ToolBarTitle_Transport);
        click(trips, R.id.ScanTop_SearchBtn);
        row(list(trips), 1).findViewById(R.id.TransportList_SearchList_Delete_Btn).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list's adapter also counts the load-more footer, so a count of 2 means one trip row
        // is left, the second trip.
        waitFor(() -> ShadowToast.showedToast("删除成功!") && list(trips).getAdapter().getItemCount() == 2
                && cell(list(trips), 0, R.id.TransportList_SearchList_No).equals(second.getString("TransportNo")));
        assertNull(stored(first));
        JSONObject order = server.store().find("orders", "OrderNo", a);
        // Deleting the trip puts its waybill back: NodeState 1 and TransportId 0.
        assertEquals(1, order.getIntValue("NodeState"));
        assertEquals(0, order.getIntValue("TransportId"));

        TransportDriveActivity drive = tile(main, 0, R.string.Transport_Departure);
        click(drive, R.id.ScanTop_SearchBtn);
        // In the departure list the delete goes through without the confirmation step above, and
        // the now empty search shows the no-data toast.
        row(list(drive), 0).findViewById(R.id.TransportList_SearchList_Delete_Btn).performClick();
        waitFor(() -> "未查询到任何数据，请检查查询条件是否正确！".equals(toast()));
        assertNull(stored(second));
    }

    @Test
    public void aTripDepartsWithItsContractFeesAndAFinishedTripIsRefused() {
        MainActivity main = login("admin", "123456");
        String a = addOrder(3, 2, 2);
        addOrder(4, 1, 1);
        JSONObject done = trip(), trip = trip();
        // signed at its end (the sign-for job)
        stored(done).put("State", 4);
        load(trip, a + "1");
        load(trip, a + "2");
        TransportDriveActivity drive = tile(main, 0, R.string.Transport_Departure);
        type(drive, R.id.SerachTop_OrderEdit, done.getString("TransportNo"));
        click(drive, R.id.ScanTop_SearchBtn);
        // row() waits for the finished trip's row; clicking it only shows a toast and starts
        // nothing.
        row(list(drive), 0).performClick();
        assertEquals("已终结车次不能再次发车！", toast());
        assertNull(shadowOf(drive).getNextStartedActivity());

        type(drive, R.id.SerachTop_OrderEdit, trip.getString("TransportNo"));
        click(drive, R.id.ScanTop_SearchBtn);
        // The wait holds until the list shows the new search result instead of the finished trip.
        waitFor(() -> cell(list(drive), 0, R.id.TransportList_SearchList_No).equals(trip.getString("TransportNo")));
        row(list(drive), 0).performClick();
        Transport_StartMsg_Activity start = next(drive);
        waitFor(() -> cell(list(start), 0, R.id.Transport_Stowage_item_No).equals(a));
        assertEquals(trip.getString("TransportNo"), text(start, R.id.TransportMsg_TransNo_Edit));
        type(start, R.id.TransportMsg_Fee_Edit, "1000");
        type(start, R.id.TransportMsg_YFFee_Edit, "300");
        type(start, R.id.TransportMsg_HFFee_Edit, "200");
        type(start, R.id.TransportMsg_CompactNO_Edit, "HT-0815");
        // The pay-on-arrival fee is derived: 1000 contract fee minus 300 prepaid minus 200
        // returned gives 500.0.
        assertEquals("500.0", text(start, R.id.TransportMsg_DFFee_Edit));
        click(start, R.id.TransportMsg_WebViewBtn);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.myWebView) != null);
        // The contract preview is HTML loaded into a WebView inside a dialog; the test reads the
        // last data it was given.
        String html = shadowOf((WebView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.myWebView)).getLastLoadData().data;
        assertTrue(html, html.startsWith("<html>") && html.contains("合约车费1000.0元，预付300.0元，回付200.0元，到付500.0元"));

        click(start, R.id.TransportMsg_DepartureBtn);
        TrainsleaveDialogActivity leave = next(start);
        RecyclerView loaded = (RecyclerView) leave.findViewById(R.id.TrainsLeave_Loaded_List), notLoaded = (RecyclerView) leave.findViewById(R.id.TrainsLeave_Notloading_List);
        // a's dept is loaded with 2 goods; dept 4, with the unloaded waybill, is listed as not
        // loaded.
        waitFor(() -> cell(loaded, 0, R.id.TrainsLeave_DeptName).equals("深圳宝安营业部") && cell(notLoaded, 0, R.id.TrainsLeave_DeptName).equals("东莞南城营业部"));
        assertEquals("2", cell(loaded, 0, R.id.TrainsLeave_GoodsCount));
        click(leave, R.id.TrainsLeave_Btn);
        waitFor(leave::isFinishing);
        assertEquals("发车完成！", toast());
        // The leave screen's result is handed back as cancelled, and the start screen still
        // finishes.
        shadowOf(start).receiveResult(leave.getIntent(), Activity.RESULT_CANCELED, null);
        assertTrue(start.isFinishing());
        JSONObject t = stored(trip);
        assertEquals(2, t.getIntValue("State"));
        // Departure stores the pay-on-arrival fee of 500 and the contract number typed above.
        assertEquals(500, t.getDoubleValue("CollectTransFee"), 0);
        assertEquals("HT-0815", t.getString("ContractOutNo"));
        assertEquals(2, server.store().find("orders", "OrderNo", a).getIntValue("State"));
    }

    @Test
    public void anUnlockIsAppliedForATripInTransit() {
        MainActivity main = login("admin", "123456");
        // departedTrip gives a trip in transit, the kind the add-unlock screen lists.
        JSONObject trip = departedTrip();
        TransportUnlock_Activity unlocks = tile(main, 0, R.string.ToolBarTitle_Deblocking);
        click(unlocks, R.id.BaseList_Add_Btn);
        TransportUnlock_Add_Activity add = next(unlocks);
        waitFor(() -> cell(list(add), 0, R.id.AddUnlock_TransportNo).equals(trip.getString("TransportNo")));
        row(list(add), 0).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        ((TextView) apply.findViewById(R.id.Unlock_Add_ApplyCause)).setText("封签破损，需开箱核对");
        apply.findViewById(R.id.Unlock_Apply_Btn).performClick();
        // After a successful application the dialog closes and the list is queried again; the trip
        // no longer appears, so the screen reports no data.
        waitFor(() -> ShadowToast.showedToast("申请成功！") && !apply.isShowing());
        waitFor(() -> "未查询到任何数据，请检查查询条件是否正确！".equals(toast()));

        add.finish();
        click(unlocks, R.id.ScanTop_SearchBtn);
        waitFor(() -> cell(list(unlocks), 0, R.id.Unlock_Item_TransportNo).equals(trip.getString("TransportNo")));
        // The new application is listed as submitted and stored with State 1 and the typed cause.
        assertEquals("已提交", cell(list(unlocks), 0, R.id.Unlock_Item_Status));
        JSONObject u = server.store().find("unlocks", "TransportNo", trip.getString("TransportNo"));
        assertEquals("封签破损，需开箱核对", u.getString("ApplyCause"));
        assertEquals(1, u.getIntValue("State"));
    }

    @Test
    public void anUnlockApplicationIsModifiedThenRevokedAndThenRefused() {
        MainActivity main = login("admin", "123456");
        JSONObject trip = departedTrip();
        // The application is posted straight to the server, so the edit screen opens on a known
        // record.
        TransportUnlock apply = new TransportUnlock();
        apply.setTransportId(trip.getIntValue("Id"));
        apply.setTransportNo(trip.getString("TransportNo"));
        apply.setBgnDeptName(trip.getString("BgnDeptName"));
        apply.setEndDeptName(trip.getString("EndDeptName"));
        apply.setApplyDeptName("广州天河营业部");
        apply.setApplyCause("封签破损");
        post("TransportUnlock/Add", apply);
        TransportUnlock_Activity unlocks = tile(main, 0, R.string.ToolBarTitle_Deblocking);

        UnlockEditDialogActivity edit = openUnlock(unlocks);
        waitFor(() -> text(edit, R.id.UnlockEdit_ApplyCause).equals("封签破损"));
        // The edit screen shows the trip's end dept from the posted application.
        assertEquals("广州分拨中心", text(edit, R.id.UnlockEdit_EndDeptName));
        type(edit, R.id.UnlockEdit_ApplyCause, "封签破损，司机已报备");
        click(edit, R.id.UnlockEdit_Update_Btn);
        waitFor(edit::isFinishing);
        assertEquals("修改成功！", toast());
        JSONObject u = server.store().find("unlocks", "TransportNo", trip.getString("TransportNo"));
        assertEquals("封签破损，司机已报备", u.getString("ApplyCause"));

        UnlockEditDialogActivity undo = openUnlock(unlocks);
        waitFor(() -> text(undo, R.id.UnlockEdit_ApplyCause).equals("封签破损，司机已报备"));
        click(undo, R.id.UnlockEdit_Undo_Btn);
        waitFor(undo::isFinishing);
        assertEquals("撤销成功！", toast());
        // Revoking sets the stored State to -1, shown in the list as revoked.
        assertEquals(-1, u.getIntValue("State"));

        click(unlocks, R.id.ScanTop_SearchBtn);
        waitFor(() -> cell(list(unlocks), 0, R.id.Unlock_Item_Status).equals("已撤销"));
        // A handled application can't be opened again: only a toast, with no screen started.
        row(list(unlocks), 0).performClick();
        assertEquals("该条记录已处理，不能修改!", toast());
        assertNull(shadowOf(unlocks).getNextStartedActivity());
    }

    /** Searches the unlock applications and opens the first, a submitted one. */
    private static UnlockEditDialogActivity openUnlock(TransportUnlock_Activity unlocks) {
        // Opens the first row only once it reads as submitted, so both calls in the modify test
        // need that state.
        click(unlocks, R.id.ScanTop_SearchBtn);
        waitFor(() -> cell(list(unlocks), 0, R.id.Unlock_Item_Status).equals("已提交"));
        row(list(unlocks), 0).performClick();
        return next(unlocks);
    }

    /** From the home tile Transport.StartIndex: lists the trips in this state filter and opens the first for loading. */
    private static Transport_Stowage_Activity openLoading(MainActivity main, int state) {
        // The spinner's index selects the state filter, and away() pauses and stops the list
        // screen before the loading screen is started from it.
        Transport_Activity trips = tile(main, 0, R.string.ToolBarTitle_Transport);
        ((Spinner) trips.findViewById(R.id.BaseList_StateType)).setSelection(state);
        click(trips, R.id.ScanTop_SearchBtn);
        row(list(trips), 0).performClick();
        away(trips);
        return next(trips);
    }

    /** A trip from the admin's dept to 广州分拨中心 with the seeded driver and vehicle, as Transport_Add_Activity posts it. */
    private JSONObject trip() {
        // Start dept 2 is admin's dept; the reply is looked up in the store by Id, so callers get
        // the stored record.
        Transportation t = new Transportation();
        t.setBgnDeptId(2);
        t.setBgnDeptName("广州天河营业部");
        t.setEndDeptId(1);
        t.setEndDeptName("广州分拨中心");
        t.setTransLineNo("L0201");
        t.setPlateNumber("粤A12345");
        t.setDriverId(1);
        t.setDriverName("赵建国");
        t.setDriverMobile("13922220001");
        return stored(JSON.parseObject(post("Transport/AddTransport", t)));
    }

    /**
     * Loads one single-package waybill to dept 3 and departs the trip through the server, with the
     * trip Id as the body.
     */
    private JSONObject departedTrip() {
        JSONObject t = trip();
        load(t, addOrder(3, 1, 1));
        post("Transport/TransportDepartByBgn", t.getString("Id"));
        return t;
    }

    /**
     * Loads one label per call, through the same server path as the loading screen.
     */
    private static void load(JSONObject trip, String label) {
        TransportLoading l = new TransportLoading();
        l.setTransportId(trip.getIntValue("Id"));
        l.setLabelCodeList(Collections.singletonList(label));
        post("Transport/TransportLoadingLabel", l);
    }

    /**
     * Returns null once the trip has been deleted.
     */
    private JSONObject stored(JSONObject trip) {
        return server.store().find("transports", "Id", trip.get("Id"));
    }

    private List<JSONObject> loadedLabels(JSONObject trip) {
        return server.store().where("labels", l -> l.getIntValue("TransportId") == trip.getIntValue("Id"));
    }

    /** A waybill from the admin's dept, as Input_Order_Activity posts it (see ORDERS.md). */
    private String addOrder(int endDeptId, int packages, int labelType) {
        // Takes the dept name from the store's depts table so the waybill matches what the screens
        // show for that dept.
        return addOrder(endDeptId, server.store().find("depts", "Id", endDeptId).getString("Name"), packages, labelType);
    }

    /**
     * Every list screen here uses this same view id for its list.
     */
    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.RecyclerView_Layout);
    }

    /** The i-th row, scrolled into view (a RecyclerViewFinal's last item is its load-more footer). */
    private static View row(RecyclerView rv, int i) {
        // Polls until the row is bound, up to waitFor's ten seconds.
        waitFor(() -> holder(rv, i) != null);
        return holder(rv, i).itemView;
    }

    /**
     * Returns null with no adapter or when i is past the data rows; e.g. a list with a footer and
     * a count of 3 has rows 0 and 1 only. Idling before and after the scroll lets the adapter
     * update and the row be laid out.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int i) {
        idleFor(20);
        if (rv.getAdapter() == null || rv.getAdapter().getItemCount() - (rv instanceof RecyclerViewFinal ? 1 : 0) <= i) return null;
        rv.scrollToPosition(i);
        idleFor(20);
        return rv.findViewHolderForAdapterPosition(i);
    }

    private static String cell(Activity a, int i, int id) {
        return cell(list(a), i, id);
    }

    /**
     * Returns an empty string while the row or view is missing, so a poll's equals is false
     * instead of throwing.
     */
    private static String cell(RecyclerView rv, int i, int id) {
        RecyclerView.ViewHolder h = holder(rv, i);
        TextView t = h == null ? null : (TextView) h.itemView.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * Unlike SessionJobsTest's version, this one throws when the dialog has no standard message
     * view.
     */
    private static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Types the start dept and picks it; leaving the field looks up its line, which gives the destination. */
    private static void startDept(Activity add) {
        // Typing part of the name and calling the item listener with position 0 picks the first
        // suggestion. Moving focus to the end-dept field then makes the start field lose focus,
        // which starts the line lookup.
        AutoCompleteTextView start = (AutoCompleteTextView) add.findViewById(R.id.Transport_StartDept_Edit);
        start.requestFocus();
        start.setText("天河");
        start.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("广州天河营业部", start.getText().toString());
        add.findViewById(R.id.Transport_EndDept_Edit).requestFocus();
        waitFor(() -> text(add, R.id.TransLinEndName).equals("/广州分拨中心"));
    }

    /** Types the start of a driver's mobile and picks the only driver the picker offers. */
    private static void pickDriver(Activity add, String mobile) {
        // Typing the prefix opens a picker dialog; the wait holds until exactly one row is laid
        // out before it is clicked.
        AutoCompleteTextView m = (AutoCompleteTextView) add.findViewById(R.id.Transport_DriverMobile_Edit);
        m.requestFocus();
        m.setText(mobile);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView rows = (RecyclerView) picker.findViewById(R.id.Dialog_RecyclerView_Layout);
        waitFor(() -> {
            idleFor(20);
            return rows.getChildCount() == 1;
        });
        rows.getChildAt(0).performClick();
    }

    /** Logs in and updates the departments from the system menu, as the screens' department pickers need them. */
    private static MainActivity loginWithDepts() {
        // Repeats the system-menu department update from SessionJobsTest and waits until its
        // loading screen finishes.
        MainActivity main = login("admin", "123456");
        click(main, R.id.ToolBarCurrentNameTex);
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.SystemMenu_UpdateDept).performClick();
        LodingActivity loding = next(main);
        waitFor(loding::isFinishing);
        return main;
    }
}
