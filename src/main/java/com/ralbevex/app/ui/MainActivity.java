package com.ralbevex.app.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ralbevex.app.R;
import com.ralbevex.app.base.BaseToolBarActivity;
import com.ralbevex.app.fragment.mianfragment.EndStationFragment;
import com.ralbevex.app.fragment.mianfragment.MainFragment;
import com.ralbevex.app.fragment.mianfragment.Service_Fragment;
import com.ralbevex.app.fragment.mianfragment.SettingFragment;

/**
 * 主界面: 四个菜单页 (MainFragment 在前, 它打开 BaseFragment.myProwerDB, 其余几页用它)
 */
public class MainActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Fragment[] fragments = {new MainFragment(), new EndStationFragment(), new Service_Fragment(), new SettingFragment()};
        final int[] titles = {R.string.Main_Tab_Main, R.string.Main_Tab_EndStation, R.string.Main_Tab_Service, R.string.Main_Tab_Setting};
        ViewPager pager = (ViewPager) findViewById(R.id.Main_ViewPager);
        pager.setOffscreenPageLimit(fragments.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.Main_Tab)).setupWithViewPager(pager);
    }

    @Override
    protected boolean setTitleTex() {
        return true;
    }
}
