/*
 * Lists gift boxes from a GiftBox bean in the place-order screen's gift box picker. setGiftBox
 * swaps the source and refreshes the list. Count and binding both read its Data list, so it must
 * be set before layout. Each row shows a "use" label and gets a GiftBoxItemClickListener carrying
 * its entry.
 */
package com.zalrera.android.ui.order;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalrera.android.R;
import com.zalrera.android.ui.giftbox.adapter.holder.GiftBoxListHolder;
import com.zalrera.android.ui.giftbox.bean.GiftBox;

class GiftBoxAdapter extends RecyclerView.Adapter {

    private GiftBox giftBox;
    final PlaceOrderActivity activity;
    /**
     * This context is used both to inflate rows and to read color resources.
     */
    private FragmentActivity context;

    public GiftBoxAdapter(PlaceOrderActivity activity, FragmentActivity context) {
        this.activity = activity;
        this.context = context;
    }

    private GiftBox.GiftBoxDTO getGiftBoxDto(int position) {
        return giftBox.Data.get(position);
    }

    public void setGiftBox(GiftBox data) {
        this.giftBox = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return giftBox.Data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GiftBoxListHolder itemHolder = (GiftBoxListHolder) holder;
        GiftBox.GiftBoxDTO dto = getGiftBoxDto(position);

        itemHolder.type.setText(dto.GiftName);
        itemHolder.description.setText(dto.Info);
        itemHolder.time.setText("到期时间：" + dto.getExpireTime());
        // Names longer than 10 characters switch the name's parent LinearLayout to vertical, so an
        // 11-character name goes vertical while a 10-character or empty one stays horizontal. Both
        // branches set the orientation because a recycled holder keeps the last row's orientation.
        if (!TextUtils.isEmpty(dto.GiftName) && dto.GiftName.length() > 10) {
            LinearLayout layout = (LinearLayout) itemHolder.type.getParent();
            layout.setOrientation(LinearLayout.VERTICAL);
        } else {
            ((LinearLayout) itemHolder.type.getParent()).setOrientation(LinearLayout.HORIZONTAL);
        }
        // Taps go through the holder's item listener, which carries the entry bound here rather
        // than looking it up by position.
        itemHolder.setOnItemClickListener(new GiftBoxItemClickListener(this, dto));
        itemHolder.tvUse.setVisibility(View.VISIBLE);
        itemHolder.tvUse.setText("使用");
        itemHolder.tvUse.setTextColor(context.getResources().getColor(R.color.white));
        itemHolder.tvUse.setBackgroundResource(2130837599);
        // The label is only a marker; selection is handled by the item listener set above.
        itemHolder.tvUse.setClickable(false);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View v = LayoutInflater.from(context)
                .inflate(R.layout.item_giftbox_list, parent, false);
        return new GiftBoxListHolder(v);
    }
}
