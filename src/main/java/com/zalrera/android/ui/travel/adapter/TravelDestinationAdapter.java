/*
 * Recycler adapter for a staggered travel grid, with a full-width banner header above TravelDTO
 * tiles. As in the travel home adapter, nothing shows until addBanner sets the Banner; after that,
 * position 0 is the header and position n shows item n - 1. Tile heights and side padding are set
 * per position while binding, and tapping a tile opens the travel detail screen with that item's
 * ID.
 */
package com.zalrera.android.ui.travel.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.bean.Banner;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.travel.adapter.holder.TravelDestinationHeadHolder;
import com.zalrera.android.ui.travel.adapter.holder.TravelItemHolder;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.android.util.Dimens;
import com.zalrera.base.activity.ActivityNavigator;

import java.util.Random;

public class TravelDestinationAdapter extends BaseLoadMoreAdapter<TravelList.TravelDTO> implements OnItemClickListener {

    private static final int TYPE_HEADER = 1;

    private Banner mBanner = null;
    /**
     * Holds the last bound header holder.
     */
    private TravelDestinationHeadHolder headHolder = null;

    private Activity mActivity;
    private int mHeight;
    private int spacing;
    private int interval;
    private Random rand;
    private int counter;

    public TravelDestinationAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        // Full tile height is 300 dp; spacing and interval feed the tile padding in
        // onBindItemViewHolder.
        mHeight = Dimens.dp2px(300.0f);
        spacing = Dimens.dp2px(8.0f);
        interval = Dimens.dp2px(2.0f);
        rand = new Random();
        counter = 0;
    }

    public void addBanner(Banner banner) {
        mBanner = banner;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero until a Banner is set; after that, the data count plus one for the header.
        return mBanner == null ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            headHolder = (TravelDestinationHeadHolder) holder;
            // The header spans all columns of the staggered grid
            ViewGroup.LayoutParams params = headHolder.itemView.getLayoutParams();
            // The full-span flag applies only when the list uses a StaggeredGridLayoutManager;
            // other params are left as they are.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams staggeredGridParams = (StaggeredGridLayoutManager.LayoutParams) params;
                if (!staggeredGridParams.isFullSpan())
                    staggeredGridParams.setFullSpan(true);
            }
            if (mBanner != null && mBanner.getTravelTopSliderData() != null && mBanner.getTravelTopSliderData().size() > 0) {
                // The slider is made six ninths of the screen width, with the integer division
                // done first: 1080 / 9 = 120, and times 6 gives 720 px.
                FrameLayout.LayoutParams fl_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (Dimens.screenWidth / 9) * 6);
                headHolder.sliderBanner.setLayoutParams(fl_params);
                headHolder.sliderBanner.setVisibility(View.VISIBLE);
                headHolder.adapter.setBanners(mBanner.getTravelTopSliderData());
                headHolder.sliderBanner.setDotNum(mBanner.getTravelTopSliderData().size());
                headHolder.sliderBanner.beginPlay();
            } else {
                // With no slider data the slider is removed from layout rather than left empty.
                headHolder.sliderBanner.setVisibility(View.GONE);
            }

        } else {
            TravelItemHolder viewHolder = (TravelItemHolder) holder;
            ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
            // Every third item is half height to stagger the grid
            if ((position - 1) % 3 == 0) {
                // Data indexes 0, 3 and 6 (positions 1, 4 and 7) get 150 dp; the rest get 300 dp.
                params.height = mHeight / 2;
            } else {
                params.height = mHeight;
            }
            viewHolder.itemView.setLayoutParams(params);

            // The inner container takes the same height as the tile and is centred.
            FrameLayout.LayoutParams fl_params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, params.height);
            fl_params.gravity = Gravity.CENTER;

            viewHolder.container.setLayoutParams(fl_params);
            // Padding follows position parity. With 8 dp spacing and 2 dp interval, even positions
            // get 4 dp left and 6 dp right, odd ones 8 dp left and 2 dp right, all with 8 dp on
            // top.
            if (position % 2 == 0) {
                viewHolder.container.setPadding(spacing / 2, spacing, spacing - interval, 0);
            } else {
                viewHolder.container.setPadding(spacing, spacing, (spacing / 2) - interval, 0);
            }

            // The label shows only for a non-empty description other than the literal "未设定", and
            // it is trimmed before display.
            if (TextUtils.isEmpty(getItem(position - 1).RecommendPropertyDsc) ||
                    TextUtils.equals(getItem(position - 1).RecommendPropertyDsc, "未设定")) {
                viewHolder.label.setVisibility(View.GONE);
            } else {
                viewHolder.label.setVisibility(View.VISIBLE);
                viewHolder.label.setText(getItem(position - 1).RecommendPropertyDsc.trim());
            }
            if (getItem(position - 1).FullPathImages != null && getItem(position - 1).FullPathImages.size() > 0) {
                viewHolder.img.setImageURI(Uri.parse(getItem(position - 1).FullPathImages.get(0)));
            }
            viewHolder.tv.setText(getItem(position - 1).Title);
            // Each tile reports taps to this adapter, whose onItemClick subtracts the header
            // offset.
            viewHolder.setOnItemClickListener(this);

        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseHolder viewHolder = null;

        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2130968851, parent, false);
            viewHolder = new TravelDestinationHeadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(2130968852, parent, false);
            viewHolder = new TravelItemHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        // Position 0 is the banner header, so data rows start at 1.
        bundle.putInt("travel_id", getItem(position - 1).ID);
        // The target is started from the tapped view's context, which must be an Activity.
        ActivityNavigator.startWithBundle(bundle, (Activity) v.getContext(), TravelDetailActivity.class);
    }
}
