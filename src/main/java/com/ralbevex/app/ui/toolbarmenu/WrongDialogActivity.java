package com.ralbevex.app.ui.toolbarmenu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.ralbevex.app.R;
import com.ralbevex.app.application.AppContext;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.db.WrongPhotoDB;
import com.ralbevex.app.http.HttpClientJson;
import com.ralbevex.app.models.Request.WrongCreateHandle;
import com.ralbevex.app.models.Respond.ReturnTransportOrder;
import com.ralbevex.app.models.Respond.ReturnTransportOrders;
import com.ralbevex.app.tool.PermissionUtils;
import com.ralbevex.app.tool.Tool;
import com.ralbevex.app.tool.view.ShowToast;
import com.ralbevex.app.ui.dialogactivity.ImageGalleryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * 异常登记: the screen form of tool.dialog.WrongCreate_Dialog (same layout dialog_wrongcreate, same Wrong/AddWrong),
 * plus local photos (WrongPhotoDB, ImageGalleryActivity ShowType 1). Sign-for callers read the result from SharedPreferences "isOk".
 */
public class WrongDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    TextView mOrderTex;
    Spinner mTypeSpinner;
    EditText mGoodsNoEdit, mNameEdit, mMobileEdit, mRemarkEdit;
    RecyclerView mRecycler;

    int mOrderId, mGoodsPackages, mType, mAddWrongType;
    String mOrderNo, mTransportId, mScanCount, mPhotoName;
    ArrayList<HashMap<String, Object>> mLabelList;
    List<String> mWrongLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wrongcreate);
        setTitleActivityTex(R.string.tbm_WrongCreate);
        Bundle b = getIntent().getExtras();
        mOrderId = b.getInt("OrderId");
        mOrderNo = b.getString("OrderNo");
        mGoodsPackages = b.getInt("GoodsPackages");
        mType = b.getInt("Type");
        mTransportId = b.getString("TransportId");
        mScanCount = b.getString("ScanCount");
        mAddWrongType = b.getInt("AddWrongType");
        mLabelList = (ArrayList<HashMap<String, Object>>) b.get("arrayList");
        if (mLabelList == null) mLabelList = new ArrayList<>();

        mOrderTex = (TextView) findViewById(R.id.Sign_Wrongdreate_OrderTex);
        mTypeSpinner = (Spinner) findViewById(R.id.Sign_WrongType);
        mGoodsNoEdit = (EditText) findViewById(R.id.Sign_WrongGoodsNoEdit);
        mNameEdit = (EditText) findViewById(R.id.Sign_WrongName_Edit);
        mMobileEdit = (EditText) findViewById(R.id.Sign_WrongMobile_Edit);
        mRemarkEdit = (EditText) findViewById(R.id.Sign_WrongRemark_Edit);
        mRecycler = (RecyclerView) findViewById(R.id.Sign_WrongOrder_Recycler);
        findViewById(R.id.Sign_WrongCommit_Btn).setOnClickListener(this);
        findViewById(R.id.Sign_WrongCancel_Btn).setOnClickListener(this);

        mOrderTex.setText(mOrderNo);
        mNameEdit.setText(mUserName);
        ArrayAdapter<CharSequence> types = ArrayAdapter.createFromResource(this, R.array.WrongType,
                android.R.layout.simple_dropdown_item_1line);
        types.setDropDownViewResource(R.layout.spinner_checkedtext);
        mTypeSpinner.setAdapter(types);
        if (mType == 1 && mScanCount != null) {
            mGoodsNoEdit.setText((mGoodsPackages - Tool.stringToInt(mScanCount)) + "");
        }
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(new LabelAdapter());
        if (mLabelList.size() == 0 && mType != 1 && mTransportId != null) {
            getLoadInfoHttp();
        }
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.tbm_TakePhoto).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, R.string.ToolBarTitle_ShowPhoto).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            if (PermissionUtils.checkPermissionArray(this, permissionArray, 2)) {
                mPhotoName = mOrderNo + "_" + System.currentTimeMillis();
                new File(mFile).mkdirs();
                mFileName = new File(mFile + mPhotoName + ".jpg");
                outputFileUri = Uri.fromFile(mFileName);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
            }
            return true;
        } else if (item.getItemId() == 2) {
            Intent intent = new Intent(this, ImageGalleryActivity.class);
            intent.putExtra("ShowType", 1);
            intent.putExtra("BarCode", mOrderNo);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO_CODE && resultCode == RESULT_OK) {
            new WrongPhotoDB(this).insert(mOrderNo, mOrderNo, mFileName.getPath(), mPhotoName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Sign_WrongCancel_Btn) {
            finish();
        } else if (isVerify()) {
            addWrongHttp();
        }
    }

    private boolean isVerify() {
        boolean ok = true;
        if (mType != 1 && mWrongLabels.size() == 0) {
            ShowToast.ShowToastMark(this, "请选择异常运单！", 0);
            ok = false;
        }
        if (mMobileEdit.getText().length() == 0) {
            mMobileEdit.setError("请输入上报人电话！");
            ok = false;
        }
        if (mRemarkEdit.getText().length() == 0) {
            mRemarkEdit.setError("请输入异常原因！");
            ok = false;
        }
        return ok;
    }

    /*异常单获取单号列表 (Transport/QueryLoadInfo), when the caller passed no labels*/
    private void getLoadInfoHttp() {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"),
                httpGsonClientMap.GetStringHttpMessage(mTransportId));
        mHttpClient.post(27, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                ReturnTransportOrders orders = httpClientJsonList.queryLoadInfoReturnJson(jsonObject.toJSONString());
                if (!"SUCCESS".equals(ReturnTransportOrders.getError())) {
                    ShowToast.ShowToastMark(WrongDialogActivity.this, ReturnTransportOrders.getError(), 0);
                } else if (orders.getOrders() != null) {
                    for (ReturnTransportOrder order : orders.getOrders()) {
                        if (mOrderNo.equals(order.OrderNo) && order.Labels != null) {
                            for (ReturnTransportOrder.ReturnTransportLabel label : order.Labels) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("BarCode", label.BarCode);
                                map.put("IsSigned", label.IsSigned);
                                mLabelList.add(map);
                            }
                        }
                    }
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /*异常上报 (Wrong/AddWrong)*/
    private void addWrongHttp() {
        WrongCreateHandle wrong = new WrongCreateHandle();
        wrong.setOrderNo(mOrderNo);
        wrong.setContactMobile(mMobileEdit.getText().toString());
        wrong.setContactName(mNameEdit.getText().toString());
        wrong.setOrderId(mOrderId);
        wrong.setWrongGoodsCount(Tool.stringToInt(mGoodsNoEdit.getText().toString()));
        wrong.setReason(mRemarkEdit.getText().toString());
        wrong.setType(mTypeSpinner.getSelectedItemPosition() + 1);
        wrong.setLbs(mWrongLabels);
        dialog.showWaitDialog(this, R.string.Loading);
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), httpGsonClientMap.GetHttpMessage(wrong));
        mHttpClient.post(50, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                dialog.hideWaitDialog();
                if (HttpClientJson.RequestDataStr(WrongDialogActivity.this, jsonObject).equals("")) {
                    ShowToast.ShowToastMark(WrongDialogActivity.this, "提交成功", 0);
                    if (mAddWrongType == 0) {
                        saveIsOk();
                    }
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();
                ShowToast.ShowHttpErrotToastMark(AppContext.context(), errorCode + "", 0);
            }
        });
    }

    /*签收界面 (SignFor_Activity, New_SignFor_Car_Activity) 读取的异常结果*/
    private void saveIsOk() {
        String goodsNo = mType == 1 ? mGoodsNoEdit.getText().toString() : mWrongLabels.size() + "";
        SharedPreferences.Editor editor = getSharedPreferences("isOk", MODE_PRIVATE).edit().clear();
        editor.putString("SUCCESS", "SUCCESS");
        editor.putString("Order", mOrderNo);
        editor.putString("GoodsNo", goodsNo);
        editor.putInt("OrderType", mType);
        editor.putInt("GoodsPackages", mGoodsPackages);
        for (int i = 0; i < mWrongLabels.size(); i++) {
            editor.putString("ErrorOrder" + i, mWrongLabels.get(i));
        }
        editor.commit();
    }

    /*订单标签列表, item layout dialog_wrongcreate_item as in WrongCreate_Dialog*/
    private class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dialog_wrongcreate_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final String barCode = String.valueOf(mLabelList.get(position).get("BarCode"));
            holder.text.setText(barCode);
            holder.text.setTextColor("0".equals(String.valueOf(mLabelList.get(position).get("IsSigned")))
                    ? Color.RED : holder.defaultColor);
            holder.box.setOnCheckedChangeListener(null);
            holder.box.setChecked(mWrongLabels.contains(barCode));
            holder.box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mWrongLabels.add(barCode);
                    } else {
                        mWrongLabels.remove(barCode);
                    }
                    mGoodsNoEdit.setText(mWrongLabels.size() == 0 ? "" : mWrongLabels.size() + "");
                }
            });
        }

        @Override
        public int getItemCount() {
            return mLabelList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView text;
            CheckBox box;
            int defaultColor;

            Holder(View itemView) {
                super(itemView);
                text = (TextView) itemView.findViewById(R.id.Dialog_WrongOrerNo_ItemText);
                box = (CheckBox) itemView.findViewById(R.id.Dialog_WrongCheck_ItemBox);
                defaultColor = text.getCurrentTextColor();
            }
        }
    }
}
