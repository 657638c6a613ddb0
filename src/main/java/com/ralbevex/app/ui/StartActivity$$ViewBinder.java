/*
 * Binds and unbinds StartActivity's version label: bind finds the required view with id
 * Start_Version and casts it into StartVersion, and unbind sets that field back to null.
 */
package com.ralbevex.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevex.app.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Start_Version, "field 'StartVersion'");
    target.StartVersion = finder.castView(view, R.id.Start_Version, "field 'StartVersion'");
  }

  @Override public void unbind(T target) {
    target.StartVersion = null;
  }
}
