/*
 * Drives the points-shop list: adapter position 0 is a navigation header with category tabs and a
 * filter popup, and every later position shows a product. One ScoreShopFilterEvent holds the
 * current categoryId and score filter; tab selection and the popup's confirm button change it and
 * post that same object on the default EventBus so a subscriber can reload. addCategory fills the
 * tabs and rebinds the header, and addScoreFilterData must run before the popup is first opened,
 * because the score list is handed to the filter adapter only when the popup is built. Product
 * data indices are always the adapter position minus one.
 */
package com.zalrera.android.ui.score.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.score.ScoreShopDetailActivity;
import com.zalrera.android.ui.score.adapter.holder.ScoreShopListHolder;
import com.zalrera.android.ui.score.adapter.holder.ScoreShopNavHolder;
import com.zalrera.android.ui.score.bean.ScoreProduct;
import com.zalrera.android.ui.score.bean.ScoreProductCategory;
import com.zalrera.android.ui.score.event.ScoreShopFilterEvent;
import com.zalrera.android.ui.specialty.bean.SpecialtyFilter;
import com.zalrera.android.util.Dimens;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.view.MeasureHeightGirdView;
import com.zalrera.base.activity.ActivityNavigator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopListAdapter extends BaseLoadMoreAdapter<ScoreProduct.ScoreProductDTO> implements OnItemClickListener {

    /**
     * Built on the first switchNav call and reused afterwards.
     */
    PopupWindow popupWindow;

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_NAV = 2;
    AppCompatActivity activity;
    List<ScoreProductCategory.ScoreProductCategoryDTO> categoryDTOList = null;
    /**
     * Set only when the header row binds; setTab, switchNav and initTabLayout all dereference it,
     * so they work only after that bind.
     */
    ScoreShopNavHolder scoreShopNavHolder = null;
    /**
     * A single instance is reused, so each post carries both the latest category and the latest
     * score filter.
     */
    ScoreShopFilterEvent event = null;
    List<SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO> scoreList = null;

    public ScoreShopListAdapter(AppCompatActivity activity) {
        this.activity = activity;
        this.event = new ScoreShopFilterEvent();
        this.categoryDTOList = new ArrayList<>();
    }

    /**
     * Rebuilds all tabs from categoryDTOList on each header bind, adding them unselected and
     * remembering the index whose ID equals event.categoryId; if none matches, the holder keeps
     * its previous selectedPosition.
     */
    private void initTabLayout() {
        scoreShopNavHolder.tabLayout.removeAllTabs();
        for (int i = 0; i < categoryDTOList.size(); i++) {
            ScoreProductCategory.ScoreProductCategoryDTO dto = categoryDTOList.get(i);
            scoreShopNavHolder.tabLayout.addTab(scoreShopNavHolder.tabLayout.newTab().setText(dto.getName()), false);
            if (event.categoryId == dto.getID()) {
                scoreShopNavHolder.selectedPosition = i;
                scoreShopNavHolder.categoryId = dto.getID();
            }
        }
        // Four or fewer tabs on a screen wider than 480 are fixed to fill the width; otherwise
        // they scroll, e.g. four received categories plus "全部" make five and scroll.
        if (categoryDTOList.size() <= 4 && Dimens.screenWidth > 480) {
            scoreShopNavHolder.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            scoreShopNavHolder.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Attached after the tabs are added, replacing any listener from an earlier bind.
        scoreShopNavHolder.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setScrollPosition only moves the indicator and scroll to the remembered tab without
        // selecting it, so rebinding posts no event.
        if (scoreShopNavHolder.selectedPosition >= 0) {
            scoreShopNavHolder.tabLayout.setScrollPosition(scoreShopNavHolder.selectedPosition, 0f, true);
        }
    }

    // Prepends an "all" entry (ID -1) before the received categories
    private void paddingDataFilter(ScoreProductCategory categoryList) {
        // Null input or null Data adds nothing; otherwise entries are appended to what the list
        // already holds, e.g. three received categories add four entries, with Data[i - 1] filling
        // indices 1 to 3.
        if (categoryList != null && categoryList.Data != null) {
            for (int i = 0; i < categoryList.Data.size() + 1; i++) {
                if (i == 0) {
                    ScoreProductCategory.ScoreProductCategoryDTO dto = new ScoreProductCategory.ScoreProductCategoryDTO();
                    dto.setID(-1);
                    dto.setName("全部");
                    dto.setPid(-1);
                    categoryDTOList.add(dto);
                } else {
                    categoryDTOList.add(categoryList.Data.get(i - 1));
                }
            }
        }
    }

    /**
     * Only selection acts; unselection is ignored. The tab position indexes categoryDTOList
     * directly because tabs were created in list order.
     */
    final void setTab(TabLayout.Tab tab, boolean isSelected) {

        int position = tab.getPosition();
        if (isSelected) {
            event.categoryId = categoryDTOList.get(position).getID();
            scoreShopNavHolder.categoryId = event.categoryId;
            scoreShopNavHolder.selectedPosition = position;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Highlights the filter bar and shows the score-filter popup below the clicked view. On later
     * calls the filter adapter is reset to event.score, so picks dismissed without confirming are
     * dropped.
     */
    final void switchNav(View view) {
        scoreShopNavHolder.lltFilter.setBackgroundResource(R.color.score_filter_bg);

        if (popupWindow == null) {
            View popver = LayoutInflater.from(activity).inflate(R.layout.specialty_life_filter_menu, null);
            final TextView title_1 = (TextView) popver.findViewById(R.id.tv_filter_title_1);
            final TextView title_2 = (TextView) popver.findViewById(R.id.tv_filter_title_2);
            final MeasureHeightGirdView gridView_1 = (MeasureHeightGirdView) popver.findViewById(R.id.gridView_filter_1);
            final MeasureHeightGirdView gridView_2 = (MeasureHeightGirdView) popver.findViewById(R.id.gridView_filter_2);

            // Only the second section is used, as a single-column list of score options.
            title_1.setVisibility(View.GONE);
            gridView_1.setVisibility(View.GONE);
            title_2.setText("积分筛选");
            gridView_2.setNumColumns(1);
            gridView_2.setAdapter(scoreShopNavHolder.scoreFilterAdapter);

            scoreShopNavHolder.scoreFilterAdapter.addData(scoreList, 2, 0, event.score);

            Button btnReset = (Button) popver.findViewById(R.id.btn_reset);
            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the choice in the filter adapter only; the event keeps its old
                    // score until confirm.
                    scoreShopNavHolder.scoreFilterAdapter.setOriginSelected("");
                }
            });
            Button btnConfirm = (Button) popver.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirmed score is stored in the shared event and posted with the
                    // current categoryId unchanged.
                    event.score = scoreShopNavHolder.scoreFilterAdapter.getOriginSelected();
                    EventBus.getDefault().post(event);
                    popupWindow.dismiss();
                }
            });

            popupWindow = new PopupWindow(popver, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable, outside-touchable and a background drawable together let a touch outside
            // the popup dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Every dismissal, whether from confirm or an outside touch, restores the filter bar's
            // normal background.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    scoreShopNavHolder.lltFilter.setBackgroundResource(R.color.bg_score);
                }
            });
        } else {
            scoreShopNavHolder.scoreFilterAdapter.setOriginSelected(event.score);
        }

        popupWindow.showAsDropDown(view);
    }

    public void addCategory(ScoreProductCategory data) {
        paddingDataFilter(data);
        // Rebinding position 0 runs initTabLayout with the new categories.
        notifyItemChanged(0);
    }

    public void addScoreFilterData(List<SpecialtyFilter.SpecialtyFilterDTO.TextValueDTO> scoreList) {
        this.scoreList = scoreList;
    }

    @Override
    public int getItemCount() {
        // With no products the count is 1, so the header still shows; otherwise one row is added
        // for the header.
        return getItemSize() == 0 ? 1 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_NAV;
        return super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_NAV:
                scoreShopNavHolder = (ScoreShopNavHolder) holder;

                if (categoryDTOList != null && categoryDTOList.size() > 0) {
                    initTabLayout();
                }

                scoreShopNavHolder.lltFilter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchNav(view);
                    }
                });
                break;
            default:
                ScoreShopListHolder holder1 = (ScoreShopListHolder) holder;
                holder1.setOnItemClickListener(this);
                // The header occupies position 0, so adapter position 1 maps to item 0.
                ScoreProduct.ScoreProductDTO item = getItem(position - 1);
                holder1.title.setText(item.getName());
                holder1.price.setText("市场参考价：" + item.getOriginalPrice() + "元");
                if (item.getFullPathImages().size() > 0) {
                    holder1.logo.setImageURI(Uri.parse(item.getFullPathImages().get(0)));
                }

                // The span covers the last two characters, the "积分" unit, sizing them with
                // text_size_label while the number keeps the default size.
                String text = PriceFormatter.format(item.getNeedScore()) + " 积分";
                SpannableString string = new SpannableString(text);
                string.setSpan(new AbsoluteSizeSpan(activity.getResources().getDimensionPixelSize(R.dimen.text_size_label)), text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder1.score.setText(string);
                break;
        }

    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        BaseHolder holder = null;
        // Only TYPE_NAV gets the header layout; any other type gets a product cell.
        if (type == TYPE_NAV) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_holder_score_nav, parent, false);
            holder = new ScoreShopNavHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_holder_score_shop, parent, false);
            holder = new ScoreShopListHolder(view);
        }

        return holder;
    }


    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Uses the same minus-one offset as binding and passes the product ID under "product_id"
        // to ScoreShopDetailActivity.
        bundle.putInt("product_id", getItem(position - 1).getID());
        ActivityNavigator.startWithBundle(bundle, activity, ScoreShopDetailActivity.class);
    }
}
