/*
 * Butter Knife binding for Tab3Frament. The constructor looks up the top bar, two images, the text
 * view and the grid by id and assigns them to the fragment's fields. unbind clears those fields
 * and drops the reference to the fragment.
 */
package com.liu.shi.bjiops.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.iqtt.beauty.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    /** Only fields were bound: there is no listener to clear, only the views to release. */
    @Override
    public void unbind() {
        target.topbar = null;
        target.bg2 = null;
        target.bg = null;
        target.dz = null;
        target.rv = null;
        target = null;
    }
}
