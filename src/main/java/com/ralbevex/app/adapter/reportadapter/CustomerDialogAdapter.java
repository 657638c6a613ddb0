/*
 * Displays a list of customers as rows showing name, mobile, address, end department and end
 * branch. Each bind looks up the department and branch names by id through getDeptName, which
 * opens a new DeptMessageDB for every lookup and closes it afterwards. A tap on a row passes the
 * row view and its position to the listener given to the constructor.
 */
package com.ralbevex.app.adapter.reportadapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.db.DeptMessageDB;
import com.ralbevex.app.models.Respond.RespondCustomer;
import com.ralbevex.app.tool.Tool;

import java.util.List;

public class CustomerDialogAdapter extends RecyclerView.Adapter<CustomerDialogAdapter.MyView> {
    List<RespondCustomer> mList;
    Context mContext;
    public DeptMessageDB db;
    public CustomerDialogAdapter(Context context, List<RespondCustomer> list, RecycleItemClickListener listener) {
        mList = list;
        itemClickListener = listener;
        mContext=context;
    }


    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.input_coustomerdialog, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        try {


            if(mList.size()>0) {
                holder.name.setText(mList.get(position).Name);
                holder.moblie.setText(mList.get(position).Mobile);
                holder.Address.setText(mList.get(position).Address);
                // The department and branch lookups both go through getDeptName, so each bind runs
                // two database queries.
                holder.DeptNam.setText(Tool.isStringNullSow(getDeptName(mList.get(position).EndDeptId)));
                // EndBranchId is concatenated with an empty string so that the same String-based
                // lookup serves branch ids too.
                holder.BranchName.setText(Tool.isStringNullSow(getDeptName(mList.get(position).EndBranchId + "")));
            }
        }catch (Exception e){

        }

    }


    /**
     * Returns the string in column 2 of the rows matched by selectLineDept, or an empty string
     * when no row matches.
     */
    private String getDeptName(String id) {
        final String[] deptName = new String[1];
        db=new DeptMessageDB(mContext);
        SQLiteDatabase lDB = db.getReadableDatabase();
        // Starting from an empty string means an id with no match yields an empty name rather than
        // null.
        deptName[0] = "";
        Cursor cursor=null;
        try {
            cursor=db.selectLineDept(""+id);
            if(cursor.getCount()>0){
                // Each row overwrites the result, so with several matches the last row's name
                // wins.
                while (cursor.moveToNext()) {
                    deptName[0] = cursor.getString(2);
                }
            }
        } finally {
            // The cursor is closed before the database it reads from, and both are closed even if
            // the query throws.
            if (cursor != null) cursor.close();
            lDB.close();
        }
        return deptName[0];
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Caches the five text views of one row and registers itself as the click handler for the
     * whole row view.
     */
    public class MyView extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatTextView name;
        AppCompatTextView moblie;
        AppCompatTextView Address;
        AppCompatTextView DeptNam;
        AppCompatTextView BranchName;


        public MyView(View itemView) {
            super(itemView);
            name = (AppCompatTextView)itemView.findViewById(R.id.Coustomer_Name);
            moblie = (AppCompatTextView) itemView.findViewById(R.id.Coustomer_Mobile);
            Address = (AppCompatTextView)itemView.findViewById(R.id.Coustomer_Adds);
            DeptNam = (AppCompatTextView) itemView.findViewById(R.id.Coustomer_EndDeptName);
            BranchName = (AppCompatTextView) itemView.findViewById(R.id.Coustomer_EndBranchName);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(v, getLayoutPosition());
        }
    }

    /**
     * Set only in the constructor and used by every row's click handler.
     */
    private RecycleItemClickListener itemClickListener;

}
