/*
 * Checks the content of MainActivity's home tab, the bottom bar's fragment switching, and that a
 * list saved by SaveUtils can be read back through a new PreferenceUtils instance. The home tab
 * must show four menu entries in a fixed order and five hot-read rows.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.activity.FriendFragment;
import com.valletix.jxqh.activity.MainActivity;
import com.valletix.jxqh.activity.MainFragment;
import com.valletix.jxqh.activity.MineFragment;
import com.valletix.jxqh.activity.RankFragment;
import com.valletix.jxqh.entity.bean.ReadBean;
import com.valletix.jxqh.utils.PreferenceUtils;
import com.valletix.jxqh.utils.SaveUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnHomeTabWithMenuAndHotReads() {
        MainActivity activity = startApp();
        RecyclerView menu = activity.findViewById(R.id.rv_menu);
        assertEquals(4, menu.getAdapter().getItemCount());
        String[] titles = {"随机答题", "巩固模拟", "模拟考试", "每日一练"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(activity.getWindow().getDecorView(), R.id.rv_menu, i), R.id.tv_title));
        }
        RecyclerView reads = activity.findViewById(R.id.rv_read);
        assertEquals(5, reads.getAdapter().getItemCount());
        assertEquals("什么是期货？", text(row(activity.getWindow().getDecorView(), R.id.rv_read, 0), R.id.tv_title));
        assertTrue(visible(activity, MainFragment.class));
    }

    @Test
    public void eachBarItemShowsItsFragmentAndHidesTheOthers() {
        MainActivity activity = startApp();
        // Five steps, the last being tab(4 % 4) = tab(0), so the test also checks the return to
        // home after visiting every other tab.
        Class<?>[] tabs = {MainFragment.class, FriendFragment.class, RankFragment.class, MineFragment.class, MainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(i % 4);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Checked both ways: the chosen fragment must not be hidden, and every other
                // attached fragment must be hidden.
                assertEquals(fragment.getClass() == tabs[i], !fragment.isHidden());
            }
            assertTrue(visible(activity, tabs[i]));
        }
    }

    @Test
    public void storedListIsReadBackByANewInstance() {
        startApp();
        List<ReadBean> reads = SaveUtils.getReadList();
        reads.remove(0);
        SaveUtils.setReadList(reads);
        // After init drops the cached instance, this read goes through a new PreferenceUtils; the
        // identity check confirms that a different list object came back.
        PreferenceUtils.init(RuntimeEnvironment.getApplication());
        List<ReadBean> stored = SaveUtils.getReadList();
        assertEquals(reads.size(), stored.size());
        assertEquals(reads.get(0).getTitle(), stored.get(0).getTitle());
        assertFalse(stored == reads);
    }

    /**
     * Only the first attached fragment of the type is checked; false when none is attached.
     */
    private static boolean visible(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }
}
