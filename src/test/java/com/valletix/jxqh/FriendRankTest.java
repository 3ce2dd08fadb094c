/*
 * Checks the friend feed on tab 1 and the ranking on tab 2 against the list that SaveUtils stores.
 * Each test starts the app and opens the feed, which is expected to hold eight entries. Likes are
 * checked both on screen and in the stored list. Posting is checked against the login and
 * empty-text guards, and the ranking test shows a like made on the feed reaching the rank list
 * after a tab switch.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.app.UserBean;
import com.valletix.jxqh.entity.bean.FriendBean;
import com.valletix.jxqh.manager.UserManager;
import com.valletix.jxqh.utils.SaveUtils;

import org.junit.Before;
import org.junit.Test;

public class FriendRankTest extends AppTestBase {

    @Before
    public void openFeed() {
        startApp();
        tab(1);
    }

    private View feedRow(int position) {
        // Searching from the decor view finds rv_friend anywhere in the window, including inside
        // the shown fragment.
        return row(main.get().getWindow().getDecorView(), R.id.rv_friend, position);
    }

    private int feedCount() {
        return ((RecyclerView) main.get().findViewById(R.id.rv_friend)).getAdapter().getItemCount();
    }

    private void post(String content) {
        type(main.get(), R.id.et_content, content);
        // The text is typed first and send is clicked afterwards; click idles the looper, so the
        // toast or the new row can be read right after.
        click(main.get(), R.id.btn_send);
    }

    @Test
    public void feedShowsTheStoredEntries() {
        assertEquals(8, feedCount());
        assertEquals("13000000001", text(feedRow(0), R.id.tv_account));
        assertEquals("1分钟前", text(feedRow(0), R.id.tv_time));
        assertEquals("期货基础没那么难，加油伙伴们！", text(feedRow(0), R.id.tv_content));
        // The label is 点赞 plus the count when the entry is not liked, and 已赞 plus the count when
        // it is; row 2 starts liked at 82.
        assertEquals("点赞 128", text(feedRow(0), R.id.tv_give));
        assertEquals("已赞 82", text(feedRow(2), R.id.tv_give));
    }

    @Test
    public void likeAndUnlikeAreStored() {
        // Worked case: row 0 goes from 128 unliked to 129 liked and back to 128, and row 2 from 82
        // liked to 81 unliked, with each change also written to the stored list.
        click(feedRow(0).findViewById(R.id.tv_give));
        assertEquals("已赞 129", text(feedRow(0), R.id.tv_give));
        FriendBean stored = SaveUtils.getFriendList().get(0);
        assertTrue(stored.isGive() && stored.getGiveNumber() == 129);
        click(feedRow(0).findViewById(R.id.tv_give));
        click(feedRow(2).findViewById(R.id.tv_give));
        assertEquals("点赞 128", text(feedRow(0), R.id.tv_give));
        assertEquals("点赞 81", text(feedRow(2), R.id.tv_give));
        stored = SaveUtils.getFriendList().get(2);
        assertTrue(!stored.isGive() && stored.getGiveNumber() == 81);
        assertEquals(128, SaveUtils.getFriendList().get(0).getGiveNumber());
    }

    @Test
    public void postNeedsTextAndALoggedInUser() {
        // With no logged-in user, the post is refused with the 请先登录 toast.
        post("今天通过了");
        assertEquals("请先登录", toast());
        UserBean user = new UserBean("13900000000", "pw", R.mipmap.ic_head9);
        UserManager.getInstance().addUserBean(user);
        UserManager.getInstance().setLoginUser(user);
        // Text made only of spaces counts as empty, so the feed still holds eight entries after
        // this refusal.
        post("  ");
        assertEquals("请输入内容", toast());
        assertEquals(8, feedCount());
        // A valid post goes in at position 0 with zero likes and the 刚刚 time label, growing both
        // the adapter and the stored list to nine.
        post("今天通过了");
        assertEquals(9, feedCount());
        assertEquals(9, SaveUtils.getFriendList().size());
        assertEquals("13900000000", text(feedRow(0), R.id.tv_account));
        assertEquals("刚刚", text(feedRow(0), R.id.tv_time));
        assertEquals("今天通过了", text(feedRow(0), R.id.tv_content));
        assertEquals("点赞 0", text(feedRow(0), R.id.tv_give));
    }

    @Test
    public void rankingOrdersByLikesAndFollowsThem() {
        tab(2);
        View rank = main.get().getWindow().getDecorView();
        // Rank 1 has 128 likes and account 13000000006 is second with 91; after row 0 of the feed
        // is liked, rank 1 shows 129 once its tab is shown again.
        assertEquals("1", text(row(rank, R.id.rv_rank, 0), R.id.tv_rank));
        assertEquals("获赞 128", text(row(rank, R.id.rv_rank, 0), R.id.tv_give));
        assertEquals("13000000006", text(row(rank, R.id.rv_rank, 1), R.id.tv_account));
        assertEquals("获赞 91", text(row(rank, R.id.rv_rank, 1), R.id.tv_give));
        tab(1);
        click(feedRow(0).findViewById(R.id.tv_give));
        tab(2);
        assertEquals("获赞 129", text(row(rank, R.id.rv_rank, 0), R.id.tv_give));
    }
}
