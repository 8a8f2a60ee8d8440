/*
 * Holds a list of order records and turns their raw numeric and timestamp fields into display
 * text. Each MyOrderDTO carries order-level fields plus three item lists, one each of
 * DealOrderDTO, HotelOrderDTO and TravelOrderDTO. Its getters derive a category label from CatTag,
 * a status label from DealerType and Status, and minute-precision time strings from CreateTime and
 * PayDate. HotelOrderDTO and TravelOrderDTO keep private fields behind plain accessors that return
 * what was stored. Every derived getter recomputes its text from the current field values on each
 * call, so nothing is cached or shared between instances.
 */
package com.zalrera.android.ui.order.bean;

import com.zalrera.base.bean.BaseBean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class  MyOrder extends BaseBean {

    /**
     * Starts as an empty list, so a MyOrder built with the no-argument constructor can be iterated
     * before anything fills it.
     */
    public List<MyOrderDTO> Data = new ArrayList<>();

    /**
     * Inner (non-static) class, so creating one directly needs an enclosing MyOrder, as in
     * outer.new MyOrderDTO(). Its fields are public and read or written directly. getCatTag
     * returns a String label although the CatTag field is an int. getStatusName ignores the
     * StatusName field and builds its text from DealerType and Status instead.
     */
    public class MyOrderDTO implements Serializable {
        public int ID;

        public double CouponPrice;

        /**
         * Numeric category code. getCatTag maps 1 to 5 to their own labels and every other value,
         * including the default 0, to the fallback label.
         */
        public int CatTag;

        public int ItemID;

        public String DealerAddress;

        public double Freight;

        public String RecAddress;

        public String RecProvince;

        public String RecCity;

        public int RecAddressID;

        public String GuestName;

        public int GiftId;

        public String GiftName;

        public double GiftValue;

        public String RecArea;

        public String RecDistrict;

        public String Memo;

        /**
         * Chooses which status table getStatusName uses. Only 1, 2 and 4 have tables; any other
         * value yields an empty label.
         */
        public int DealerType;
        public String Info;

        /**
         * Looked up inside the table chosen by DealerType. Codes 1 to 8 have labels, and any other
         * code gives "--" when DealerType is 1, 2 or 4.
         */
        public int Status;
        public String Title;

        public String RecName;
        public String Mobile;
        public int Integral;
        public double IntegralMoney;
        public double Total;

        /**
         * Raw timestamp text. getCreateDate expects date and time separated by T or a space, with
         * seconds, and throws if this is null when that getter runs.
         */
        public String CreateTime;

        /**
         * Read by getPayDate under the same format rules as CreateTime; the getter returns a
         * reformatted copy and leaves this value unchanged.
         */
        public String PayDate;

        public double PayPrice;

        public int OrderID1;

        public int DealCount;

        public int HotelCount;

        public int TravelCount;

        public int OrderGoodsTotal;

        /**
         * Stored as supplied. getStatusName neither reads nor updates it, so the two can disagree.
         */
        public String StatusName;

        public List<DealOrderDTO> DealOrders;

        public List<HotelOrderDTO> HotelOrders;

        public List<TravelOrderDTO> TravelOrders;

        /**
         * Starts all three item lists empty, so code looping over a freshly constructed instance
         * needs no null check on them.
         */
        public MyOrderDTO() {
            this.DealOrders = new ArrayList<>();
            this.HotelOrders = new ArrayList<>();
            this.TravelOrders = new ArrayList<>();
        }

        /**
         * Replaces every capital T with a space, turning yyyy-MM-dd'T'HH:mm:ss style text into the
         * yyyy-MM-dd HH:mm:ss form the date getters parse. replaceAll treats "T" as a regular
         * expression, which matches only the literal letter. A null argument throws
         * NullPointerException.
         */
        private String subT(String datetime){
            return datetime.replaceAll("T"," ");
        }

        /**
         * Maps CatTag 1 to 特产, 2 to 娱乐, 3 to 酒店, 4 to 旅游 and 5 to 门票. Any other code keeps the
         * initial 团购, so an unset CatTag of 0 reads as 团购.
         */
        public String getCatTag() {
            String catTag = "团购";
            switch(CatTag){
                case 1:
                    catTag = "特产";
                    break;
                case 2:
                    catTag = "娱乐";
                    break;
                case 3:
                    catTag = "酒店";
                    break;
                case 4:
                    catTag = "旅游";
                    break;
                case 5:
                    catTag = "门票";
                    break;
            }
            return catTag;
        }

        /**
         * Normalizes the T separator in CreateTime, parses the result with a seconds pattern, then
         * prints it without seconds. For a value shaped yyyy-MM-ddTHH:mm:ss.SSS, parse stops after
         * the seconds and ignores the trailing fraction, so the output drops both. A value without
         * seconds, or an empty string, raises ParseException, which is swallowed, and the method
         * returns "". A null CreateTime throws an uncaught NullPointerException in subT before
         * parsing starts.
         */
        public String getCreateDate(){
            String date = "";
            String createTime = subT(CreateTime);
            // A new formatter is built on each call, so no SimpleDateFormat, which is not
            // thread-safe, is shared between threads. It is lenient by default: out-of-range
            // fields such as month 13 roll over instead of failing.
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                java.util.Date myDate=format.parse(createTime);
                // Both formatters use the same default time zone, so the hour is not converted
                // between zones; only the seconds are dropped.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                date=sdf.format(myDate);
            } catch (ParseException e) {
            }
            // Empty when parsing failed, otherwise the reformatted value.
            return date;
        }

        /**
         * Applies the same steps as getCreateDate to PayDate: T is replaced, the text is parsed
         * with seconds and printed without them. Returns "" on ParseException and throws
         * NullPointerException if PayDate is null, which is the case for any order whose PayDate
         * was never set.
         */
        public String getPayDate(){
            String date = "";
            String payDate = subT(PayDate);
            SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                java.util.Date myDate=format.parse(payDate);
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
                date=sdf.format(myDate);
            } catch (ParseException e) {
            }
            return date;
        }

        /**
         * Picks a label table by DealerType, then looks up Status in it. The three tables agree on
         * codes 3 to 8 and differ only for 1 and 2: DealerType 1 gives 待付款 and 待发货, 2 gives 预订成功
         * and 待入住, and 4 gives 待付款 and 待使用. For example, DealerType 2 with Status 2 returns 待入住,
         * DealerType 1 with Status 9 returns "--", and DealerType 3 with any Status returns "".
         */
        public String getStatusName() {
            // Stays empty only when DealerType is none of 1, 2 or 4. Each of those branches
            // assigns a value, including "--" for unknown codes.
            String statusName = "";

            if (DealerType == 1) {
                switch (Status) {
                    case 1:
                        statusName = "待付款";
                        break;
                    case 2:
                        statusName = "待发货";
                        break;
                    case 3:
                        statusName = "待评价";
                        break;
                    case 4:
                        statusName = "已完成";
                        break;
                    case 5:
                        statusName = "已取消";
                        break;
                    case 6:
                        statusName = "退款完成";
                        break;
                    case 7:
                        statusName = "申请退款";
                        break;
                    case 8:
                        statusName = "待收货";
                        break;
                    default:
                        statusName = "--";
                        break;
                }
            } else if (DealerType == 2) {
                switch (Status) {
                    case 1:
                        statusName = "预订成功";
                        break;
                    case 2:
                        statusName = "待入住";
                        break;
                    case 3:
                        statusName = "待评价";
                        break;
                    case 4:
                        statusName = "已完成";
                        break;
                    case 5:
                        statusName = "已取消";
                        break;
                    case 6:
                        statusName = "退款完成";
                        break;
                    case 7:
                        statusName = "申请退款";
                        break;
                    case 8:
                        statusName = "待收货";
                        break;
                    default:
                        statusName = "--";
                        break;
                }
            } else if (DealerType == 4) {
                switch (Status) {
                    case 1:
                        statusName = "待付款";
                        break;
                    case 2:
                        statusName = "待使用";
                        break;
                    case 3:
                        statusName = "待评价";
                        break;
                    case 4:
                        statusName = "已完成";
                        break;
                    case 5:
                        statusName = "已取消";
                        break;
                    case 6:
                        statusName = "退款完成";
                        break;
                    case 7:
                        statusName = "申请退款";
                        break;
                    case 8:
                        statusName = "待收货";
                        break;
                    default:
                        statusName = "--";
                        break;
                }
            }

            return statusName;
        }

    }

    /**
     * Inner (non-static) like MyOrderDTO, so creating one directly also needs an enclosing
     * MyOrder. It has public fields and no derived getters.
     */
    public class  DealOrderDTO implements Serializable {
        public int ID;
        public double CouponPrice;
        public String DealTitle;
        public String StatusName;
        public boolean CanComment;
        public String SpecificationKey;
        public String SpecificationName;

        public String DealerAddress;
        public String Tips;
        /**
         * The constructor starts this as an empty list. No other field is initialized, so its
         * strings default to null and its numbers to zero.
         */
        public List<String> FullPathImages;
        public int Number;
        public int DealID;
        public double Price;
        public double PayPrice;
        public double Total;
        public String Memo;

        public DealOrderDTO() {
            this.FullPathImages = new ArrayList<>();
        }
    }

    /**
     * Static nested, so it can be created without a MyOrder instance. Its private fields are
     * reached only through the getters and setters below, which store and return values without
     * checks or conversion.
     */
    public static class HotelOrderDTO implements Serializable {
        private String OrderCode;
        private int ID;
        private String ShopName;
        private String ShopAddress;
        private int ShopID;
        private int OrderID;
        private int UserID;
        private double ShopLatitude;
        private double ShopLongitude;
        private String ShopPhone;
        private String RoomTitle;
        private int RoomID;
        private int Number;
        private double Price;
        private double Total;
        private String Memo;
        private String Images;
        /**
         * Check-in and check-out dates stay raw strings; nothing in this class parses or validates
         * them.
         */
        private String CheckInDate;
        private String CheckOutDate;
        /**
         * Not initialized, so getFullPathImages returns null until setFullPathImages is called,
         * unlike DealOrderDTO, whose list starts empty.
         */
        private List<String> FullPathImages;
        private int Status;
        /**
         * getStatusName returns this stored text as is, unlike MyOrderDTO.getStatusName, which
         * derives its label from codes.
         */
        private String StatusName;
        private boolean CanComment;
        private String CreateTime;

        public String getOrderCode() {
            return OrderCode;
        }

        public int getID() {
            return ID;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getShopAddress() {
            return ShopAddress;
        }

        public int getShopID() {
            return ShopID;
        }

        public int getOrderID() {
            return OrderID;
        }

        public int getUserID() {
            return UserID;
        }

        public double getShopLatitude() {
            return ShopLatitude;
        }

        public double getShopLongitude() {
            return ShopLongitude;
        }

        public String getShopPhone() {
            return ShopPhone;
        }

        public String getRoomTitle() {
            return RoomTitle;
        }

        public int getRoomID() {
            return RoomID;
        }

        public int getNumber() {
            return Number;
        }

        public double getPrice() {
            return Price;
        }

        public double getTotal() {
            return Total;
        }

        public String getMemo() {
            return Memo;
        }

        public String getImages() {
            return Images;
        }

        public String getCheckInDate() {
            return CheckInDate;
        }

        public String getCheckOutDate() {
            return CheckOutDate;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show through this
         * object.
         */
        public List<String> getFullPathImages() {
            return FullPathImages;
        }

        public int getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public boolean isCanComment() {
            return CanComment;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setOrderCode(String orderCode) {
            OrderCode = orderCode;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public void setShopAddress(String shopAddress) {
            ShopAddress = shopAddress;
        }

        public void setShopID(int shopID) {
            ShopID = shopID;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public void setShopLatitude(double shopLatitude) {
            ShopLatitude = shopLatitude;
        }

        public void setShopLongitude(double shopLongitude) {
            ShopLongitude = shopLongitude;
        }

        public void setShopPhone(String shopPhone) {
            ShopPhone = shopPhone;
        }

        public void setRoomTitle(String roomTitle) {
            RoomTitle = roomTitle;
        }

        public void setRoomID(int roomID) {
            RoomID = roomID;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setImages(String images) {
            Images = images;
        }

        public void setCheckInDate(String checkInDate) {
            CheckInDate = checkInDate;
        }

        public void setCheckOutDate(String checkOutDate) {
            CheckOutDate = checkOutDate;
        }

        public void setFullPathImages(List<String> fullPathImages) {
            FullPathImages = fullPathImages;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public void setCanComment(boolean canComment) {
            CanComment = canComment;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }

    /**
     * Static nested holder with private fields and plain accessors, like HotelOrderDTO. It derives
     * no values.
     */
    public static class TravelOrderDTO implements Serializable {
        private String TravelTitle;
        private String CatId;
        private String CatName;
        private boolean CanComment;
        private String StatusName;
        private double Latitude;
        private double Longitude;
        private String DealerName;
        private String TravelAddr;
        private String Tips;
        /**
         * Null until setFullPathImages is called, as in HotelOrderDTO.
         */
        private List<String> FullPathImages;
        private int Status;
        private int ID;
        private int Number;
        private double Price;
        private double CouponPrice;
        private double PayPrice;
        private double Total;
        private int OrderID;
        private String Memo;
        private String Images;
        private int TravelID;
        private String SpecificationName;
        private String SpecificationKey;
        private String CreateTime;
        private String TravelPhone;
        /**
         * A String here, whereas MyOrderDTO keeps CatTag as an int and maps it to a label;
         * getCatTag in this class returns the stored text unchanged.
         */
        private String CatTag;
        /**
         * Raw text that this class never parses.
         */
        private String DepartureDate;
        private int DealerID;
        private int UserID;

        public String getTravelTitle() {
            return TravelTitle;
        }

        public String getCatId() {
            return CatId;
        }

        public String getCatName() {
            return CatName;
        }

        public boolean isCanComment() {
            return CanComment;
        }

        public String getStatusName() {
            return StatusName;
        }

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public String getDealerName() {
            return DealerName;
        }

        public String getTravelAddr() {
            return TravelAddr;
        }

        public String getTips() {
            return Tips;
        }

        public List<String> getFullPathImages() {
            return FullPathImages;
        }

        public int getStatus() {
            return Status;
        }

        public int getID() {
            return ID;
        }

        public int getNumber() {
            return Number;
        }

        public double getPrice() {
            return Price;
        }

        public double getCouponPrice() {
            return CouponPrice;
        }

        public double getPayPrice() {
            return PayPrice;
        }

        public double getTotal() {
            return Total;
        }

        public int getOrderID() {
            return OrderID;
        }

        public String getMemo() {
            return Memo;
        }

        public String getImages() {
            return Images;
        }

        public int getTravelID() {
            return TravelID;
        }

        public String getSpecificationName() {
            return SpecificationName;
        }

        public String getSpecificationKey() {
            return SpecificationKey;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getTravelPhone() {
            return TravelPhone;
        }

        public String getCatTag() {
            return CatTag;
        }

        public String getDepartureDate() {
            return DepartureDate;
        }

        public int getDealerID() {
            return DealerID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setTravelTitle(String travelTitle) {
            TravelTitle = travelTitle;
        }

        public void setCatId(String catId) {
            CatId = catId;
        }

        public void setCatName(String catName) {
            CatName = catName;
        }

        public void setCanComment(boolean canComment) {
            CanComment = canComment;
        }

        public void setStatusName(String statusName) {
            StatusName = statusName;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public void setDealerName(String dealerName) {
            DealerName = dealerName;
        }

        public void setTravelAddr(String travelAddr) {
            TravelAddr = travelAddr;
        }

        public void setTips(String tips) {
            Tips = tips;
        }

        public void setFullPathImages(List<String> fullPathImages) {
            FullPathImages = fullPathImages;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public void setCouponPrice(double couponPrice) {
            CouponPrice = couponPrice;
        }

        public void setPayPrice(double payPrice) {
            PayPrice = payPrice;
        }

        public void setTotal(double total) {
            Total = total;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public void setMemo(String memo) {
            Memo = memo;
        }

        public void setImages(String images) {
            Images = images;
        }

        public void setTravelID(int travelID) {
            TravelID = travelID;
        }

        public void setSpecificationName(String specificationName) {
            SpecificationName = specificationName;
        }

        public void setSpecificationKey(String specificationKey) {
            SpecificationKey = specificationKey;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setTravelPhone(String travelPhone) {
            TravelPhone = travelPhone;
        }

        public void setCatTag(String catTag) {
            CatTag = catTag;
        }

        public void setDepartureDate(String departureDate) {
            DepartureDate = departureDate;
        }

        public void setDealerID(int dealerID) {
            DealerID = dealerID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }
    }
}
