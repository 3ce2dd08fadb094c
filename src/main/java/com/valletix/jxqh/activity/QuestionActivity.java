/*
 * Runs a quiz one question at a time over a list of QuestionBean chosen by the TYPE extra.
 * showQuestion resets the per-question state (mChecked, isAnswered) and draws the question.
 * onOption selects or toggles an option, and judge compares the letters from getChoice with the
 * bean's answer string, then reveals the result and the analysis. Single-choice questions are
 * judged on the first tap and multiple-choice ones wait for submit. After judging, isAnswered
 * locks the options until next moves on.
 */
package com.valletix.jxqh.activity;

import android.view.View;
import android.widget.TextView;

import com.valletix.jxqh.R;
import com.valletix.jxqh.base.BaseActivity;
import com.valletix.jxqh.entity.bean.QuestionBean;
import com.valletix.jxqh.utils.QuestionRandomUtils;
import com.valletix.jxqh.utils.QuestionStableUtils;
import com.valletix.jxqh.utils.QuestionUtils;
import com.valletix.jxqh.utils.ToastUtils;

import java.util.List;

/**
 * 答题：单选点击即判，多选勾选后提交
 */
public class QuestionActivity extends BaseActivity {

    public static final String TITLE = "title";
    /**
     * Any value other than 1, 2 or 3, or a missing extra, falls to the default branch and its
     * random list.
     */
    public static final String TYPE = "type";       //0 随机答题，1 巩固模拟，2 模拟考试，3 每日一练
    /**
     * showQuestion reads answer entries 0 to 3 of every question, so each answer list needs at
     * least four entries.
     */
    private static final int[] OPTION_IDS = {R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c, R.id.tv_option_d};

    private List<QuestionBean> mList;
    private int mIndex;
    /**
     * One flag per option of the current question, with index 0 as A; showQuestion clears all of
     * them.
     */
    private final boolean[] mChecked = new boolean[OPTION_IDS.length];
    /**
     * Set by judge and cleared by showQuestion; while it is true, onOption ignores taps.
     */
    private boolean isAnswered;
    private TextView tvIndex, tvType, tvQuestion, tvResult, tvAnalysis;
    private final TextView[] tvOptions = new TextView[OPTION_IDS.length];
    private View btnSubmit;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_question;
    }

    @Override
    protected void init() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(TITLE));
        tvIndex = findViewById(R.id.tv_index);
        tvType = findViewById(R.id.tv_type);
        tvQuestion = findViewById(R.id.tv_question);
        tvResult = findViewById(R.id.tv_result);
        tvAnalysis = findViewById(R.id.tv_analysis);
        btnSubmit = findViewById(R.id.btn_submit);
        for (int i = 0; i < OPTION_IDS.length; i++) {
            final int option = i;
            tvOptions[i] = findViewById(OPTION_IDS[i]);
            tvOptions[i].setOnClickListener(v -> onOption(option));
        }
        btnSubmit.setOnClickListener(v -> {
            if (getChoice().isEmpty()) {
                ToastUtils.showToast("请选择答案");
            } else {
                judge();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // mIndex stops at the last question; there is no wrap-around and no way back.
            if (mIndex >= mList.size() - 1) {
                ToastUtils.showToast("已经是最后一题了");
            } else {
                mIndex++;
                showQuestion();
            }
        });
        // A MenuAdapter tile passes its list position here, so tile order decides which source is
        // used.
        switch (getIntent().getIntExtra(TYPE, 0)) {
            case 1:
                mList = QuestionStableUtils.getQuestionList();
                break;
            case 2:
                mList = QuestionUtils.getQuestionList();
                break;
            case 3:
                mList = QuestionUtils.getCompleteList();
                break;
            default:
                mList = QuestionRandomUtils.getQuestionList();
                break;
        }
        // The first question can only be drawn after mList has been assigned.
        showQuestion();
    }

    private void showQuestion() {
        QuestionBean bean = mList.get(mIndex);
        isAnswered = false;
        tvIndex.setText((mIndex + 1) + "/" + mList.size());
        tvType.setText(bean.isFlag() ? "单选题" : "多选题");
        tvQuestion.setText(bean.getTitle());
        for (int i = 0; i < tvOptions.length; i++) {
            mChecked[i] = false;
            tvOptions[i].setText(bean.getAnswerList().get(i).getAnswer());
            tvOptions[i].setBackgroundResource(R.color.option_normal);
        }
        // Submit is hidden for single choice because the option tap itself calls judge.
        btnSubmit.setVisibility(bean.isFlag() ? View.GONE : View.VISIBLE);
        tvResult.setVisibility(View.GONE);
        tvAnalysis.setVisibility(View.GONE);
    }

    private void onOption(int option) {
        if (isAnswered) {
            return;
        }
        // For single choice the tapped option is always set to true; for multiple choice it
        // toggles, e.g. tapping C twice on a multiple-choice question leaves C unchecked.
        mChecked[option] = mList.get(mIndex).isFlag() || !mChecked[option];
        tvOptions[option].setBackgroundResource(mChecked[option] ? R.color.option_select : R.color.option_normal);
        // judge sets isAnswered, so a single-choice question accepts exactly one tap and only one
        // option is ever checked.
        if (mList.get(mIndex).isFlag()) {
            judge();
        }
    }

    //所选选项字母按顺序以","连接，如 "A,C"
    private String getChoice() {
        StringBuilder choice = new StringBuilder();
        for (int i = 0; i < mChecked.length; i++) {
            if (mChecked[i]) {
                // Scans in A to D order, so ticking D and then A still yields "A,D".
                choice.append(choice.length() == 0 ? "" : ",").append((char) ('A' + i));
            }
        }
        return choice.toString();
    }

    private void judge() {
        QuestionBean bean = mList.get(mIndex);
        // Plain string equality: the stored answer needs the same letter order and comma format
        // with no spaces, e.g. "A,C" matches, but "C,A" or "A, C" never does.
        boolean right = getChoice().equals(bean.getAnswer());
        isAnswered = true;
        tvResult.setText((right ? "回答正确" : "回答错误") + "，正确答案：" + bean.getAnswer());
        tvResult.setTextColor(getResources().getColor(right ? R.color.right : R.color.wrong));
        tvAnalysis.setText("解析：" + bean.getAnalysis());
        tvResult.setVisibility(View.VISIBLE);
        tvAnalysis.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
    }
}
