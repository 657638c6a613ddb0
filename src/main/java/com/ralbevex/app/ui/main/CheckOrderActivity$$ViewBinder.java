/*
 * Wires the views of a CheckOrderActivity target to its fields and hands clicks on the search and
 * add buttons to its onClick. bind resolves eight ids in source with findRequiredView and
 * castView, in the same required-lookup manner as the other binder. It wraps each of the two
 * clickable views in a DebouncingOnClickListener. unbind resets the same eight fields to null.
 */
package com.ralbevex.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class CheckOrderActivity$$ViewBinder<T extends CheckOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SerachTop_OrderEdit, "field 'mSerachTopOrderEdit'");
    target.mSerachTopOrderEdit = finder.castView(view, R.id.SerachTop_OrderEdit, "field 'mSerachTopOrderEdit'");
    // The scan button is bound only as a field here; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.ScanTop_ScanBtn, "field 'mScanTopScanBtn'");
    target.mScanTopScanBtn = finder.castView(view, R.id.ScanTop_ScanBtn, "field 'mScanTopScanBtn'");
    view = finder.findRequiredView(source, R.id.ScanTop_SearchBtn, "field 'mScanTopSearchBtn' and method 'onClick'");
    target.mScanTopSearchBtn = finder.castView(view, R.id.ScanTop_SearchBtn, "field 'mScanTopSearchBtn'");
    // Search and add share one onClick, which receives the clicked view as p0; debouncing stops a
    // double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.BaseList_StateType, "field 'mBaseListStateType'");
    target.mBaseListStateType = finder.castView(view, R.id.BaseList_StateType, "field 'mBaseListStateType'");
    view = finder.findRequiredView(source, R.id.BaseList_Add_Btn, "field 'mBaseListAddBtn' and method 'onClick'");
    target.mBaseListAddBtn = finder.castView(view, R.id.BaseList_Add_Btn, "field 'mBaseListAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'mRecyclerViewLayout'");
    target.mRecyclerViewLayout = finder.castView(view, R.id.RecyclerView_Layout, "field 'mRecyclerViewLayout'");
    view = finder.findRequiredView(source, R.id.RecyclerViewFramLayout, "field 'mRecyclerViewFramLayout'");
    target.mRecyclerViewFramLayout = finder.castView(view, R.id.RecyclerViewFramLayout, "field 'mRecyclerViewFramLayout'");
    // This is the last lookup; a missing or mistyped id at any earlier step throws and leaves
    // every later field unset.
    view = finder.findRequiredView(source, R.id.serachImg, "field 'mSerachImg'");
    target.mSerachImg = finder.castView(view, R.id.serachImg, "field 'mSerachImg'");
  }

  @Override
  public void unbind(T target) {
    target.mSerachTopOrderEdit = null;
    target.mScanTopScanBtn = null;
    target.mScanTopSearchBtn = null;
    target.mBaseListStateType = null;
    target.mBaseListAddBtn = null;
    target.mRecyclerViewLayout = null;
    target.mRecyclerViewFramLayout = null;
    target.mSerachImg = null;
  }
}
