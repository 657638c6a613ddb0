/*
 * Hosts four tabs and shows the chosen page in Main_Content. Each selection creates all four
 * fragments anew and commits only the chosen one, so a page never keeps its instance or state
 * across tab switches.
 */
package com.ralbevex.app.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.fragment.mianfragment.EndStationFragment;
import com.ralbevex.app.fragment.mianfragment.MainFragment;
import com.ralbevex.app.fragment.mianfragment.Service_Fragment;
import com.ralbevex.app.fragment.mianfragment.SettingFragment;

/**
 * 主界面: 四个工作台, 选中的一页新建显示 (菜单适配器的点击监听是静态的, 归最后建的一页)
 */
public class MainActivity extends BaseToolBarActivity implements TabLayout.OnTabSelectedListener {
    private static final int[] TITLES = {R.string.Main_Tab_Main, R.string.Main_Tab_EndStation, R.string.Main_Tab_Service, R.string.Main_Tab_Setting};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TabLayout tabs = (TabLayout) findViewById(R.id.Main_Tab);
        // Tabs are added unselected, so no selection event fires before the listener is
        // registered; selecting tab 0 afterwards is what shows the first page.
        for (int title : TITLES) tabs.addTab(tabs.newTab().setText(title), false);
        tabs.addOnTabSelectedListener(this);
        tabs.getTabAt(0).select();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment[] fragments = {new MainFragment(), new EndStationFragment(), new Service_Fragment(), new SettingFragment()};
        // The array index follows TITLES order, so position 2 gives Service_Fragment. commitNow
        // applies the replace before returning. Reselecting the current tab does nothing, because
        // onTabReselected is empty.
        getSupportFragmentManager().beginTransaction().replace(R.id.Main_Content, fragments[tab.getPosition()]).commitNow();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    protected boolean setTitleTex() {
        return true;
    }
}
