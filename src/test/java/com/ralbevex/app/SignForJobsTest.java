/*
 * Drives the arrival and sign-for screens and the exception reports through the running app,
 * checking both what the screens show and what the server's store holds afterwards. A test usually
 * logs in as admin to create waybills and a trip from the admin's department, then logs in as a
 * user at the destination and works the screen there, reading trip State, waybill State and label
 * flags such as TransportSigned, ConsigneeSigned and SignException from the store. The rows and
 * until helpers wait while letting the clock run, count answers the piece-count dialog, and Media
 * is registered as the media provider when a photo is taken. The tall screen qualifier leaves room
 * for lists to lay out each row as a child, which getChildAt reads.
 */
package com.ralbevex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.models.Request.TransportLoading;
import com.ralbevex.app.models.Request.TransportSignin;
import com.ralbevex.app.models.Request.Transportation;
import com.ralbevex.app.models.Request.WrongCreateHandle;
import com.ralbevex.app.ui.MainActivity;
import com.ralbevex.app.ui.dialogactivity.ImageGalleryActivity;
import com.ralbevex.app.ui.main.SignFor_Activity;
import com.ralbevex.app.ui.main.Transport_Activity;
import com.ralbevex.app.ui.main.Wrong_List_Activity;
import com.ralbevex.app.ui.toolbarmenu.New_SignFor_Car_Activity;
import com.ralbevex.app.ui.toolbarmenu.WrongDialogActivity;
import com.ralbevex.app.ui.toolbarmenu.WrongItemDialogActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Arrival and sign-for, and exception reports. */
@Config(qualifiers = "w360dp-h1400dp")
public class SignForJobsTest extends AppRun {
    /**
     * Base64 image data stored as a file on the server, so the exception's photo lists have an
     * image to load.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGP4z8AARwzEcQCukw/x0F8jngAAAABJRU5ErkJggg==";

    @Before
    public void scanner() {
        // Any data source gets empty media info, so a MediaPlayer a screen creates can be prepared
        // instead of failing under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void aWholeArrivedTripIsSignedFromTheArrivalList() {
        login("admin", "123456");
        // a has 2 pieces on labels a1 and a2; b has 3 pieces on one label whose code is the
        // waybill number.
        String a = addOrder(3, "深圳宝安营业部", 2, 2), b = addOrder(3, "深圳宝安营业部", 3, 1);
        int trip = trip(1, "广州分拨中心", true, a + "1", a + "2", b);
        // The trip has departed but not arrived; the user at its destination sees it in the
        // arrival list as in transit.
        Transport_Activity list = tile(login("wangqiang", "123456"), 1, R.string.ToolBarTitle_ArriveTransport);
        RecyclerView rows = search(list, 1);
        assertEquals("正在运输", txt(rows.getChildAt(0), R.id.TransportList_Arrive_Types));
        // The row's delete button signs for the whole trip at once.
        rows.getChildAt(0).findViewById(R.id.TransportList_Arrive_Delete_Btn).performClick();
        // Once signed, the trip leaves the list, so zero rows remain.
        rows(list, 0);
        assertEquals("签收成功！", toast());
        // After signing, the trip's State is 4, waybill b's State is 3, waybill a sits at
        // department 1 and each of a's labels is TransportSigned.
        assertEquals(4, server.store().find("transports", "Id", trip).getIntValue("State"));
        assertEquals(3, order(b).getIntValue("State"));
        assertEquals(1, order(a).getIntValue("CurrentDeptId"));
        assertTrue(labels(a).stream().allMatch(l -> l.getIntValue("TransportSigned") == 1));
    }

    @Test
    public void aTripIsSignedForByScanningAndAShortCountIsReportedAsAnException() {
        login("admin", "123456");
        String a = addOrder(3, "深圳宝安营业部", 2, 2), b = addOrder(3, "深圳宝安营业部", 3, 1), c = addOrder(4, "东莞南城营业部", 1, 2);
        // Four codes on three waybills: a with 2 pieces, b with 3 and c with 1, so the screen
        // below shows 3 waybills and 6 pieces.
        int trip = trip(1, "广州分拨中心", true, a + "1", a + "2", b, c);
        ShadowBuild.setModel("SHT30");
        Transport_Activity list = tile(login("wangqiang", "123456"), 1, R.string.ToolBarTitle_ArriveTransport);
        search(list, 1).getChildAt(0).performClick();
        away(list);
        New_SignFor_Car_Activity car = next(list);
        waitFor(() -> "3".equals(text(car, R.id.SignFor_OrderCountText)));
        assertEquals("6", text(car, R.id.SignFor_GoodsCountText));

        // One label scanned means one signed piece.
        scan(a + "1");
        waitFor(() -> "1".equals(text(car, R.id.SignFor_SignGoodsCountText)));
        assertEquals("签收成功！", toast());

        // b is added by typing its number; the count dialog is answered with 2 of its 3 pieces.
        type(car, R.id.SignFor_CarOrderNo_Edit, b);
        click(car, R.id.SignFor_Car_AddOrder_Btn);
        count("2");
        away(car);
        // The short count opened the exception screen, whose form comes prefilled with waybill b
        // and 3 - 2 = 1 missing piece.
        WrongDialogActivity wrong = next(car);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals(b, text(form, R.id.Sign_Wrongdreate_OrderTex));
        assertEquals("1", text(form, R.id.Sign_WrongGoodsNoEdit));
        // The form's list fills asynchronously, so the wait ends at three entries.
        waitFor(() -> ((RecyclerView) form.findViewById(R.id.Sign_WrongOrder_Recycler)).getAdapter().getItemCount() == 3);
        type(form, R.id.Sign_WrongMobile_Edit, "13700000000");
        type(form, R.id.Sign_WrongRemark_Edit, "少到1件");
        form.findViewById(R.id.Sign_WrongCommit_Btn).performClick();
        waitFor(wrong::isFinishing);
        RecyclerView rows = (RecyclerView) car.findViewById(R.id.RecyclerView_Layout);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // Going back to the sign screen makes it reload its list; the new adapter shows the return
        // has been handled before the server is checked.
        back(car);
        until(() -> rows.getAdapter() != shown);
        // b's labels end up both signed and flagged as exceptions, and its exception record holds
        // type 1 with one missing piece.
        waitFor(() -> labels(b).stream().allMatch(l -> l.getIntValue("TransportSigned") == 1 && l.getIntValue("SignException") == 1));
        JSONObject w = server.store().find("wrongs", "OrderNo", b);
        assertEquals(1, w.getIntValue("Type"));
        assertEquals(1, w.getIntValue("WrongGoodsCount"));

        // c is removed from the trip: its row is found by number among the three, its delete
        // button asks for confirmation, and the positive button unloads it.
        rows(car, 3);
        for (int i = 0; i < 3; i++)
            if (c.equals(txt(rows.getChildAt(i), R.id.SignFor_item_No))) rows.getChildAt(i).findViewById(R.id.TransportList_Stowage_Delete_Btn).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "卸载完成！".equals(toast()));
        // An unloaded label has TransportId 0, and the trip now counts 2 waybills with 2 + 3 = 5
        // pieces.
        assertEquals(0, labels(c).get(0).getIntValue("TransportId"));
        assertEquals(2, server.store().find("transports", "Id", trip).getIntValue("OrderTotalCount"));
        rows(car, 2);
        assertEquals("2", text(car, R.id.SignFor_OrderCountText));
        assertEquals("5", text(car, R.id.SignFor_GoodsCountText));

        // This button moves the trip to State 3.
        click(car, R.id.Transport_DepartByBgn_Btn);
        waitFor(() -> "倒车操作完成！".equals(toast()));
        assertEquals(3, server.store().find("transports", "Id", trip).getIntValue("State"));

        // Checking for unsigned waybills lists a first, since its label a2 is still unsigned.
        click(car, R.id.SignFor_Car_OrderVerify_Btn);
        assertEquals(a, txt(rows.getChildAt(0), R.id.SignFor_item_No));
        scan(a + "2");
        // Scanning a2 signs a's last label, which sets a to State 3.
        waitFor(() -> order(a).getIntValue("State") == 3);
        waitFor(() -> { // the screen counts the scan once OkGo's answer is back
            click(car, R.id.SignFor_Car_OrderVerify_Btn);
            return "车次运单已全部签收完成！".equals(toast());
        });
        // With every waybill signed the trip reaches State 4.
        assertEquals(4, server.store().find("transports", "Id", trip).getIntValue("State"));
    }

    @Test
    public void theArrivalScreenDispatchesATripStillLoading() {
        login("admin", "123456");
        int trip = trip(1, "广州分拨中心", false, addOrder(3, "深圳宝安营业部", 1, 2));
        Transport_Activity list = tile(login("wangqiang", "123456"), 1, R.string.ToolBarTitle_ArriveTransport);
        ((android.widget.Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(1);
        search(list, 1).getChildAt(0).performClick();
        New_SignFor_Car_Activity car = next(list);
        // Dispatching from the arrival screen closes it and sets the trip to State 2.
        click(car, R.id.SignFor_StartTransport_Btn);
        waitFor(car::isFinishing);
        assertEquals("发车完成！", toast());
        assertEquals(2, server.store().find("transports", "Id", trip).getIntValue("State"));
    }

    @Test
    public void aLabelRefusedWhileTheTripIsLoadingIsSignedOnceItDeparts() {
        login("admin", "123456");
        String a = addOrder(3, "深圳宝安营业部", 1, 2);
        int trip = trip(1, "广州分拨中心", false, a);
        ShadowBuild.setModel("SHT30");
        Transport_Activity list = tile(login("wangqiang", "123456"), 1, R.string.ToolBarTitle_ArriveTransport);
        ((android.widget.Spinner) list.findViewById(R.id.BaseList_StateType)).setSelection(1);
        search(list, 1).getChildAt(0).performClick();
        away(list);
        New_SignFor_Car_Activity car = next(list);
        waitFor(() -> "1".equals(text(car, R.id.SignFor_OrderCountText)));
        scan(a);
        // A scan before departure is refused with a toast.
        waitFor(() -> "车次未发车，不能签收".equals(toast()));
        // Departure is posted straight to the server with the trip id as the body, after which the
        // same scan is accepted.
        post("Transport/TransportDepartByBgn", trip + "");
        scan(a);
        waitFor(() -> "签收成功！".equals(toast()));
        assertEquals(1, labels(a).get(0).getIntValue("TransportSigned"));
    }

    @Test
    public void theConsigneeSignsForArrivedGoodsLabelByLabel() {
        String[] no = arrivedAtShenzhen();
        // The consignee side is worked by the user who signed the trip in at the destination.
        SignFor_Activity sign = tile(login("lina", "123456"), 1, R.string.ToolBarTitle_SignFor);
        scan(sign, no[0] + "1");
        RecyclerView rows = rows(sign, 1);
        // The row's current count is the signed pieces: 1 after a1, 2 after a2.
        assertEquals("1", txt(rows.getChildAt(0), R.id.SignFor_item_Current));
        assertEquals("签收成功！", toast());
        scan(sign, no[0] + "2");
        until(() -> "2".equals(txt(rows.getChildAt(0), R.id.SignFor_item_Current)));
        scan(sign, no[1]);
        // b's single label carries 3 pieces, so answering the count dialog with all 3 signs it in
        // full.
        count("3");
        assertEquals("3", txt(rows(sign, 2).getChildAt(1), R.id.SignFor_item_Current));
        // Signed by the consignee, both waybills reach State 9, and b's labels carry
        // ConsigneeSigned.
        assertEquals(9, order(no[0]).getIntValue("State"));
        assertEquals(9, order(no[1]).getIntValue("State"));
        assertTrue(labels(no[1]).stream().allMatch(l -> l.getIntValue("ConsigneeSigned") == 1));
    }

    @Test
    public void aLabelAlreadySignedForIsRefused() {
        String[] no = arrivedAtShenzhen();
        MainActivity main = login("lina", "123456");
        SignFor_Activity sign = tile(main, 1, R.string.ToolBarTitle_SignFor);
        scan(sign, no[0] + "1");
        RecyclerView rows = rows(sign, 1);
        scan(sign, no[0] + "1");
        // Within one screen, scanning the same code twice is refused with this message.
        assertEquals("该标签以扫描不能重复扫描！", toast());
        idleFor(10);
        click(sign, R.id.SignFor_ScanAdd_Btn);
        // A camera-scan result, code 200 with the code under "Scan", goes through a separate check
        // that also refuses it.
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivity(), 200, new Intent().putExtra("Scan", no[0] + "1"));
        assertEquals("已签收不能重复签收！", toast());
        idleFor(500);
        // Neither refusal changes the row's count.
        assertEquals("1", txt(rows.getChildAt(0), R.id.SignFor_item_Current));

        SignFor_Activity again = tile(main, 1, R.string.ToolBarTitle_SignFor);
        scan(again, no[0] + "1");
        // A fresh screen refuses the signed label with a different message and builds no list.
        waitFor(() -> "该标签已签收，不能重复签收".equals(toast()));
        assertNull(((RecyclerView) again.findViewById(R.id.RecyclerView_Layout)).getAdapter());
    }

    @Test
    public void aShortPickupIsReportedWithPhotosAndSignedAsAnException() {
        String[] no = arrivedAtShenzhen();
        SignFor_Activity sign = tile(login("lina", "123456"), 1, R.string.ToolBarTitle_SignFor);
        scan(sign, no[1]);
        // Taking only 2 of b's 3 pieces opens the exception form, prefilled with b, one missing
        // piece and the logged-in user's name.
        count("2");
        away(sign);
        WrongDialogActivity wrong = next(sign);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals(no[1], text(form, R.id.Sign_Wrongdreate_OrderTex));
        assertEquals("1", text(form, R.id.Sign_WrongGoodsNoEdit));
        assertEquals("李娜", text(form, R.id.Sign_WrongName_Edit));

        // The camera permission and a media provider under the MediaStore authority must be in
        // place before the photo button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        click(wrong, R.id.Wrong_TakePhoto_Btn);
        Intent camera = shadowOf(wrong).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An OK result from the camera adds one photo, which the gallery then shows.
        shadowOf(wrong).receiveResult(camera, Activity.RESULT_OK, new Intent());
        click(wrong, R.id.Wrong_ShowPhoto_Btn);
        ImageGalleryActivity photos = next(wrong);
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.id_recyclerview_horizontal)).getAdapter().getItemCount());

        type(form, R.id.Sign_WrongMobile_Edit, "13900000000");
        type(form, R.id.Sign_WrongRemark_Edit, "提货少1件");
        form.findViewById(R.id.Sign_WrongCommit_Btn).performClick();
        waitFor(wrong::isFinishing);
        assertEquals("提交成功", toast());
        // Back on the sign screen, the waybill is signed despite the short count.
        back(sign);
        waitFor(() -> "签收成功！".equals(toast()));
        // b reaches State 9 with each label signed and flagged; its exception record holds the
        // user's name, one missing piece and b's label code, and the waybill's ExpState is 2.
        assertEquals(9, order(no[1]).getIntValue("State"));
        assertTrue(labels(no[1]).stream().allMatch(l -> l.getIntValue("ConsigneeSigned") == 1 && l.getIntValue("SignException") == 1));
        JSONObject w = server.store().find("wrongs", "OrderNo", no[1]);
        assertEquals("李娜", w.getString("InsUser"));
        assertEquals(1, w.getIntValue("WrongGoodsCount"));
        assertEquals(Arrays.asList(no[1]), w.getJSONArray("Labels"));
        assertEquals(2, order(no[1]).getIntValue("ExpState"));
        // coming back again (from the camera scan) sends nothing more
        away(sign);
        back(sign);
        idleFor(500);
        assertEquals("签收成功！", toast());
    }

    @Test
    public void exceptionReportsAreListedWithTheirDetailsAndPhotos() {
        MainActivity main = login("admin", "123456");
        String no = addOrder(3, "深圳宝安营业部", 2, 2);
        // Type 2 is shown as 货损 on the detail screen below; one piece, the reason and the second
        // label are recorded.
        WrongCreateHandle w = new WrongCreateHandle();
        w.setOrderNo(no);
        w.setType(2);
        w.setWrongGoodsCount(1);
        w.setReason("外箱破损");
        w.setContactName("张伟");
        w.setContactMobile("13800000000");
        w.setLbs(Arrays.asList(no + "2"));
        post("Wrong/AddWrong", w);
        JSONObject stored = server.store().find("wrongs", "OrderNo", no);
        // An attachment record ties a file name to the new exception by its Id, and the file
        // record holds the image data under that same name.
        server.store().add("wrongAttachs", new JSONObject().fluentPut("WrongId", stored.get("Id")).fluentPut("Name", "p1.png"));
        server.store().add("wrongFiles", new JSONObject().fluentPut("Name", "p1.png").fluentPut("Data", PNG));

        Wrong_List_Activity list = tile(main, 2, R.string.ToolBarTitle_Wrong);
        // Searching without a number lists the exception.
        click(list, R.id.ScanTop_SearchBtn);
        RecyclerView rows = rows(list, 1);
        assertEquals(stored.getString("FlowNo"), txt(rows.getChildAt(0), R.id.WrongItem_FlowNoText));
        assertEquals(no, txt(rows.getChildAt(0), R.id.WrongItem_OrderNoText));
        // A new exception shows as 未处理.
        assertEquals("未处理", txt(rows.getChildAt(0), R.id.WrongItem_StateText));

        rows.getChildAt(0).performClick();
        WrongItemDialogActivity item = next(list);
        waitFor(() -> "货损".equals(text(item, R.id.WrongItem_TypeTex)));
        assertEquals("1", text(item, R.id.WrongItem_WrongGoodsNoTex));
        assertEquals("外箱破损", text(item, R.id.WrongItem_RemarkEdit));
        RecyclerView labels = (RecyclerView) item.findViewById(R.id.Sign_WrongOrder_Recycler);
        assertEquals(no + "2", ((TextView) labels.getChildAt(0).findViewById(R.id.SignForItem_OrderList)).getText().toString());
        RecyclerView photos = (RecyclerView) item.findViewById(R.id.Sign_WrongImage_Recycler);
        // The photo list loads its image asynchronously, so the wait needs both the row and its
        // drawable.
        waitFor(() -> photos.getChildCount() == 1 && loaded(photos, R.id.Dialog_Wrong_Photo));

        // Tapping a photo opens the gallery, which loads the same image again.
        photos.getChildAt(0).performClick();
        ImageGalleryActivity gallery = next(item);
        RecyclerView big = (RecyclerView) gallery.findViewById(R.id.id_recyclerview_horizontal);
        waitFor(() -> big.getChildCount() == 1 && loaded(big, R.id.id_index_gallery_item_image));
    }

    /** Two waybills of the admin (2 pieces one label each, 3 pieces under one label) carried to 深圳宝安 and signed in there by lina. */
    private String[] arrivedAtShenzhen() {
        login("admin", "123456");
        String a = addOrder(3, "深圳宝安营业部", 2, 2), b = addOrder(3, "深圳宝安营业部", 3, 1);
        int trip = trip(3, "深圳宝安营业部", true, a + "1", a + "2", b);
        login("lina", "123456");
        // The sign-in is posted after logging in as the destination user, marking the trip in at
        // that department so its waybills can be signed for there.
        TransportSignin in = new TransportSignin();
        in.setTransportId(trip);
        post("Transport/TransportSignin", in);
        return new String[]{a, b};
    }

    /** A trip from the logged-in user's dept, loaded with these labels and departed when asked (as the trip screens send them). */
    private static int trip(int endDeptId, String endDeptName, boolean depart, String... codes) {
        android.content.SharedPreferences u = RuntimeEnvironment.getApplication().getSharedPreferences("loginUserData", 0);
        Transportation t = new Transportation();
        // The creating and starting department are both the logged-in user's, read from the
        // preferences saved at login.
        t.setCreateDeptId(Integer.parseInt(u.getString("UserDeptId", "0")));
        t.setBgnDeptId(t.CreateDeptId);
        t.setBgnDeptName(u.getString("UserDeptName", ""));
        t.setEndCompanyId(1);
        t.setEndDeptId(endDeptId);
        t.setEndDeptName(endDeptName);
        t.setPlateNumber("粤A12345");
        t.setDriverName("刘师傅");
        t.setDriverMobile("13700000000");
        // The new trip's id comes back as JSON; loading refers to it and departure sends it as a
        // string body.
        int id = JSON.parseObject(post("Transport/AddTransport", t)).getIntValue("Id");
        TransportLoading l = new TransportLoading();
        l.setTransportId(id);
        l.setLabelCodeList(Arrays.asList(codes));
        post("Transport/TransportLoadingLabel", l);
        // Without depart the trip stays loading, which the still-loading tests need.
        if (depart) post("Transport/TransportDepartByBgn", id + "");
        return id;
    }

    /** Searches the trip list and waits for n rows. */
    private static RecyclerView search(Transport_Activity list, int n) {
        click(list, R.id.ScanTop_SearchBtn);
        return rows(list, n);
    }

    /** Waits until the screen's list holds n rows (a RecyclerViewFinal adds its load-more footer) and lays them out. */
    private static RecyclerView rows(Activity a, int n) {
        RecyclerView rows = (RecyclerView) a.findViewById(R.id.RecyclerView_Layout);
        // A RecyclerViewFinal's item count includes its load-more footer, so n rows mean n + 1
        // items there and n on a plain RecyclerView; for n = 0 the empty list still counts the
        // footer.
        int footer = rows instanceof cn.finalteam.loadingviewfinal.RecyclerViewFinal ? 1 : 0;
        // The child count is checked too, so callers can read each row with getChildAt.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n + footer && rows.getChildCount() >= n);
        return rows;
    }

    /** waitFor, letting the clock run so that the screens lay out what changed. */
    private static void until(java.util.concurrent.Callable<Boolean> condition) {
        waitFor(() -> {
            // Each poll first advances the clock 20 ms so layout and posted work run before the
            // condition is checked.
            idleFor(20);
            return condition.call();
        });
    }

    private static void scan(SignFor_Activity sign, String code) {
        // Advancing the clock first lets earlier posted work finish before the next code is typed.
        idleFor(10);
        type(sign, R.id.SignFor_Order_Edit, code);
        click(sign, R.id.SignFor_Add_Btn);
    }

    /** Answers the piece-count dialog. */
    private static void count(String n) {
        // The newest piece-count dialog is answered with the given count and confirmed.
        AlertDialog d = countDialog(null);
        ((TextView) d.findViewById(R.id.Dialog_SignCar_Edit)).setText(n);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Robolectric has no media provider: Android scans a camera intent's file:// output through it (targetSdk 22). */
    public static class Media extends ContentProvider {
        /**
         * Returning true from onCreate keeps the provider loaded; the other calls do nothing,
         * returning null, zero or an empty bundle.
         */
        public boolean onCreate() { return true; }
        public Bundle call(String method, String arg, Bundle extras) { return new Bundle(); }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private JSONObject order(String no) {
        // Reads the waybill's record from the server's store.
        return server.store().find("orders", "OrderNo", no);
    }

    private List<JSONObject> labels(String no) {
        // Each label record whose OrderNo matches, so a waybill with two labels gives two.
        return server.store().where("labels", l -> no.equals(l.getString("OrderNo")));
    }

    /** Picasso batches its results on a delay: let the clock run while waiting for the first row's image. */
    private static boolean loaded(RecyclerView list, int image) {
        idleFor(100);
        // Reads only the first row's image, so callers first wait for a child to exist.
        return ((ImageView) list.getChildAt(0).findViewById(image)).getDrawable() != null;
    }

    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
