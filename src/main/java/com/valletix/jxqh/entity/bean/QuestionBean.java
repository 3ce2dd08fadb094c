/*
 * Holds one quiz question: whether it is single choice, the question text, its answer options, the
 * correct answer letters and an explanation. QuestionActivity reads options 0 to 3 and compares
 * the letters it builds against answer.
 */
package com.valletix.jxqh.entity.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    private boolean flag;                   //true 单选，false 多选
    private String title;
    private List<AnswerBean> answerList;
    /**
     * To match what QuestionActivity builds, the letters must be uppercase, in A to D order and
     * comma-separated without spaces.
     */
    private String answer;                  //正确答案，如 "A" 或 "A,C"
    private String analysis;

    public QuestionBean(boolean flag, String title, List<AnswerBean> answerList, String answer, String analysis) {
        this.flag = flag;
        this.title = title;
        this.answerList = answerList;
        this.answer = answer;
        this.analysis = analysis;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public List<AnswerBean> getAnswerList() {
        return answerList;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }
}
