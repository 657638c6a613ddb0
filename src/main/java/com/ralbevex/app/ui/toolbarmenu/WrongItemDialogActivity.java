/*
 * Shows one wrong-goods record for an order whose id arrives in the launching intent's "Id" extra,
 * and lets the user view its photos. onCreate binds the views and reads the id. onStart wires the
 * reject button and posts the detail request. A successful reply fills the fields in setView,
 * which also starts a second request with the record's own Id to load the attached photos into a
 * horizontal list. Tapping a photo opens ImageGalleryActivity. The activity shares mWrongId and
 * the reused params field between these steps.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.AttachFile;
import com.ralbevex.app.models.Request.WrongHandle;
import com.ralbevex.app.models.Respond.Wrong;
import com.ralbevex.app.tool.dialog.ProgressDialogShow;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class WrongItemDialogActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Butter Knife fills every field below at ButterKnife.bind(this) in onCreate, so they are
     * usable from then on, including in onStart and in the network callbacks.
     */
    @Bind(R.id.WrongItem_FlowNoTex)
    TextView WrongItemFlowNoTex;
    @Bind(R.id.Sign_Wrongdreate_OrderTex)
    TextView SignWrongdreateOrderTex;
    @Bind(R.id.WrongItem_RejectedBtn)
    Button WrongItemRejectedBtn;
    @Bind(R.id.WrongItem_TypeTex)
    TextView WrongItemTypeTex;
    @Bind(R.id.WrongItem_WrongGoodsNoTex)
    TextView WrongItemWrongGoodsNoTex;
    @Bind(R.id.WrongItem_TimeTex)
    TextView WrongItemTimeTex;
    @Bind(R.id.Sign_WrongName_Edit)
    TextView SignWrongNameEdit;
    @Bind(R.id.Sign_WrongMobile_Edit)
    TextView SignWrongMobileEdit;
    @Bind(R.id.WrongItem_RemarkEdit)
    TextView WrongItemRemarkEdit;
    @Bind(R.id.WrongItem_ManageUserNameTex)
    TextView WrongItemManageUserNameTex;
    @Bind(R.id.WrongItem_ManageApproveStateTex)
    TextView WrongItemManageApproveStateTex;
    @Bind(R.id.WrongItem_ManageRecommendTex)
    TextView WrongItemManageRecommendTex;
    @Bind(R.id.Sign_WrongOrder_Recycler)
    RecyclerView SignWrongOrderRecycler;
    /**
     * Editable text; setWrongRejectedHttp sends its current contents as the Remark of the reject
     * request.
     */
    @Bind(R.id.WrongItem_RemarkTex)
    AppCompatEditText WrongItemRemarkTex;
    @Bind(R.id.Sign_WrongImage_Recycler)
    RecyclerView SignWrongImageRecycler;

    Context mContext = this;
    MyRecyclerViewAdapter recyclerViewAdapter;
    MyRecyclerImageViewAdapter recyclerImageViewAdapter;
    /**
     * Rows for the label list, each a map with the single key "Label"; the label adapter holds
     * this same list object.
     */
    ArrayList<HashMap<String, Object>> mLabelArrayList = new ArrayList<>();
    /**
     * Replaced with the parsed attachment list each time the image reply arrives.
     */
    List<AttachFile> mAttActhFileList = new ArrayList<>();
    String mOrderId;
    /**
     * Decimal string of the loaded record's Id, set in setView and passed to the gallery when a
     * photo is tapped.
     */
    String mWrongId;
    Wrong wrong;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wrongitem);
        ButterKnife.bind(this);
        appContext = (AppContext) getApplication();
        setTitleActivityTex(R.string.WrongMessage);
        // The activity must be started with extras holding "Id", because getExtras() is
        // dereferenced directly.
        mOrderId = getIntent().getExtras().getString("Id");
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected void onStart() {
        // onStart runs each time the activity becomes visible again, for example on return from
        // the gallery, so the listener setup and the full reload repeat each time.
        super.onStart();
        initView();
        getWrongMessageeHttp();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.WrongItem_RejectedBtn:

                break;
        }
    }

    private void initView() {
        WrongItemRejectedBtn.setOnClickListener(this);
    }

    /**
     * Reads the flow number from the text view that setView filled, so a meaningful value depends
     * on the detail load having completed first.
     */
    private void setWrongRejectedHttp(){
        WrongHandle wrongHandle = new WrongHandle();
        wrongHandle.setFlowNo(WrongItemFlowNoTex.getText().toString());
        wrongHandle.setRemark(WrongItemRemarkTex.getText().toString());
        // The string returned by the inherited helper is posted as-is as the application/json
        // body.
        String mClientJson = httpGsonClientMap.GetHttpMessage(wrongHandle);
        httpWrongRejected(mClientJson);
    }
    private void httpWrongRejected(String json) {
        // params is a field shared by every request in this class; each request builds a fresh
        // instance before posting.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        // 53 is the request code for this post; the detail and image requests use different codes.
        mHttpClient.post(53, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                try {
                    String Str = httpClientJson.RequestDataStr(mContext, jsonObject);
                    // A null result from RequestDataStr counts as success: the toast shows and the
                    // activity closes. A non-null result or a thrown exception only hides the wait
                    // dialog and leaves the screen open.
                    if (Str == null) {
                        ShowToast.ShowToastMark(mContext, "撤销成功", Toast.LENGTH_SHORT);
                        WrongItemDialogActivity.this.finish();
                    } else {
                        ProgressDialogShow.hideWaitDialog();
                    }
                } catch (Exception e) {
                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

            }
        });
    }

    private void getWrongMessageeHttp() {

        // The dialog shown here is hidden on every path of the detail callback: success, error
        // value and failure.
        ProgressDialogShow.showWaitDialog(mContext, R.string.Loading);
        String mClientJson = httpGsonClientMap.GetStringHttpMessage(mOrderId);
        httpGetWrongMessagee(mClientJson);
    }

    private void httpGetWrongMessagee(final String json) {
        // Resets wrong before posting, so the field never keeps a record from an earlier load
        // while the new request is pending.
        wrong = new Wrong();
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(52, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                wrong = httpClientJson.WrongHttpReturnJson(jsonObject);
                // Only the exact error value "SUCCESS" fills the screen. Any other value is shown
                // to the user as a toast.
                if (wrong.getError().equals("SUCCESS")) {
                    // setView starts the image request, which shows the wait dialog again, before
                    // the hide call on the next line runs.
                    setView(wrong);
                    ProgressDialogShow.hideWaitDialog();
                } else {
                    ShowToast.ShowToastMark(mContext, wrong.getError().toString(), Toast.LENGTH_SHORT);
                    ProgressDialogShow.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ProgressDialogShow.hideWaitDialog();
                ShowToast.ShowToastMark(mContext, msg, Toast.LENGTH_SHORT);
            }
        });
    }
    //获取图片数据
    private void getWrongImageHttp(String Id) {
        ProgressDialogShow.showWaitDialog(mContext, R.string.Loading);
        String mClientJson = httpGsonClientMap.GetStringHttpMessage(Id);
        httpGetWrongImage(mClientJson);
    }

    private void httpGetWrongImage(final String json) {
        // No wait-dialog call is made in either callback here.
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), json);
        mHttpClient.post(65, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String mhttpReturn = jsonObject.toJSONString();
                try {
                   // The parser's list becomes both the field value and the adapter's data. A
                   // parse exception is printed, and the image list stays as it was.
                   mAttActhFileList= httpClientJsonList.getWrongImage(mhttpReturn);
                    Log.e("--->", "" + mAttActhFileList);
                    getImageView(mAttActhFileList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });
    }

    private void setView(Wrong wrong) {
        String manageStateStr = "", wrongTypeStr = "";
        // Concatenating with an empty string turns the numeric Id into text. For example, Id 15
        // becomes "15", which is both the image request key and the gallery extra.
        mWrongId=wrong.Id+"";
        getWrongImageHttp(mWrongId);
        WrongItemFlowNoTex.setText(wrong.FlowNo);
        SignWrongdreateOrderTex.setText(wrong.OrderNo);
        // Type values 1, 2 and 3 each map to a fixed label. Any other value falls to default and
        // leaves wrongTypeStr as the empty string, so the view shows blank.
        switch (wrong.Type) {
            case 1:
                wrongTypeStr = "少货";
                break;
            case 2:
                wrongTypeStr = "货损";
                break;
            case 3:
                wrongTypeStr = "多货";
                break;
            default:
                break;
        }
        WrongItemTypeTex.setText(wrongTypeStr);
        // The count is shown as its decimal text. For example, 3 becomes "3".
        WrongItemWrongGoodsNoTex.setText(wrong.WrongGoodsCount + "");
        WrongItemTimeTex.setText(wrong.OperateTime);
        SignWrongNameEdit.setText(wrong.InsUser);
        SignWrongMobileEdit.setText(wrong.ContactMobile);
        WrongItemRemarkEdit.setText(wrong.Reason);
        WrongItemManageUserNameTex.setText(wrong.ManageUserName);
        // ApproveState 1, 2 and 3 map to fixed state labels. Any other value shows blank, as with
        // Type.
        switch (wrong.ApproveState) {
            case 1:
                manageStateStr = "未处理";
                break;
            case 2:
                manageStateStr = "已受理";
                break;
            case 3:
                manageStateStr = "已驳回";
                break;
            default:
                break;
        }
        WrongItemManageApproveStateTex.setText(manageStateStr);
        WrongItemManageRecommendTex.setText(wrong.ManageRecommend);
        // onStart reloads the data, so drop labels from an earlier load
        mLabelArrayList.clear();
        // Wraps each label string in its own map under "Label", the key that onBindViewHolder
        // reads back.
        for (String label : wrong.Labels) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("Label", label);
            mLabelArrayList.add(item);
        }
        // Each load installs a new layout manager and a new adapter, replacing those from any
        // earlier load.
        SignWrongOrderRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerViewAdapter = new MyRecyclerViewAdapter(mLabelArrayList);
        SignWrongOrderRecycler.setAdapter(recyclerViewAdapter);
        SignWrongOrderRecycler.setItemAnimator(new DefaultItemAnimator());

    }

    private void getImageView(List<AttachFile> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为水平布局
        SignWrongImageRecycler.setLayoutManager(linearLayoutManager);
        // The listener is set before setAdapter, so every row bound afterwards gets a click
        // handler.
        recyclerImageViewAdapter = new MyRecyclerImageViewAdapter(mContext, list);
        recyclerImageViewAdapter.setOnItemClickLitener(new MyRecyclerImageViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the record id and ShowType 2 are passed; the tapped position is not sent to
                // the gallery.
                Intent intentGalleryActivit = new Intent(mContext,ImageGalleryActivity.class);
                intentGalleryActivit.putExtra("WrongId",mWrongId);
                intentGalleryActivit.putExtra("ShowType",2);
                startActivity(intentGalleryActivit);
            }
        });
        SignWrongImageRecycler.setAdapter(recyclerImageViewAdapter);
        SignWrongImageRecycler.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Non-static inner adapter for the plain text label list. It keeps the list it is given and
     * reads it on every bind.
     */
    private class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyEditView> {
        ArrayList<HashMap<String, Object>> mArrayList = new ArrayList<>();

        public MyRecyclerViewAdapter(ArrayList<HashMap<String, Object>> arrayList) {
            // Stores the caller's list reference. Because of this, clearing and refilling
            // mLabelArrayList changes what this adapter reports until it is replaced.
            mArrayList = arrayList;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_signfor_item, parent, false);

            MyEditView viewHolder = new MyEditView(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            // Shows the "Label" value of the row's map through toString, so every row map needs
            // that key set.
            holder.DialogWrongOrerNoItemText.setText(mArrayList.get(position).get("Label").toString());

        }

        @Override
        public int getItemCount() {
            return mArrayList.size();
        }

        //继承ViewHolder
        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            //定义item布局中的控件
            TextView DialogWrongOrerNoItemText;

            public MyEditView(View itemView) {
                super(itemView);
                DialogWrongOrerNoItemText = (TextView) itemView.findViewById(R.id.SignForItem_OrderList);

            }

            @Override
            public void onClick(View v) {
            }
        }
    }


    /**
     * Static nested adapter for attachment thumbnails. Because it is static, it takes the Context
     * explicitly and reaches mHttpUrl only as a static member.
     */
    public static class MyRecyclerImageViewAdapter extends RecyclerView.Adapter<MyRecyclerImageViewAdapter.MyEditView> {
        Context mContext;
        List<AttachFile> mAttachFilelist;

        public MyRecyclerImageViewAdapter(Context context, List<AttachFile> list) {
            mContext = context;
            mAttachFilelist = list;
        }

        //定义接口
        public interface OnItemClickLitener {
            void onItemClick(View view, int position);
        }

        /**
         * Optional listener. When it is null, bound rows get no click handler at all.
         */
        private OnItemClickLitener mOnItemClickLitener;

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_wrongcreatephoto_item, parent, false);
            MyEditView viewHolder = new MyEditView(view);
            // The thumbnail ImageView is looked up here rather than in the holder's constructor,
            // which leaves that field unset.
            viewHolder.DialogWrongPhoto = (ImageView) view.findViewById(R.id.Dialog_Wrong_Photo);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MyEditView holder, final int position) {
            AttachFile attachFile = mAttachFilelist.get(position);
            // Builds the file URL from the base URL and the attachment name. For example, the name
            // "a.jpg" gives mHttpUrl followed by "FileUpload/GetFile?fileName=a.jpg".
            String urlPath = mHttpUrl + "FileUpload/GetFile?fileName=" + attachFile.getName();
            // Picasso loads the image asynchronously, scaling it to 200 by 180 pixels and
            // centre-cropping it to fill that box.
            Picasso.with(mContext).load(urlPath).resize(200, 180).centerCrop().into(holder.DialogWrongPhoto);
            // The listener is checked at bind time, so one set after a row was bound does not
            // reach that row until it is bound again.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when the row was bound, not the holder's
                        // current adapter position.
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAttachFilelist.size();
        }

        //继承ViewHolder
        public class MyEditView extends RecyclerView.ViewHolder {
            //定义item布局中的控件
            ImageView DialogWrongPhoto;

            public MyEditView(View itemView) {
                super(itemView);
            }
        }
    }


}
