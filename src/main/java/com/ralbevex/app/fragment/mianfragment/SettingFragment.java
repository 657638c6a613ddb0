/*
 * Shows the report menu as a three-column grid inside the fragment_main layout. showMenun always
 * puts four fixed report entries first: order statistics, arrival, delivery and stock. After them
 * come the mAddMap entries for each MenuPower in mSettingPowerList whose Url is a key there.
 * initRecyclerView builds the adapter over that list, and a tap opens the mMenuMap entry for the
 * tapped tile's id through UIUtil.showSimpleActivityBack. Ids that are not in mMenuMap are
 * ignored.
 */
package com.ralbevex.app.fragment.mianfragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevex.app.Interf.RecycleItemClickListener;
import com.ralbevex.app.R;
import com.ralbevex.app.adapter.MainRecyclerViewAdapter;
import com.ralbevex.app.base.BaseFragment;
import com.ralbevex.app.enumtab.MenuUrl;
import com.ralbevex.app.models.MainMenu;
import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.tool.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表统计
 */

public class SettingFragment extends BaseFragment{
    /**
     * The field is named ServiceRecycler but is bound to the shared recycler id of fragment_main.
     */
    @Bind(R.id.recycler)
    RecyclerView ServiceRecycler;
    private List<MainMenu> mainMenuList;
    MainRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // ServiceRecycler must be bound before initRecyclerView configures it.
        ButterKnife.bind(this, view);
        showMenun();
        initRecyclerView();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);

    }
    private void showMenun() {
        // The permission list and tiles are cleared only when the permission list already holds
        // entries.
        if (mSettingPowerList.size()>0 && mSettingPowerList !=null){
            mSettingPowerList.clear();
            mainMenuList.clear();
        }
        initData();
        mainMenuList=new ArrayList<>();
        // The four fixed entries are added without a key check and come before the
        // permission-driven ones. With three columns they fill the first row and the first cell of
        // the second row.
        mainMenuList.add(mAddMap.get(MenuUrl.Report_OrderSta));
        mainMenuList.add(mAddMap.get(MenuUrl.Report_Arrival));
        mainMenuList.add(mAddMap.get(MenuUrl.Report_Delivery));
        mainMenuList.add(mAddMap.get(MenuUrl.Report_Stock));




        // A permission whose Url matches one of the fixed reports adds that tile a second time.
        for (MenuPower menu: mSettingPowerList){
            if (mAddMap.containsKey(menu.Url)){
                mainMenuList.add(mAddMap.get(menu.Url));
            }
        }

    }

    private void initRecyclerView() {
        ServiceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        initData();
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is an index into mainMenuList, the same list the adapter displays.
                if (mMenuMap.containsKey(mainMenuList.get(position).getId())){
                    UIUtil.showSimpleActivityBack(getActivity()
                            ,mMenuMap.get(mainMenuList.get(position).getId())
                            ,mainMenuList.get(position).getId());


                }
            }
        };


        adapter = new MainRecyclerViewAdapter(mainMenuList,itemClickListener);
        ServiceRecycler.setAdapter(adapter);
        ServiceRecycler.setItemAnimator(new DefaultItemAnimator());
    }



}
