/*
 * Drives the order-tracking screen and the receipt, arrival, delivery, stock and daily report
 * screens through the running app, using data made first by the AppRun helpers and by trips posted
 * straight to the server. A test logs in, creates waybills with addOrder and, where a report needs
 * them, trips through trip or twoTrips, then opens a home tile and reads what the screen renders.
 * query runs a report's condition screen and hands its result back by hand, while rows, cell and
 * event inflate adapter rows directly so rows off screen can be read too. Checks on data loaded
 * from the server wait with waitFor, since answers arrive asynchronously.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.main.OrderTrackActivity;
import com.ralbevex.app.ui.report.ArrivalStatisticsActivity;
import com.ralbevex.app.ui.report.DeliveryStatisticsActivity;
import com.ralbevex.app.ui.report.ReceiptStatisticsActivity;
import com.ralbevex.app.ui.report.ReceiptStatisticsNewActivity;
import com.ralbevex.app.ui.report.StockStatisticsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Track a waybill, and the receipt, arrival, delivery, stock and daily reports. */
public class ReportJobsTest extends AppRun {

    @Test
    public void trackingALabelShowsTheWaybillAndWhatHappenedToIt() {
        // The admin login is the user whose department trip reads from the saved login data, so it
        // must come before trip.
        MainActivity main = login("admin", "123456");
        // Two pieces on two labels, so the waybill has a second label whose code ends in "2".
        String no = addOrder(3, "深圳宝安营业部", 2, 2);
        trip(1, "广州分拨中心", true, no);
        OrderTrackActivity track = tile(main, 2, R.string.ToolBarTitle_OrderTrack);
        // Searching with the second label's code in lower case checks that the screen resolves a
        // label, typed in any case, back to the waybill number it then shows.
        type(track, R.id.SerachTop_OrderEdit, no.toLowerCase() + "2");
        click(track, R.id.ScanTop_SearchBtn);
        // The message page is built only after the server answers, so the view itself can still be
        // missing while waiting.
        waitFor(() -> track.findViewById(R.id.OrderMessage_OrderNoTex) != null && no.equals(text(track, R.id.OrderMessage_OrderNoTex)));
        assertEquals("深圳宝安营业部", text(track, R.id.OrderMessage_EndDeptTex));
        ((TabLayout) track.findViewById(R.id.viewpagertab)).getTabAt(1).select();
        RecyclerView events = (RecyclerView) track.findViewById(R.id.OrderTrackListRecycler);
        // Four events, one per step: the waybill's creation plus the loading, departure and
        // arrival that trip posted.
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == 4);
        assertEquals("开单", event(events, 0, R.id.OrderTrack_ListItem_DateText));
        assertTrue(event(events, 1, R.id.OrderTrack_ListItem_DateText).startsWith("装车"));
        assertTrue(event(events, 2, R.id.OrderTrack_ListItem_DateText).startsWith("发车"));
        assertTrue(event(events, 3, R.id.OrderTrack_ListItem_MessageText).contains("到达【广州分拨中心】"));
    }

    @Test
    public void trackingAnUnknownNumberSaysTheWaybillDoesNotExist() {
        OrderTrackActivity track = tile(login("admin", "123456"), 2, R.string.ToolBarTitle_OrderTrack);
        type(track, R.id.SerachTop_OrderEdit, "WB999999");
        click(track, R.id.ScanTop_SearchBtn);
        waitFor(() -> "运单不存在".equals(toast()));
        // No pager adapter means the result pages were never built for the failed search.
        assertNull(((ViewPager) track.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void receiptStatisticsCountsTheWaybillsTakenInForTheChosenDestination() {
        MainActivity main = login("admin", "123456");
        // Two waybills of 2 and 3 pieces to the same destination, so the single row expected below
        // sums to 5 pieces; the Dongguan waybill is left out by the department filter.
        addOrder(3, "深圳宝安营业部", 2, 1);
        addOrder(3, "深圳宝安营业部", 3, 1);
        addOrder(4, "东莞南城营业部", 1, 1);
        ReceiptStatisticsActivity report = tile(main, 3, R.string.ToolBarTitle_OrderFroms);
        // The partial name "宝安" matches the destination; a want of -1 also moves the start date
        // back one day.
        ListView table = query(report, "宝安", -1);
        assertEquals(1, rows(table));
        assertEquals("广州天河营业部", cell(table, 0, R.id.StartDeptName));
        assertEquals("2", cell(table, 0, R.id.OrderCount));
        assertEquals("5", cell(table, 0, R.id.GoodsNumber));
        assertEquals("200.0", cell(table, 0, R.id.GoodsFreightFee));
    }

    @Test
    public void arrivalStatisticsCountsTheTripsArrivedFromTheChosenDepartment() {
        MainActivity main = login("admin", "123456");
        twoTrips();
        ArrivalStatisticsActivity report = tile(main, 3, R.string.ToolBarTitle_EndOrderFroms);
        // Only the sort-centre trip has arrived, so one row carries its two waybills with 2 + 3 =
        // 5 pieces, and the Dongguan trip, departed only, is absent.
        ListView table = query(report, "天河", 1);
        assertEquals(1, rows(table));
        assertEquals("广州分拨中心", cell(table, 0, R.id.StartDeptName));
        assertEquals("2", cell(table, 0, R.id.OrderCount));
        assertEquals("5", cell(table, 0, R.id.GoodsNumber));
    }

    @Test
    public void deliveryStatisticsCountsTheTripsDepartedByDestination() {
        MainActivity main = login("admin", "123456");
        twoTrips();
        DeliveryStatisticsActivity report = tile(main, 3, R.string.ToolBarTitle_PickUpOrderFroms);
        // Both trips departed, so both show: the sort-centre trip with two waybills first, then
        // Dongguan with one.
        ListView table = query(report, "天河", 2);
        assertEquals("广州分拨中心", cell(table, 0, R.id.StartDeptName));
        assertEquals("2", cell(table, 0, R.id.OrderCount));
        assertEquals("东莞南城营业部", cell(table, 1, R.id.StartDeptName));
        assertEquals("1", cell(table, 1, R.id.OrderCount));
    }

    @Test
    public void stockStatisticsCountsOnlyTheChosenDepartmentsStock() {
        MainActivity main = login("admin", "123456");
        addOrder(3, "深圳宝安营业部", 2, 1);
        addOrder(4, "东莞南城营业部", 1, 1);
        StockStatisticsActivity report = tile(main, 3, R.string.ToolBarTitle_InventoryFroms);
        // Filtering by the destination gives no rows, while the user's own department, where the
        // waybills were taken in, gives one row per destination.
        assertEquals(0, rows(query(report, "深圳宝安", 0)));
        ListView table = query(report, "天河", 0);
        assertEquals(2, rows(table));
        assertEquals("深圳宝安营业部", cell(table, 0, R.id.StartDeptName));
        assertEquals("东莞南城营业部", cell(table, 1, R.id.StartDeptName));
        assertEquals("1", cell(table, 1, R.id.GoodsNumber));
    }

    @Test
    public void dailyReceiptsListEachWaybillTakenIn() {
        MainActivity main = login("admin", "123456");
        String a = addOrder(3, "深圳宝安营业部", 2, 1), b = addOrder(4, "东莞南城营业部", 1, 1);
        ReceiptStatisticsNewActivity report = tile(main, 3, R.string.ToolBarTitle_OrderDaily);
        // An empty department name, waiting for both waybills.
        ListView table = query(report, "", 2);
        // Waybill numbers sit in a separate list beside the table, whose rows line up with the
        // table's by position.
        assertEquals(a, cell((ListView) report.findViewById(R.id.DeptNameList), 0, R.id.OrderNo));
        assertEquals(b, cell((ListView) report.findViewById(R.id.DeptNameList), 1, R.id.OrderNo));
        assertEquals("2", cell(table, 0, R.id.GoodsNumber));
        // Only the first ten characters, the date part, are compared, so the time of day is
        // ignored.
        assertEquals(Tool.GetDate(), cell(table, 1, R.id.OrderDate).substring(0, 10));

        String last = null;
        // 19 more make 21 waybills, one more than the 20 rows the table first shows and the query
        // below waits for.
        for (int i = 0; i < 19; i++) last = addOrder(4, "东莞南城营业部", 1, 1);
        query(report, "", 20);
        // Footer views follow the data rows, so position rows(table) is the footer; clicking it
        // asks for the next page.
        table.getAdapter().getView(rows(table), null, table).performClick(); // the load-more footer
        waitFor(() -> rows(table) == 21);
        // The newest waybill is the 21st row, index 20, so rows are listed in order of creation.
        assertEquals(last, cell((ListView) report.findViewById(R.id.DeptNameList), 20, R.id.OrderNo));
    }

    /**
     * Opens the report's condition screen, picks yesterday as start date when want < 0, types the department, confirms,
     * and waits for the table (for `want` rows when want > 0).
     */
    private static ListView query(Activity report, String dept, int want) {
        // The report's search button opens its condition screen, which next returns.
        click(report, R.id.Receipt_SerachCheckBtn);
        Activity cond = next(report);
        if (want < 0) {
            click(cond, R.id.Receipt_StartDate_Edit);
            Calendar c = Calendar.getInstance();
            // Calendar.add rolls over month and year, so on the first of a month this gives the
            // last day of the previous month.
            c.add(Calendar.DAY_OF_MONTH, -1);
            // Tapping the date field showed a DatePickerDialog, which is the newest dialog.
            DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
            d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Waits for the field to show the picked date in the yyyy-MM-dd form.
            waitFor(() -> new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()).equals(text(cond, R.id.Receipt_StartDate_Edit)));
        }
        type(cond, R.id.Receipt_EndDeptName_Edit, dept);
        click(cond, R.id.Receipt_SerachCheckBtn);
        // Robolectric does not pass a finished activity's result back to its caller, so the
        // condition screen's result code and intent are delivered to the report by hand.
        shadowOf(report).receiveResult(cond.getIntent(), shadowOf(cond).getResultCode(), shadowOf(cond).getResultIntent());
        ListView table = (ListView) report.findViewById(R.id.Receipt_List);
        // With want of 0 or less the row count says nothing, so the wait ends when the latest
        // dialog is no longer showing; otherwise it ends at want rows or more.
        waitFor(() -> table.getAdapter() != null && (want <= 0 ? !ShadowDialog.getLatestDialog().isShowing() : rows(table) >= want));
        return table;
    }

    private static int rows(ListView table) {
        // The adapter's count includes footer views such as the load-more footer, so they are
        // subtracted: 20 waybills plus one footer give 21, and this returns 20.
        return table.getAdapter().getCount() - table.getFooterViewsCount();
    }

    private static String cell(ListView table, int row, int id) {
        // A null convert view makes the adapter inflate a fresh row, so any position can be read
        // whether or not it is on screen.
        return text(table.getAdapter().getView(row, null, table), id);
    }

    @SuppressWarnings("unchecked")
    private static String event(RecyclerView list, int row, int id) {
        // RecyclerView lays out only visible rows, so a holder is created and bound for the
        // position directly; the raw adapter type is why the call is unchecked.
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(row));
        a.bindViewHolder(h, row);
        return text(h.itemView, id);
    }

    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Two trips from the user's dept: two waybills to the sort centre, arrived; one to Dongguan, departed only. */
    private static void twoTrips() {
        // The first trip carries two waybills of 2 and 3 pieces and arrives; the second carries
        // one waybill of 1 piece and only departs.
        trip(1, "广州分拨中心", true, addOrder(3, "深圳宝安营业部", 2, 1), addOrder(3, "深圳宝安营业部", 3, 1));
        trip(4, "东莞南城营业部", false, addOrder(4, "东莞南城营业部", 1, 1));
    }

    /** A trip from the user's dept loaded with these waybills and departed, then arrived if asked, as the trip screens post it. */
    private static void trip(int endDeptId, String endDeptName, boolean arrive, String... orders) {
        // The logged-in user's department comes from the preferences the login saved, so this runs
        // after a login; with none the id defaults to 0 and the name to empty.
        SharedPreferences u = RuntimeEnvironment.getApplication().getSharedPreferences("loginUserData", 0);
        Transportation t = new Transportation();
        t.setBgnDeptId(Integer.parseInt(u.getString("UserDeptId", "0")));
        t.setBgnDeptName(u.getString("UserDeptName", ""));
        t.setEndDeptId(endDeptId);
        t.setEndDeptName(endDeptName);
        t.setPlateNumber("粤A12345");
        t.setDriverName("赵师傅");
        // The add answer is JSON whose Id names the new trip; loading, departing and arriving all
        // refer to it.
        String id = JSON.parseObject(post("Transport/AddTransport", t)).getString("Id");
        TransportLoading l = new TransportLoading();
        l.setTransportId(Integer.parseInt(id));
        l.setLabelCodeList(Arrays.asList(orders));
        post("Transport/TransportLoadingLabel", l);
        // Departure and arrival are posted with the id alone as the body, in the order load,
        // depart, arrive.
        post("Transport/TransportDepartByBgn", id);
        if (arrive) post("Transport/TransportArriveByEnd", id);
    }
}
