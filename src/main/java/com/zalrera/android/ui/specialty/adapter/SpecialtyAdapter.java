/*
 * Feeds a list of specialty deals that starts with two fixed rows: position 0 is a banner header
 * and position 1 is a category tab bar with a filter button, and deals follow from position 2 on.
 * Banner, filter and hot data each arrive through their own add method, and each call refreshes
 * the whole list. All filter state lives in one SpecialtyFilterEvent. Tab selection and the
 * popup's OK button change it in place and post that same instance on EventBus. The nav holder
 * bound most recently is kept in a field so that the tab listener and the popup act on it, and
 * header binding stores an offset that getShowFixNavY returns.
 */
package com.zalrera.android.ui.specialty.adapter;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.event.CollectEvent;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyHeaderHolder;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyListHolder;
import com.zalrera.android.ui.specialty.adapter.holder.SpecialtyNavHolder;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;
import com.zalrera.android.ui.specialty.event.AddShoppingCartEvent;
import com.zalrera.android.ui.specialty.event.SpecialtyFilterEvent;
import com.zalrera.android.util.DateUtils;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.view.MeasureHeightGirdView;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Deal rows come from the base adapter's item list. The adapter is also the click listener for
 * those rows, so it maps list positions back to item indices itself.
 */
public class SpecialtyAdapter extends BaseLoadMoreAdapter<Local.DealDTO> implements OnItemClickListener {

    private static final int TYPE_HEADER = 1;//列表头
    private static final int TYPE_NAV = 2;//分类导航

    private Activity mActivity = null;
    /**
     * Banner for row 0; when it is null or its Data is empty, the slider is hidden.
     */
    private Banner mBanner = null;
    private SpecialtyFilter mSpecialtyFilter;
    private Local mLocal;
    /**
     * Filter popup, built on the first filter click and then reused; it is reset to null when a
     * different nav holder is bound.
     */
    PopupWindow popupWindow;

    /**
     * Nav holder bound most recently; setTab, initTabLayout's scroll and the popup use it, and it
     * is null until row 1 has been bound.
     */
    SpecialtyNavHolder specialtyNavHolder;
    /**
     * Pixel offset set while binding the header: banner height plus 8dp, or only 8dp when there is
     * no banner.
     */
    int targetY = 0;

    /**
     * Shared filter state. It is changed in place and the same instance is posted every time, so
     * subscribers always get the current category, origin and property together.
     */
    SpecialtyFilterEvent event;
    /**
     * Tab source list. It begins with the added "全部" entry of ID 0 once a filter with Data has
     * arrived, and it is empty before that, in which case no tabs are built.
     */
    private List<SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO> categoryList;

    public SpecialtyAdapter(Activity activity) {
        this.mActivity = activity;
        event = new SpecialtyFilterEvent();
        categoryList = new ArrayList<>();
    }

    public void addBanner(Banner banner) {
        mBanner = banner;
        notifyDataSetChanged();
    }

    public void addFilter(SpecialtyFilter filter) {
        mSpecialtyFilter = filter;
        // The category list must be rebuilt before the refresh so that row 1 binds with the new
        // tabs.
        paddingDataFilter();
        notifyDataSetChanged();
    }


    public void addHot(Local local) {
        mLocal = local;
        notifyDataSetChanged();
    }

    private void initTabLayout(SpecialtyNavHolder holder) {

        // Old tabs are removed so that rebinding a recycled holder does not duplicate them. Tabs
        // are added unselected and before the listener is attached, so building them posts no
        // event.
        holder.tabLayout.removeAllTabs();
        for (int i = 0; i < categoryList.size(); i++) {
            SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO dealCategoryDTO = categoryList.get(i);
            holder.tabLayout.addTab(holder.tabLayout.newTab().setText(dealCategoryDTO.Name), false);
            // Records the tab whose ID matches the current filter category; if none matches, the
            // holder keeps its previous selectedPosition.
            if (event.dealCategory == dealCategoryDTO.ID) {
                holder.selectedPosition = i;
                holder.dealCategoryId = dealCategoryDTO.ID;
            }
        }
        // More than four tabs makes the bar scrollable. Example: "全部" plus four server categories
        // gives five tabs and scrolling, while "全部" plus three gives four fixed tabs.
        if (categoryList.size() > 4) {
            holder.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            holder.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        holder.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only selection changes state; unselecting posts nothing, so each tab change
                // yields one event.
                setTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Moves the indicator without selecting a tab, so no listener fires here. It reads the
        // field, which is the same object as holder when called from binding.
        specialtyNavHolder.tabLayout.setScrollPosition(specialtyNavHolder.selectedPosition, 0, true);
    }

    /**
     * Rebuilds the list: "全部" and then every server category. Example: server list [A, B] gives [全部(0), A,
     * B]. Nothing is added when Data is null.
     */
    private void paddingDataFilter() {
        // The return comes before clear, so a filter without Data leaves the previous tabs in
        // place.
        if (mSpecialtyFilter.Data == null) return;
        categoryList.clear();
        for (int i = 0; i < mSpecialtyFilter.Data.CategoryList.size() + 1; i++) {
            if (i == 0) {
                SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO dealCategoryDTO = new SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO();
                dealCategoryDTO.ID = 0;
                dealCategoryDTO.Name = "全部";
                dealCategoryDTO.ParentID = 0;
                categoryList.add(dealCategoryDTO);
            } else {
                SpecialtyFilter.SpecialtyFilterDTO.DealCategoryDTO dealCategoryDTO = mSpecialtyFilter.Data.CategoryList.get(i - 1);
                categoryList.add(dealCategoryDTO);
            }
        }
    }

    final void setTab(TabLayout.Tab tab, boolean isSelected) {
        // The tab position indexes categoryList directly, which holds because the tabs are built
        // from that list in the same order.
        int tail = tab.getPosition();

        if (isSelected) {
            event.dealCategory = categoryList.get(tail).ID;
            specialtyNavHolder.dealCategoryId = event.dealCategory;
            specialtyNavHolder.selectedPosition = tail;
            // The posted event also carries the current origin and property, so one post describes
            // the full filter.
            EventBus.getDefault().post(event);
        }
    }


    /**
     * These setters only change the shared event and post nothing. A new category shows in the
     * tabs only the next time row 1 is bound.
     */
    public void setDealCategory(int dealCategory) {
        event.dealCategory = dealCategory;
    }

    public void setOriginValue(String origin) {
        event.origin = origin;
    }

    public void setPropertyValue(int property) {
        event.property = property;
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        // Rows 0 and 1 get their own layouts, and every other type passed here gets the deal
        // layout.
        BaseHolder holder = null;
        if (itemType == TYPE_HEADER) {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_specialty_header, parent, false);
            holder = new SpecialtyHeaderHolder(view);
        } else if (itemType == TYPE_NAV) {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_specialty_nav, parent, false);
            holder = new SpecialtyNavHolder(view);
        } else {
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_specialty_list, parent, false);
            holder = new SpecialtyListHolder(view);
        }
        return holder;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case TYPE_HEADER:
                final SpecialtyHeaderHolder specialtyHeaderHolder = (SpecialtyHeaderHolder) holder;
                if (mBanner != null) {
                    if (mBanner.Data.size() > 0) {
                        // Banner height is three quarters of the screen width plus 8dp. Example:
                        // width 1080 gives 1080/4*3 = 810 plus dp2px(8). The division is done
                        // first, so a width of 1081 also gives 810.
                        targetY = Dimens.screenWidth / 4 * 3;
                        targetY += Dimens.dp2px(8f);
                        specialtyHeaderHolder.sliderBanner.getLayoutParams().height = targetY;
                        specialtyHeaderHolder.sliderBanner.setVisibility(View.VISIBLE);

                        specialtyHeaderHolder.adapter.setBanners(mBanner.Data);
                        specialtyHeaderHolder.sliderBanner.setDotNum(mBanner.Data.size());
                        specialtyHeaderHolder.sliderBanner.beginPlay();
                    } else {
                        specialtyHeaderHolder.sliderBanner.setVisibility(View.GONE);
                        targetY = Dimens.dp2px(8f);
                    }
                } else {
                    specialtyHeaderHolder.sliderBanner.setVisibility(View.GONE);

                    targetY = Dimens.dp2px(8f);
                }
                break;
            case TYPE_NAV:
                // A different holder now shows row 1, so the popup tied to the old holder's grid
                // adapters is closed and dropped, and the next filter click builds a new one.
                if (popupWindow != null && specialtyNavHolder != holder) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                specialtyNavHolder = (SpecialtyNavHolder) holder;
                // categoryList is created in the constructor, so the null check never fails; an
                // empty list means no filter data has arrived yet.
                if ((categoryList != null) && (categoryList.size() > 0)){
                    initTabLayout(specialtyNavHolder);
                }

                // The filter button gets a listener only when there is at least one origin or
                // property to choose from.
                if ((mSpecialtyFilter != null) && (mSpecialtyFilter.Data != null) && ((mSpecialtyFilter.Data.OrginList.size() > 0) || (mSpecialtyFilter.Data.PropertyList.size() > 0))) {
                    specialtyNavHolder.lltFilter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switchNav(specialtyNavHolder, view);
                        }
                    });
                }
                break;
            default:
                SpecialtyListHolder specialtyListHolder = (SpecialtyListHolder) holder;
                // Rows 0 and 1 are the header and nav, so position 2 maps to item 0.
                final Local.DealDTO dealDTO = getItem(position - 2);
                specialtyListHolder.setOnItemClickListener(this);

                // The first image is shown; a deal without images clears the image.
                if (dealDTO.FullPathImages != null && !dealDTO.FullPathImages.isEmpty()) {
                    specialtyListHolder.iv.setImageURI(Uri.parse(dealDTO.FullPathImages.get(0)));
                } else {
                    specialtyListHolder.iv.setImageURI(null);
                }
                specialtyListHolder.title.setText(dealDTO.Title);
                specialtyListHolder.descri.setText(dealDTO.Description);
                specialtyListHolder.ivCar.setOnClickListener(new AddCarClickListener(dealDTO));
                specialtyListHolder.collect.setVisibility(View.GONE);
                specialtyListHolder.originalPrice.setText("原价" + "¥" + dealDTO.OriginalPrice);
                String price = PriceFormatter.format(dealDTO.CurrentPrice);
                String priceStr;
                // Example: a formatted price "12.5" with Unit "斤" gives "12.5元/斤", and without a
                // Unit it gives "12.5元".
                if (TextUtils.isEmpty(dealDTO.Unit)) {
                    priceStr = price + "元";
                } else {
                    priceStr = price + "元/" + dealDTO.Unit;
                }
                // The label shows only when there is description text and RecommendProperty is
                // nonzero.
                if (TextUtils.isEmpty(dealDTO.RecommendPropertyDsc) || dealDTO.RecommendProperty == 0) {
                    specialtyListHolder.label.setVisibility(View.GONE);
                } else {
                    specialtyListHolder.label.setVisibility(View.VISIBLE);
                    specialtyListHolder.label.setText(dealDTO.RecommendPropertyDsc.trim());
                }
                specialtyListHolder.collect.setOnClickListener(new CollectClickListener(dealDTO));

                // The first price.length() characters get the larger price size and the suffix
                // gets the smaller one. For "12.5元/斤", characters 0–3 are large and 4–6 are small.
                SpannableString priceStrnStyle = new SpannableString(priceStr);
                priceStrnStyle.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.item_specialty_order_goods_price)), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceStrnStyle.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.item_specialty_order_goods_time)), price.length(), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                specialtyListHolder.price.setText(priceStrnStyle);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The first two positions have fixed types; deal rows take whatever type the base adapter
        // returns.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_NAV;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Rows that span the full width are the header, the nav and the last position.
     */
    public boolean isSingleRow(int position) {
        return position == 0 || position == 1 || position == (getItemCount() - 1);
    }

    final void switchNav(final SpecialtyNavHolder holder, View view) {
        // Highlights the filter button while the popup is open; the dismiss listener turns it
        // white again.
        holder.lltFilter.setBackgroundResource(R.drawable.shape_linear_5);
        // The popup is built once and reused. Later opens restore the grid selections from the
        // event, so choices not confirmed with OK are discarded.
        if (popupWindow == null) {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.item_popup_spe, null);

            MeasureHeightGirdView propertyList = (MeasureHeightGirdView) item.findViewById(R.id.grid_property_list);
            MeasureHeightGirdView originList = (MeasureHeightGirdView) item.findViewById(R.id.grid_orgin_list);
            propertyList.setAdapter(holder.propertyListAdapter);
            // Both grids are filled from the server lists, with the current property and origin
            // taken from the shared event.
            holder.propertyListAdapter.addData(mSpecialtyFilter.Data.PropertyList, 1, event.property, "");

            originList.setAdapter(holder.originListAdapter);
            holder.originListAdapter.addData(mSpecialtyFilter.Data.OrginList, 2, 0, event.origin);
            Button btnClear = (Button) item.findViewById(R.id.btn_clear);
            Button btnOk = (Button) item.findViewById(R.id.btn_ok);
            btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clear only resets the grids. The event keeps its values until OK is pressed,
                    // so closing after Clear changes nothing.
                    holder.originListAdapter.setOriginSelected("");
                    holder.propertyListAdapter.setPropertySelected(-1);
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK copies both grid selections into the shared event, posts it with the
                    // current category, and closes the popup.
                    event.origin = holder.originListAdapter.getOriginSelected();
                    event.property = holder.propertyListAdapter.getPropertySelected();
                    EventBus.getDefault().post(event);
                    popupWindow.dismiss();
                }
            });
            popupWindow = new PopupWindow(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable and outside-touchable, with a background drawable set, lets a touch
            // outside the popup close it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    holder.lltFilter.setBackgroundResource(R.color.color_white);
                }
            });
        } else {
            //重置赋值
            holder.propertyListAdapter.setPropertySelected(event.property);
            holder.originListAdapter.setOriginSelected(event.origin);
        }
        // Drops the popup down under the view that was clicked, which is the filter button.
        popupWindow.showAsDropDown(view);
    }

    /**
     * Returns the value from the last header bind, or 0 if the header has not been bound yet.
     */
    public int getShowFixNavY() {
        return targetY;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // With no items only the header and nav rows count; otherwise both are added to the base
        // count.
        if (getItemSize() == 0) {
            count = 2;
        } else {
            count = super.getItemCount() + 2;
        }
        return count;
    }

    /**
     * Returns null until row 1 has been bound once.
     */
    public SpecialtyNavHolder getSpecialtyNavHolder() {
        return specialtyNavHolder;
    }

    @Override
    public void onItemClick(View v, int position) {

        Bundle bundle = new Bundle();
        // Uses the same offset as binding, so position 3 opens item 1. The deal ID is passed to
        // the detail screen under "deal_sp_id".
        Local.DealDTO dealDTO = getItem(position - 2);
        bundle.putInt("deal_sp_id", dealDTO.ID);
        ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
    }


    /**
     * Holds the deal captured at bind time; each click on the cart icon posts a new
     * AddShoppingCartEvent for it.
     */
    class AddCarClickListener implements View.OnClickListener {
        Local.DealDTO dealDTO;

        public AddCarClickListener(Local.DealDTO dealDTO) {
            this.dealDTO = dealDTO;
        }

        @Override
        public void onClick(View view) {
            AddShoppingCartEvent event = new AddShoppingCartEvent(dealDTO);
            EventBus.getDefault().post(event);
        }
    }

    class CollectClickListener implements View.OnClickListener {
        Local.DealDTO dealDTO;

        public CollectClickListener(Local.DealDTO dealDTO) {
            this.dealDTO = dealDTO;
        }

        @Override
        public void onClick(View view) {
            // Builds a collection entry from the bound deal: its ID, title and description, the
            // current date formatted by DateUtils, the specialty type and the first image path.
            CollectEvent event = new CollectEvent();
            event.ItemId = dealDTO.ID;
            event.Title = dealDTO.Title;
            event.Content = dealDTO.Description;
            event.CreateTime = DateUtils.formatDate(new Date());
            event.Type = CollectEvent.TYPE.Specialty.getIntValue();
            event.ImagePath = dealDTO.FullPathImages.get(0);
            EventBus.getDefault().post(event);
        }

    }
}
