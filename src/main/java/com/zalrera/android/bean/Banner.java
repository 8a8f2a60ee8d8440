/*
 * Holds a banner list in Data and sorts it into five groups on demand by each entry's Position
 * value. Each getter checks its own group and, when that group is empty, calls addData, which
 * moves every matching entry out of Data into its group. Data must be filled before the first
 * getter call; afterwards it keeps only entries whose Position matched no group.
 */
package com.zalrera.android.bean;

import com.zalrera.base.log.LogUtil;
import com.zalrera.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Banner extends BaseBean {
    public static final int BANNER_TYPE_HOTEL = 0;
    public static final int BANNER_TYPE_DEAL = 1;
    public static final int BANNER_TYPE_TRAVEL = 2;
    public static final int BANNER_TYPE_TRAVEL_DESTINATION = 3;

    public static final int BANNER_TYPE_SPECIALTY = 4;
    public static final int BANNER_TYPE_COUPON = 5;

    public List<BannerDTO> Data = new ArrayList<>();
    private List<BannerDTO> mSliderData = new ArrayList<>();
    private List<BannerDTO> mGridData = new ArrayList<>();
    private List<BannerDTO> mIndexDestinationData = new ArrayList<>();
    private List<BannerDTO> mTravelTopSliderData = new ArrayList<>();
    private List<BannerDTO> mTravelGridnData = new ArrayList<>();

    /**
     * Entries are removed through the iterator so Data can shrink during the walk; position 3 and
     * any value not listed stay in Data. Because moved entries leave Data, calling this again
     * never adds an entry twice.
     */
    private void addData() {
        Iterator<BannerDTO> iterator = Data.iterator();

        while(iterator.hasNext()) {
            BannerDTO dto = iterator.next();

            if(dto.Position == 0) {
                LogUtil.printDebug("IndexSlider");
                mSliderData.add(dto);
                iterator.remove();
            } else if(dto.Position == 1) {
                LogUtil.printDebug("IndexGrid");
                mGridData.add(dto);
                iterator.remove();
            } else if(dto.Position == 2) {
                LogUtil.printDebug("IndexDestinationData");
                mIndexDestinationData.add(dto);
                iterator.remove();
            } else if(dto.Position == 4) {
                LogUtil.printDebug("TravelTopSliderData");
                mTravelTopSliderData.add(dto);
                iterator.remove();
            } else if(dto.Position == 5) {
                LogUtil.printDebug("TravelGridnData");
                mTravelGridnData.add(dto);
                iterator.remove();
            }
        }
    }

    /**
     * With Data holding positions 0, 1 and 3, the first call fills the slider with the 0 entry and
     * the index grid with the 1 entry at once, leaving only the 3 entry in Data; a group that gets
     * no entries reruns addData on every call, which then walks only the unmatched rest.
     */
    public List<BannerDTO> getIndexSlider() {
        if(mSliderData.size() == 0) {
            addData();
        }

        return mSliderData;
    }

    public List<BannerDTO> getIndexGrid() {
        if(mGridData.size() == 0) {
            addData();
        }

        return mGridData;
    }

    public List<BannerDTO> getIndexDestinationData() {
        if(mIndexDestinationData.size() == 0) {
            addData();
        }

        return mIndexDestinationData;
    }

    public List<BannerDTO> getTravelTopSliderData() {
        if(mTravelTopSliderData.size() == 0) {
            addData();
        }

        return mTravelTopSliderData;
    }

    public List<BannerDTO> getTravelGridnData() {
        if(mTravelGridnData.size() == 0) {
            addData();
        }

        return mTravelGridnData;
    }

    public class BannerDTO{
        public int ID;
        public int Position;
        public String PositionName;
        public String Images;
        public int Type;
        public int ItemID;
        public String Url;
        public String TypeName;
        public String CityName;
        public int CityID;
        public String Departure;
        public String Destination;
        public String Description;
        public List<City.CityDTO> Citys;

        public String Title;
        public double CurrentPrice;
        public double OriginalPrice;
        public ArrayList<String> FullPathImages;

        /**
         * List fields start empty so Citys and FullPathImages are non-null when a BannerDTO is
         * built with this constructor.
         */
        public BannerDTO () {
            Title = null;
            Description = null;
            FullPathImages = new ArrayList<>();
            Url = null;
            PositionName = null;
            Citys = new ArrayList<>();
        }
    }
}
