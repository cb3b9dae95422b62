/*
 * Butter Knife binding for Tab4Fragment. The constructor looks up the list and top bar by id and
 * assigns them to the fragment's fields. unbind clears both fields and releases the fragment.
 */
package com.liu.shi.bjiops.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.iqtt.beauty.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /** Only fields were bound: there is no listener to clear, only the views to release. */
  @Override
  public void unbind() {
    target.list = null;
    target.topbar = null;
    target = null;
  }
}
