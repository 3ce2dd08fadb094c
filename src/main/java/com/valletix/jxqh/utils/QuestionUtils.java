/*
 * Keeps a bank of futures-trading quiz questions in a preference store, read and written through
 * PreferenceUtils under the key question_list. When nothing is stored, it builds a fixed default
 * bank and saves it before returning it. Each question is a QuestionBean made from a
 * single-or-multiple-choice flag, a stem, four AnswerBean options from getAnswerList, an answer
 * key of option letters and an explanation. A second list under read_complete_list is read and
 * written separately through getCompleteList and setCompleteList, and falls back to the question
 * bank when unset. All members are static and share state only through the PreferenceUtils store.
 */
package com.valletix.jxqh.utils;

import com.valletix.jxqh.entity.bean.AnswerBean;
import com.valletix.jxqh.entity.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call reads or writes the saved copy in the preference store rather
 * than a cached list here.
 */
public class QuestionUtils {
    /**
     * The first call on an empty store builds and persists the default bank. Later calls return
     * whatever was last saved by setQuestionList or initQuestionList.
     */
    public static List<QuestionBean> getQuestionList() {
        // The cast is unchecked: at run time only the List type is verified, so a stored list
        // holding other element types would fail only when its elements are used as QuestionBean.
        List<QuestionBean> mList = (List<QuestionBean>) PreferenceUtils.get().getObject("question_list");
        // Null means nothing is stored yet, which triggers building and saving the defaults.
        if (mList == null)
            return initQuestionList();
        return mList;
    }

    /**
     * Replaces the stored bank under question_list, so later getQuestionList calls return this
     * list instead of the defaults.
     */
    public static void setQuestionList(List<QuestionBean> list) {
        PreferenceUtils.get().putObject("question_list",list);
    }

    /**
     * Builds a default bank of 30 questions: 20 single-choice entries flagged true, followed by 10
     * multiple-choice entries flagged false. It saves the bank before returning it.
     */
    private static List<QuestionBean> initQuestionList() {
        List<QuestionBean> mList = new ArrayList<>();
        //单选题
        mList.add(new QuestionBean(true, "下列属于期货结算机构职能的是______。"
                , getAnswerList("A.管理期货交易所财务", "B.担保期货交易履约", "C.提供期货交易的场所、设施和服务", "D.管理期货公司财务"),
                "B", "期货结算机构是负责交易所期货交易的统一结算、保证金管理和结算风险控制的机构。其主要职能包括：担保交易履约、结算交易盈亏和控制市场风险。"));
        // Single-choice entries carry a one-letter key matching an option's letter prefix, here
        // "B" for the second option.
        mList.add(new QuestionBean(true, "某日，5月份玉米期货价格为1750元/吨，7月份玉米期货价格为1680元/吨，9月份玉米期货价格为1660元/吨，该市场为______。"
                , getAnswerList("A.正向市场", "B.反向市场", "C.实值市场", "D.虚值市场"),
                "B", "当近期期货合约大于远期期货合约时，这种市场状态称为反向市场。"));
        mList.add(new QuestionBean(true, "某套利交易者使用限价指令买入3月份小麦期货合约的同时卖出7月份小麦期货合约，要求7月份期货价格高于3月份期货价格20美分/蒲式耳，这意味着______。"
                , getAnswerList("A.只有当7月份与3月份小麦期货价格的价差等于20美分/蒲式耳时，该指令才能执行",
                "B.只有当7月份与3月份小麦期货价格的价差等于或小于20美分/蒲式耳时，该指令才能执行",
                "C.只有当7月份与3月份小麦期货价格的价差等于或大于20美分/蒲式耳时，该指令才能执行",
                "D.只有当7月份与3月份小麦期货价格的价差大于20美分/蒲式耳时，该指令才能执行"),
                "C", "本题中，7月份价格高于3月份价格，价差等于7月份价格减去3月份的价格。卖出的价格越高越好，买入的价格越低越好，则价差应越大越好。限价指令执行时必须按限定价格或以更好地价格成交，因此价差大于或等于20美分/蒲式耳时，可执行限价指令。"));
        mList.add(new QuestionBean(true, "下列关于跨期套利的说法，不正确的是______。"
                , getAnswerList("A.利用同一交易所的同种商品但不同交割月份的期货合约的价差进行交易",
                "B.可以分为牛市套利、熊市套利、蝶式套利三种",
                "C.正向市场上的套利称为牛市套利",
                "D.若不同交割月份的商品期货价格间的相关性很低或根本不相关，进行牛市套利是没有意义的"),
                "C", "当市场出现供给不足、需求旺盛的情形，导致较近月份的合约价格上涨幅度大于较远期的上涨幅度，或者较近月份的合约价格下降幅度小于较远期的下跌幅度，无论是正向市场还是反向市场，在这种情况下，买入较近月份的合约同时卖出远期月份的合约进行套利盈利的可能性比较大，我们称这种套利为牛市套利。"));
        // The explanation works the key out: intrinsic value 1600.50 - 1585.50 = 15 and time value
        // 30 - 15 = 15.
        mList.add(new QuestionBean(true, "黄金期货看跌期权的执行价格为1600.50美元/盎司，当标的期货合约价格为1585.50美元/盎司时，权利金为30美元/盎司时，则该期权的时间价值为______美元/盎司。"
                , getAnswerList("A.-15", "**", "**", "D.-30"),
                "B", "看跌期权的内涵价值=执行价格-标的资产价格=1600.50-1585.50=15(美元/盎司)；时间价值=权利金-内涵价值=30-15=15(美元/盎司)。"));
        mList.add(new QuestionBean(true, "以下关于卖出看跌期权的说法，正确的是______。"
                , getAnswerList("A.卖出看跌期权的收益将高于买进看跌期权标的物的收益",
                "B.担心现货价格下跌，可卖出看跌期权规避风险",
                "C.看跌期权空头可对冲持有的标的物多头",
                "D.看跌期权空头可对冲持有的标的物空头"),
                "D", "买进看跌期权标的物的收益高于卖出看跌期权的收益。"));
        // The explanation derives the key: equal weights give a portfolio beta of (3 + 2.6 + 1.6)
        // / 3 = 2.4, and 3000000 / (1500 × 100) × 2.4 = 48 contracts bought, which is option "C".
        mList.add(new QuestionBean(true, "4月15日，某投资者预计将在6月份获得一笔300万元的资金，拟买入A、B、C三只股票，每只股票各投资100万元。如果6月份交割的期货合约指数为1500点，合约乘数为100元。三只股票的β系数分别为3、2.6和1.6。为了回避股票组合风险，该投资者需______。"
                , getAnswerList("A.买入期货合约20张", "B.卖出期货合约20张", "C.买入期货合约48张","D.卖出期货合约48张"),
                "C", "三只股票的资金的比例都为1/3，股票组合的β系数=3×(1/3)+2.6×(1/3)+1.6×(1/3)=2.4。该投资者未来打算持有股票组合，担心股市上涨，因此在期货市场上做买入套期保值。则买入期货合约数=现货总价值/(期货指数点×每点乘数)×β系数=3000000/(1500×100)×2.4=48(张)。"));
        mList.add(new QuestionBean(true, "针对同一外汇期货品种，在不同交易所进行的方向相反、数量相同的交易行为，属于外汇期货的______。"
                , getAnswerList("A.跨市套利", "B.跨期套利", "C.跨币种套利", "D.期货套利"),
                "A", "外汇期货跨市场套利是指交易者根据对同一外汇期货合约在不同交易所的价格走势的预测，在一个交易所买入一种外汇期货合约，同时在另一个交易所卖出同种外汇期货合约，从而进行套利交易。"));
        mList.add(new QuestionBean(true, "某投资者欲通过蝶式套利进行玉米期货交易，他买入2手1月份玉米期货合约，同时卖出5手3月份玉米期货合约，应再______。"
                , getAnswerList("A.同时买入3手5月份玉米期货合约", "B.在一天后买入3手5月份玉米期货合约", "C.同时买入1手5月份玉米期货合约", "D.在一天后卖出3手5月份玉米期货合约"),
                "A", "蝶式套利的具体操作方法是：买入(或卖出)较近月份合约，同时卖出(或买入)居中月份合约，并买入(或卖出)较远月份合约，其中，居中月份合约的数量等于较近月份和较远月份合约数量之和。"));
        mList.add(new QuestionBean(true, "通常情况下，卖出看涨期权者的收益(不计交易费用)______。"
                , getAnswerList("A.最小为权利金", "B.最大为权利金", "C.没有上限，有下限", "D.没有上限，也没有下限"),
                "B", "不考虑交易费用，卖出看涨期权者的收益上限为权利金，没有下限。"));
        mList.add(new QuestionBean(true, "下列属于基本分析方法特点的是______。"
                , getAnswerList("A.以内在价值决定价格为基本理念", "B.分析价格变动中的短期趋势", "C.以供求决定价格为基本理念", "D.所提供的图表是历史轨迹的记录"),
                "C", "期货价格的基本分析方法具有以下特点：以供求决定价格为基本理念，分析价格变动中的中长期趋势。"));
        mList.add(new QuestionBean(true, "股指期货套期保值可以回避股票组合的______。"
                , getAnswerList("A.财务风险", "B.经营风险", "C.系统性风险", "D.非系统性风险"),
                "C", "股指期货可用于套期保值，以降低投资组合的系统性风险。它不仅可以对现货指数进行套期保值，而且可以对单只股票或特定的股票组合进行套期保值。"));
        mList.add(new QuestionBean(true, "在反向市场上，交易者买，A 5月大豆期货合约同时卖出9月大豆期货合约，则该交易者预期______。"
                , getAnswerList("A.价差将缩小", "B.价差将扩大", "C.价差将不变", "D.价差将不确定"),
                "B", "在反向市场上，近期合约价格大于远期，根据题干，即买进价格高的卖出价格低的，此为牛市套利，在价差扩大时方能够盈利。"));
        mList.add(new QuestionBean(true, "17世纪前后，期权交易首先在______出现。"
                , getAnswerList("A.法国", "B.挪威", "C.德国", "D.荷兰"),
                "D", "17世纪30年代的“荷兰郁金香”时期，出现了最早的期权交易。"));
        mList.add(new QuestionBean(true, "期货合约与远期现货合约的根本区别在于______。"
                , getAnswerList("A.期货合约是标准化合约", "B.期货合约具有避险功能", "C.期货合约价格连续变动", "D.期货合约确定了交割月份"),
                "A", "现货合约和远期合约条款是可以约定的，而期货合约的条款是标准化的。"));
        mList.add(new QuestionBean(true, "期货交易者进行反向交易了结手中合约的行为称为______。"
                , getAnswerList("A.开仓", "B.持仓", "C.平仓", "D.多头交易"),
                "C", "平仓是指交易者了结持仓的交易行为，了结的方式是针对持仓方向做相反的对冲买卖。"));
        mList.add(new QuestionBean(true, "按______的不同来划分，可将期货投机者分为多头投机者和空头投机者。"
                , getAnswerList("A.交易主体", "B.持有头寸方向", "C.持仓时间", "D.持仓数量"),
                "B", "按持有头寸方向的不同来划分，可将期货投机者分为多头投机者和空头投机者。"));
        mList.add(new QuestionBean(true, "某套利者卖出5月份锌期货合约的同时买入7月份锌期货合约，价格分别为20800元/吨和20850元/吨，平仓时5月份锌期货价格变为21200元/吨，则7月份锌期货价格为______元/吨时，价差是缩小的。"
                , getAnswerList("**", "**", "**", "**"),
                "D", "价差是用建仓时价高的一方减去价低的一方得到的差，平仓时沿用建仓时的公式。套利者最开始的价差是20850-20800=50(元/吨)，平仓时7月份锌期货价格要小于21200+50=21250(元/吨)时，价差才是缩小的。"));
        mList.add(new QuestionBean(true, "期权按履约的时间划分，可以分为______。"
                , getAnswerList("A.场外期权和场内期权", "B.现货期权和期货期权", "C.看涨期权和看跌期权", "D.美式期权和欧式期权"),
                "D", "按履约的时间划分，可以将期权分为美式期权和欧式期权。"));
        mList.add(new QuestionBean(true, "我国大连商品交易所期货合约交易时间是______。"
                , getAnswerList("A.交易日的9:30～11:30，13:30～15:00", "B.交易日的9:00～11:30，13:30～15:00", "C.交易日的9:00～11:30，13:00～15:00", "D.交易日的9:30～11:30，13:00～15:00"),
                "B", "大连商品交易所交易时间都是：交易日的9:00～11:30，13:30～15:00。"));

        //多选题
        mList.add(new QuestionBean(false, "关于卖出看跌期权的损益(不计交易费用)，以下说法正确的是______。"
                , getAnswerList("A.最大收益为所收取的权利金", "B.当标的物市场价格大于执行价格时，买方不会执行期权", "C.损益平衡点为：执行价格+权利金", "D.买方的盈利即为卖方的亏损"),
                "A,B,D", "卖出看跌期权的损益平衡点为：执行价格-权利金。"));
        // Multiple-choice keys list every correct letter, comma-separated with no spaces and in
        // A-to-D order, such as "B,D" here.
        mList.add(new QuestionBean(false, "关于期权交易，下列说法正确的是______。"
                , getAnswerList("A.买进看涨期权可对冲标的资产多头的价格风险", "B.买进看涨期权可对冲标的资产空头的价格风险", "C.买进看跌期权可对冲标的资产空头的价格风险", "D.买进看跌期权可对冲标的资产多头的价格风险"),
                "B,D", "买进看涨期权可以锁定现货成本，对冲标的资产价格风险，买进看跌期权可以保护标的资产多头。"));
        mList.add(new QuestionBean(false, "期货交易的结算包括______结算。"
                , getAnswerList("A.结算机构对结算会员进行结算", "B.结算会员与非结算会员或者结算会员与结算会员所代理客户之间的结算", "C.非结算会员对非结算会员所代理客户的结算", "D.以上都是"),
                "A,B,C,D", "期货交易结算大致分为三个层次：第一层次是由结算机构对结算会员进行结算；第二层次是结算会员与非结算会员或者结算会员与结算会员所代理客户之间的结算；第三层次是非结算会员对非结算会员所代理客户的结算。"));
        mList.add(new QuestionBean(false, "关于买进看涨期权的损益(不计交易费用)，以下说法正确的是______。"
                , getAnswerList("A.当标的资产价格小于执行价格时，看涨期权买方不行使期权，其最大损失为权利金", "B.买进看涨期权的损益平衡点为：执行价格+权利金", "C.买进看涨期权行权的损益=标的物价格-执行价格权利金", "D.买进看涨期权的买方最大损失是有限的，就是权利金"),
                "A,B,C,D", "以上四个选项均正确。"));
        mList.add(new QuestionBean(false, "目前，______是世界上最具影响力的能源期货交易所。"
                , getAnswerList("A.芝加哥期货交易所", "B.伦敦洲际交易所", "C.纽约商业交易所", "D.堪萨斯期货交易所"),
                "B,C", "目前，纽约商业交易所(NYMEX)和位于伦敦的洲际交易所(ICE)是世界上最具影响力的能源期货交易所，上市品种有原油、汽油、取暖油、乙醇等。"));
        mList.add(new QuestionBean(false, "交易者未来______，可考虑卖出看跌期货期权。"
                , getAnswerList("A.降低交易风险", "B.保护持有的期货多头头寸", "C.获得权利金或价差收益", "D.对冲持有的期货空头头寸"),
                "C,D", "卖出看跌期权的应用包括：①获得价差收益或者权利金收益；②对冲标的资产空头；③低价买进标的资产。"));
        mList.add(new QuestionBean(false, "目前，期货交易所的组成形式一般可分为______。"
                , getAnswerList("A.会员制", "B.公司制", "C.股份有限公司", "D.有限责任公司"),
                "A,B", "期货交易所的组织形式一般分为会员制和公司制。"));
        mList.add(new QuestionBean(false, "影响利率期货价格的因素包括______等。"
                , getAnswerList("A.全球主要经济体利率水平", "B.经济周期", "C.财政政策", "D.通货膨胀率"),
                "A,B,C,D", "影响利率期货价格的因素有：财政政策、货币政策、汇率政策、经济周期、通货膨胀率、经济增长速度、全球主要经济体利率水平等。"));
        mList.add(new QuestionBean(false, "期货公司风险管理制度包括______。"
                , getAnswerList("A.期货公司应建立与风险监管指标相适应的内控制度，建立以净资本为核心的动态风险监控和资本补足机制", "B.期货公司应严格执行保证金制度，客户保证金全额存放在期货保证金账户和期货交易所专用结算账户内，并及时向保证金存管监控中心报送真实的信息", "C.期货公司应当建立独立的风险管理系统，规范、完善的业务操作流程和风险管理制度", "D.严禁给客户透支交易，客户保证金不足时，应当及时追加保证金或者自行平仓。客户未在期货公司规定时间内及时追加保证金或者自行平仓的，期货公司应当强行平仓"),
                "A,B,C,D", "本题考查建立有效的期货公司风险管理制度，题中四个选项均符合题意。"));
        mList.add(new QuestionBean(false, "美式期权允许期权买方______。"
                , getAnswerList("A.在期权合约到期日行使权利", "B.在期权到期日之前的任一交易日行使权利", "C.只能在期权到期日行使权利", "D.以上都对"),
                "A,B", "美式期权买方既可以在期权合约到期日行使权利，也可以在期权到期日之前的任何一个交易日行使权利。"));
        // Saving before returning makes the defaults persist, so later getQuestionList calls read
        // them from the store instead of rebuilding them. This caller gets the same list object
        // that was saved.
        setQuestionList(mList);
        return mList;
    }

    /**
     * Always returns a new mutable list of exactly four AnswerBean options in argument order A, B,
     * C, D. The texts are stored as given, including any letter prefix they carry.
     */
    public static List<AnswerBean> getAnswerList(String answerA, String answerB, String answerC, String answerD) {
        List<AnswerBean> answerList = new ArrayList<>();
        answerList.add(new AnswerBean(answerA));
        answerList.add(new AnswerBean(answerB));
        answerList.add(new AnswerBean(answerC));
        answerList.add(new AnswerBean(answerD));

        return answerList;
    }

    /**
     * With nothing stored under read_complete_list, this returns the question bank from
     * getQuestionList rather than an empty list, so a saved question_list is kept and
     * read_complete_list stays unset until setCompleteList is called.
     */
    public static List<QuestionBean> getCompleteList() {
        // Uses the same unchecked cast as getQuestionList. The key is separate from question_list,
        // so the two lists are stored independently.
        List<QuestionBean> mList = (List<QuestionBean>) PreferenceUtils.get().getObject("read_complete_list");
        if (mList == null)
            return getQuestionList();
        return mList;
    }

    /**
     * Overwrites read_complete_list only and leaves question_list unchanged. Once this is set,
     * getCompleteList stops falling back to the question bank.
     */
    public static void setCompleteList(List<QuestionBean> completeList) {
        PreferenceUtils.get().putObject("read_complete_list",completeList);
    }
}
