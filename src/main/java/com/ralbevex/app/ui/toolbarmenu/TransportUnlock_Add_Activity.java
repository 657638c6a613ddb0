/*
 * Lists transports that are open for an unlock application and lets the user open a dialog to
 * apply for one. Each page comes from posting a QTransport query as JSON. A successful page is
 * turned into HashMap rows and appended to shared lists that back a RecyclerView adapter.
 * Load-more sends the same request with mPage, which moves forward after each page that leaves
 * rows still to fetch. Tapping a row opens an AddTransportUnlock dialog, and when that dialog
 * reports 1 the lists are cleared and the search starts again from page 1.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.OnLoadMoreListener;
import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QTransport;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnListTransport;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.dialog.AddTransportUnlock;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Implements AddTransportUnlock.OnfinishListener so the unlock dialog can call back into this
 * screen and trigger a reload.
 */
public class TransportUnlock_Add_Activity extends BaseToolBarActivity implements AddTransportUnlock.OnfinishListener {
    AlertDialog.Builder alertdialog;
    Context mContext = this;
    Dialog mDialog;
    private ResponseData mRequestData;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    RecyclerAdapter recyclerAdapter;
    ReturnListTransport returnListOrder;
    /**
     * mapOrderArrayList is the list passed to the adapter and read by item clicks.
     * mapTransportArrayList gets the same map objects, and its size is compared with the server
     * total to decide whether more pages exist.
     */
    private ArrayList<HashMap<String, Object>> mapOrderArrayList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapTransportArrayList = new ArrayList<>();
    /**
     * Next page to request: it starts at 1, goes up by one after each page that leaves rows still
     * to fetch, and is reset to 1 on reload.
     */
    private int mPage = 1;
    /**
     * Holds only the rows of the most recent page, since it is replaced on each parsed response;
     * it stays null until a page has been parsed.
     */
    private List<RespondTransport> respondTransportList;
    boolean isScuuess = false;

    /**
     * ButterKnife.bind must run before initView, because initView attaches the load-more listener
     * to the bound RecyclerViewLayout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_unlock_add);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_AddUnloclTransport);
        initView();
    }

    protected boolean hasBackButton() {
        return true;
    }

    /**
     * Only the value 1 reloads the list. The size check means the clears run only after a page has
     * been added, which is when respondTransportList and recyclerAdapter have been assigned.
     */
    public void OnfinishListener(int value) {
        if (value == 1) {
            if (this.mapTransportArrayList.size() > 0) {
                this.mapTransportArrayList.clear();
                this.mapOrderArrayList.clear();
                this.respondTransportList.clear();
                this.recyclerAdapter.notifyDataSetChanged();
            }
            // Resetting to 1 restarts paging, so the next success moves the counter on from the
            // first page again.
            this.mPage = 1;
            getTransportSerachListHttp(1, this.mSize);
        }
    }

    /**
     * On first creation both lists are empty, so the clear branch is skipped. The first page is
     * requested before the load-more listener is attached.
     */
    private void initView() {
        if (this.mapOrderArrayList.size() > 0) {
            this.mapOrderArrayList.clear();
            this.respondTransportList.clear();
            this.recyclerAdapter.notifyDataSetChanged();
        }
        getTransportSerachListHttp(1, this.mSize);
        setSwipeRefreshInfo();
    }

    private void setSwipeRefreshInfo() {
        this.RecyclerViewLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Uses mPage as the success handler left it, which is already the number of the next
            // unfetched page.
            public void loadMore() {
                TransportUnlock_Add_Activity.this.getTransportSerachListHttp(TransportUnlock_Add_Activity.this.mPage, TransportUnlock_Add_Activity.this.mSize);
            }
        });
    }

    /**
     * Builds the search with an empty transport number, the user's department as start department,
     * state 2 and the unlock-apply flag set. GetHttpMessage turns it into the request body. The
     * wait dialog shown here is hidden by the callback branches.
     */
    private void getTransportSerachListHttp(int pageIndex, int pageSize) {
        this.dialog.showWaitDialog(this.mContext, "加载中。。。");
        QTransport qTransport = new QTransport();
        qTransport.setTransportNo("");
        qTransport.setBgnDeptName(this.mUserDeptName);
        qTransport.setState(2);
        qTransport.setUnlockApply(true);
        qTransport.setPage(pageIndex);
        qTransport.setSize(pageSize);
        httpGetTransportSearchList(this.httpGsonClientMap.GetHttpMessage(qTransport));
    }

    /**
     * Despite its name, mGetUrl is the JSON request body; it is posted to mHttpUrl with request id
     * 11.
     */
    public void httpGetTransportSearchList(String mGetUrl) {
        this.params = new RequestParams(this);
        this.returnListOrder = new ReturnListTransport();
        this.httpClientJsonList = new HttpClientJsonList();
        this.params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), mGetUrl);
        this.mHttpClient.post(11, this.mHttpUrl, this.params, new JsonHttpRequestCallback() {
            protected void onSuccess(Headers headers, JSONObject response) {
                super.onSuccess(headers, response);
                try {
                    // Parses the response envelope first. Code "00" means success; any other code
                    // shows the server Message and switches the list to its failure UI.
                    ResponseData mRequstData = JSON.parseObject(response.toJSONString(), ResponseData.class);
                    if (mRequstData.Code.equals("00")) {
                        // The decrypted payload is "[]" when nothing matched
                        if (MD5.decryptDES(mRequstData.DataFiled).equals("[]")) {
                            TransportUnlock_Add_Activity.this.dialog.hideWaitDialog();
                            ShowToast.ShowToastMark(TransportUnlock_Add_Activity.this.mContext, "未查询到任何数据，请检查查询条件是否正确！", 0);
                        } else {
                            // The whole response is parsed again, this time into a
                            // ReturnListTransport with RespondTransport rows and a total count.
                            TransportUnlock_Add_Activity.this.returnListOrder = TransportUnlock_Add_Activity.this.httpClientJsonList.transListHttpReturnJson(response.toJSONString(), RespondTransport.class);
                            TransportUnlock_Add_Activity.this.respondTransportList = TransportUnlock_Add_Activity.this.returnListOrder.getRows();
                            if (TransportUnlock_Add_Activity.this.respondTransportList == null) {
                                ShowToast.ShowToastMark(TransportUnlock_Add_Activity.this.mContext, "查询数据为空,未查询到数据!", 0);
                                TransportUnlock_Add_Activity.this.dialog.hideWaitDialog();
                            } else {
                                TransportUnlock_Add_Activity.this.initRecycleView(TransportUnlock_Add_Activity.this.respondTransportList);
                                int Total = TransportUnlock_Add_Activity.this.returnListOrder.getTotal();
                                // Example with Total 25 and mSize 10: after page 1 there are 10
                                // rows, which is not 25, so load-more stays on and mPage becomes
                                // 2. Page 2 brings the count to 20 and mPage to 3. Page 3 brings
                                // it to 25, which equals the total, so load-more is turned off.
                                if (TransportUnlock_Add_Activity.this.mapTransportArrayList.size() == Total) {
                                    TransportUnlock_Add_Activity.this.RecyclerViewLayout.setHasLoadMore(false);
                                } else {
                                    TransportUnlock_Add_Activity.this.RecyclerViewLayout.setHasLoadMore(true);
                                    TransportUnlock_Add_Activity.this.mPage = TransportUnlock_Add_Activity.this.mPage + 1;
                                }
                                TransportUnlock_Add_Activity.this.dialog.hideWaitDialog();
                            }
                        }
                    } else {
                        ShowToast.ShowToastMark(TransportUnlock_Add_Activity.this.mContext, mRequstData.Message.toString(), 0);
                        TransportUnlock_Add_Activity.this.RecyclerViewLayout.showFailUI();
                        TransportUnlock_Add_Activity.this.dialog.hideWaitDialog();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Transport-level failure: the list shows its failure UI and the wait dialog is
            // closed.
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                TransportUnlock_Add_Activity.this.RecyclerViewLayout.showFailUI();
                TransportUnlock_Add_Activity.this.dialog.hideWaitDialog();
            }

            // Runs after success or failure. Load-more completion is signalled only once mPage has
            // moved past 1. The adapter is refreshed only when the latest page has rows.
            public void onFinish() {
                super.onFinish();
                if (TransportUnlock_Add_Activity.this.mPage != 1) {
                    TransportUnlock_Add_Activity.this.RecyclerViewLayout.onLoadMoreComplete();
                }
                if (TransportUnlock_Add_Activity.this.respondTransportList != null && TransportUnlock_Add_Activity.this.respondTransportList.size() > 0) {
                    TransportUnlock_Add_Activity.this.recyclerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Turns each row into a map keyed by field name and appends it to both lists. It adds the
     * current user's department and user ids, plus the current date from Tool.GetPrintDate as
     * ApplyTime.
     */
    private void initRecycleView(List<RespondTransport> respondList) {
        if (respondList.size() == 0 || respondList == null) {
            ShowToast.ShowToastMark(AppContext.context(), "查询数据为空,请重新查询!", 0);
            return;
        }
        for (RespondTransport respond : respondList) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("Id", respond.Id);
            map.put("TransportNo", respond.TransportNo);
            map.put("EndDeptId", respond.EndDeptId);
            map.put("EndDeptName", respond.EndDeptName);
            map.put("BgnDeptId", respond.BgnDeptId);
            map.put("BgnDeptName", respond.BgnDeptName);
            map.put("DriverName", respond.DriverName);
            map.put("PlateNumber", respond.PlateNumber);
            map.put("BgnCompanyId", respond.BgnCompanyId);
            map.put("BgnCompanyName", respond.BgnCompanyName);
            map.put("DeptId", this.mUserDeptId);
            map.put("UserId", this.mUserId);
            map.put("DriverId", respond.DriverId);
            map.put("ApplyTime", Tool.GetPrintDate());
            map.put("DelayCause", respond.DelayCause);
            map.put("IsLocked", respond.IsLocked);
            // State codes 1 to 4 map to display labels; any other code leaves the label as an
            // empty string.
            String strStatus = "";
            switch (respond.State) {
                case 1:
                    strStatus = "配载装车";
                    break;
                case 2:
                    strStatus = "正在运输";
                    break;
                case 3:
                    strStatus = "抵达终点";
                    break;
                case 4:
                    strStatus = "已签收";
                    break;
            }
            map.put("State", strStatus);
            // The same map instance goes into both lists, so the two lists always grow by the same
            // count.
            this.mapOrderArrayList.add(map);
            this.mapTransportArrayList.add(map);
        }
        RecycleItemClickListener mItemClickListener = new RecycleItemClickListener() {
            public void onItemClick(View view, int postion) {
                // Reads the clicked row from mapOrderArrayList by adapter position and passes nine
                // of its fields to showDialog.
                String TransportId = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("Id").toString();
                String TransportNo = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("TransportNo").toString();
                String BgnDeptId = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("BgnDeptId").toString();
                String BgnDeptName = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("BgnDeptName").toString();
                String EndDeptId = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("EndDeptId").toString();
                String EndDeptName = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("EndDeptName").toString();
                String DriverId = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("DriverId").toString();
                String DriverName = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("DriverName").toString();
                String PlateNumber = ((HashMap) TransportUnlock_Add_Activity.this.mapOrderArrayList.get(postion)).get("PlateNumber").toString();
                TransportUnlock_Add_Activity.this.showDialog(TransportId, TransportNo, BgnDeptId, BgnDeptName, EndDeptId, EndDeptName, DriverId, DriverName, PlateNumber);
            }
        };
        // The adapter is only set up while the first page is shown; later pages just notify it
        if (this.mapOrderArrayList.size() <= this.mSize) {
            // Example with mSize 10: after page 1 the list holds 10 rows, 10 ≤ 10, so the adapter
            // is created. After page 2 it holds 20, so creation is skipped. A reload empties the
            // list first, so the adapter is created again.
            this.RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(this.mContext));
            this.recyclerAdapter = new RecyclerAdapter(this.mapOrderArrayList, mItemClickListener);
            this.RecyclerViewLayout.setAdapter(this.recyclerAdapter);
            this.RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());
        }
    }

    /**
     * Creates the unlock dialog with this activity as context and listener, plus the request URL
     * and transport details. The window size is a tenth of the screen, so a 1080×1920 display
     * gives 108 wide and 192 high. Touching outside the dialog does not close it.
     */
    private void showDialog(String TransportId, String TransportNo, String BgnDeptId, String BgnDeptName, String EndDeptId, String EndDeptName, String DriverId, String DriverName, String PlateNumber) {
        AddTransportUnlock instanceDialog = new AddTransportUnlock(this.mContext, this, this.mHttpUrl, TransportId, TransportNo, BgnDeptId, BgnDeptName, EndDeptId, EndDeptName, DriverId, DriverName, PlateNumber);
        Window dialogWindow = instanceDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        d.getSize(outSize);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (((double) outSize.y) * 0.1d);
        p.width = (int) (((double) outSize.x) * 0.1d);
        dialogWindow.setAttributes(p);
        // Registers this activity for the dialog's callback, which reaches OnfinishListener above.
        instanceDialog.setOnImageSelectedListener(this);
        instanceDialog.setTitle(R.string.Unlock_ApplyCauseUnlock);
        instanceDialog.setCanceledOnTouchOutside(false);
        instanceDialog.show();
    }

    /**
     * Keeps a reference to the activity's mapOrderArrayList rather than its own list, so appended
     * rows appear once notifyDataSetChanged is called.
     */
    public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.TransportListView> {
        private RecycleItemClickListener itemClickListener;
        ArrayList<HashMap<String, Object>> transportList;

        /**
         * Holds the row's text views and forwards clicks on the whole row to the adapter's
         * listener.
         */
        public class TransportListView extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView UnLockItemStatus;
            TextView UnlockItemApplyDeptName;
            TextView UnlockItemApplyTime;
            TextView UnlockItemApplyUserName;
            TextView UnlockItemBgnDeptName;
            TextView UnlockItemDriverName;
            TextView UnlockItemEndDeptName;
            TextView UnlockItemPlateNumber;
            TextView UnlockItemTransportNo;

            public TransportListView(View itemView) {
                super(itemView);
                this.UnlockItemTransportNo = (TextView) itemView.findViewById(R.id.AddUnlock_TransportNo);
                this.UnlockItemBgnDeptName = (TextView) itemView.findViewById(R.id.AddUnlock_BgnDeptName);
                this.UnlockItemEndDeptName = (TextView) itemView.findViewById(R.id.AddUnlock_EndDeptName);
                this.UnlockItemApplyTime = (TextView) itemView.findViewById(R.id.AddUnlock_Item_Time);
                this.UnLockItemStatus = (TextView) itemView.findViewById(R.id.AddUnlock_Status);
                this.UnlockItemDriverName = (TextView) itemView.findViewById(R.id.AddUnlock_DriverName);
                this.UnlockItemPlateNumber = (TextView) itemView.findViewById(R.id.AddUnlock_Car_Plate);
                itemView.setOnClickListener(this);
            }

            /**
             * getLayoutPosition gives the row's current index, which the listener uses to index
             * mapOrderArrayList.
             */
            public void onClick(View v) {
                RecyclerAdapter.this.itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

        public RecyclerAdapter(ArrayList<HashMap<String, Object>> arrayList, RecycleItemClickListener listener) {
            this.transportList = arrayList;
            this.itemClickListener = listener;
        }

        public TransportListView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TransportListView(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_transport_unlock_add_item, parent, false));
        }

        /**
         * Fills each text view from the row map. Any exception is ignored, so the row keeps
         * whatever text was set before the failure.
         */
        public void onBindViewHolder(TransportListView holder, int position) {
            try {
                holder.UnlockItemTransportNo.setText(fieldText(position, "TransportNo"));
                holder.UnlockItemBgnDeptName.setText(fieldText(position, "BgnDeptName"));
                holder.UnlockItemEndDeptName.setText(fieldText(position, "EndDeptName"));
                // The apply-time view is filled from the DelayCause entry.
                holder.UnlockItemApplyTime.setText(fieldText(position, "DelayCause"));
                holder.UnlockItemDriverName.setText(fieldText(position, "DriverName"));
                holder.UnlockItemPlateNumber.setText(fieldText(position, "PlateNumber"));
                holder.UnLockItemStatus.setText(fieldText(position, "State"));
            } catch (Exception e) {
            }
        }

        /**
         * A missing key or a null value shows as an empty string instead of "null".
         */
        private String fieldText(int position, String key) {
            Object value = this.transportList.get(position).get(key);
            return value == null ? "" : value.toString();
        }

        /**
         * Removes the row from the shared list, which is also the activity's mapOrderArrayList,
         * but not from mapTransportArrayList.
         */
        public void removeData(int position) {
            this.transportList.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * The count follows the shared list, so it changes as soon as the activity appends rows.
         */
        public int getItemCount() {
            return this.transportList.size();
        }
    }
}
