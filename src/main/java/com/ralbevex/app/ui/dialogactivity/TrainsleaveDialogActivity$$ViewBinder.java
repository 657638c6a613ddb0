/*
 * Binds the two RecyclerViews and the departure button of the departure screen to the activity's
 * fields. Button taps go to the activity's onClick through a debouncing listener. Each lookup is
 * required, so a missing id or a view of another type stops binding. unbind clears the three
 * fields.
 */
package com.ralbevex.app.ui.dialogactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevex.app.R;

public class TrainsleaveDialogActivity$$ViewBinder<T extends com.ralbevex.app.ui.dialogactivity.TrainsleaveDialogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The loaded and not-loaded lists only fill fields and get no listener.
    view = finder.findRequiredView(source, R.id.TrainsLeave_Loaded_List, "field 'mTrainsLeaveLoadedList'");
    target.mTrainsLeaveLoadedList = (RecyclerView) finder.castView(view, R.id.TrainsLeave_Loaded_List, "field 'mTrainsLeaveLoadedList'");
    view = finder.findRequiredView(source, R.id.TrainsLeave_Notloading_List, "field 'mTrainsLeaveNotloadingList'");
    target.mTrainsLeaveNotloadingList = (RecyclerView) finder.castView(view, R.id.TrainsLeave_Notloading_List, "field 'mTrainsLeaveNotloadingList'");
    // One lookup both fills mTrainsLeaveBtn and attaches the click listener that filters quick
    // repeat taps.
    view = finder.findRequiredView(source, R.id.TrainsLeave_Btn, "field 'mTrainsLeaveBtn' and method 'onClick'");
    target.mTrainsLeaveBtn = (Button) finder.castView(view, R.id.TrainsLeave_Btn, "field 'mTrainsLeaveBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTrainsLeaveLoadedList = null;
    target.mTrainsLeaveNotloadingList = null;
    target.mTrainsLeaveBtn = null;
  }
}
