/*
 * Shows photos in a horizontal RecyclerView inside a dialog-sized activity, taken from one of two
 * sources chosen by the "ShowType" extra. With ShowType 1, onStart reads the rows for the bar code
 * from WrongPhotoDB and decodes each named JPEG from external storage. GalleryAdapter then lets
 * the user delete a photo, which removes both the row and the file and closes the screen once none
 * remain. With any other value, it posts the WrongId as JSON to the server and parses an
 * AttachFile list. MyRecyclerImageViewAdapter then loads each file by URL with Picasso, with its
 * delete button hidden.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.JsonHttpRequestCallback;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;
import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseDialogActivity;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.db.WrongPhotoDB;
import com.ralbevex.app.models.Request.AttachFile;
import com.ralbevex.app.tool.view.ShowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;

public class ImageGalleryActivity extends BaseDialogActivity {
    Context mContext = this;
    @Bind(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    private GalleryAdapter mAdapter;
    List<Bitmap> mBitmapList = new ArrayList<>();
    /**
     * Backs GalleryAdapter's rows; each map holds the keys "Name", "BarCode", "Url" and "BitMap",
     * filled by getBitMapDB and shrunk by removeData.
     */
    List<HashMap<String, Object>> mBitMapMsgList = new ArrayList<>();

    WrongPhotoDB wrongPhotoDB;
    String mBarCode = "";
    String mFile = Environment.getExternalStorageDirectory() + "/" + FILE_NAME + "/";
    /**
     * 1 selects the local database path; any other value selects the server path.
     */
    int mShowType = 1;
    String mWrongId = "";
    @Override
    protected boolean hasBackButton() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
         Window dialogWindow = getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        Point size=new Point();
        display.getSize(size);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sizes the window to 90% of the display in each direction; a 1080x1920 display gives 972
        // wide by 1728 high, since the int cast truncates.
        p.height=(int) (size.y*0.9);
        p.width = (int) (size.x*0.9);
        dialogWindow.setAttributes(p);

        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the server path rather than the field's initial 1.
        mShowType = intent.getIntExtra("ShowType", 0);
        if (mShowType == 1) {
            mBarCode = intent.getStringExtra("BarCode");
        } else {
            mWrongId = intent.getStringExtra("WrongId");
        }

        wrongPhotoDB = new WrongPhotoDB(mContext);
        setTitleActivityTex(R.string.ToolBarTitle_ShowPhoto);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the photos are reloaded or
        // re-requested each time; getBitMapDB clears its list first, so rows are not duplicated.
        if (mShowType == 1) {
            getBitMapDB();
        } else {
            getWrongImageHttp(mWrongId);
        }
        // In server mode this first installs an empty GalleryAdapter; getImageView swaps in the
        // network adapter when the response arrives.
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Closes the database opened during loading; the next onStart reopens it through
        // getWritableDatabase.
        wrongPhotoDB.getWritableDatabase().close();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // 初始化RecycleView
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps the activity's own list objects, so getBitMapDB's refill and
        // removeData's removals act on the same list the adapter counts.
        mAdapter = new GalleryAdapter(this, mBitmapList, mBitMapMsgList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        private LayoutInflater mInflater;
        private List<Bitmap> mDatas = new ArrayList<>();
        private List<HashMap<String, Object>> mHashMapList = new ArrayList<>();

        public GalleryAdapter(Context context, List<Bitmap> datats, List<HashMap<String, Object>> mapList) {
            mInflater = LayoutInflater.from(context);
            mDatas = datats;
            mHashMapList = mapList;
        }

        @Override
        public int getItemCount() {
            // Row count and images both come from the map list, not the bitmap list.
            return mHashMapList.size();
        }

        /**
         * notifyDataSetChanged after the removal rebinds every row, so each delete listener's
         * captured position matches the shrunken list. Without it, a later row would delete using
         * its old index. Removing the last entry finishes the activity.
         */
        public void removeData(int position) {
            mHashMapList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
            if (mHashMapList.isEmpty()) {
                finish();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = mInflater.inflate(R.layout.activity_image_gallery_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.mImg = (ImageView) view.findViewById(R.id.id_index_gallery_item_image);
            viewHolder.mDeleteBtn = (Button) view.findViewById(R.id.Delete_ImageBtn);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int i) {
            // The bitmap is null when getDiskBitmap found no file or could not decode it, which
            // leaves the image empty.
            viewHolder.mImg.setImageBitmap((Bitmap) mHashMapList.get(i).get("BitMap"));
            viewHolder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Bar code and name identify the database row. The file is deleted only after
                    // the row delete succeeds; otherwise a toast appears and the row stays in the
                    // list.
                    String barCode = mHashMapList.get(i).get("BarCode").toString();
                    String imageName = mHashMapList.get(i).get("Name").toString();
                    SQLiteDatabase db = wrongPhotoDB.getWritableDatabase();
                    if (wrongPhotoDB.delete(db, imageName, barCode)) {
                        removeData(i);
                        // Uses the same folder and ".jpg" naming that getDiskBitmap reads from.
                        deleteFiles("mnt/sdcard/" + BaseToolBarActivity.FILE_NAME + "/" + imageName + ".jpg");
                    } else {
                        ShowToast.ShowToastMark(mContext, "删除失败", 0);
                    }
                }
            });
        }


        /**
         * Does nothing when the file is absent, and swallows any exception, so the list row stays
         * removed even if the file remains.
         */
        public void deleteFiles(String fileNames) {
            try {
                File file = new File(fileNames);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView mImg;
            Button mDeleteBtn;

            public ViewHolder(View arg0) {
                super(arg0);
            }

        }
    }

    //调用图片
    private void getBitMapDB() {
        // Column indexes 3, 4 and 5 are read as bar code, URL and photo name; for each row a map
        // is added with its decoded bitmap.
        SQLiteDatabase DB = wrongPhotoDB.getWritableDatabase();
        mBitMapMsgList.clear();
        Cursor c = wrongPhotoDB.serach(mBarCode);
        try {
            // With zero matching rows the gallery finishes at once, though onStart still goes on
            // to initView.
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    String BarCode = c.getString(3);
                    String PhotoName = c.getString(5);
                    String URL = c.getString(4);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Name", PhotoName);
                    map.put("BarCode", BarCode);
                    map.put("Url", URL);
                    Bitmap bitmaps = getDiskBitmap(PhotoName);
                    map.put("BitMap", bitmaps);
                    mBitMapMsgList.add(map);
                }
            } else {
                finish();
            }
            // Closing sits inside the try, so an exception while reading skips it and leaves the
            // close to onStop.
            DB.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or BitmapFactory cannot decode it; exceptions are
     * swallowed.
     */
    private Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap = null;
        try {
            File file = new File("mnt/sdcard/" + FILE_NAME + "/" + pathString + ".jpg");
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile("mnt/sdcard/" + FILE_NAME + "/" + pathString + ".jpg");
            }
        } catch (Exception e) {

        }
        return bitmap;
    }


    /**
     * Takes a full path and returns null when the file cannot be found or decoded.
     */
    public static Bitmap getLoacalBitmap(String url) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);  //////把流转化为Bitmap图片        

        } catch (FileNotFoundException e) {
            e.printStackTrace();

        }
        return bitmap;
    }


    private void getWrongImageHttp(String Id) {
        // The wait dialog stays up until one of the callbacks in httpGetWrongImage hides it.
        dialog.showWaitDialog(mContext, R.string.Loading);
        String json = httpGsonClientMap.GetStringHttpMessage(Id);
        httpGetWrongImage(json);
    }

    private void httpGetWrongImage(String jsonString) {
        params = new RequestParams(this);
        params.setRequestBody(MediaType.parse("application/json; charset=utf-8"), jsonString);
        // Posts the JSON body to mHttpUrl with request code 65. The wait dialog is hidden on
        // success, on a parse exception and on failure alike.
        mHttpClient.post(65, mHttpUrl, params, new JsonHttpRequestCallback() {
            @Override
            protected void onSuccess(Headers headers, JSONObject jsonObject) {
                super.onSuccess(headers, jsonObject);
                String json = jsonObject.toJSONString();
                try {

                    // The parsed list is stored in the field and passed on to build the network
                    // adapter.
                    mAttActhFileList = httpClientJsonList.getWrongImage(json);
                    Log.e("--->", "" + mAttActhFileList);
                    getImageView(mAttActhFileList);
                    dialog.hideWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.hideWaitDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                dialog.hideWaitDialog();

            }
        });
    }


    List<AttachFile> mAttActhFileList = new ArrayList<>();
    MyRecyclerImageViewAdapter myRecyclerImageViewAdapter;

    /**
     * Replaces the layout manager and adapter set by initRecyclerView, so the rows shown are now
     * those of this list.
     */
    private void getImageView(List<AttachFile> list) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        myRecyclerImageViewAdapter = new MyRecyclerImageViewAdapter(mContext, list);
        mRecyclerView.setAdapter(myRecyclerImageViewAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private class MyRecyclerImageViewAdapter extends RecyclerView.Adapter<MyRecyclerImageViewAdapter
            .MyEditView> {
        Context mContext;
        List<AttachFile> mAttachFilelist;

        public MyRecyclerImageViewAdapter(Context context, List<AttachFile> list) {
            this.mContext = context;
            this.mAttachFilelist = list;
        }

        @Override
        public MyEditView onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .activity_image_gallery_item, parent, false);
            MyEditView vh = new MyEditView(view);

            return vh;
        }

        @Override
        public void onBindViewHolder(MyEditView holder, int position) {
            AttachFile attachFile = mAttachFilelist.get(position);
            // With a file name "a.jpg" the URL is mHttpUrl followed by
            // "FileUpload/GetFile?fileName=a.jpg".
            String url = mHttpUrl + "FileUpload/GetFile?" + "fileName=" + attachFile.getName();
            // resize with centerCrop scales the image to cover 600x800, then trims the overflow.
            Picasso.with(mContext).load(url).resize(600, 800).centerCrop().into(holder.mImg);
        }

        @Override
        public int getItemCount() {
            return mAttachFilelist.size();
        }

        public class MyEditView extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView mImg;
            Button mDeleteBtn;

            public MyEditView(View itemView) {
                super(itemView);
                mImg = (ImageView) itemView.findViewById(R.id.id_index_gallery_item_image);
                mDeleteBtn = (Button) itemView.findViewById(R.id.Delete_ImageBtn);
                // Server images have no delete action, so the button is hidden for every row.
                mDeleteBtn.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's current place in the layout, not the position
                // it was bound at.
                itemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

        private RecycleItemClickListener itemClickListener;
    }
}
