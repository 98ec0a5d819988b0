/*
 * Declares integer ids that name kinds of events, so code that posts an event and code that reacts
 * to it can match on the same constant. As interface fields they are all implicitly public static
 * final.
 */
package com.cyreto.compass.xiexin.event;

/**
 * 事件枚举类
 *
 */
public interface EventTags {

    /**
     * 256 is 0x100, 272 is 0x110, 288 is 0x120 and 304 is 0x130, so the refresh ids sit in blocks
     * that start on multiples of sixteen.
     */
    int REFRESH_COMMENT = 256;  //刷新评论
    int REFRESH_USER_INFO = 257;  //刷新用户太信息
    int REFRESH_STATE = 258;  //刷新状态
    int REFRESH_MESSAGE = 259;
    int REFRESH_FAV = 260;
    int REFRESH_NEWS = 261;
    int REFRESH_SERVICE = 262;
    int REFRESH_ORDER = 263;
    int REFRESH_GOODS_MENU_SELECT = 264;
    int REFRESH_ADDRESS_SELECT = 265;
    int REFRESH_COUPON_GO_USE = 272;
    int REFRESH_PSD = 273;
    int REFRESH_TICKET = 274;
    int REFRESH_SKU_SELECT = 275;
    int REFRESH_TICKET_SELECT = 276;
    int REFRESH_RENZHENG = 277;  //刷新认证
    int REFRESH_FOCUS = 278;  //刷新关注
    int REFRESH_ADDRESS_SELECT_ORDER = 279;
    int REFRESH_ADDRESS = 280;
    int REFRESH_ADDRESS_SELECT_BUY = 281;
    /**
     * These run down from 290 to 288, and the cart pair below is swapped as well (292, then 291).
     * Order in the source does not matter; what matters is that every value here stays distinct.
     */
    int REFRESH_TAB = 290;
    int REFRESH_GOODS = 289;
    int REFRESH_YANG = 288;
    int REFRESH_CART = 292;  //刷新购物车
    int REFRESH_CART_SELECT = 291;  //刷新购物车
    int REFRESH_COUPON_SELECT = 293;
    int REFRESH_XUANDING = 294;
    int REFRESH_CHANGE_LOCATION = 295;  //切换城市选择
    int REFRESH_PSD_PAY = 296;  //密码改变
    int REFRESH_UPLOAD_VIDEO = 297;  //上传视频
    int REFRESH_FOCUS_STATE = 304;  // 刷新关注状态
    int REFRESH_FIFTER_AREA = 305;     // 刷新筛选的地区

    int REFRESH_CHAT_CLEAR_HISTORY = 769;   // 清除聊天记录 刷新聊天记录
    int REFRESH_CHAT_EXIT = 770;    // 退出聊天
    int REFRESH_CHAT = 771;    // 刷新消息列表
    int REFRESH_RED_DOT = 772;  // 刷新小红点

    /**
     * 0x1400 is 5120, far above the refresh ids, so the three WeChat pay results (5120 to 5122)
     * cannot clash with them.
     */
    int PAY_WX_SUCCESS = 0x1400;//微信
    int PAY_WX_FAIL = 0x1401;
    int PAY_WX_CANCEL = 0x1402;


    /**
     * 520 and 521 fall between the 305 and 769 blocks, and no other constant here uses them.
     */
    int REFRESH_SEARCH_VALUE = 520;
    int REFRESH_SEARCH_HISTORY = 521;

}
