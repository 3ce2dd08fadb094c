/*
 * Supplies the practice question list, reading it from preferences under the key
 * "read_random_list" and falling back to a built-in set of futures and options questions. The
 * first read with nothing stored builds the defaults, saves them through setQuestionList and
 * returns them; later reads get whatever was stored last. Options for every built-in question come
 * from getAnswerList, so each has exactly four in A to D order.
 */
package com.valletix.jxqh.utils;

import com.valletix.jxqh.entity.bean.AnswerBean;
import com.valletix.jxqh.entity.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionRandomUtils {

    /**
     * Returns the stored list, or builds and saves the defaults when the preference lookup yields
     * null, so callers never receive null from here.
     */
    public static List<QuestionBean> getQuestionList() {
        List<QuestionBean> questionList = (List<QuestionBean>) PreferenceUtils.get().getObject("read_random_list");
        return questionList == null ? initQuestionList() : questionList;
    }

    /**
     * Overwrites the value under the same key that getQuestionList reads, so a list saved here
     * replaces the built-in defaults on later reads.
     */
    public static void setQuestionList(List<QuestionBean> questionList) {
        PreferenceUtils.get().putObject("read_random_list", questionList);
    }

    /**
     * Builds fifteen questions; per entry the arguments are a flag, the stem with ( ) as the
     * blank, four options, the correct letters and an explanation. Entries with false carry
     * comma-separated letters such as "B,C", the others a single letter.
     */
    private static List<QuestionBean> initQuestionList() {
        List<QuestionBean> questionList = new ArrayList<>();
        questionList.add(new QuestionBean(true, "从世界范围看，外汇期货交易主要集中在( )。", getAnswerList("A.芝加哥期货交易所", "B.堪萨斯期货交易所", "C.芝加哥商业交易所", "D.纽约商业交易所"), "C", "从世界范围看，外汇期货的主要市场在美国，其中又基本上集中在芝加哥商业交易所。"));
        questionList.add(new QuestionBean(true, "下列关于金融期货特点的说法，不正确的是( )。", getAnswerList("A.交割具有极大的便利性", "B.交割价格盲区大大缩小", "C.期现套利交易更容易进行", "D.逼仓行情更容易发生"), "D", "考察金融期货的特点。在金融期货中逼仓行情难以发生。"));
        questionList.add(new QuestionBean(true, "芝加哥商业交易所的标准普尔500指数期货的合约规格为( )美元×标准普尔500期货价格。", getAnswerList("A.50", "B.250", "C.100", "D.200"), "B", "考察CME的S&P500期货合约的知识。芝加哥商业交易所的标准普尔500指数期货的合约规格为250美元×标准普尔500期货价格。"));
        questionList.add(new QuestionBean(true, "世界上最重要的外汇期货交易场所是( )。", getAnswerList("A.伦敦国际金融期货交易所", "B.泛欧交易所", "C.欧洲期货交易所", "D.芝加哥商业交易所"), "D", "芝加哥商业交易所是最早开设外汇期货交易的场所，也是美国乃至世界上最重要的外汇期货交易场所。"));
        questionList.add(new QuestionBean(true, "如果套期保值者能争取到一个有利的( )，套期保值交易就能盈利。", getAnswerList("A.利息", "B.基差", "C.现货价格", "D.期货价格"), "B", "考察基差交易。"));
        questionList.add(new QuestionBean(true, "经营企业通过( )，可使保值者顺利完成销售计划。", getAnswerList("A.多头套期保值", "B.空头套期保值", "C.期现套利", "D.期转现"), "B", "从题干中知道保值者是为了顺利完成销售计划，他担心的是产品价格的下跌，所以应采取空头套期保值策略。"));
        questionList.add(new QuestionBean(false, "由于同种商品受到相同供求关系的影响和持仓费的作用，其现货价格与其期货价格的变动呈现( )的规律。", getAnswerList("A.完全相反", "B.趋势相同", "C.收敛一致", "D.波幅相同"), "B,C", "常识题，由于同种商品受到相同供求关系的影响和持仓费的作用，其现货价格与其期货价格的变动呈现趋势相同和收敛一致的规律。"));
        questionList.add(new QuestionBean(true, "由于某一特定商品的期货价格和现货价格在同一市场环境内会受到相同的经济因素的影响和制约，因而两个市场的价格变动趋势( )。", getAnswerList("A.相反", "B.相同", "C.不一定", "D.完全相同"), "B", "考察套期保值的原理。"));
        questionList.add(new QuestionBean(true, "看涨期权又称为( )。", getAnswerList("A.认购期权", "B.认沽期权", "C.卖出期权", "D.卖权期货"), "A", "看涨期权的买方享有选择购买标的资产的权利，所以看涨期权又称为买权或认购期权。"));
        questionList.add(new QuestionBean(false, "期权的特点说法正确的是( )。", getAnswerList("A.期权买方要想获得权利必须向卖方支付一定数量的费用", "B.期权买方在未来的买卖标的物是特定的", "C.期权买方在未来买卖标的物的价格是市场价格", "D.期权买方取得的是买卖的权利，而不具有必须买进或卖出的义务"), "A,B,D", "期权买方为获得按约定价格购买或出售标的资产的权利而支付给卖方费用。期权买方在未来买卖标的物的价格是事先规定好的。期权买方有买入标的资产的权利和卖出标的资产的权利，不具有必须买进或卖出的义务。"));
        questionList.add(new QuestionBean(true, "期权从买方行权方向的不同，可划分为( )。", getAnswerList("A.现货期权和期货期权", "B.看涨期权和看跌期权", "C.商品期权和金融期权", "D.美式期权和欧式期权"), "B", "按照买方行权方向的不同,可将期权分为看涨期权和看跌期权。"));
        questionList.add(new QuestionBean(true, "某投资者6月份以32元/克的权利金买入一张执行价格为280元/克的8月黄金看跌期权。合约到期时黄金期货结算价格为356元/克，则该投资者的利润为( )元/克。", getAnswerList("A.0", "B.-32", "C.-76", "D.-108"), "B", "买入看跌期权，当标的资产价格高于执行价格时，期权买方不会行权，最大损失为权利金。"));
        questionList.add(new QuestionBean(true, "某投资者以0.2美元／蒲式耳的权利金买入玉米看涨期货期权，执行价格为3.20美元／蒲式耳，期权到期日的玉米期货合约价格为3.50美元／蒲式耳，此时该投资者的理性选择和收益状况是( )。", getAnswerList("A.不执行期权，收益为0", "B.不执行期权，亏损为0.2美元／蒲式耳", "C.执行期权，收益为0.3美元／蒲式耳", "D.执行期权，收益为0.1美元／蒲式耳"), "D", "投资者买入的是看涨期权，当标的物市场价格高于执行价格时，行权有利。本题中，作为理性的投资者会行权，行权收益为： 标的资产价格-执行价格-权利金=3.5-3.2-0.2=0.1美元／蒲式耳。"));
        questionList.add(new QuestionBean(true, "恒生指数期货合约的乘数为50港元。当香港恒生指数从16000点跌到15990点时，恒生指数期货合约的实际价格波动为( )港元。", getAnswerList("A.10", "B.500", "C.799500", "D.800000"), "B", "（16000-15990）×50=500港元。"));
        questionList.add(new QuestionBean(false, "投资者可以考虑利用股指期货进行空头套期保值的情形是（）。", getAnswerList("A.投资者持有股票组合，担心股市下跌而影响收益", "B.投资者持有债券，担心债市下跌而影响收益", "C.投资者计划在未来持有股票组合，担心股市上升而影响收益", "D.投资者计划在未来卖出股票组合，担心股市下降而影响收益"),
                "A,D", "股指期货进行卖出套期保值的情形：投资者持有股票组合，担心股市大盘下跌而影响股票组合的收益。通过在期货市场卖出股票指数期货合约的操作，而在股票市场和期货市场上建立盈亏冲抵机制。即卖出套期保值。选项B中，持有债券，应对利率期货进行套期保值，而不是股指期货。"));

        // Saving before returning means the next getQuestionList call finds a stored list and does
        // not rebuild the defaults.
        setQuestionList(questionList);
        return questionList;
    }

    /**
     * 四个选项的答案列表
     *
     * @param answerA 答案A
     * @param answerB 答案B
     * @param answerC 答案C
     * @param answerD 答案D
     */
    public static List<AnswerBean> getAnswerList(String answerA, String answerB, String answerC, String answerD) {
        // Option text already carries its letter prefix, so only list order ties each option to
        // its letter: index 0 is A through index 3 is D.
        List<AnswerBean> answerList = new ArrayList<>();
        answerList.add(new AnswerBean(answerA));
        answerList.add(new AnswerBean(answerB));
        answerList.add(new AnswerBean(answerC));
        answerList.add(new AnswerBean(answerD));
        return answerList;
    }
}
