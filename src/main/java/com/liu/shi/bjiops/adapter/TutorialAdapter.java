/*
 * Feeds a fixed list of four tutorials into item_tutorial cards and shows only each title. The
 * content of each is VIDEOS joined to a file name and is carried along for playing.
 */
package com.liu.shi.bjiops.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.liu.shi.bjiops.entity.Tutorial;
import com.video.iqtt.beauty.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The tutorial cards, each showing its title. The tutorials ship with the app.
 */
public class TutorialAdapter extends BaseQuickAdapter<Tutorial, BaseViewHolder> {

    private static final String VIDEOS = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/";

    public TutorialAdapter() {
        // This order fixes each card's position, so position 1 is the second tutorial. The
        // ArrayList copy lets the list grow or shrink, since Arrays.asList alone is fixed-size.
        super(R.layout.item_tutorial, new ArrayList<>(Arrays.asList(
                new Tutorial("教程一", VIDEOS + "ForBiggerBlazes.mp4"),
                new Tutorial("教程二", VIDEOS + "ForBiggerEscapes.mp4"),
                new Tutorial("教程三", VIDEOS + "ForBiggerFun.mp4"),
                new Tutorial("教程四", VIDEOS + "ForBiggerJoyrides.mp4"))));
    }

    @Override
    protected void convert(BaseViewHolder holder, Tutorial tutorial) {
        holder.setText(R.id.title, tutorial.getTitle());
    }
}
