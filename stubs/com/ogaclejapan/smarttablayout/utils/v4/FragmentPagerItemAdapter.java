package com.ogaclejapan.smarttablayout.utils.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    private final FragmentPagerItems items;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment.instantiate(items.context, items.classes.get(position).getName());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.titles.get(position);
    }
}
