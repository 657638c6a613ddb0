/*
 * Lists drivers in a RecyclerView, where each RespondDriver row shows name and plate joined by a
 * hyphen above the mobile number. A tap reports the row position to the supplied
 * RecycleItemClickListener. The constructor keeps the caller's list by reference, so the caller
 * changes it and notifies the adapter.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.models.Respond.RespondDriver;
import com.ralbevex.app.tool.Tool;

import java.util.List;

/**
 * 绑定司机dialog适配器
 *
 */
public class DriverMessageDialogAdapter extends RecyclerView.Adapter<DriverMessageDialogAdapter.MyView>{
    List<RespondDriver> mList;
    private RecycleItemClickListener itemClickListener;
    public DriverMessageDialogAdapter(List<RespondDriver> recycleAutoCompleteMessages,RecycleItemClickListener itemClickListener){
        mList = recycleAutoCompleteMessages;
        this.itemClickListener = itemClickListener;
    }
    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.input_autocompletetext,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // Any exception while binding is swallowed, which leaves the recycled holder showing its
        // previous text.
        try{
            if(mList.size()>0) {
                // A driver with name N and plate P shows "N-P"; each field first passes through
                // Tool.isStringNullSow.
                holder.code.setText(Tool.isStringNullSow(mList.get(position).DriverName)+"-"+Tool.isStringNullSow(mList.get(position).PlateNumber));
                holder.name.setText(Tool.isStringNullSow(mList.get(position).DriverMobile));
            }
        }catch (Exception ignored) {}

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   public  class MyView extends  RecyclerView.ViewHolder implements  View.OnClickListener{
       AppCompatTextView code;
       AppCompatTextView name;
        public MyView(View itemView) {
            super(itemView);
            code=(AppCompatTextView)itemView.findViewById(R.id.Input_AutoComplete_SubTitle);
            name=(AppCompatTextView)itemView.findViewById(R.id.Input_AutoComplete_Titlee);
            itemView.setOnClickListener(this);
        }

       @Override
       public void onClick(View view) {
           // getLayoutPosition gives the position as currently laid out, which indexes mList for
           // the caller.
           itemClickListener.onItemClick(view,getLayoutPosition());
       }
   }
}
