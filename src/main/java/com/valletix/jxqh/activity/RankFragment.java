/*
 * Ranks posts by like count. refresh reloads the saved post list from SaveUtils into mList, sorts
 * it from most to fewest likes and redraws the whole RankAdapter. It runs when the view is created
 * and again whenever the fragment is shown after being hidden, so likes given in the feed show up
 * here.
 */
package com.valletix.jxqh.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.R;
import com.valletix.jxqh.adapter.RankAdapter;
import com.valletix.jxqh.base.BaseFragment;
import com.valletix.jxqh.entity.bean.FriendBean;
import com.valletix.jxqh.utils.SaveUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankFragment extends BaseFragment {

    /**
     * Final and refilled in place by refresh, so the object given to the adapter in init stays the
     * one being updated.
     */
    private final List<FriendBean> mList = new ArrayList<>();
    private RankAdapter rankAdapter;

    public static RankFragment newInstance() {
        return new RankFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void init(View view) {
        RecyclerView rvRank = view.findViewById(R.id.rv_rank);
        rvRank.setLayoutManager(new LinearLayoutManager(mActivity));
        rankAdapter = new RankAdapter(mActivity, R.layout.item_rank, mList);
        rvRank.setAdapter(rankAdapter);
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    //按点赞数从高到低排序
    private void refresh() {
        mList.clear();
        mList.addAll(SaveUtils.getFriendList());
        // b minus a gives descending order, e.g. counts 3 and 5 put 5 first; Collections.sort is
        // stable, so equal counts keep their saved order.
        Collections.sort(mList, (a, b) -> b.getGiveNumber() - a.getGiveNumber());
        rankAdapter.notifyDataSetChanged();
    }
}
