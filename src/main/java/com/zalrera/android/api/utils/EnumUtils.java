package com.zalrera.android.api.utils;

/**
 * Description: 存放接口中用到的一些枚举值类型
 */
public class EnumUtils {

    /**
     * Banner的位置
     */
    public enum BannerPositionEnum {

        /**
         * 首页顶部的轮播
         * <p>
         * VALUES: 0
         */
        IndexSlider(0),

        /**
         * 首页下部分的四个入口
         * <p>
         * VALUES: 1
         */
        IndexGrid(1),

        /**
         * 首页热门目的地
         * <p>
         * VALUES: 2
         */
        IndexDestination(2),

        /**
         * 首页热门排行
         * <p>
         * VALUES: 3
         */
        IndexHotList(3),

        /**
         * 旅游首页顶部的轮播
         * <p>
         * VALUES: 4
         */
        TravelTopSlider(4),

        /**
         * 旅游首页四个入口
         * <p>
         * VALUES: 5
         */
        TravelGrid(5),

        /**
         * 旅游首页热门排行
         * <p>
         * VALUES: 6
         */
        TravelHotList(6),

        /**
         * 城市首页底部推荐轮播
         * <p>
         * VALUES: 7
         */
        HotelCityBottom(7),

        /**
         * 周边首页的顶部Banner
         * <p>
         * VALUES: 8
         */
        LocalTopList(8),

        /**
         * 特产首页顶部轮播Banner
         * <p>
         * VALUES: 9
         */
        SpecialtyTop(9),

        /**
         * APP启动广告位
         */
        AppStartAD(10),
        /**
         * 支付成功页面广告位
         */
        OrderSuccess(11);

        private int intValue;

        BannerPositionEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * 业务类型枚举
     */
    public enum BusinessTypeEnum {

        /**
         * 无
         * <p>
         * VALUES: 0
         */
        None(0),

        /**
         * 特产
         * <p>
         * VALUES: 1
         */
        Specialty(1),

        /**
         * 游乐
         * <p>
         * VALUES: 2
         */
        Recreation(2),

        /**
         * 酒店
         * <p>
         * VALUES: 3
         */
        Hotel(3),

        /**
         * 旅游
         * <p>
         * VALUES: 4
         */
        Travel(4),

        /**
         * 票
         * <p>
         * VALUES: 5
         */
        Ticket(5);

        private int intValue;

        BusinessTypeEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * Description: 项目属性枚举
     */
    public enum DealPropertyEnum {

        /**
         * 无
         */
        None(0),
        /**
         * 超值
         */
        Super(1),
        /**
         * 人气
         */
        Renqi(1 << 1),

        /**
         * 大厨
         */
        Dachu(1 << 2);

        private int intValue;

        DealPropertyEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }

    }

    /**
     * Description: 过滤类型枚举
     */
    public enum DealerTypeEnum {

        /**
         * VALUES: 1
         */
        Deal(1),
        /**
         * VALUES: 2
         */
        Hotel(1 << 1),

        /**
         * VALUES: 4
         */
        Travel(1 << 2);

        private int intValue;

        DealerTypeEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }

    }

    /**
     * 酒店服务类型枚举
     */
    public enum HotelServiceTypeEnum {

        /**
         * 无
         * <p>
         * VALUES: 0
         */
        None(0),

        /**
         * WIFI
         * <p>
         * VALUES: 1
         */
        WIFI(1),

        /**
         * 停车
         * <p>
         * VALUES: 1 << 1
         */
        Parking(1 << 1),

        /**
         * 早餐
         * <p>
         * VALUES: 1 << 2
         */
        Breadfast(1 << 2);

        private int intValue;

        HotelServiceTypeEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }


    /**
     * 积分商城商品属性枚举
     */
    public enum ScoreProductPropertyEnum {

        /**
         * 自营虚拟
         * <p>
         * VALUES: 0
         */
        SelfVirtual(0),

        /**
         * 采购虚拟
         * <p>
         * VALUES: 1
         */
        BuyVirtual(1),

        /**
         * 自营实物
         * <p>
         * VALUES: 2
         */
        SelfEntity(2),

        /**
         * 采购实物
         * <p>
         * VALUES: 3
         */
        BuyEntity(3);

        private int intValue;

        ScoreProductPropertyEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * 店铺属性枚举
     */
    public enum ShopPropertyEnum {

        /**
         * 无
         * <p>
         * VALUES: 0
         */
        None(0),

        /**
         * 无需预约
         * <p>
         * VALUES: 1
         */
        NoReservation(1),

        /**
         * 随时撤消退款
         * <p>
         * VALUES: 1 << 1
         */
        FreeWithdraw(2),

        /**
         * 积分抵现
         * <p>
         * VALUES: 1 << 2
         */
        PointExchange(4),

        /**
         * 首次入住
         * <p>
         * VALUES: 1 << 3
         */
        FirstCheckin(8),

        /**
         * 有房满赠
         * <p>
         * VALUES: 1 << 4
         */
        HasFreeRoom(16);

        private int intValue;

        ShopPropertyEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * 排序类型
     */
    public enum SortTypeEnum {

        /**
         * 无
         * <p>
         * VALUES: 0
         */
        None(0),

        /**
         * 价格
         * <p>
         * VALUES: 1
         */
        Price(1),

        /**
         * 等级
         * <p>
         * VALUES: 1 << 1
         */
        Rank(2),

        /**
         * 距离
         * <p>
         * VALUES: 1 << 2
         */
        Distance(4),

        /**
         * 按更新时间从新到旧
         * <p>
         * VALUES: 1 << 3
         */
        UpdateTime(8),

        /**
         * 按销量从高到低
         * <p>
         * VALUES: 1 << 4
         */
        SaleNumber(16);

        private int intValue;

        SortTypeEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * 虚拟商品类型
     */
    public enum VirtualGoodsTypeEnum {

        /**
         * 无
         * <p>
         * VALUES: 0
         */
        None(0),

        /**
         * 优惠券
         * <p>
         * VALUES: 1
         */
        Coupon(1),

        /**
         * 礼品盒
         * <p>
         * VALUES: 1 << 1
         */
        GiftBox(2),

        /**
         * VIP卡
         * <p>
         * VALUES: 3
         */
        VipCard(3);

        private int intValue;

        VirtualGoodsTypeEnum(int intValue) {
            this.intValue = intValue;
        }

        public int getIntValue() {
            return intValue;
        }
    }
}
