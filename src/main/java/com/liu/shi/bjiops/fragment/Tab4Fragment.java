/*
 * Sets up the quotes tab by giving the top bar its title and registering a media-pick result
 * callback with the fragment during initView. performAction does nothing on this tab.
 */
package com.liu.shi.bjiops.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.liu.shi.bjiops.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickMediaContract;
import com.quexin.pickmedialib.PickMediaResult;
import com.video.iqtt.beauty.R;

public class Tab4Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void performAction() {

    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");

        registerForActivityResult(new PickMediaContract(),new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
                if(result.isPicked()){

                }
            }
        });
    }
}
