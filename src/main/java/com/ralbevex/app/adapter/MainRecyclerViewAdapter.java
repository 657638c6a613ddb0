/*
 * Builds the main menu list, where each MainMenu entry becomes a row with its image resource and
 * title. A tap forwards the row position to the click listener given to the constructor.
 */
package com.ralbevex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.models.MainMenu;

import java.util.List;

public class MainRecyclerViewAdapter extends RecyclerView.Adapter<MainRecyclerViewAdapter.MyView>{
    private List<MainMenu> mainMenuList;
    /**
     * The field is static, so every adapter instance and its holders share one listener, and
     * building another adapter replaces it for all of them.
     */
    private  static RecycleItemClickListener itemClickListener;

    public MainRecyclerViewAdapter(List<MainMenu> MainMenu, RecycleItemClickListener clickListener) {
        mainMenuList = MainMenu;
        itemClickListener=clickListener;

    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_main_menuitem,parent,false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        // getImg must return a drawable resource id, since setImageResource takes one.
        holder.imageView.setImageResource(mainMenuList.get(position).getImg());
        holder.textView.setText(mainMenuList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mainMenuList.size();
    }

    /**
     * As a static nested class it can only reach the adapter's static members, so onClick goes
     * through the static listener.
     */
    public static class MyView extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView imageView;
        private TextView textView;
        public MyView(View itemView) {
            super(itemView);
            imageView=(ImageView) itemView.findViewById(R.id.Main_Menu_Item_Img);
            textView=(TextView) itemView.findViewById(R.id.Main_Menu_Item_Title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view,getLayoutPosition());
            }

    }
}
