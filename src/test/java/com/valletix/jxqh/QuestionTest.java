/*
 * Checks the question screen opened from the four home menu items. open starts the app, clicks a
 * menu row, takes the QuestionActivity that was started and presses next index times. Menu
 * positions 0 to 3 map to QuestionRandomUtils, QuestionStableUtils, QuestionUtils.getQuestionList
 * and QuestionUtils.getCompleteList. Single-choice questions are judged on the first pick and
 * multiple-choice ones only on submit, and the result line names the correct keys.
 */
package com.valletix.jxqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valletix.jxqh.activity.QuestionActivity;
import com.valletix.jxqh.activity.ReadActivity;
import com.valletix.jxqh.entity.bean.QuestionBean;
import com.valletix.jxqh.utils.QuestionRandomUtils;
import com.valletix.jxqh.utils.QuestionStableUtils;
import com.valletix.jxqh.utils.QuestionUtils;
import com.valletix.jxqh.utils.SaveUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class QuestionTest extends AppTestBase {

    private QuestionActivity open(int menuPosition, int index) {
        // startApp runs again on every call, so each open works on a new main activity.
        click(row(startApp().getWindow().getDecorView(), R.id.rv_menu, menuPosition));
        QuestionActivity activity = started(QuestionActivity.class);
        // The index is zero based: open(0, 6) shows the seventh question.
        for (int i = 0; i < index; i++) {
            click(activity, R.id.btn_next);
        }
        return activity;
    }

    private static void choose(QuestionActivity activity, int... ids) {
        for (int id : ids) {
            click(activity, id);
        }
    }

    @Test
    public void eachMenuItemOpensItsBank() {
        String[] titles = {"随机答题", "巩固模拟", "模拟考试", "每日一练"};
        List<?>[] banks = {QuestionRandomUtils.getQuestionList(), QuestionStableUtils.getQuestionList(),
                QuestionUtils.getQuestionList(), QuestionUtils.getCompleteList()};
        for (int i = 0; i < titles.length; i++) {
            QuestionActivity activity = open(i, 0);
            QuestionBean first = (QuestionBean) banks[i].get(0);
            assertEquals(titles[i], text(activity, R.id.tv_title));
            // The counter reads 1/ plus the size of the bank, and option D must equal the fourth
            // answer, so every first question needs at least four answers.
            assertEquals("1/" + banks[i].size(), text(activity, R.id.tv_index));
            assertEquals(first.getTitle(), text(activity, R.id.tv_question));
            assertEquals(first.getAnswerList().get(3).getAnswer(), text(activity, R.id.tv_option_d));
        }
    }

    @Test
    public void dailyPracticeKeepsTheSavedBank() {
        // After a two-question main list is saved, menu item 3 shows 1/2 and the saved list still
        // holds two entries.
        QuestionUtils.setQuestionList(new ArrayList<>(QuestionUtils.getQuestionList().subList(0, 2)));
        QuestionActivity activity = open(3, 0);
        assertEquals("1/2", text(activity, R.id.tv_index));
        assertEquals(2, QuestionUtils.getQuestionList().size());
    }

    @Test
    public void singleChoiceIsJudgedAtOnce() {
        QuestionActivity activity = open(0, 0);
        assertEquals("单选题", text(activity, R.id.tv_type));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_submit).getVisibility());
        // A is tapped, then C: the first tap decides, so the result stays wrong even though C is
        // the key; the submit button is hidden for this type.
        choose(activity, R.id.tv_option_a, R.id.tv_option_c);
        assertEquals("回答错误，正确答案：C", text(activity, R.id.tv_result));
        assertTrue(text(activity, R.id.tv_analysis).contains("芝加哥商业交易所"));
        click(activity, R.id.btn_next);
        // Moving to the next question hides the previous result line.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_result).getVisibility());
        choose(activity, R.id.tv_option_d);
        assertEquals("回答正确，正确答案：D", text(activity, R.id.tv_result));
    }

    @Test
    public void multipleChoiceIsJudgedOnSubmit() {
        QuestionActivity activity = open(0, 6);
        assertEquals("多选题", text(activity, R.id.tv_type));
        // Submitting with nothing picked gives a toast and shows no result.
        click(activity, R.id.btn_submit);
        assertEquals("请选择答案", toast());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_result).getVisibility());
        // Picking only B against the key B,C is judged wrong.
        choose(activity, R.id.tv_option_b, R.id.btn_submit);
        assertEquals("回答错误，正确答案：B,C", text(activity, R.id.tv_result));
    }

    @Test
    public void mendedKeysAreMatchedAndLastQuestionSaysSo() {
        QuestionActivity activity = open(0, QuestionRandomUtils.getQuestionList().size() - 1);
        // Taps toggle: D, B, A, B leaves A and D chosen because the second B cancels the first,
        // which matches the key A,D.
        choose(activity, R.id.tv_option_d, R.id.tv_option_b, R.id.tv_option_a, R.id.tv_option_b, R.id.btn_submit);
        assertEquals("回答正确，正确答案：A,D", text(activity, R.id.tv_result));
        // Pressing next on the last question stays there and shows a toast.
        click(activity, R.id.btn_next);
        assertEquals("已经是最后一题了", toast());

        List<QuestionBean> exam = QuestionUtils.getQuestionList();
        int index = 0;
        // The question is found by its title prefix rather than a fixed index, then opened from
        // menu item 2; an absent title ends the loop with an IndexOutOfBoundsException.
        while (!exam.get(index).getTitle().startsWith("期货交易的结算包括")) {
            index++;
        }
        activity = open(2, index);
        choose(activity, R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c, R.id.tv_option_d, R.id.btn_submit);
        assertEquals("回答正确，正确答案：A,B,C,D", text(activity, R.id.tv_result));
    }

    @Test
    public void hotReadsOpenTheFullList() {
        click(startApp(), R.id.rl_read);
        RecyclerView reads = started(ReadActivity.class).findViewById(R.id.rv_read);
        assertEquals(SaveUtils.getReadList().size(), reads.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which is position 0 because the list has not
        // been scrolled.
        assertEquals(SaveUtils.getReadList().get(0).getTitle(), text(reads.getChildAt(0), R.id.tv_title));
    }
}
