/*
 * Binds each ReadBean's title and content to the two text views of an article row; it sets no
 * click handling, so the rows are display-only.
 */
package com.valletix.jxqh.adapter;

import android.content.Context;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.valletix.jxqh.R;
import com.valletix.jxqh.entity.bean.ReadBean;

import java.util.List;

public class ReadAdapter extends CommonRvAdapter<ReadBean> {

    public ReadAdapter(Context context, int layoutId, List<ReadBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ReadBean readBean, int position) {
        ((TextView) holder.getView(R.id.tv_title)).setText(readBean.getTitle());
        ((TextView) holder.getView(R.id.tv_content)).setText(readBean.getContent());
    }
}
