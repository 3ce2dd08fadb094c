/*
 * Draws one ranking row with head image, account and like count. The rank number is the row
 * position plus one, so it follows whatever order the list has; RankFragment sorts the list by
 * likes before notifying.
 */
package com.valletix.jxqh.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.valletix.jxqh.R;
import com.valletix.jxqh.entity.bean.FriendBean;

import java.util.List;

public class RankAdapter extends CommonRvAdapter<FriendBean> {

    public RankAdapter(Context context, int layoutId, List<FriendBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FriendBean friendBean, int position) {
        ((TextView) holder.getView(R.id.tv_rank)).setText(String.valueOf(position + 1));
        ((ImageView) holder.getView(R.id.iv_head)).setImageResource(friendBean.getHeadImg());
        ((TextView) holder.getView(R.id.tv_account)).setText(friendBean.getAccount());
        ((TextView) holder.getView(R.id.tv_give)).setText("获赞 " + friendBean.getGiveNumber());
    }
}
