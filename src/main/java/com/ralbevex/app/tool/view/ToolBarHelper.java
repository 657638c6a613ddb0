/*
 * Builds a vertical LinearLayout that holds the inflated toolbar first and the given activity
 * layout after it, and getContentView() returns that container. The three public TextViews are
 * found inside the toolbar once, in the constructor, so callers can set the title texts directly.
 */
package com.ralbevex.app.tool.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbevex.app.R;

/**
 * 把 Activity 的布局放在 Toolbar 下面
 */
public class ToolBarHelper {
    private LinearLayout mContentView;
    private Toolbar mToolBar;
    public TextView ToolBarTitleTex;
    public TextView ToolBarActivityTitleTex;
    public TextView ToolBarCurrentNameTex;

    public ToolBarHelper(Context context, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mToolBar = (Toolbar) inflater.inflate(R.layout.toolbar, mContentView, false);
        mContentView.addView(mToolBar);
        // Attaching to the container appends the activity layout below the toolbar; the toolbar
        // was inflated detached and added by hand first so that it stays on top.
        inflater.inflate(layoutId, mContentView, true);
        ToolBarTitleTex = (TextView) mToolBar.findViewById(R.id.ToolBarTitleTex);
        ToolBarActivityTitleTex = (TextView) mToolBar.findViewById(R.id.ToolBarActivityTitleTex);
        ToolBarCurrentNameTex = (TextView) mToolBar.findViewById(R.id.ToolBarCurrentNameTex);
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    public View getContentView() {
        return mContentView;
    }
}
