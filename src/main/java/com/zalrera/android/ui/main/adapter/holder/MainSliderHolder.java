/*
 * Holds the views of a header row with two banner sliders, a recommendation block and four
 * parallel lists of item views. The constructor gives each slider its own adapter, so a holder and
 * its two banners keep one adapter pair for their whole lifetime. The adapters are public fields
 * so other code can reach them without going through the banners.
 */
package com.zalrera.android.ui.main.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalrera.android.R;
import com.zalrera.android.adapter.InnerAdapter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.ui.main.adapter.RecommendAdapter;
import com.zalrera.base.opensource.pagers.banner.SliderBanner;

import java.util.List;

public class MainSliderHolder extends BaseHolder {
    @Bind(R.id.slider_banner)
    public SliderBanner sliderBanner;
    @Bind(2131624416)
    public LinearLayoutCompat lv;
    @Bind(R.id.rlt_container_hint)
    public RelativeLayout rltContainerHint;
    @Bind(R.id.llc_publicity)
    public LinearLayoutCompat llcPublicity;
    @Bind(R.id.llc_horizontal_nav)
    public LinearLayoutCompat llcHorizontalNav;
    @Bind(R.id.slider_horizontal_nav)
    public SliderBanner sliderRecommendBanner;
    @Bind(R.id.llt_recommend)
    public LinearLayoutCompat lltRecommend;
    @Bind(R.id.recommend_title)
    public AppCompatTextView recommendTitle;
    @Bind(R.id.recommend_note)
    public AppCompatTextView recommendNote;
    /**
     * Each list has exactly four entries, one per id, and the entries are kept in the order the
     * ids are listed.
     */
    @Bind({R.id.lv0, R.id.lv1, R.id.lv2, R.id.lv3})
    public List<LinearLayoutCompat> lvList;
    @Bind({R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3})
    public List<SimpleDraweeView> ivList;
    /**
     * Because the list keeps the annotation's id order, tv_title2 sits at index 1 and tv_title1
     * sits at index 2.
     */
    @Bind({R.id.tv_title0, R.id.tv_title2, R.id.tv_title1, R.id.tv_title3})
    public List<AppCompatTextView> tvTitleList;
    @Bind({R.id.tv_discription0, R.id.tv_discription1, R.id.tv_discription2, R.id.tv_discription3})
    public List<AppCompatTextView> tvDiscripList;

    /**
     * Null only until the constructor assigns it; no other shown code sets it.
     */
    public InnerAdapter adapter = null;
    public RecommendAdapter recommendAdapter = null;

    public MainSliderHolder(View itemView) {
        super(itemView);
        // This step depends on super having already bound sliderBanner and sliderRecommendBanner;
        // otherwise setAdapter would be called on null.
        adapter = new InnerAdapter();
        sliderBanner.setAdapter(adapter);
        recommendAdapter = new RecommendAdapter();
        sliderRecommendBanner.setAdapter(recommendAdapter);
    }
}
