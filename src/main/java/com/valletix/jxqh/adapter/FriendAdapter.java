/*
 * Binds each post to a row and handles the like button. A tap flips the post's liked flag and
 * changes its count by one in memory. It saves the same change through SaveUtils at the row's
 * adapter position and rebinds only that row, so the label, color and selected state update.
 */
package com.valletix.jxqh.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.valletix.jxqh.R;
import com.valletix.jxqh.entity.bean.FriendBean;
import com.valletix.jxqh.utils.SaveUtils;

import java.util.List;

public class FriendAdapter extends CommonRvAdapter<FriendBean> {

    public FriendAdapter(Context context, int layoutId, List<FriendBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FriendBean friendBean, int position) {
        ((ImageView) holder.getView(R.id.iv_head)).setImageResource(friendBean.getHeadImg());
        ((TextView) holder.getView(R.id.tv_account)).setText(friendBean.getAccount());
        ((TextView) holder.getView(R.id.tv_time)).setText(friendBean.getTime());
        ((TextView) holder.getView(R.id.tv_content)).setText(friendBean.getContent());
        TextView tvGive = holder.getView(R.id.tv_give);
        tvGive.setText((friendBean.isGive() ? "已赞 " : "点赞 ") + friendBean.getGiveNumber());
        tvGive.setTextColor(mContext.getResources().getColor(friendBean.isGive() ? R.color.theme : R.color.gray_99));
        tvGive.setSelected(friendBean.isGive());
        tvGive.setOnClickListener(v -> {
            //点赞或取消点赞
            boolean give = !friendBean.isGive();
            // E.g. a post with 4 likes that is not yet liked becomes liked with 5, and tapping
            // again brings it back to 4.
            int number = friendBean.getGiveNumber() + (give ? 1 : -1);
            friendBean.setGive(give);
            friendBean.setGiveNumber(number);
            // The change is saved by index, so the displayed order has to match the saved list's
            // order for the intended post to change.
            SaveUtils.updateFriend(holder.getAdapterPosition(), give, number);
            notifyItemChanged(holder.getAdapterPosition());
        });
    }
}
