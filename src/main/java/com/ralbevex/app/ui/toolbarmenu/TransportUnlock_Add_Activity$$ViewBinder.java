/*
 * Binds the activity's RecyclerViewLayout field to the view with id RecyclerView_Layout in bind,
 * and nulls it in unbind so the target no longer holds that view.
 */
package com.ralbevex.app.ui.toolbarmenu;

import android.view.View;

import butterknife.ButterKnife;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.ralbevex.app.R;

public class TransportUnlock_Add_Activity$$ViewBinder<T extends TransportUnlock_Add_Activity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field description is used in the error raised when the required view is
        // missing from the source.
        target.RecyclerViewLayout = (RecyclerViewFinal) finder.castView((View) finder.findRequiredView(source, R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'"), R.id.RecyclerView_Layout, "field 'RecyclerViewLayout'");
    }

    public void unbind(T target) {
        target.RecyclerViewLayout = null;
    }
}
