/*
 * Shows the main menu as a three-column grid of tiles. showMenun keeps the entries of mAddMap
 * whose key matches the Url of a MenuPower in mMainmenuPowerList, in that list's order, and
 * initRecyclerView builds a MainRecyclerViewAdapter over the result. Tapping a tile opens the
 * mMenuMap entry for that tile's id through UIUtil.showSimpleActivityBack, and tiles without such
 * an entry do nothing. showMenun must run before initRecyclerView, because the adapter is built
 * over the list that showMenun creates.
 */
package com.ralbevex.app.fragment.mianfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ralbevex.app.models.MainMenu;
import com.ralbevex.app.models.Request.MenuPower;
import com.ralbevex.app.tool.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainFragment extends BaseFragment {


    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Tiles in display order, replaced by a new list on every showMenun call.
     */
    private List<MainMenu> mainMenuList = new ArrayList<>();
    private List<String> mShowList = new ArrayList<>();
    private List<MenuPower> menuPowerList = new ArrayList<>();
    private List<String> mSortList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mMenu = new ArrayList<>();
    private String[] mSort;
    MainRecyclerViewAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // The recycler field must be bound before initRecyclerView uses it.
        ButterKnife.bind(this, view);
        showMenun();
        initRecyclerView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void showMenun() {
        // The permission list and tiles are emptied before initData, so entries left from an
        // earlier view creation do not carry into the loop below.
        if (mMainmenuPowerList.size() > 0 && mMainmenuPowerList != null) {
            mMainmenuPowerList.clear();
            mainMenuList.clear();
        }
        initData();

        mainMenuList = new ArrayList<>();
        for (MenuPower menu : mMainmenuPowerList) {
            // Urls with no mAddMap entry are skipped, and a duplicated Url gives a duplicated
            // tile. For example, Urls [A, X, B] with map keys A and B give the tiles A and B.
            if (mAddMap.containsKey(menu.Url)) {
                mainMenuList.add(mAddMap.get(menu.Url));
            }
        }


    }

    private void initRecyclerView() {

        // Three columns, so 7 tiles fill rows of 3, 3 and 1.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecycleItemClickListener itemClickListener = new RecycleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes mainMenuList directly, which lines up with the adapter because
                // the adapter was built over that same list.
                if (mMenuMap.containsKey(mainMenuList.get(position).getId())) {
                    UIUtil.showSimpleActivityBack(getActivity(), mMenuMap.get(mainMenuList.get(position).getId()), mainMenuList.get(position).getId());


                }
            }
        };


        adapter = new MainRecyclerViewAdapter(mainMenuList, itemClickListener);
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(new DefaultItemAnimator());
    }

}
