/*
 * Holds the text of one answer option; QuestionActivity shows entry i as option letter A plus i.
 */
package com.valletix.jxqh.entity.bean;

import java.io.Serializable;

public class AnswerBean implements Serializable {

    private String answer;

    public AnswerBean(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }
}
