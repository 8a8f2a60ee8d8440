/*
 * Binds a load-more list of deals, whose items come from BaseLoadMoreAdapter through getItem, into
 * rows that show the first image, the title, the distance, the description, two prices and
 * property tags. The adapter itself is registered as the click listener on every row holder. A tap
 * opens the specialty detail screen or the deal detail screen, depending on the item's IsSpecialty
 * flag, and passes the deal's ID.
 */
package com.zalrera.android.ui.deal.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrera.android.R;
import com.zalrera.android.util.PriceFormatter;
import com.zalrera.android.base.BaseHolder;
import com.zalrera.android.adapter.OnItemClickListener;
import com.zalrera.android.base.adapter.BaseLoadMoreAdapter;
import com.zalrera.android.ui.deal.DealDetailActivity;
import com.zalrera.android.ui.deal.adapter.holder.LocalItemHolder;
import com.zalrera.android.ui.deal.bean.Local;
import com.zalrera.android.ui.specialty.SpecialtyDetailActivity;
import com.zalrera.base.activity.ActivityNavigator;

public class LocalOtherAdapter extends BaseLoadMoreAdapter<Local.DealDTO> implements OnItemClickListener {
    private FragmentActivity mActivity;

    public LocalOtherAdapter(FragmentActivity act) {
      mActivity = act;
    }

    @Override
    protected BaseHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.local_item, parent, false);
        return new LocalItemHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(BaseHolder holder, final int position) {
        LocalItemHolder h = (LocalItemHolder)holder;
        Local.DealDTO item = getItem(position);
        // The image is set only when at least one image URL exists; otherwise a recycled row keeps
        // the image it already showed.
        if(item.FullPathImages != null && item.FullPathImages.size() > 0){
            h.image.setImageURI(Uri.parse(item.FullPathImages.get(0)));
        }
        h.name.setText(item.Title);
        h.distance.setText(item.getDistance());
        h.txt.setText(item.Description);
        // h.current gets the item's OriginalPrice and h.price its CurrentPrice, each formatted
        // with a "¥" prefix.
        h.current.setText("¥" + PriceFormatter.format(item.OriginalPrice));
        h.price.setText("¥" + PriceFormatter.format(item.CurrentPrice));
        // The listener is attached on every bind, and onItemClick receives the position that the
        // holder reports.
        h.setOnItemClickListener(this);
        // Tags from the row's previous item are removed before the new ones are added.
        h.container.removeAllViews();
        if(item.PropertyList != null && item.PropertyList.size() > 0){
            for(int j = 0;j<item.PropertyList.size();j++){
                View v = LayoutInflater.from(mActivity).inflate(R.layout.local_detail_contain_label,null);
                AppCompatTextView textView = ((AppCompatTextView) v.findViewById(R.id.label_title));
                textView.setBackgroundResource(R.drawable.bg_tag_locality);
                textView.setTextColor(mActivity.getResources().getColor(R.color.text_black));
                textView.setText(item.PropertyList.get(j));
                h.container.addView(v);
            }
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // The two screens expect different bundle keys, "deal_sp_id" for specialties and "deal_id"
        // for other deals, although both carry the same ID field.
        if (this.getItem(position).IsSpecialty) {
            Bundle bundle = new Bundle();
            bundle.putInt("deal_sp_id", getItem(position).ID);
            ActivityNavigator.startWithBundle(bundle, mActivity, SpecialtyDetailActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("deal_id", getItem(position).ID);
            ActivityNavigator.startWithBundle(bundle, mActivity, DealDetailActivity.class);
        }
    }
}
