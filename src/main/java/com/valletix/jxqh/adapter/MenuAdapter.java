/*
 * Draws each menu tile and opens QuestionActivity when it is tapped, passing the tile's title and
 * its list position as the quiz type.
 */
package com.valletix.jxqh.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.valletix.jxqh.R;
import com.valletix.jxqh.activity.QuestionActivity;
import com.valletix.jxqh.entity.bean.MenuBean;

import java.util.List;

public class MenuAdapter extends CommonRvAdapter<MenuBean> {

    public MenuAdapter(Context context, int layoutId, List<MenuBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MenuBean menuBean, int position) {
        holder.itemView.setBackgroundResource(menuBean.getBgId());
        ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(menuBean.getIconId());
        ((TextView) holder.getView(R.id.tv_title)).setText(menuBean.getTitle());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QuestionActivity.class);
            intent.putExtra(QuestionActivity.TITLE, menuBean.getTitle());
            // The position becomes the TYPE value: position 0 opens the default random list, and 1
            // to 3 open the other sources. Reordering the tiles changes this mapping.
            intent.putExtra(QuestionActivity.TYPE, position);
            mContext.startActivity(intent);
        });
    }
}
