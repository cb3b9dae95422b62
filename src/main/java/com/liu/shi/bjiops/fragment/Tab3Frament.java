/*
 * Shows a two-column grid of tutorials. A tap stores its position in selectedIndex and calls
 * requestAction. performAction then posts to the top bar and opens SimplePlayer with the title and
 * content of the adapter item at that position.
 */
package com.liu.shi.bjiops.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liu.shi.bjiops.activity.SimplePlayer;
import com.liu.shi.bjiops.adapter.TutorialAdapter;
import com.liu.shi.bjiops.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.video.iqtt.beauty.R;

public class Tab3Frament extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * -1 until the first tap. The value is read later by performAction as an adapter position.
     */
    int selectedIndex = -1;

    TutorialAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("大师秘籍");

        adapter = new TutorialAdapter();
        rv.setLayoutManager(new GridLayoutManager(activity,2));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                requestAction();
            }
        });
    }

    @Override
    protected void performAction() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // The item is looked up when the posted runnable runs, so it reflects the
                // adapter's contents at that moment.
                SimplePlayer.start(activity,adapter.getItem(selectedIndex).getTitle(),adapter.getItem(selectedIndex).getContent());
            }
        });
    }
}
