/*
 * Holds the request addresses for one server script: each URL is the same base with a distinct act
 * query value from 1 to 54, and each CODE_ constant repeats the act number of the URL with the
 * same suffix. Those numbers are the actId that AccessServerInterface passes to accessServer and
 * getResponse, so a caller can pair a request with its reply by number. NetWork sends the other
 * request fields in the POST body, so the URL itself carries only act.
 */
package com.bridalin.yiwushopping.json;

public class ShoppingUrl {
    /**
     * The "shopping.server" system property is read once, when the class initializes, so setting
     * it later does not change any URL. Without it, HOME_LIST is the default host followed by
     * "/api.php?act=1". The base ends in "?", so each constant only appends "act=N".
     */
    private static final String BASE_URL = System.getProperty("shopping.server",
            "http://192.168.9.32:863") + "/api.php?";// 主要ip
    /** 首页列表 **/
    public static final String HOME_LIST = BASE_URL + "act=1";
    /** 查询列表 **/
    public static final String SEARCH_LIST = BASE_URL + "act=2";
    /** 查询到的店铺和宝贝列表 **/
    public static final String SEARCH_MAINLIST = BASE_URL + "act=3";
    /** 筛选列表 从主列表进入 **/
    public static final String FACTOR_LIST = BASE_URL + "act=4";
    /** 筛选列表 从查询列表进入 **/
    public static final String FACTOR_SEARCH_LIST = BASE_URL + "act=5";
    /** 一级分类列表 **/
    public static final String FIRST_CLASSIFY_LIST = BASE_URL + "act=6";
    /** 二级分类列表 **/
    public static final String SECOND_CLASSIFY_LIST = BASE_URL + "act=7";
    /** 宝贝详情 **/
    public static final String GOODS_INFO = BASE_URL + "act=8";
    /** 根据生活号查看宝贝列表 **/
    public static final String GOODS_MAIN_INFO = BASE_URL + "act=9";
    /** 订单详情 **/
    public static final String ORDER_INFO = BASE_URL + "act=10";
    /** 商品结算确定订单信息 **/
    public static final String SURE_ORDER_INFO = BASE_URL + "act=11";
    /** 支付信息 **/
    public static final String PAY_ORDER_INFO = BASE_URL + "act=12";
    /** 根据票据码查信息 **/
    public static final String BILL_INFO = BASE_URL + "act=13";
    /** 根据防伪码查产品信息 **/
    public static final String PRODUCT_INFO = BASE_URL + "act=14";
    /** 根据图片查询 **/
    public static final String IMG_INFO = BASE_URL + "act=15";
    /** 用户评论列表 **/
    public static final String USER_COMMENT = BASE_URL + "act=16";
    /** 商品介绍内页 在线咨询 拨打电话 **/
    public static final String CONSULT = BASE_URL + "act=17";
    /** 店铺详情 **/
    public static final String SHOP_SHOP_INFO = BASE_URL + "act=18";
    /** 店铺店内商品列表 **/
    public static final String SHOP_GOODS_LIST = BASE_URL + "act=19";
    /** 店铺优惠券列表 **/
    public static final String SHOP_JAUN_LIST = BASE_URL + "act=20";
    /** 秒杀列表 **/
    public static final String SECOND_LIST = BASE_URL + "act=21";
    /** 秒杀购买商品 **/
    public static final String SECOND_INFO = BASE_URL + "act=22";
    /** 限时特卖列表 **/
    public static final String SALE_LIST = BASE_URL + "act=23";
    /** 热门宝贝列表 **/
    public static final String HOT_LIST = BASE_URL + "act=24";
    /** 积分中心 **/
    public static final String GIFT_CENTER = BASE_URL + "act=25";
    /** 积分商城列表 **/
    public static final String GIFT_LIST = BASE_URL + "act=26";
    /** 接单时间选择列表 **/
    public static final String SALE_TIME_LIST = BASE_URL + "act=27";
    /** 购物车列表 **/
    public static final String SHOP_CAR_LIST = BASE_URL + "act=28";
    /** 确认订单 **/
    public static final String SURE_ORDER = BASE_URL + "act=29";
    /** 购物车去生成订单 **/
    public static final String SHOP_CAR_ORDER = BASE_URL + "act=30";
    /** 购物车删除宝贝 **/
    public static final String SHOP_CAR_DEL = BASE_URL + "act=31";
    /** 虚拟余额支付 **/
    public static final String PAY = BASE_URL + "act=32";
    /** 用户登录 **/
    public static final String LOG_IN = BASE_URL + "act=33";
    /** 用户注册 **/
    public static final String REGISTER = BASE_URL + "act=34";
    /** 找回密码 **/
    public static final String FIND_PWD = BASE_URL + "act=35";
    /** 个人中心 **/
    public static final String MY_CENTER = BASE_URL + "act=36";
    /** 修改个人信息 **/
    public static final String AMEND_INFO = BASE_URL + "act=37";
    /** 获取手机验证码 **/
    public static final String SMS = BASE_URL + "act=38";
    /** 添加/取消收藏 **/
    public static final String COLLECT = BASE_URL + "act=39";
    /** 我的收藏列表 **/
    public static final String MY_COLLECT = BASE_URL + "act=40";
    /** 使用优惠券 **/
    public static final String JUAN_USE = BASE_URL + "act=41";
    /** 我的优惠券列表 **/
    public static final String MY_JUAN = BASE_URL + "act=42";
    /** 我的订单列表 **/
    public static final String MY_ORDER = BASE_URL + "act=43";
    /** 订单商品评论 **/
    public static final String ORDER_GOODS_COMMENT = BASE_URL + "act=44";
    /** 签收完成 **/
    public static final String GOODS_SIGN = BASE_URL + "act=45";
    /** 订单详情 **/
    public static final String MY_ORDER_INFO = BASE_URL + "act=46";
    /** 历史详情列表 **/
    public static final String HISTORY_LIST = BASE_URL + "act=47";
    /** 删除历史详情 **/
    public static final String HISTORY_DEL = BASE_URL + "act=48";
    /** 收货地址列表 **/
    public static final String ADDRESS_LIST = BASE_URL + "act=49";
    /** 添加收货地址 **/
    public static final String ADDRESS_ADD = BASE_URL + "act=50";
    /** 选择收货地址 **/
    public static final String CHOOSE_ADDRESS = BASE_URL + "act=51";
    /** 修改头像 **/
    public static final String AMEND_PHOTO = BASE_URL + "act=52";
    /** 意见反馈 **/
    public static final String FEEDBACK = BASE_URL + "act=53";
    /** 发布消息 **/
    public static final String ISSUE_MSG = BASE_URL + "act=54";

    /**
     * Each value equals the act number of the URL with the same name, for example CODE_GOODS_INFO
     * 8 with GOODS_INFO "act=8"; changing one without the other breaks that pairing.
     */
    public static final int CODE_HOME_LIST = 1;
    public static final int CODE_SEARCH_LIST = 2;
    public static final int CODE_SEARCH_MAINLIST = 3;
    public static final int CODE_FACTOR_LIST = 4;
    public static final int CODE_FACTOR_SEARCH_LIST = 5;
    public static final int CODE_FIRST_CLASSIFY_LIST = 6;
    public static final int CODE_SECOND_CLASSIFY_LIST = 7;
    public static final int CODE_GOODS_INFO = 8;
    public static final int CODE_GOODS_MAIN_INFO = 9;
    /**
     * ORDER_INFO (10) and MY_ORDER_INFO (46) carry the same Chinese description but are separate
     * act values, so the two codes are not interchangeable.
     */
    public static final int CODE_ORDER_INFO = 10;
    public static final int CODE_SURE_ORDER_INFO = 11;
    public static final int CODE_PAY_ORDER_INFO = 12;
    public static final int CODE_BILL_INFO = 13;
    public static final int CODE_PRODUCT_INFO = 14;
    public static final int CODE_IMG_INFO = 15;
    public static final int CODE_USER_COMMENT = 16;
    public static final int CODE_CONSULT = 17;
    /**
     * Codes 18 to 20 cover one shop's details, goods and coupons.
     */
    public static final int CODE_SHOP_SHOP_INFO = 18;// 店铺详情
    public static final int CODE_SHOP_GOODS_LIST = 19;// 店铺店内商品列表
    public static final int CODE_SHOP_JAUN_LIST = 20;// 店铺优惠券列表
    public static final int CODE_SECOND_LIST = 21;// 秒杀宝贝列表
    public static final int CODE_SECOND_INFO = 22;// 秒杀购买商品
    public static final int CODE_SALE_LIST = 23;// 限时特卖列表
    public static final int CODE_HOT_LIST = 24;// 热门宝贝列表
    public static final int CODE_GIFT_CENTER = 25;// 积分中心
    public static final int CODE_GIFT_LIST = 26;// 积分商城列表
    public static final int CODE_SALE_TIME_LIST = 27;// 接单时间列表
    /**
     * Codes 28 to 31 are the cart operations: list, confirm, create an order and delete.
     */
    public static final int CODE_SHOP_CAR_LIST = 28;// 购物车列表
    public static final int CODE_SURE_ORDER = 29;// 购物车确认订单
    public static final int CODE_SHOP_CAR_ORDER = 30;// 购物车去生成订单
    public static final int CODE_SHOP_CAR_DEL = 31;// 购物车删除宝贝
    public static final int CODE_PAY = 32;// 虚拟余额支付
    /**
     * Codes 33 to 38 are account actions, from login through sending an SMS code.
     */
    public static final int CODE_LOG_IN = 33;// 用户登录
    public static final int CODE_REGISTER = 34;// 用户注册
    public static final int CODE_FIND_PWD = 35;// 找回密码
    public static final int CODE_MY_CENTER = 36;// 个人中心
    public static final int CODE_AMEND_INFO = 37;// 修改个人信息
    public static final int CODE_SMS = 38;// 获取手机验证码
    public static final int CODE_COLLECT = 39;// 添加/取消收藏
    public static final int CODE_MY_COLLECT = 40;// 我的收藏
    public static final int CODE_JUAN_USE = 41;// 优惠券使用
    public static final int CODE_MY_JUAN = 42;// 我的优惠券
    /**
     * Codes 43 to 46 cover order listing, commenting, signing for goods and order details.
     */
    public static final int CODE_MY_ORDER = 43;// 我的订单列表
    public static final int CODE_ORDER_GOODS_COMMENT = 44;// 订单商品评论
    public static final int CODE_GOODS_SIGN = 45;// 签收
    public static final int CODE_MY_ORDER_INFO = 46;// 订单详情
    public static final int CODE_HISTORY_LIST = 47;// 历史详情列表
    public static final int CODE_HISTORY_DEL = 48;// 删除历史详情
    /**
     * Codes 49 to 51 cover listing, adding and choosing delivery addresses.
     */
    public static final int CODE_ADDRESS_LIST = 49;// 收货地址列表
    public static final int CODE_ADDRESS_ADD = 50;// 添加收货地址
    public static final int CODE_CHOOSE_ADDRESS = 51;// 选择收货地址
    public static final int CODE_AMEND_PHOTO = 52;// 修改头像
    public static final int CODE_FEEDBACK = 53;// 意见反馈
    /**
     * 54 is the highest act in use; a new endpoint needs both a URL constant and a CODE_ constant
     * with the same new number.
     */
    public static final int CODE_ISSUE_MSG = 54;// 发布消息
}
