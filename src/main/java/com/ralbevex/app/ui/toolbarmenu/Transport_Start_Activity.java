/*
 * Lets the user search transport records by the number typed in the edit box and shows the matches
 * in a RecyclerView list. Pressing the search button builds a query with the user's department as
 * the start department, state 1, and the current page and size, then posts it as JSON. The success
 * callback checks the response code and its decrypted data, turns each row into a map in
 * TransportStartArray and rebuilds the adapter. onFinish ends any load-more and refreshes the
 * adapter. Tapping a row opens the detail screen with that row's number and id, then closes this
 * screen.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;
import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.TransportStartListRecyclerAdapter;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.models.Request.QTransport;
import com.ralbevex.app.models.Respond.RespondTransport;
import com.ralbevex.app.models.Respond.ReturnListTransport;
import com.ralbevex.app.models.TransferProtocol.ResponseData;
import com.ralbevex.app.tool.MD5;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class Transport_Start_Activity extends BaseToolBarActivity implements View.OnClickListener{

    /**
     * Activity context, used for the dialog, toasts, the spinner adapter, the layout manager and
     * intents.
     */
    Context context=this;
    @Bind(R.id.TransportStart_ConditionSpi)
    Spinner TransportStartConditionSpi;
    @Bind(R.id.TransportStart_No_Edit)
    EditText TransportStartNoEdit;
    @Bind(R.id.RecyclerView_Layout)
    RecyclerViewFinal RecyclerViewLayout;
    
    String mTransportStartConditionStr;
    
    String mTransportStartNoStr;
    
    /**
     * Row maps shown by the adapter, keyed Id, TransportNo, OrderTotalCount, EndDeptName and
     * State; rows are appended page by page and cleared only when a new search starts.
     */
    ArrayList<HashMap<String,Object>> TransportStartArray=new ArrayList<HashMap<String, Object>>();
    private ArrayAdapter<CharSequence> TransportListSearchType = null;

    private List<RespondTransport> respondTransportList;
    /**
     * Page number sent with the next request; it starts at 1, is reset to 1 on a new search and is
     * increased only when more rows remain.
     */
    private int mPage =1;
    ReturnListTransport returnListOrder;
    HttpClientJsonList httpClientJsonList;
    TransportStartListRecyclerAdapter transportStartListRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_transport_start);
        ButterKnife.bind(this);
        setTitleActivityTex(R.string.ToolBarTitle_DepartTransport);
        initView();

    }
       
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @OnClick(R.id.TransportStart_Search_Btn)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case  R.id.TransportStart_Search_Btn:
                // The wait dialog is shown before the request and hidden in each success branch,
                // in onFailure and again in onFinish.
                dialog.showWaitDialog(context,R.string.Loading1);
                getTransportSerachListHttp();
               break;
        }
    }

    public void initView(){
            initSpinnerView();
    }
    public void viewGetString(){
        // Copies the edit box text into the condition string; the search itself reads the edit box
        // directly instead of this field.
        mTransportStartConditionStr=TransportStartNoEdit.getText().toString();

    }
    /**
     * 组装查询条件并发起查询
     */
    private void getTransportSerachListHttp() {
        // A new search discards the previous results and resets paging, so rows from an earlier
        // query are not mixed with the new ones; on the first search the array is empty and this
        // block is skipped.
        if (TransportStartArray.size()>0){
            TransportStartArray.clear();
            respondTransportList.clear();
            transportStartListRecyclerAdapter.notifyDataSetChanged();
            mPage = 1;
        }
        QTransport qTransport=new QTransport();
        qTransport.setTransportNo(TransportStartNoEdit.getText().toString());
        qTransport.setBgnDeptName(mUserDeptName);
        // State 1 matches the "loading" label in initViewList, so only records in that state are
        // requested.
        qTransport.setState(1);
        qTransport.setPage(mPage);
        qTransport.setSize(mSize);
        // The query object is serialized to a JSON string, which becomes the body of the POST.
        String mDataToMap=httpGsonClientMap.GetHttpMessage(qTransport);
        httpGetTransportSerachList(mDataToMap);

    }

    /**
     * 请求托运单列表
     */
    public void httpGetTransportSerachList(String jsonString){
        params=new RequestParams(this);
        returnListOrder=new ReturnListTransport();
        httpClientJsonList=new HttpClientJsonList();

        // Sends the query as the raw JSON request body rather than as form fields.
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        mHttpClient.post(11,mHttpUrl,params,new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);

                try {
                    ResponseData mRequstData= JSON.parseObject(jsonObject.toJSONString(), ResponseData.class);
                    // Code "00" marks success; any other code shows the server's Message and
                    // switches the list to its failure UI.
                    if (mRequstData.Code.equals("00")){
                        // DataFiled is decrypted first, and an empty JSON array means the query
                        // matched nothing, so only a toast is shown and the list is left
                        // untouched.
                        if (MD5.decryptDES(mRequstData.DataFiled).equals("[]")){
                            dialog.hideWaitDialog();
                            ShowToast.ShowToastMark(context,"未查询到任何数据，请检查查询条件是否正确！",Toast.LENGTH_SHORT);
                        }
                        else{
                            dialog.hideWaitDialog();
                            // The whole response is parsed again into a paged result, whose rows
                            // and total drive the list.
                            returnListOrder= httpClientJsonList.transListHttpReturnJson(jsonObject.toJSONString(), RespondTransport.class);
                            respondTransportList = returnListOrder.getRows();
                            if (respondTransportList!= null && respondTransportList.size() != 0){
                                initViewList(respondTransportList);
                                int total= returnListOrder.getTotal();//获取返回最大数据条数
                                // Paging compares accumulated rows to the server total: with 10
                                // rows loaded and a total of 25, load-more stays on and mPage
                                // becomes 2, while with 25 of 25 load-more is turned off.
                                if (TransportStartArray.size() == total){
                                    RecyclerViewLayout.setHasLoadMore(false);
                                }else {
                                    RecyclerViewLayout.setHasLoadMore(true);
                                    mPage++;
                                }
                            }else{
                                ShowToast.ShowToastMark(context,"查询数据为空,为未查询到数据!", Toast.LENGTH_SHORT);
                            }

                        }


                    }else{
                            ShowToast.ShowToastMark(context,mRequstData.Message.toString(),Toast.LENGTH_SHORT);
                            RecyclerViewLayout.showFailUI();
                            dialog.hideWaitDialog();
                    }

                } catch (Exception e) {
                    // Any parse or decrypt error is only printed, so the list keeps its previous
                    // contents.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
               dialog.hideWaitDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.hideWaitDialog();

                // mPage is above 1 once a page has advanced it, so the load-more indicator is
                // ended only in that case.
                if (mPage != 1){
                    RecyclerViewLayout.onLoadMoreComplete();
                }
                // The adapter is refreshed only when the last response carried rows.
                if (respondTransportList!= null && respondTransportList.size()>0){
                    transportStartListRecyclerAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * 重组List 并设置View
     */
    private void initViewList(final List<RespondTransport> respondTransports) {

            if (respondTransports != null && respondTransports.size() != 0) {
                for (RespondTransport re : respondTransports) {
                    // Each row becomes a map so the adapter can read fields by key.
                    final HashMap<String, Object> viewPagerMap = new HashMap<String, Object>();
                    viewPagerMap.put("Id", re.Id);
                    viewPagerMap.put("TransportNo",re.TransportNo);//托运单号
                    viewPagerMap.put("OrderTotalCount", re.OrderTotalCount);//运单总数
                    viewPagerMap.put("EndDeptName",re.EndDeptName);//终点站
                    String mStateStr="";
                    // State codes 1 to 4 map to the labels loading, in transit, arrived at
                    // terminal and signed for; any other code leaves the label empty.
                    switch (re.State){
                        case 1:
                            mStateStr="配载装车";
                            break;
                        case 2:
                            mStateStr="正在运输";
                            break;
                        case 3:
                            mStateStr="抵达终点";
                            break;
                        case 4:
                            mStateStr="已签收";
                            break;
                    }
                    viewPagerMap.put("State", mStateStr);//状态
                    TransportStartArray.add(viewPagerMap);

                }
                /**Recycler Item点击事件*/
                RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        Intent intent = new Intent(context, Transport_StartMsg_Activity.class);
                        // The position indexes TransportStartArray, so the adapter's item order
                        // must match this list; the number and id are passed as strings.
                        intent .putExtra("TransportNo", TransportStartArray.get(position).get("TransportNo").toString());
                        intent .putExtra("TransportId", TransportStartArray.get(position).get("Id").toString());
                        startActivity(intent);
                        // This list screen is closed after opening the detail screen, so going
                        // back from the detail screen does not return here.
                        Transport_Start_Activity.this.finish();
                    }
                };

                RecyclerViewLayout.setLayoutManager(new LinearLayoutManager(context));
                // A new adapter is built on every successful page and wraps the same shared array,
                // so it shows all rows loaded so far.
                transportStartListRecyclerAdapter=new TransportStartListRecyclerAdapter(TransportStartArray, itemClickListener);
                RecyclerViewLayout.setAdapter(transportStartListRecyclerAdapter);
                RecyclerViewLayout.setItemAnimator(new DefaultItemAnimator());

            }else {
                ShowToast.ShowToastMark(context,"查询数据为空,为未查询到数据!", Toast.LENGTH_SHORT);
            }
    }


    private void initSpinnerView(){
        // Fills the spinner with the search types from the array resource, using separate layouts
        // for the closed spinner and its dropdown.
        TransportListSearchType=ArrayAdapter.createFromResource(context, R.array.SearchTrans_SearchType,R.layout.spinner_text);
        TransportListSearchType.setDropDownViewResource(R.layout.spinner_checkedtext);
        TransportStartConditionSpi.setAdapter(TransportListSearchType);
        TransportStartConditionSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The selected item is read but not stored, so the chosen search type never
                    // reaches the query.
                    parent.getItemAtPosition(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
    }

}
