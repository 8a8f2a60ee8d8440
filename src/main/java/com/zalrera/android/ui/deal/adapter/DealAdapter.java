/*
 * Binds the nearby deals list. Row 0 is a category header whose title views open
 * LocalOtherActivity for their index with the stored coordinates. Each later row shows one deal
 * with its image, title, distance, description, original and current price and a row of tags. Data
 * rows sit one below their index in the data list, both when binding and when handling clicks. A
 * click on a data row opens either the specialty screen or the normal deal detail screen.
 */
package com.zalrera.android.ui.deal.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalrera.android.R;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.deal.LocalOtherActivity;
import com.zalrera.android.ui.deal.adapter.holder.LocalHeaderHolder;
import com.zalrera.android.ui.deal.adapter.holder.LocalItemHolder;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

public class DealAdapter extends BaseLoadMoreAdapter<Local.DealDTO> implements OnItemClickListener {

    private static final int TYPE_HEADER = 1;

    FragmentActivity mActivity;

    /**
     * Coordinates forwarded from header clicks to LocalOtherActivity, which stay 0.0 until the
     * setters are called.
     */
    double mLatitude = 0.00;
    double mLongitude = 0.00;

    public DealAdapter(FragmentActivity context) {
        mActivity = context;
    }

    @Override
    public int getItemCount() {
        // An empty data list shows no rows at all, whatever extra rows super.getItemCount would
        // add. Otherwise the category header comes first.
        return getItemSize() > 0 ? super.getItemCount() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header and every other position takes the base type, so data row
        // n shows item n - 1.
        return position == 0 ? TYPE_HEADER : super.getItemViewType(position);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            // mShowIntent is applied to every title view in lvTitleList along with its index, and
            // that index becomes the category sent on click. The header binds nothing else.
            ButterKnife.apply(((LocalHeaderHolder) holder).lvTitleList, mShowIntent);
            return;
        }
        LocalItemHolder Oholder = (LocalItemHolder) holder;
        // Shifted by one for the header, so position 1 binds item 0.
        Local.DealDTO data = getItem(position - 1);
        // Only the first image URL is shown, and only when the list has at least one.
        if (data.FullPathImages != null && data.FullPathImages.size() > 0)
            Oholder.image.setImageURI(Uri.parse(data.FullPathImages.get(0)));
        Oholder.name.setText(data.Title);
        Oholder.distance.setText(data.getDistance());
        Oholder.txt.setText(data.Description);
        Oholder.current.setText("原价 \u00a5" + PriceFormatter.format(data.OriginalPrice));

        // The currency sign is drawn smaller than the amount
        String priceTmp = "\u00a5 " + PriceFormatter.format(data.CurrentPrice);
        SpannableString spanString = new SpannableString(priceTmp);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.tv_font_18), false);
        // Indices 0 to 2 cover the currency sign and its space at the 18 size, and the amount from
        // 2 to the end uses the 22 size. With a five-character amount the string is 7 long, so
        // span2 covers 2 to 7. The false flag means the sizes are pixels, not dp.
        spanString.setSpan(span1, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(R.dimen.tv_font_22), false);
        spanString.setSpan(span2, 2, priceTmp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Oholder.price.setText(spanString);

        // The adapter handles the row click itself, through onItemClick below.
        Oholder.setOnItemClickListener(this);

        // Holders are reused across rows, so tags from a previously bound deal are removed first.
        Oholder.container.removeAllViews();
        if (data.PropertyList != null && data.PropertyList.size() > 0) {
            for (int i = 0, j = data.PropertyList.size(); i < j; i++) {
                // Inflated with a null parent, so the root layout params of layout_tag_item are
                // not applied inside container.
                View tv = LayoutInflater.from(mActivity).inflate(R.layout.layout_tag_item, null);
                AppCompatTextView textView = (AppCompatTextView) tv.findViewById(R.id.txt);

                // The first tag is highlighted, the rest are grey
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.bg_deal_item_color);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.left_menu_focus_color));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_deal_item_grey);
                    textView.setTextColor(mActivity.getResources().getColor(R.color.common_line_color));
                }

                textView.setText(data.PropertyList.get(i));

                Oholder.container.addView(tv);
            }
        }
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Header rows get header_local and a LocalHeaderHolder, and all other types get
        // listitem_comunity and a LocalItemHolder. onBindItemViewHolder casts back using the same
        // type test.
        if (viewType == TYPE_HEADER) {
            return new LocalHeaderHolder(LayoutInflater.from(mActivity).inflate(R.layout.header_local, parent, false));
        }
        View view = LayoutInflater.from(mActivity).inflate(R.layout.listitem_comunity, parent, false);
        return new LocalItemHolder(view);
    }

    /**
     * Per-view action for the header's title views that makes each click open LocalOtherActivity
     * for that view's index.
     */
    private ButterKnife.Action<LinearLayoutCompat> mShowIntent =
            new ButterKnife.Action<LinearLayoutCompat>() {
                @Override
                public void apply(LinearLayoutCompat view, final int index) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // Read at click time rather than bind time, so coordinates set after
                            // binding are still passed on.
                            bundle.putDouble("deal_latitude", mLatitude);
                            bundle.putDouble("deal_longitude", mLongitude);
                            bundle.putInt("dealCategory", index);
                            ActivityNavigator.startWithBundle(bundle, mActivity, LocalOtherActivity.class);
                        }
                    });
                }
            };

    @Override
    public void onItemClick(View view, int position) {
        // Specialty deals open SpecialtyDetailActivity under "deal_sp_id", others open
        // DealDetailActivity under "deal_id". Both pass the same ID field. Position 0 is the header.
        if (getItem(position - 1).IsSpecialty) {
            Bundle bundle = new Bundle();
            bundle.putInt("deal_sp_id", getItem(position - 1).ID);
            ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("deal_id", getItem(position - 1).ID);
            ActivityNavigator.startWithBundle(bundle, mActivity, DealDetailActivity.class);
        }
    }

    /**
     * The coordinates are read when a header title is clicked, so a new value applies to later
     * clicks without rebinding.
     */
    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }
}
