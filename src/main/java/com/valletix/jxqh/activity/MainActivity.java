/*
 * Hosts four bottom-bar tabs, each backed by a fragment shown in frame_layout and created only
 * when its tab is first chosen. init loads four BottomBean entries from getBottomData into
 * BottomBarView, marks tabSelection as selected and shows the matching fragment; every later tap
 * goes through setTabSelection. setTabSelection hides each fragment created so far, then adds the
 * chosen one on first use or shows it again, so a fragment is built once and keeps its state while
 * hidden. The order of beans in getBottomData must match the index cases in setTabSelection.
 */
package com.valletix.jxqh.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bit.meantest.BottomBarView;
import com.bit.meantest.BottomBean;
import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Assigned by MainActivity_ViewBinding from R.id.bottom_bar_view and set back to null by its
     * unbind.
     */
    @BindView(R.id.bottom_bar_view)
    BottomBarView bottomBarView;
    private FragmentManager mFragmentManager;
    /**
     * Each fragment field stays null until its tab is first chosen; hideFragments relies on that
     * null to skip tabs never opened.
     */
    private MainFragment mainFragment;
    private FriendFragment friendFragment;
    private MineFragment mineFragment;
    private RankFragment rankFragment;
    /**
     * Read only in init; taps never write it, so it keeps the starting tab.
     */
    private int tabSelection = 0;                   //初始选中位置，默认为0

    @Override
    public void setWindowStatusBar(Activity activity,Integer statusColor,Integer viewBarColor) {
        // Ignores the passed activity and colors and calls setStatusBarNo instead of the base
        // behaviour.
        setStatusBarNo();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Must be set before setTabSelection runs, since that method starts a transaction on it.
        mFragmentManager = getSupportFragmentManager();
        bottomBarView.setData(getBottomData());
        // Uses the same index as the setTabSelection call below, so the highlighted item and the
        // visible fragment agree at start.
        bottomBarView.setSelectPosition(tabSelection);
        bottomBarView.setSelectTextColor(R.color.theme);
        bottomBarView.setUnSelectTextColor(R.color.black_22);
        setTabSelection(tabSelection);
        // Positions 0 to 3 map one-to-one to setTabSelection; any other position is ignored.
        // Tapping the third item (i = 2), for example, shows RankFragment.
        bottomBarView.setOnMyItemClickListener((view, i) -> {
            switch (i) {
                case 0:
                    setTabSelection(0);
                    break;
                case 1:
                    setTabSelection(1);
                    break;
                case 2:
                    setTabSelection(2);
                    break;
                case 3:
                    setTabSelection(3);
                    break;
            }
        });

    }

    /**
     * 设置页面切换
     *
     * @param index 选中的底部标签位置
     */
    private void setTabSelection(int index) {
        // One transaction carries both the hides and the add or show, so the switch is applied
        // together when it is committed.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //在进行事务操作之前 先隐藏所有的Fragment
        hideFragments(transaction);
        // Tab order is 0 home (MainFragment), 1 find (FriendFragment), 2 ranking (RankFragment), 3
        // mine (MineFragment).
        switch (index) {
            case 0:             //首页
                // Tapping tab 0, then 2, then 0 adds MainFragment, then hides it and adds
                // RankFragment, then hides RankFragment and shows the same MainFragment instance
                // again.
                if (mainFragment == null) {
                    mainFragment = MainFragment.newInstance();
                    transaction.add(R.id.frame_layout, mainFragment);
                } else {
                    transaction.show(mainFragment);
                }
                break;
            case 1:         //发现
                if (friendFragment == null) {
                    friendFragment = FriendFragment.newInstance();
                    transaction.add(R.id.frame_layout, friendFragment);
                } else {
                    transaction.show(friendFragment);
                }
                break;
            case 2:         //排行榜
                if (rankFragment == null) {
                    rankFragment = RankFragment.newInstance();
                    transaction.add(R.id.frame_layout, rankFragment);
                } else {
                    transaction.show(rankFragment);
                }
                break;
            case 3:         //我的
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.frame_layout, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }

                break;
            // An index outside 0 to 3 still runs hideFragments, so the commit leaves no fragment
            // visible.
            default:
                break;
        }
        //提交
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有已添加的Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments already created are hidden; a null field means that tab was never opened
        // and was never added.
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (friendFragment != null) {
            transaction.hide(friendFragment);
        }
        if (rankFragment!=null) {
            transaction.hide(rankFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * The list position of each bean is the index the click listener passes to setTabSelection;
     * each bean holds a selected icon, an unselected icon and a label.
     */
    private List<BottomBean> getBottomData() {
        List<BottomBean> listData = new ArrayList<>();
        BottomBean bean1 = new BottomBean();
        bean1.setIvSelectID(R.mipmap.ic_home_g);
        bean1.setIvUnSelectID(R.mipmap.ic_home_b);
        bean1.setBottomText("首页");
        listData.add(bean1);

        BottomBean bean2 = new BottomBean();
        bean2.setIvSelectID(R.mipmap.ic_find_g);
        bean2.setIvUnSelectID(R.mipmap.ic_find_b);
        bean2.setBottomText("发现");
        listData.add(bean2);

        BottomBean bean3 = new BottomBean();
        bean3.setIvSelectID(R.mipmap.ic_friend_g);
        bean3.setIvUnSelectID(R.mipmap.ic_friend_b);
        bean3.setBottomText("排行榜");
        listData.add(bean3);

        BottomBean bean4 = new BottomBean();
        bean4.setIvSelectID(R.mipmap.ic_my_g);
        bean4.setIvUnSelectID(R.mipmap.ic_my_b);
        bean4.setBottomText("我的");
        listData.add(bean4);

        return listData;
    }


}
