/*
 * Shows inventory sign-off per order: each InventoryMsg row lists the order number, the total
 * goods count and the signed count. The row turns to an error background while the two counts
 * differ. A tap passes the row position to the given RecycleItemClickListener, and the list is
 * held by reference.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.models.InventoryMsg;

import java.util.List;

/**
 * 库存
 *
 */
public class SignCheckOrderAdapter extends RecyclerView.Adapter<SignCheckOrderAdapter.SignListView>{
    RecycleItemClickListener itemClickListener;

    List<InventoryMsg> mSignOrder;
     RecyclerView recyclerView;
     public SignCheckOrderAdapter(List<InventoryMsg> SignOrder, RecycleItemClickListener itemClickListener){
         this.itemClickListener=itemClickListener;
         mSignOrder = SignOrder;

     }

    @Override
    public SignListView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_signfor_car_item,parent,false);
        return new SignListView(view);
    }

    @Override
    public void onBindViewHolder(SignListView holder, int position) {
        holder.SignForItemNo.setText(mSignOrder.get(position).getOrderNo());
        // The counts are concatenated with "" because setText(int) would treat an int as a string
        // resource id.
        holder.SignForItemAll.setText(mSignOrder.get(position).getGoodsCount()+"");
        holder.SignForItemCurrent.setText(mSignOrder.get(position).getSignCount()+"");
        // For example, 5 goods with 3 signed gives 2, so the error shape shows, while 5 and 5
        // gives 0 and the normal shape. Both branches set the background because recycled holders
        // keep the last one.
        if((mSignOrder.get(position).getGoodsCount()-mSignOrder.get(position).getSignCount())!=0){
            holder.SignForItemBg.setBackgroundResource(R.drawable.layout_error_shape_bg);
        }else{
            holder.SignForItemBg.setBackgroundResource(R.drawable.layour_shape_bg);
        }
    }

    @Override
    public int getItemCount() {
        return mSignOrder.size();
    }

    public void Item(int size){

    }


   /**
    * This is an inner class, not a static one, so onClick can use the adapter's itemClickListener
    * field.
    */
   public class SignListView extends RecyclerView.ViewHolder implements View.OnClickListener{
       TextView SignForItemNo;
       TextView SignForItemAll;
       TextView SignForItemCurrent;
       LinearLayout SignForItemBg;
        public SignListView(View itemView) {
            super(itemView);
            SignForItemNo =(TextView)itemView.findViewById(R.id.SignFor_item_No);
            SignForItemAll =(TextView)itemView.findViewById(R.id.SignFor_item_All);
            SignForItemCurrent =(TextView)itemView.findViewById(R.id.SignFor_item_Current);
            SignForItemBg=(LinearLayout)itemView.findViewById(R.id.SignFor_Item_Bg);
            itemView.setOnClickListener(this);

        }

       @Override
       public void onClick(View view) {
            // getLayoutPosition indexes mSignOrder as currently shown.
            itemClickListener.onItemClick(view,getLayoutPosition());
       }
   }
}
