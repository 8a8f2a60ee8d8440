/*
 * Recycler adapter that shows travel ticket cards from a list of TravelDTO items and opens the
 * travel detail screen on tap. Binding fills the image, title, description, original price, styled
 * current price and distance. The adapter is itself the click listener each holder reports to, and
 * it passes the tapped item's ID on.
 */
package com.zalrera.android.ui.travel.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.travel.TravelDetailActivity;
import com.zalrera.android.ui.travel.adapter.holder.TicketHolder;
import com.zalrera.android.ui.travel.bean.TravelList;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.base.activity.ActivityNavigator;

public class TicketAdapter extends BaseLoadMoreAdapter<TravelList.TravelDTO> implements OnItemClickListener{
    private AppCompatActivity mActivity;

    public TicketAdapter(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, int position) {
        TicketHolder viewHolder = (TicketHolder) holder;
        TravelList.TravelDTO bean = getItem(position);
        // Only the first image is shown; a null or empty list clears the view so a recycled holder
        // does not keep the previous card's picture.
        if(bean.FullPathImages != null && bean.FullPathImages.size() > 0){
            viewHolder.image.setImageURI(Uri.parse(bean.FullPathImages.get(0)));
        } else {
            viewHolder.image.setImageURI(null);
        }
        viewHolder.name.setText(bean.Title);
        viewHolder.txt.setText(bean.Description);
        viewHolder.current.setText("原价¥" + PriceFormatter.format(bean.OriginalPrice));
        String text = "¥" + PriceFormatter.format(bean.Price);

        // Currency sign gets its own text size
        SpannableString spannableString = new SpannableString(text);
        // The span covers index 0 to 1, the single currency sign, so for any formatted price only
        // "¥" takes the separate size.
        spannableString.setSpan(new AbsoluteSizeSpan(mActivity.getResources().getDimensionPixelSize(2131296409)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.price.setText(spannableString);
        viewHolder.distance.setText(bean.getDistance());
        // Registering the adapter on every bind keeps recycled holders pointed at it; the position
        // a holder reports selects the item in onItemClick.
        viewHolder.setOnItemClickListener(this);
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(2130968845, parent, false);
        TicketHolder viewHolder = new TicketHolder(view);
        return viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        // The position goes straight to getItem because this adapter adds no header row.
        bundle.putInt("travel_id",getItem(position).ID);
        ActivityNavigator.startWithBundle(bundle,mActivity, TravelDetailActivity.class);
    }
}
