/*
 * Binds a list of drawable resource ids to item_tool cells, one id per cell. The list's order
 * gives each tool its adapter position.
 */
package com.liu.shi.bjiops.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.video.iqtt.beauty.R;

import java.util.ArrayList;

/**
 * The video tools grid: one icon a tool.
 */
public class ToolAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ToolAdapter(ArrayList<Integer> icons) {
        super(R.layout.item_tool, icons);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.icon, icon);
    }
}
