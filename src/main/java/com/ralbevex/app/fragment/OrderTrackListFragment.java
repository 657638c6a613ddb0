/*
 * Shows the transport tracking events of one order as a vertical list. Each time the fragment
 * starts, it reads the order number from a Fragmentset and, if it is not empty, turns it into a
 * JSON body with HttpGsonClientMap. It posts that body to the application's HTTP URL and parses
 * the reply into OrderEvent objects with HttpClientJsonList. A successful, non-empty reply is
 * flattened into maps with the keys InsTime, EventDetail and EventName, and those maps back an
 * OrderTrackListRecycleView adapter. Each branch of the reply callback, including network failure,
 * hides the wait dialog.
 */
package com.ralbevex.app.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.OrderTrackListRecycleView;
import com.ralbevex.app.base.BaseFragment;
import com.ralbevex.app.http.HttpClientJsonList;
import com.ralbevex.app.http.HttpClientOkHttpFinal;
import com.ralbevex.app.http.HttpGsonClientMap;
import com.ralbevex.app.models.Fragmentset;
import com.ralbevex.app.models.Respond.OrderEvent;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 订单运输追踪
 */

public class OrderTrackListFragment extends BaseFragment {


    /**
     * Bound in onCreateView and set back to null in onDestroyView.
     */
    @Bind(R.id.OrderTrackListRecycler)
    RecyclerView OrderTrackListRecycler;
    OrderTrackListRecycleView orderTrackListRecycleView;
/**
 * Holds the events parsed from the latest reply and is replaced as a whole in onSuccess.
 */
List<OrderEvent> orderEventList=new ArrayList<>();
    OrderEvent orderEvent;
    /**
     * Row data the adapter is built over, with one map per event; it is cleared before each new
     * request.
     */
    ArrayList<HashMap<String, String>> mArrayList = new ArrayList<>();
    /**
     * Its getOrerNo supplies the order number that is looked up in onStart.
     */
    Fragmentset fragmentset = new Fragmentset();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_track_list, container, false);
        // Binding has to happen before anything touches OrderTrackListRecycler.
        ButterKnife.bind(this, view);
        initView();
        return view;

    }
    String mOrderNo ;
    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible, so the track list is fetched again
        // each time.
        mOrderNo = fragmentset.getOrerNo();
        // An empty order number means there is nothing to look up, so no request is sent.
        if (mOrderNo.length()>0){
        getOrderEventHttp(mOrderNo);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initView() {


    }


    String id="";
    /**
     * Appends one row per event to mArrayList, then installs a new layout manager and a new
     * adapter. For example, a reply with 3 events gives 3 maps and 3 rows. Rows from an earlier
     * reply do not pile up because getOrderEventHttp clears mArrayList first.
     */
    private void initRecyclerView(List<OrderEvent> orderEventList) {

        for (OrderEvent orderEvent:orderEventList
             ) {
            HashMap<String, String> map = new HashMap<>();
            // The row key InsTime carries the event's OperateTime.
            map.put("InsTime", orderEvent.OperateTime);
            map.put("EventDetail", orderEvent.EventDetail);
            map.put("EventName", orderEvent.EventName);
            mArrayList.add(map);
        }








        // The list gets its layout manager and adapter only here, so it has none until a non-empty
        // reply has arrived.
        OrderTrackListRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderTrackListRecycleView=new OrderTrackListRecycleView(mArrayList);
        OrderTrackListRecycler.setAdapter(orderTrackListRecycleView);
        OrderTrackListRecycler.setItemAnimator(new DefaultItemAnimator());



    }
    private void getOrderEventHttp(String orderNo) {
        // The adapter exists only once initRecyclerView has added rows. So whenever mArrayList is
        // non-empty, the adapter can be told the data changed, and the old rows disappear while
        // the new request runs.
        if (mArrayList.size()>0){
            mArrayList.clear();
            orderEventList.clear();
            orderTrackListRecycleView.notifyDataSetChanged();
        }

        httpGsonClientMap=new HttpGsonClientMap(getActivity());
        // The returned string is used as-is as the JSON request body.
        String json=httpGsonClientMap.GetStringHttpMessage(orderNo);
        HttpOrderEven(json);
    }

    /**
     * Posts str as a UTF-8 JSON body and fills the list from the reply inside the callback.
     */
    private void HttpOrderEven(String str) {
        orderEvent=new OrderEvent();

        mHttpUrl= getApplication().GetHttpUrl();
        mHttpClient = new HttpClientOkHttpFinal(params);
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), str);




        // The callback gets the reply already parsed as a fastjson JSONObject.
        mHttpClient.post(49, mHttpUrl, params,new JsonHttpRequestCallback() {

            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                // The object is turned back into text because HttpClientJsonList parses from a
                // string.
                String respond=jsonObject.toJSONString();


                httpClientJsonList=new HttpClientJsonList();
                // The parse result may be null, which is why the null check follows.
                orderEventList=httpClientJsonList.OrderEventHttpReturnListJson(respond);

                // The error value decides between showing the rows and showing the error text in a
                // toast.
                if (orderEvent.getError().equals("SUCCESS")){



                    // A null or empty list leaves the screen as it was cleared, but the dialog is
                    // still dismissed.
                    if (orderEventList!=null && orderEventList.size()>0){
                        initRecyclerView(orderEventList);


                        dialog.hideWaitDialog();

                    }else {
                        dialog.hideWaitDialog();
                    }


                }else {
                    ShowToast.ShowToastMark(getContext(),orderEvent.getError().toString(),0);
                    dialog.hideWaitDialog();
                }

            }
            @Override
            public void onFailure(int errorCode, String msg) {//联网失败回调
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
            }
        });

    }

}
