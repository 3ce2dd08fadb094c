/*
 * Shows the feed of saved posts and lets the logged-in user publish a new one. init loads the
 * saved post list from SaveUtils into mList and hands it to a FriendAdapter. send validates the
 * input and login state, saves the new post through SaveUtils, inserts it at index 0 of mList and
 * notifies the adapter of that single insertion instead of reloading.
 */
package com.valletix.jxqh.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.R;
import com.valletix.jxqh.adapter.FriendAdapter;
import com.valletix.jxqh.app.UserBean;
import com.valletix.jxqh.base.BaseFragment;
import com.valletix.jxqh.entity.bean.FriendBean;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.PreferenceUtils;
import com.valletix.jxqh.utils.SaveUtils;
import com.valletix.jxqh.utils.ToastUtils;

import java.util.List;

public class FriendFragment extends BaseFragment {

    private EditText etContent;
    /**
     * Passed to the adapter in init; send adds new posts at index 0, so the newest post appears
     * first.
     */
    private List<FriendBean> mList;
    private FriendAdapter friendAdapter;

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void init(View view) {
        etContent = view.findViewById(R.id.et_content);
        RecyclerView rvFriend = view.findViewById(R.id.rv_friend);
        rvFriend.setLayoutManager(new LinearLayoutManager(mActivity));
        mList = SaveUtils.getFriendList();
        friendAdapter = new FriendAdapter(mActivity, R.layout.item_friend, mList);
        rvFriend.setAdapter(friendAdapter);
        view.findViewById(R.id.btn_send).setOnClickListener(v -> send());
    }

    //发布动态
    private void send() {
        String content = etContent.getText().toString().trim();
        UserBean loginUser = UserManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容");
        } else if (!PreferenceUtils.get().getBoolean("user_is_login_key", false) || loginUser == null) {
            ToastUtils.showToast("请先登录");
        } else {
            // New posts start with zero likes and not liked by the viewer, and carry a fixed "just
            // now" label instead of a real timestamp.
            FriendBean friendBean = new FriendBean(loginUser.getHeadImg(), loginUser.getAccount(), "刚刚", content, 0, false);
            SaveUtils.setFriend(friendBean);
            mList.add(0, friendBean);
            friendAdapter.notifyItemInserted(0);
            // Clearing the input means a second tap on send hits the empty-content check instead
            // of repeating the post.
            etContent.setText("");
            ToastUtils.showToast("发布成功");
        }
    }
}
